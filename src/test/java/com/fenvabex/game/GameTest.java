/*
 * Robolectric scenarios that drive the app through GameStart.call and check logs, toasts, dialogs
 * and started activities. Static fields on the HMS classes (signInFails, nextError, OWNED) steer
 * the sign-in and purchase outcomes.
 */
package com.fenvabex.game;

import static com.fenvabex.game.GameStart.call;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.fenvabex.utils.AdsEventRecord;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private GameActivity mGame;

    @Before
    public void setUp() {
        mGame = Robolectric.setupActivity(GameActivity.class);
    }

    /**
     * Looks for "msg='" followed by the text, so a message matches by its start; logged("32
     * 60051") finds a message that begins with those words.
     */
    private static boolean logged(String msg) {
        return ShadowLog.getLogs().toString().contains("msg='" + msg);
    }

    @Test
    public void startSignsInAndRunsRewardedAdsUntilTheScreenEnds() throws Exception {
        call("showRewardedAd");
        call("showRewardedAd");
        assertEquals(3, ShadowLog.getLogsForTag("WJUtils").size());
        assertTrue(logged("54 3") && logged("53 3") && logged("55 3"));
        // Startup output from the modules. "Check Update Status: 3" and "Signed In Player: Player"
        // come from HmsGameManager's update check and silent sign-in.
        for (String msg : new String[]{"HiAd Log true 4", "Application Set", "Game Init", "Check Update Status: 3",
                "Signed In Player: Player", "Check IsEnvReadyResult", "Buoy Shown"}) {
            assertTrue(msg, logged(msg));
        }
        // Only this second activity meets a failing silent sign-in, so it opens the sign-in page
        // with startActivityForResult. The flag is reset afterwards so later sign-ins succeed.
        HuaweiIdAuthService.signInFails = true;
        ShadowActivity game = shadowOf(Robolectric.buildActivity(GameActivity.class).setup().pause().stop().destroy().get());
        HuaweiIdAuthService.signInFails = false;
        // Sends a result for that sign-in request back to the destroyed activity.
        game.receiveResult(game.getNextStartedActivityForResult().intent, 0, null);
        assertTrue(logged("game start login page..") && logged("Buoy Hidden"));
        Thread.sleep(1000);
        call("showRewardedAd");
        assertEquals("暂无广告，请稍后再试.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialsPromoAndBannerUntilAdsAreRemoved() throws Exception {
        call("showInterstitial 2");
        for (int i = 0; i < 6; i++) {
            call("showInterstitial 1");
        }
        assertTrue(logged("Show Inter: NATIVE") && logged("Show Inter: SDK_VIDEO"));
        assertEquals(6, AdsEventRecord.get().getAdExposureCount("interstitial"));
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The empty command calls nothing; it only idles the main looper.
        call("");
        assertEquals("market://details?id=com.example.promo", shadowOf(mGame).getNextStartedActivity().getDataString());
        assertTrue(logged("119 2") && logged("122 2") && logged("120 2"));
        call("showBanner top");
        assertEquals(true, call("bannerIsShown"));
        // 320x50 dp in pixels at Robolectric's default density of 1.
        assertEquals("320,50", call("getBannerSize"));
        call("removeAllAds");
        call("showBanner top");
        // Clearing the log means the next check sees only what the interstitial call logs after ad
        // removal.
        ShadowLog.clear();
        call("showInterstitial 1");
        assertEquals(false, call("bannerIsShown"));
        assertFalse(logged("Show Inter"));
    }

    @Test
    public void purchasesAreDeliveredConsumedAndFailuresHandled() throws Exception {
        call("createPurchaseIntent extReserved=gem_1");
        assertEquals(4001, shadowOf(mGame).getLastIntentSenderRequest().requestCode);
        assertEquals("gem_1", shadowOf(mGame).getNextStartedActivity().getStringExtra("productId"));
        for (String call : new String[]{"isEnvReady", "createPurchaseIntent extReserved=gem_1"}) {
            // Set before each call, so both the environment check and the purchase intent meet the
            // error, and each is expected to start request 1003.
            IapClient.nextError = 60050;
            call(call);
            assertEquals(1003, shadowOf(mGame).getLastIntentSenderRequest().requestCode);
        }
        // Adds one unparseable and one valid owned purchase; the 4001 result then makes HmsIap
        // query purchases again.
        IapClient.OWNED.add("{bad");
        IapClient.OWNED.add("{\"purchaseState\":0,\"consumptionState\":0,\"purchaseToken\":\"t\"}");
        shadowOf(mGame).callOnActivityResult(4001, -1, null);
        IapClient.OWNED.clear();
        call("queryPurchase 0");
        IapClient.nextError = 60051;
        call("queryPurchase 0");
        // 31 and 32 are HmsIap's success and failure message codes.
        assertTrue(logged("31 {\"purchaseState\":0,\"consumptionState\":0") && logged("31 {\"purchaseState\":0,\"consumptionState\":1"));
        assertTrue(logged("32 60051"));
    }
}
