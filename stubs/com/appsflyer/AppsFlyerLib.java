// Stand-in for the AppsFlyer attribution SDK, whose served build calls out to its servers:
// the validator listener is kept and each event is written as a log line instead of sent.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib
{
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerInAppPurchaseValidatorListener validatorListener;

    public static AppsFlyerLib getInstance()
    {
        return instance;
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener)
    {
        validatorListener = listener;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues)
    {
        Log.i("AppsFlyerLib", "logEvent " + eventName + " " + eventValues);
    }
}
