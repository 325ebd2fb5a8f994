/*
 * Stand-in for the GroMore mediation ad SDK (the ad service is not here): only what the plug-in
 * calls. The reward of a watched video; the plug-in reads nothing of it.
 */
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
