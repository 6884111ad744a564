/*
 * Receives billing events, and most callbacks only log them and ignore the restored flag. Results
 * reach the app in three cases. onConsumeSuccess records the token and a success code in the
 * shared OrderInfo held by the GoogleBillingUtil singleton, then reports to MainActivity.buyDone.
 * onFail and onError report a failure the same way, but only for the PURCHASE tag.
 */
package com.talvilin.rich;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class OnGoogleBillingListener {

    private final static String TAG = "OnGoogleBillingListener";
    public String tag = null;

    /**
     * Result codes passed as the first argument of buyDone and stored as decimal strings in
     * OrderInfo.result; for example PURCHASE_FAIL becomes "-20".
     */
    public static final int PURCHASE_SUCCESS = 0;
    public static final int PURCHASE_CANCEL = -10;
    public static final int PURCHASE_FAIL = -20;

    /**
     * 查询成功
     *
     * @param productType    产品类型
     * @param skuDetailsList 产品详情
     * @param restored       是否恢复购买
     */
    public void onQuerySuccess(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean restored){

        Log.e(TAG,"onQuerySuccess");
    }

    /**
     * 支付成功
     *
     * @param purchaseList 订单列表
     * @param restored     是否恢复购买
     */
    public void onPurchaseSuccess(@NonNull List<Purchase> purchaseList, boolean restored){

        Log.e(TAG,"onPurchaseSuccess");
    }

    /**
     * 设置成功
     *
     * @param restored 是否恢复购买
     */
    public void onSetupSuccess(boolean restored){

        Log.e(TAG,"onSetupSuccess");
    }

    /**
     * Google Play与Service断开连接
     */
    public void onBillingServiceDisconnected(){

        Log.e(TAG,"onBillingServiceDisconnected");
    }

    /**
     * 消费成功
     *
     * @param purchaseToken 收据字符串
     * @param restored      是否恢复购买
     */
    public void onConsumeSuccess(@NonNull String purchaseToken, boolean restored, String from,String to)
    {
        Log.e(TAG,"onConsumeSuccess");

        // The order object is updated in place, so it must already be set on GoogleBillingUtil
        // when the consume callback arrives.
        OrderInfo info = GoogleBillingUtil.getInstance().getOrderInfo();
        info.setReceipt(purchaseToken);
        info.setResult(""+PURCHASE_SUCCESS);

        // The token goes both into the order and to buyDone, along with the from and to values
        // taken unchanged from the callback.
        MainActivity.getActivity().buyDone(PURCHASE_SUCCESS,"","",purchaseToken,from,to);
    }

    /**
     * 确认购买成功
     *
     * @param restored 是否恢复购买
     */
    public void onAcknowledgePurchaseSuccess(boolean restored) {

        Log.e(TAG,"onAcknowledgePurchaseSuccess");
    }

    public void onFail(@NonNull GoogleBillingUtil.GoogleBillingListenerTag tag, int errorCode, boolean restored)
    {
        Log.e(TAG,tag.toString() +" onFail code ="+errorCode);


        // A failure under any other tag is only logged, so buyDone is not called for it.
        if( tag == GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE ) {
            GoogleBillingUtil.getInstance().getOrderInfo().setResult(""+PURCHASE_FAIL);
            MainActivity.getActivity().buyDone(PURCHASE_FAIL,"","","","","");
        }

    }

    public void onError(@NonNull GoogleBillingUtil.GoogleBillingListenerTag tag, boolean restored)
    {
        Log.e(TAG,tag.toString() +" onError");

        if( tag == GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE ) {
            GoogleBillingUtil.getInstance().getOrderInfo().setResult(""+PURCHASE_FAIL);
            MainActivity.getActivity().buyDone(PURCHASE_FAIL,"","","","","");
        }
    }

}
