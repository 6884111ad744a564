/*
 * Checks the manifest wiring under Robolectric: the application class it names, the launcher
 * activity and what that activity does on start, and the service that receives push messages.
 */
package com.talvilin.rich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromManifestAndLaunchesMainActivity()
    {
        // Robolectric builds the application object named in the manifest.
        assertTrue(context instanceof MyApplication);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertSame(activity, MainActivity.getActivity());
        // The billing connection in tests answers during setup, so onSetupSuccess is the first
        // line the listener logs.
        assertEquals("onSetupSuccess", ShadowLog.getLogsForTag("OnGoogleBillingListener").get(0).msg);
    }

    @Test
    public void pushMessagesReachTheMessagingService()
    {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
    }
}
