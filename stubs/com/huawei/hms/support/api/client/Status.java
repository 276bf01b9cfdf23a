// Stand-in for HMS.
package com.huawei.hms.support.api.client;

import android.app.*;
import android.content.IntentSender;

/**
 * Has no isSuccess or status message, which HMS Status provides.
 */
public class Status {
  private final int mCode;
  private final PendingIntent mResolution;

  public Status(int code, PendingIntent resolution) {
    mCode = code;
    mResolution = resolution;
  }

  public int getStatusCode() { return mCode; }
  public PendingIntent getResolution() { return mResolution; }
  public boolean hasResolution() { return mResolution != null; }

  public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    activity.startIntentSenderForResult(mResolution.getIntentSender(), requestCode, null, 0, 0, 0);
  }
}
