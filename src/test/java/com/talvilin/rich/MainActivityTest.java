/*
 * Drives MainActivity through each answer to the phone-state prompt and checks what reaches the
 * game and the analytics log. The logs helper gathers every line written under a tag, so each
 * assertion compares the whole sequence, not just the last line; GoogleBillingUtilTest uses it
 * too. Android's answer is simulated by calling onRequestPermissionsResult directly with request
 * code 100.
 */
package com.talvilin.rich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The phone-state permission check as MainActivity starts it, and Android's answer to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Set as the device id on Robolectric's telephony shadow, so the logged line can be compared
     * exactly.
     */
    private static final String IMEI = "356938035643809";
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Joins each message logged under the tag, every one followed by a newline; gives an empty
     * string when the tag logged nothing.
     */
    static String logs(String tag)
    {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * Must run before the activity is created when the permission is already held, since the id is
     * then read during onCreate.
     */
    private static void deviceHasImei()
    {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId(IMEI);
    }

    @Test
    public void launchRequestsPhoneStateWithCode100()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // isCheckInit shows that init ran even though no answer has arrived yet.
        assertTrue(CheckPermissionActivity.isCheckInit());
        // Nothing reaches the game until the prompt is answered.
        assertEquals("", logs("MainActivity"));
    }

    @Test
    public void grantedAnswerHandsImeiToGame()
    {
        deviceHasImei();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grant is recorded as well as reported, so the application really holds the
        // permission when the device id is read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);

        activity.onRequestPermissionsResult(100, PHONE_STATE, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals("getIMEIDone imei=" + IMEI + "\n", logs("MainActivity"));
    }

    @Test
    public void permissionHeldAtLaunchHandsImeiWithoutAsking()
    {
        deviceHasImei();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With the permission held at launch no request is made, and the id is handed over during
        // creation.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("getIMEIDone imei=" + IMEI + "\n", logs("MainActivity"));
    }

    @Test
    public void refusedAnswerShowsDialogWhoseButtonsLogAndCloseAndSetOpensSettings()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onRequestPermissionsResult(100, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permissions have been disabled, please manually grant", shadowOf(dialog).getMessage().toString());
        // Showing the refusal dialog already logs event 30 once.
        assertEquals("logEvent 30 null\n", logs("AppsFlyerLib"));

        // Cleared so that the next started activity can only come from the button press.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work, so the dialog has been dismissed before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The positive button logs event 4 and opens this app's settings page, identified by a
        // package: URI.
        assertEquals("logEvent 30 null\nlogEvent 4 null\n", logs("AppsFlyerLib"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.talvilin.rich", settings.getDataString());

        activity.onRequestPermissionsResult(100, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        // A second refusal shows the same dialog object again and logs event 30 again.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
        // The negative button also logs event 4 but opens nothing, and no refusal ever hands
        // anything to the game.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("logEvent 30 null\nlogEvent 4 null\nlogEvent 30 null\nlogEvent 4 null\n", logs("AppsFlyerLib"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", logs("MainActivity"));
    }
}
