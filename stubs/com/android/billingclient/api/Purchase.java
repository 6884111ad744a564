// Stand-in for the Google Play Billing 4 client: a purchase, read from the store's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase
{
    public @interface PurchaseState
    {
        int PURCHASED = 1;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException
    {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson()
    {
        return originalJson;
    }

    public String getSignature()
    {
        return signature;
    }

    public String getPurchaseToken()
    {
        return json.optString("purchaseToken");
    }

    /**
     * Gives the raw JSON field, unlike Play Billing, which maps it to PURCHASED or PENDING.
     */
    public int getPurchaseState()
    {
        return json.optInt("purchaseState");
    }
}
