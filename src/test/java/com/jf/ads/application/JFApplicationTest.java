/*
 * Checks that Robolectric builds the application class the manifest names, and that
 * JFApplication.getAppContext hands back that same instance rather than another context.
 */
package com.jf.ads.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JFApplicationTest {
    @Test
    public void androidStartsTheApplicationThatTheManifestNames() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof JFApplication);
        assertSame(application, JFApplication.getAppContext());
    }
}
