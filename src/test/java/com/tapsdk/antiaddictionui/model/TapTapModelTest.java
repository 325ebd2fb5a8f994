/*
 * Tests TapTapModel's checks against a content provider registered under the TapTap sandbox
 * authority. The provider answers from three static ints set by the test. The checks for the game
 * license, anti-addiction and real-name identity are compared before the provider exists, once it
 * holds one set of values, and after those values change. A second test sets the JVM-wide system
 * properties for the sandbox and canary flags, which the @After clears.
 */
package com.tapsdk.antiaddictionui.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TapTapModelTest {
    /** The TapTap app's sandbox provider, holding what the test puts in it. */
    public static class SandboxProvider extends ContentProvider {
        /**
         * Static, so a test can change them after the provider is built; each query reads them
         * afresh.
         */
        static int hasAudited;
        static int startupAntiAddiction;
        static int verifyRealName;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // /feature answers one row with both feature flags, whatever the other parts of the
            // URI are.
            if (uri.getPath().equals("/feature")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"startupAntiAddiction", "verifyRealName"});
                cursor.addRow(new Object[]{startupAntiAddiction, verifyRealName});
                return cursor;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"hasAudited"});
            // Any other path gets the hasAudited column, with a row only for /game_info asked
            // about this app's package; otherwise the cursor is empty.
            if (uri.getPath().equals("/game_info")
                    && getContext().getPackageName().equals(uri.getQueryParameter("packageName"))) {
                cursor.addRow(new Object[]{hasAudited});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // True marks the provider as created; the rest of its members store nothing, so the
            // provider is read-only.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void clearTheFlags() {
        // System properties last for the whole JVM, so leaving them set would change the sandbox
        // checks of later tests.
        System.clearProperty("flag_running_in_sandbox");
        System.clearProperty("flag_tap_canary");
    }

    @Test
    public void theChecksGiveWhatTheSandboxHoldsAndKeepIt() {
        Context context = RuntimeEnvironment.getApplication();
        // A null context gives false from each check rather than an exception.
        assertFalse(TapTapModel.checkGameLicense(null));
        assertFalse(TapTapModel.checkTapSupportAntiAddiction(null));
        assertFalse(TapTapModel.checkTapSupportIdentity(null));
        // no TapTap app: licensed, without its features
        assertTrue(TapTapModel.checkGameLicense(context));
        assertFalse(TapTapModel.checkTapSupportAntiAddiction(context));
        assertFalse(TapTapModel.checkTapSupportIdentity(context));

        Robolectric.buildContentProvider(SandboxProvider.class).create("com.taptap.sandbox_provider");
        SandboxProvider.startupAntiAddiction = 1;
        SandboxProvider.verifyRealName = 1;
        // With the provider present and hasAudited still 0, the license check fails while both
        // features read 1 and pass.
        assertFalse(TapTapModel.checkGameLicense(context));
        assertTrue(TapTapModel.checkTapSupportAntiAddiction(context));
        assertTrue(TapTapModel.checkTapSupportIdentity(context));

        // Flipping all three values changes no answer: once read from the provider, the results
        // are kept. The answers given before the provider existed were not kept, as the previous
        // block shows.
        SandboxProvider.hasAudited = 1;
        SandboxProvider.startupAntiAddiction = 0;
        SandboxProvider.verifyRealName = 0;
        assertFalse(TapTapModel.checkGameLicense(context));
        assertTrue(TapTapModel.checkTapSupportAntiAddiction(context));
        assertTrue(TapTapModel.checkTapSupportIdentity(context));
    }

    @Test
    public void theSandboxFlagsFollowTheSystemProperties() {
        assertFalse(TapTapModel.isRunInSandbox());
        assertFalse(TapTapModel.isRunInTapSandboxAndProcessMatchCore());
        System.setProperty("flag_running_in_sandbox", "1");
        assertTrue(TapTapModel.isRunInSandbox());
        // The sandbox flag alone is enough while the canary flag is unset.
        assertTrue(TapTapModel.isRunInTapSandboxAndProcessMatchCore());
        System.setProperty("flag_tap_canary", "1");
        assertTrue(TapTapModel.isRunInCanary());
        // Setting the canary flag turns the combined check off, though the sandbox flag is still
        // set.
        assertFalse(TapTapModel.isRunInTapSandboxAndProcessMatchCore());
    }
}
