/*
 * Holds one purchase order. The constructor parses six identifying fields from a JSON string,
 * setReceipt and setResult fill in the outcome afterwards, and toJson writes all nine fields back
 * out as a new JSONObject.
 */
package com.talvilin.rich;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfo {
    public String iapId;
    public String orderId;
    public String productId;
    public String serverId;
    public String userId;
    public String extendInfo;
    public String receipt;
    public String payType;
    public String result;

    public OrderInfo(String jsonStr)
    {
        iapId = "";
        orderId = "";
        productId = "";
        serverId = "";
        userId = "";
        extendInfo = "";
        receipt = "";
        payType = "google";
        // Defaults set before parsing: payType stays "google" because no JSON key sets it, and
        // result stays "-1" until setResult is called.
        result = "-1";

        // getString throws on the first missing key, so fields read before it keep their parsed
        // values and the rest stay "". For example, JSON without "serverId" leaves serverId,
        // userId and extendInfo empty. A malformed string leaves every field at its default.
        try
        {
            JSONObject json = new JSONObject(jsonStr);

            iapId = json.getString("iapId");
            orderId = json.getString("orderId");
            productId = json.getString("productId");
            serverId = json.getString("serverId");
            userId = json.getString("userId");
            extendInfo = json.getString("extendInfo");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Receives the purchase token after consumption.
     */
    public void setReceipt(String _receipt)
    {
        receipt = _receipt;
    }

    public void setResult(String _result)
    {
        result = _result;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("iapId", iapId);
            json.put("orderId", orderId);
            json.put("productId", productId);
            json.put("serverId", serverId);
            json.put("userId", userId);
            json.put("extendInfo", extendInfo);
            json.put("receipt", receipt);
            json.put("payType", payType);
            json.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
