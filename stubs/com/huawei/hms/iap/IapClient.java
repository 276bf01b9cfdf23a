// Stand-in for HMS billing: unpaid; OWNED holds what a test adds; nextError fails the next call.
package com.huawei.hms.iap;

import android.app.*;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.*;
import com.huawei.hms.support.api.client.Status;

import java.util.*;

public class IapClient {
  public static final List<String> OWNED = new ArrayList<>();
  private static final List<String> RECORDS = new ArrayList<>();
  public static int nextError;
  private final Activity mActivity;

  IapClient(Activity activity) {
    mActivity = activity;
  }

  private Status page(int code, Intent intent) {
    return new Status(code, PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE));
  }

  private <T> Task<T> answer(T result) {
    int error = nextError;
    nextError = 0;
    // Any failure code gets the same resolution intent, which HMS attaches only where the user can
    // act.
    return new Task<>(result, error == 0 ? null : new IapApiException(page(error, new Intent("hms.LOGIN"))));
  }

  public Task<IsEnvReadyResult> isEnvReady() {
    return answer(new IsEnvReadyResult());
  }

  public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
    return answer(new PurchaseIntentResult(page(0, new Intent("hms.PAY").putExtra("productId", req.getProductId()))));
  }

  /**
   * Ignores the request's price type and continuation token, so one call returns every entry.
   */
  public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
    return answer(new OwnedPurchasesResult(new ArrayList<>(OWNED)));
  }

  public Task<OwnedPurchasesResult> obtainOwnedPurchaseRecord(OwnedPurchasesReq req) {
    return answer(new OwnedPurchasesResult(new ArrayList<>(RECORDS)));
  }

  public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
    for (String data : OWNED) {
      if (data.contains("\"purchaseToken\":\"" + req.getPurchaseToken() + "\"")) {
        OWNED.remove(data);
        RECORDS.add(data.replace("\"consumptionState\":0", "\"consumptionState\":1"));
        return answer(new ConsumeOwnedPurchaseResult());
      }
    }
    nextError = 60051;
    return answer(null);
  }
}
