// Stand-in for the Google Play Billing 4 client: the code a billing call answers with.
package com.android.billingclient.api;

public class BillingResult
{
    private final int responseCode;

    BillingResult(int responseCode)
    {
        this.responseCode = responseCode;
    }

    public int getResponseCode()
    {
        return responseCode;
    }
}
