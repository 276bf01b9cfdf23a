/*
 * In-app purchase module. It starts the HMS purchase helper when the activity is created and
 * passes purchase outcomes to native code: 31 with the purchase data on success, 32 with the
 * return code on failure.
 */
package com.fenvabex.libhuaweiappiap.support;

import android.content.Intent;

import com.fenvabex.modules.*;

import wj.utils.WJUtils;

public class HmsIap extends AbstractModule {
    private static final int MSG_PAY_SUCCESS = 31;
    private static final int MSG_PAY_FAILED = 32;

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        IapRequestHelper.initIap(ModuleProvider.get().getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for 4001, the request code the purchase intent uses, starts a fresh purchase
        // query.
        if (requestCode == 4001) {
            IapRequestHelper.queryPurchase(0, null);
        }
    }

    public void checkPaySuccess(String inAppPurchaseData) {
        WJUtils.sendMessageToCpp(MSG_PAY_SUCCESS, inAppPurchaseData);
    }

    public void checkPayFailed(int returnCode) {
        WJUtils.sendMessageToCpp(MSG_PAY_FAILED, String.valueOf(returnCode));
    }
}
