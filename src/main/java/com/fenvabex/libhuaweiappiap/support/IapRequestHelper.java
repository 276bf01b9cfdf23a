/*
 * Wraps Huawei IAP client calls in static methods that share one activity and one HmsIap callback,
 * both stored by initIap, which must run before any other method. initIap checks that the IAP
 * environment is ready, and createPurchaseIntent opens the payment page. queryPurchase looks up
 * owned purchases, reports each unconsumed one to hmsIAP.checkPaySuccess and then consumes it.
 * When no owned purchases come back, it falls back to the purchase record and reports purchases
 * that are already consumed. Every result arrives through asynchronous success and failure
 * listeners, and failures that carry a resolution are resolved by launching it on the stored
 * activity.
 */
package com.fenvabex.libhuaweiappiap.support;

import android.app.Activity;
import android.content.IntentSender;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.fenvabex.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class IapRequestHelper {
    /**
     * Set only by initIap; every request builds its IAP client from this activity and launches
     * resolutions on it.
     */
    private static Activity mActivity;
    /**
     * Receives checkPaySuccess with each purchase's raw JSON string and checkPayFailed with the
     * return code of a failed owned-purchases query.
     */
    private static HmsIap hmsIAP;

    public static void initIap(Activity activity, HmsIap iap){
        mActivity = activity;
        hmsIAP = iap;
        // The environment check starts as soon as the shared state is stored, and reports only
        // through logs and a possible login resolution.
        isEnvReady();
    }

    // Check IsEnvReady
    public static void isEnvReady() {
        LogUtils.D("Check IsEnvReady");
        // The task reports back only through the listeners, so this method returns before the
        // check completes.
        Task<IsEnvReadyResult> task = Iap.getIapClient(mActivity).isEnvReady();
        task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                // Obtain the execution result.
                LogUtils.D("Check IsEnvReadyResult Successful.");
            }
        })
        .addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failures that are not IapApiException are dropped silently; of the API codes,
                // only 60050 leads to a resolution, launched with request code 1003, and 60054 is
                // only logged.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException)e;
                    int returnCode = apiException.getStatusCode();
                    LogUtils.E("IsEnvReady Fail ReturnCode: " + returnCode);
                    if (returnCode == 60050) {
                        // The current account is not a HUAWEI ID.
                        // Call startResolutionForResult to bring up the HUAWEI ID login page for your users.
                        Status status = apiException.getStatus();
                        // Without a resolution nothing is launched, and the failure stays only in
                        // the log above.
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(mActivity, 1003);
                            } catch (IntentSender.SendIntentException exp) {
                                exp.printStackTrace();
                            }
                        }
                    } else if (returnCode == 60054) {
                        // The current country is not a country supported by HUAWEI IAP.
                        LogUtils.E("The Country Not Support HuaWei Iap Server.");
                    }
                }
            }
        });
    }


    // Construct a PurchaseIntentReq object.
    public static PurchaseIntentReq createPurchaseReq(Map<String, Object> params) {
        // Construct a PurchaseIntentReq object.
        PurchaseIntentReq req = new PurchaseIntentReq();
        // The payload is a 17-digit local timestamp followed by a six-digit number: (Math.random()
        // + 1) * 100000 lies in [100000, 200000), so a random value of 0.25 gives 125000 and a
        // 23-character payload.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmssSSS");
        String payload = sdf.format(new Date()) + ((int)((Math.random() + 1) * 100000.0)) ;
        // The product id is read from the "extReserved" entry of params; a missing entry leaves it
        // null, and a non-String value throws ClassCastException here.
        req.setProductId((String) params.get("extReserved"));
        // Price type 0, the same value obtainOwnedPurchaseRecord queries with.
        req.setPriceType(0);
        req.setDeveloperPayload(payload);
        return req;
    }

    //Start the Huawei payment page.
    public static void createPurchaseIntent(Map<String, Object> params) {
        // createPurchaseReq runs synchronously here, so a bad params map throws from this call
        // before any task exists.
        Task<PurchaseIntentResult> task = Iap.getIapClient(mActivity).createPurchaseIntent(createPurchaseReq(params));
        task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                // Logged as successful before the result is checked; a missing result, status or
                // resolution then ends the flow quietly, and otherwise the payment page starts
                // with request code 4001.
                LogUtils.D("Call CreatePurchaseIntent Successful.");
                // Obtain the user's purchase intent.
                if (result == null) {
                    return;
                }
                Status status = result.getStatus();
                if (status == null) {
                    return;
                }
                if (status.getResolution() == null) {
                    return;
                }

                try {
                    status.startResolutionForResult(mActivity, 4001);
                } catch (IntentSender.SendIntentException exp) {
                    exp.printStackTrace();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException)e;
                    int returnCode = apiException.getStatusCode();
                    Status status = apiException.getStatus();
                    LogUtils.E("Call CreatePurchaseIntent Error:" + returnCode);
                    // Codes 60050 and 60055 get the same resolution flow as isEnvReady, with
                    // request code 1003; other API codes are only logged.
                    if (60050 == returnCode || 60055 == returnCode) {
                        // If the status object contains a resolution, let the user resolve it.
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(mActivity, 1003);
                            } catch (IntentSender.SendIntentException exp) {
                                exp.printStackTrace();
                            }
                        }
                    }
                } else {
                    LogUtils.E(e.getMessage());
                }
            }
        });
    }

    //Check the information of all ordered items，If the user has not consumed them, call ConsumePurchase to consume them.
    // Before the item is delivered, check whether the wallet is empty.
    // If the wallet is not empty, process the remaining items first.
    public static void queryPurchase(int priceType, String continuationToken) {
        LogUtils.D("Check The Information Of All Ordered Items");
        // The lookup is asynchronous, so this method returns before any purchase is reported or
        // consumed.
        Task<OwnedPurchasesResult> task = Iap.getIapClient(mActivity).obtainOwnedPurchases(createOwnedPurchasesReq(priceType, continuationToken));
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            // Process the returned OwnedPurchasesResult object to obtain user's order information.
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                LogUtils.D("Check The Information Of All Ordered Successful.");
                if (result == null) {
                    LogUtils.D("OwnedPurchasesResult Is Null.");
                    return;
                }
                // A null or empty list counts as no owned purchases and switches to
                // obtainOwnedPurchaseRecord.
                if (result.getInAppPurchaseDataList() != null && result.getInAppPurchaseDataList().size() > 0) {
                    //get info.
                    List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
                    //loop.
                    for (int i = 0; i < inAppPurchaseDataList.size(); i++) {
                        LogUtils.D("InAppPurchaseDataList:" + inAppPurchaseDataList.toString());
                        try {
                            // Each entry is parsed on its own, so a JSONException skips only that
                            // entry and the loop continues.
                            InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(inAppPurchaseDataList.get(i));
                            // purchased
                            if (inAppPurchaseData.getPurchaseState() == 0) {
                                //check pay
                                int consumptionState = inAppPurchaseData.getConsumptionState();
                                // not consumed yet
                                if (consumptionState == 0) {
                                    // Only entries with purchase state 0 and consumption state 0
                                    // reach here; hmsIAP is told first, and consumption of the
                                    // same JSON string is then requested and completes
                                    // asynchronously after checkPaySuccess has returned.
                                    hmsIAP.checkPaySuccess(inAppPurchaseDataList.get(i));
                                    consumePurchase(inAppPurchaseDataList.get(i));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // No owned purchases, check the purchase records.
                    obtainOwnedPurchaseRecord();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException)e;
                    //Fail reasons
                    int returnCode = apiException.getStatusCode();
                    LogUtils.E("Check The Information Of All Ordered Failed ReturnCode: " + returnCode);
                    // Only IapApiException failures reach checkPayFailed; other exceptions end
                    // without any callback.
                    hmsIAP.checkPayFailed(returnCode);
                }
            }
        });
    }

    //Obtain the user's purchase records and report consumed purchases.
    private static void obtainOwnedPurchaseRecord() {
        // Queries the record with price type 0 and no continuation token, whatever priceType was
        // passed to queryPurchase.
        Task<OwnedPurchasesResult> task = Iap.getIapClient(mActivity).obtainOwnedPurchaseRecord(createOwnedPurchasesReq(0,null));
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                LogUtils.D("ObtainOwnedPurchaseRecord Successful.");
                // A null result or list ends the callback with nothing reported; an empty list
                // runs the loop zero times.
                if (result != null && result.getInAppPurchaseDataList()!= null) {
                    //get info.
                    List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
                    //loop.
                    for (int i = 0; i < inAppPurchaseDataList.size(); i++) {
                        LogUtils.D("InAppPurchaseRecordDataList:" + inAppPurchaseDataList.toString());
                        try {
                            // Unlike queryPurchase, this path reports only entries with purchase
                            // state 0 that are already consumed (consumption state 1) and requests
                            // no consumption; unconsumed entries in the record are skipped.
                            InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(inAppPurchaseDataList.get(i));
                            // purchased
                            if (inAppPurchaseData.getPurchaseState() == 0){
                                // already consumed
                                if (inAppPurchaseData.getConsumptionState() == 1) {
                                    hmsIAP.checkPaySuccess(inAppPurchaseDataList.get(i));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException iapApiException = (IapApiException)e;
                    // Failures are only logged; hmsIAP is not called on this path.
                    LogUtils.E("ObtainOwnedPurchaseRecord Error." + iapApiException.getStatusCode());
                }
            }
        });
    }

    //Build an OwnedPurchasesReq object to send a consumables list request.
    private static OwnedPurchasesReq createOwnedPurchasesReq(int priceType, String continuationToken) {
        // Construct an OwnedPurchasesReq object.
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        //Pass the continuationToken parameter set in the response message received for the first request.
        ownedPurchasesReq.setPriceType(priceType);
        // obtainOwnedPurchaseRecord passes null here; queryPurchase passes its caller's token
        // through unchanged.
        ownedPurchasesReq.setContinuationToken(continuationToken);
        return ownedPurchasesReq;
    }

    // Create a consumeOwnedPurchaseReq object.
    private static ConsumeOwnedPurchaseReq createConsumeOwnedPurchaseReq(String purchaseToken) {
        // Construct a ConsumeOwnedPurchaseReq object.
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        // The token comes from the purchase data parsed in consumePurchase.
        req.setPurchaseToken(purchaseToken);
        return req;
    }

    //consume
    public static void consumePurchase(String inAppPurchaseData) {
        LogUtils.D("Call ConsumePurchase");
        try {
            // The raw JSON is parsed only to extract the purchase token; if parsing fails, the
            // JSONException is caught below and no consume request is sent.
            InAppPurchaseData purchaseData = new InAppPurchaseData(inAppPurchaseData);
            String purchaseToken = purchaseData.getPurchaseToken();
            Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(mActivity).consumeOwnedPurchase(createConsumeOwnedPurchaseReq(purchaseToken));
            task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
                @Override
                public void onSuccess(ConsumeOwnedPurchaseResult result) {
                    LogUtils.D("ConsumePurchase Success");
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // The outcome is only logged either way; neither success nor failure is
                    // reported to hmsIAP.
                    if (e instanceof IapApiException) {
                        IapApiException apiException = (IapApiException)e;
                        int returnCode = apiException.getStatusCode();
                        LogUtils.E("ConsumePurchase Fail,ReturnCode: " + returnCode);
                    } else {
                        LogUtils.E(e.getMessage());
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.E(e.getMessage());
        }
    }
}
