// Stand-in for the Google Play Billing 4 client: hears whether a purchase was consumed.
package com.android.billingclient.api;

public interface ConsumeResponseListener
{
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
