// Stand-in for the Google Play Billing 4 client: one product the store offers.
package com.android.billingclient.api;

public class SkuDetails
{
    private final String sku;

    SkuDetails(String sku)
    {
        this.sku = sku;
    }

    public String getSku()
    {
        return sku;
    }
}
