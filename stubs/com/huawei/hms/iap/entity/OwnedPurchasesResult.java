// Stand-in for HMS.
package com.huawei.hms.iap.entity;

import java.util.List;

/**
 * No signatures or continuation token, unlike HMS.
 */
public class OwnedPurchasesResult {
  private final List<String> mDataList;

  public OwnedPurchasesResult(List<String> dataList) { mDataList = dataList; }
  public List<String> getInAppPurchaseDataList() { return mDataList; }
}
