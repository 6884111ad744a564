/*
 * Hosts the game. On creation it records itself as the shared activity, connects billing with a
 * fresh OnGoogleBillingListener and starts the phone-state permission check. The permission answer
 * comes back through onRequestPermissionsResult, which either reads the device id or shows the
 * refusal dialog again. The other public methods are called from outside, to log analytics events
 * or to report a finished purchase.
 */
package com.talvilin.rich;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

/**
 * The game's activity. What it hands to the game is written as one log line with this tag.
 */
public class MainActivity extends Activity
{
    private final static String TAG = "MainActivity";

    /**
     * Set in onCreate and read by getIMEIDone; null before any activity has been created.
     */
    private static MainActivity activity;

    private CheckPermissionActivity checkPermission;

    public static MainActivity getActivity()
    {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;

        // Each creation runs setup again on the shared billing instance, replacing its client and
        // listener.
        GoogleBillingUtil.getInstance().setup(this, new OnGoogleBillingListener());

        checkPermission = new CheckPermissionActivity();
        checkPermission.init(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers for other request codes are ignored, as is an empty result array, which Android
        // delivers when the request is interrupted.
        if (requestCode == checkPermission.mRequestCode && grantResults.length > 0)
        {
            // Only the first permission's answer is read; a refusal brings the dialog back.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                getIMEIDone();
            } else
            {
                checkPermission.showPermissionDialog();
            }
        }
    }

    public void getIMEIDone()
    {
        // getDeviceId needs READ_PHONE_STATE to be held at the moment it runs.
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        Log.d(TAG, "getIMEIDone imei=" + tm.getDeviceId());
    }

    public void statLog(String id)
    {
        AppsFlyerLib.getInstance().logEvent(this, id, null);
    }

    public void buyDone(int code, String extra, String message, String receipt, String from, String to)
    {
        // The order appended is whatever the last purchase call parsed, read from the shared
        // billing instance.
        Log.d(TAG, "buyDone code=" + code + " extra=" + extra + " message=" + message + " receipt=" + receipt
                + " from=" + from + " to=" + to + " order=" + GoogleBillingUtil.getInstance().getOrderInfo().toJson());
    }
}
