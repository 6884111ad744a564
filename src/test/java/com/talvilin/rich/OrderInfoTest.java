/*
 * Pins how OrderInfo reads the game's order JSON and writes it back: fields default to empty
 * strings, parsing stops at the first missing key, and toJson adds the receipt, payType and
 * result.
 */
package com.talvilin.rich;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class OrderInfoTest
{
    @Test
    public void fullOrderComesBackFromToJson() throws Exception
    {
        JSONObject json = new OrderInfo(
                "{\"iapId\":\"1\",\"orderId\":\"A1\",\"productId\":\"coins_100\",\"serverId\":\"s1\",\"userId\":\"u1\",\"extendInfo\":\"x\"}")
                .toJson();

        assertEquals("A1", json.getString("orderId"));
        assertEquals("s1", json.getString("serverId"));
        assertEquals("x", json.getString("extendInfo"));
        // payType is always google here, and result stays -1 until it is set.
        assertEquals("google", json.getString("payType"));
        assertEquals("-1", json.getString("result"));
    }

    @Test
    public void parseStopsAtFirstMissingKey()
    {
        // serverId is missing, so parsing stops there: userId and extendInfo stay empty although
        // the text contains them.
        OrderInfo info = new OrderInfo("{\"iapId\":\"1\",\"orderId\":\"A1\",\"productId\":\"coins_100\",\"userId\":\"u1\",\"extendInfo\":\"x\"}");

        assertEquals("1", info.iapId);
        assertEquals("A1", info.orderId);
        assertEquals("coins_100", info.productId);
        assertEquals("", info.serverId);
        assertEquals("", info.userId);
        assertEquals("", info.extendInfo);
    }

    @Test
    public void textThatIsNotJsonKeepsDefaults() throws Exception
    {
        // Text that is not JSON leaves every parsed field empty without throwing; the setters
        // still fill receipt and result, and toJson writes the keys in the order shown below.
        OrderInfo info = new OrderInfo("not json");
        info.setReceipt("token");
        info.setResult("0");

        assertEquals("{\"iapId\":\"\",\"orderId\":\"\",\"productId\":\"\",\"serverId\":\"\",\"userId\":\"\",\"extendInfo\":\"\","
                + "\"receipt\":\"token\",\"payType\":\"google\",\"result\":\"0\"}", info.toJson().toString());
    }
}
