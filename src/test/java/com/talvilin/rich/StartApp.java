/*
 * Runs a single launch, then applies whichever answers the system properties supply, in the order
 * a user would meet them: the permission prompt, then the refusal dialog, then a purchase. Each
 * step is skipped when its property is missing or there is nothing to answer, so with no
 * properties it only launches the app.
 */
package com.talvilin.rich;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, not a test: Robolectric is the Android host. The app starts from its manifest and
 * MainActivity is launched; the permission prompt is answered as its user would (-Dgrant=yes or
 * no, the device reporting -Dimei), a refusal's dialog is answered with -Dtap=set or no, and
 * -Dorder=JSON is bought as the game would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String grant = System.getProperty("grant");
        // No request exists when the permission was already held at launch; without grant, the
        // prompt stays unanswered.
        if (request != null && grant != null)
        {
            // Any value other than yes counts as a refusal.
            boolean granted = grant.equals("yes");
            if (granted)
            {
                TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                // Set before the answer so that getIMEIDone reads it; without -Dimei the device id
                // is null.
                shadowOf(tm).setDeviceId(System.getProperty("imei"));
                // Recorded before answering, so the app holds the permission when it reads the
                // device id.
                shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            }
            // One result for each requested permission, all carrying the same answer.
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        String tap = System.getProperty("tap");
        // A dialog exists only after a refusal; without one, the tap property is ignored.
        if (tap != null && ShadowAlertDialog.getLatestDialog() != null)
        {
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            shadowOf(activity).clearNextStartedActivities();
            // Any value other than set presses the negative button.
            dialog.getButton(tap.equals("set") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Prints whether the dialog closed and which settings intent it started, or null when
            // it started none.
            System.out.println("dialog showing=" + dialog.isShowing() + " started=" + shadowOf(activity).getNextStartedActivity());
        }

        String order = System.getProperty("order");
        if (order != null)
        {
            // StartApp never sets testPaid, so the store ends this purchase unpaid.
            GoogleBillingUtil.getInstance().purchase(activity, order);
        }
    }
}
