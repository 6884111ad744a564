/*
 * Drives one Play Billing purchase as a chain of callbacks. setup connects a BillingClient with
 * this object as its purchase listener. purchase stores the parsed order, queries the product and
 * launches the flow, onPurchasesUpdated receives the outcome, and consume finishes each purchased
 * item. Every stage reports to the single OnGoogleBillingListener given to setup, either as a
 * success callback or as onFail with the stage tag and the store's response code. The client, the
 * listener and the current order live on one process-wide instance, so setup must run before
 * purchase, and each new purchase replaces the order that later callbacks and MainActivity.buyDone
 * read.
 */
package com.talvilin.rich;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Buys one in-app product for the game's order and consumes it, reporting each stage to the
 * OnGoogleBillingListener. No restore flow is run, so restored is always false.
 */
public class GoogleBillingUtil implements PurchasesUpdatedListener
{
    /**
     * Names the stage a failure came from; onFail receives it together with the response code.
     */
    public enum GoogleBillingListenerTag
    {
        SETUP, QUERY, PURCHASE, CONSUME
    }

    /**
     * Created eagerly and never replaced; each setup call reuses it and overwrites its client and
     * listener.
     */
    private static final GoogleBillingUtil instance = new GoogleBillingUtil();

    private BillingClient billingClient;
    private OnGoogleBillingListener listener;
    private OrderInfo orderInfo;

    public static GoogleBillingUtil getInstance()
    {
        return instance;
    }

    public OrderInfo getOrderInfo()
    {
        return orderInfo;
    }

    /**
     * Registers this object as the purchases listener, so flow outcomes come back through
     * onPurchasesUpdated rather than through purchase.
     */
    public void setup(Activity activity, final OnGoogleBillingListener listener)
    {
        this.listener = listener;
        // Play Billing 4 needs pending purchases enabled before build; the connection result
        // arrives through the callback below, not as a return value.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    listener.onSetupSuccess(false);
                } else
                {
                    listener.onFail(GoogleBillingListenerTag.SETUP, billingResult.getResponseCode(), false);
                }
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                listener.onBillingServiceDisconnected();
            }
        });
    }

    /**
     * The game's entry: orderJson becomes the shared OrderInfo and its productId is bought.
     */
    public void purchase(final Activity activity, String orderJson)
    {
        // Replaced before the query starts, so every later callback for this purchase, and
        // buyDone, see this order.
        orderInfo = new OrderInfo(orderJson);
        // Asks for exactly one in-app product, the order's productId; an order without one still
        // sends an id, the empty string that OrderInfoTest shows as the default.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(orderInfo.productId))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener()
        {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList)
            {
                // A query can answer OK yet find nothing: an order with productId "" gets an empty
                // list, is reported as a QUERY failure with code 0, and no flow is launched.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                        || skuDetailsList == null || skuDetailsList.isEmpty())
                {
                    listener.onFail(GoogleBillingListenerTag.QUERY, billingResult.getResponseCode(), false);
                    return;
                }
                listener.onQuerySuccess(BillingClient.SkuType.INAPP, skuDetailsList, false);

                // Only the first product found is sold, and since the query names a single id that
                // is the one asked for.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                // This code only says whether the flow could start; the purchase itself is
                // reported later through onPurchasesUpdated.
                BillingResult flowResult = billingClient.launchBillingFlow(activity, flowParams);
                if (flowResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
                {
                    listener.onFail(GoogleBillingListenerTag.PURCHASE, flowResult.getResponseCode(), false);
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases)
    {
        // There are three outcomes: a non-OK code such as USER_CANCELED (1) is a PURCHASE failure,
        // OK with no purchases is onError, and OK with purchases reports success before consuming
        // them.
        int code = billingResult.getResponseCode();
        if (code != BillingClient.BillingResponseCode.OK)
        {
            listener.onFail(GoogleBillingListenerTag.PURCHASE, code, false);
        } else if (purchases == null || purchases.isEmpty())
        {
            listener.onError(GoogleBillingListenerTag.PURCHASE, false);
        } else
        {
            listener.onPurchaseSuccess(purchases, false);
            for (Purchase purchase : purchases)
            {
                // Only completed purchases are consumed; a purchase in any other state is still
                // reported above but left unconsumed.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                {
                    consume(purchase);
                }
            }
        }
    }

    /**
     * Consumes by purchase token so the in-app product can be bought again; the outcome arrives in
     * the callback, not as a return value.
     */
    private void consume(final Purchase purchase)
    {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, new ConsumeResponseListener()
        {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken)
            {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    // Hands on the token the store confirmed, together with the original JSON and
                    // signature of the purchase captured by this call.
                    listener.onConsumeSuccess(purchaseToken, false, purchase.getOriginalJson(), purchase.getSignature());
                } else
                {
                    listener.onFail(GoogleBillingListenerTag.CONSUME, billingResult.getResponseCode(), false);
                }
            }
        });
    }
}
