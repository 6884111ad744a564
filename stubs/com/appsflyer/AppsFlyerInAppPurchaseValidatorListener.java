// Stand-in for the AppsFlyer attribution SDK, whose served build calls out to its servers.
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener
{
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
