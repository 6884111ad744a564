// Stand-in for the Google Play Billing 4 client, standing in for the Play Store with only the
// members the app calls. Setup succeeds, product details come back for each product id asked
// for, and the store answers unpaid: a billing flow ends USER_CANCELED with no purchase. Only
// testPaid, which tests alone set, makes it sell; each token it sells can be consumed once.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient
{
    public static boolean testPaid = false;

    public @interface BillingResponseCode
    {
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType
    {
        String INAPP = "inapp";
    }

    public static class Builder
    {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener)
        {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases()
        {
            return this;
        }

        /**
         * build checks nothing here, while the library throws when no listener was set or pending
         * purchases were not enabled.
         */
        public BillingClient build()
        {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Set<String> ownedTokens = new HashSet<>();

    private BillingClient(PurchasesUpdatedListener listener)
    {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context)
    {
        return new Builder();
    }

    /**
     * Answers OK at once on the caller's thread; the library connects to the Play Store and calls
     * back later.
     */
    public void startConnection(BillingClientStateListener listener)
    {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener)
    {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList())
        {
            if (sku != null && !sku.isEmpty())
            {
                found.add(new SkuDetails(sku));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /**
     * Calls onPurchasesUpdated before returning, unlike the library, where the outcome comes
     * later, after the user acts.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params)
    {
        if (!testPaid)
        {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            return new BillingResult(BillingResponseCode.OK);
        }
        String token = UUID.randomUUID().toString();
        List<Purchase> purchases = new ArrayList<>();
        try
        {
            JSONObject json = new JSONObject();
            json.put("productId", params.getSkuDetails().getSku());
            json.put("purchaseToken", token);
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            purchases.add(new Purchase(json.toString(), ""));
        }
        catch (JSONException e)
        {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        }
        ownedTokens.add(token);
        purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener)
    {
        String token = params.getPurchaseToken();
        int code = ownedTokens.remove(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        listener.onConsumeResponse(new BillingResult(code), token);
    }
}
