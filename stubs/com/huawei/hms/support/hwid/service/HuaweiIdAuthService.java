// Stand-in for HMS sign-in: fails only when a test sets signInFails.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
  /**
   * Static, so it governs every service instance until reset.
   */
  public static boolean signInFails;

  public Task<AuthHuaweiId> silentSignIn() {
    return new Task<>(new AuthHuaweiId(), signInFails ? new Exception("Not Signed In") : null);
  }

  public Intent getSignInIntent() { return new Intent("hms.SIGN_IN"); }
}
