// Stand-in for HMS.
package com.huawei.hms.iap.entity;

import org.json.*;

public class InAppPurchaseData {
  private final JSONObject mData;

  /**
   * Reads only three fields; HMS exposes many more.
   */
  public InAppPurchaseData(String data) throws JSONException { mData = new JSONObject(data); }
  public int getPurchaseState() { return mData.optInt("purchaseState", -1); }
  public int getConsumptionState() { return mData.optInt("consumptionState"); }
  public String getPurchaseToken() { return mData.optString("purchaseToken"); }
}
