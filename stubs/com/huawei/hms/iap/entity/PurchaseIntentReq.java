// Stand-in for HMS.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
  private String mProductId;

  public String getProductId() { return mProductId; }
  public void setProductId(String productId) { mProductId = productId; }
  /**
   * Price type and payload are discarded.
   */
  public void setPriceType(int priceType) {}
  public void setDeveloperPayload(String developerPayload) {}
}
