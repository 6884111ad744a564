/*
 * Prepares the application before any Activity starts. attachBaseContext installs MultiDex so
 * classes in secondary dex files can load. onCreate then initializes the VK SDK with the
 * application context and registers an AppsFlyer listener that only logs whether in-app purchase
 * validation passed or failed.
 */
package com.talvilin.rich;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.vk.api.sdk.VK;

public class MyApplication extends MultiDexApplication
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        VK.initialize(getApplicationContext());

        AppsFlyerLib.getInstance().registerValidatorListener(this, new AppsFlyerInAppPurchaseValidatorListener() {
            public void onValidateInApp() {
                Log.d("购买验证", "Purchase validated successfully");
            }
            public void onValidateInAppFailure(String error) {
                Log.d("购买验证", "onValidateInAppFailure called: " + error);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Called after super.attachBaseContext, so the base context already exists when MultiDex
        // installs.
        MultiDex.install(this);
    }

}
