// Stand-in for HMS: no update (status 3).
package com.huawei.hms.jos;

import android.content.*;

import com.huawei.updatesdk.service.otaupdate.*;

public class AppUpdateClient {
  public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
    // Answers at once; the error callbacks never fire.
    callBack.onUpdateInfo(new Intent().putExtra(UpdateKey.STATUS, 3));
  }
}
