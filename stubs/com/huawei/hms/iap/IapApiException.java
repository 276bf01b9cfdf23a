// Stand-in for HMS.
package com.huawei.hms.iap;

import com.huawei.hms.support.api.client.Status;

/**
 * Extends Exception directly here, while HMS's IapApiException extends ApiException.
 */
public class IapApiException extends Exception {
  private final Status mStatus;

  public IapApiException(Status status) { mStatus = status; }

  public int getStatusCode() { return mStatus.getStatusCode(); }
  public Status getStatus() { return mStatus; }
}
