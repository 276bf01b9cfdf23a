/*
 * Runs HMS game services for one activity: an app update check, player sign-in that tries silently
 * before opening the sign-in page, and showing or hiding the floating buoy.
 */
package com.fenvabex.huaweigamead.support;

import android.app.Activity;
import android.content.Intent;

import com.fenvabex.utils.LogUtils;
import com.huawei.hmf.tasks.*;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.updatesdk.service.otaupdate.*;

public class HmsGameManager {
    private final Activity mActivity;

    public HmsGameManager(Activity activity) { mActivity = activity; }

    public void checkUpdate() {
        JosApps.getAppUpdateClient(mActivity).checkAppUpdate(mActivity, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                // Logs the status extra, or -1 when the intent has none; the other update
                // callbacks do nothing.
                LogUtils.D("Check Update Status: " + intent.getIntExtra(UpdateKey.STATUS, -1));
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {}

            @Override
            public void onMarketStoreError(int responseCode) {}

            @Override
            public void onUpdateStoreError(int responseCode) {}
        });
    }

    public void gameLogin() {
        // Final so that the failure listener can use the same service to build the sign-in intent.
        final HuaweiIdAuthService service = HuaweiIdAuthManager.getService(mActivity, HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME);
        service.silentSignIn().addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                LogUtils.D("Signed In Player: " + authHuaweiId.getDisplayName());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The sign-in result comes back to the activity's onActivityResult with request
                // code 1001, and GameActivity forwards it to every module.
                mActivity.startActivityForResult(service.getSignInIntent(), 1001);
            }
        });
    }

    /**
     * Gets the buoy client on every call instead of keeping one.
     */
    public void showFloatWindow() { Games.getBuoyClient(mActivity).showFloatWindow(); }
    public void hideFloatWindow() { Games.getBuoyClient(mActivity).hideFloatWindow(); }
}
