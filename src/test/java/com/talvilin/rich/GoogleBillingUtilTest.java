/*
 * Runs purchases end to end through a freshly created MainActivity. Each test reads the result
 * from the order the billing instance keeps and from the lines handed to the game. The store
 * answers synchronously, so every callback has run by the time purchase returns.
 */
package com.talvilin.rich;

import static com.talvilin.rich.MainActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Purchases as the game starts them once MainActivity has set billing up.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleBillingUtilTest
{
    private static final String ORDER =
            "{\"iapId\":\"1\",\"orderId\":\"A1\",\"productId\":\"coins_100\",\"serverId\":\"s1\",\"userId\":\"u1\",\"extendInfo\":\"\"}";

    /**
     * Creating the activity runs setup again, so each test gets a new client whose sold tokens
     * start empty.
     */
    private OrderInfo buy(String orderJson)
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoogleBillingUtil.getInstance().purchase(activity, orderJson);
        return GoogleBillingUtil.getInstance().getOrderInfo();
    }

    @After
    public void storeUnpaid()
    {
        // testPaid is static and outlives a test, so it is put back to unpaid after each one.
        BillingClient.testPaid = false;
    }

    @Test
    public void unpaidPurchaseHandsFailToGame()
    {
        OrderInfo info = buy(ORDER);

        // The unpaid store ends the flow as USER_CANCELED, after which the order's result reads
        // -20 and buyDone carries empty extras.
        assertEquals("-20", info.result);
        assertEquals("buyDone code=-20 extra= message= receipt= from= to= order=" + info.toJson() + "\n", logs("MainActivity"));
    }

    @Test
    public void paidPurchaseIsConsumedAndHandsTokenToGame()
    {
        BillingClient.testPaid = true;

        OrderInfo info = buy(ORDER);

        assertEquals("0", info.result);
        String handed = logs("MainActivity");
        // The receipt is the purchase token, and from carries the purchase's original JSON.
        assertTrue(handed, handed.startsWith("buyDone code=0 extra= message= receipt=" + info.receipt + " from={"));
        assertTrue(handed, handed.contains("\"purchaseToken\":\"" + info.receipt + "\""));
        assertTrue(handed, handed.contains("\"productId\":\"coins_100\""));
        assertTrue(handed, handed.endsWith(" order=" + info.toJson() + "\n"));
    }

    @Test
    public void orderWithoutProductFailsAtQueryAndHandsNothing()
    {
        OrderInfo info = buy("{\"iapId\":\"1\",\"orderId\":\"A1\"}");

        // With no productId the query finds nothing, so result keeps its default of -1 and buyDone
        // is never called.
        assertEquals("-1", info.result);
        assertEquals("", logs("MainActivity"));
        assertTrue(logs("OnGoogleBillingListener").contains("QUERY onFail code =0"));
    }
}
