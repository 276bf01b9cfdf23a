// Stand-in for HMS.
package com.huawei.hms.iap.entity;

/**
 * Both setters discard their values.
 */
public class OwnedPurchasesReq {
  public void setPriceType(int priceType) {}
  public void setContinuationToken(String continuationToken) {}
}
