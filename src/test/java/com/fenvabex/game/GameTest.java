package com.fenvabex.game;

import static com.fenvabex.game.GameStart.call;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvabex.ads.manager.AdManager;
import com.fenvabex.utils.AdsEventRecord;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<GameActivity> mGame;
    private ShadowActivity mScreen;

    @Before
    public void setUp() throws Exception {
        Field removed = AdManager.class.getDeclaredField("mAdsRemoved");
        removed.setAccessible(true);
        removed.set(AdManager.get(), false);
        mGame = Robolectric.buildActivity(GameActivity.class).setup();
        mScreen = shadowOf(mGame.get());
    }

    private static boolean logged(String msg) {
        return ShadowLog.getLogs().toString().contains("msg='" + msg + "'");
    }

    private static String sent() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WJUtils")) {
            sent.add(item.msg);
        }
        return sent.toString();
    }

    private static void tap(int index) {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void showInterstitialsUntil(int exposure) throws Exception {
        while (AdsEventRecord.get().getAdExposureCount("interstitial") % 6 != exposure) {
            call("showInterstitial 1");
        }
        ShadowDialog.reset();
    }

    @Test
    public void startSetsUpServicesAndAdsWhichEndWithTheScreen() throws Exception {
        for (String msg : new String[]{"HiAd Log true 4", "Application Set", "Game Init", "Check Update Status: 3",
                "Current Player: Player", "Check IsEnvReadyResult Successful.", "Buoy Shown"}) {
            assertTrue(msg, logged(msg));
        }
        mGame.pause();
        assertTrue(logged("Buoy Hidden"));
        assertEquals(true, call("isRewardedAdReady"));
        mGame.stop().destroy();
        call("showRewardedAd");
        assertEquals("暂无广告，请稍后再试.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSignInStartsSignInPageWhoseResultIsLogged() {
        HuaweiIdAuthService.signInFails = true;
        mScreen = shadowOf(Robolectric.buildActivity(GameActivity.class).setup().get());
        HuaweiIdAuthService.signInFails = false;
        ShadowActivity.IntentForResult signIn = mScreen.getNextStartedActivityForResult();
        mScreen.receiveResult(signIn.intent, 0, null);
        assertTrue(logged("game start login page.."));
    }

    @Test
    public void interstitialSkipsTypeTwoShowsNativeOrElseVideoAndCloses() throws Exception {
        showInterstitialsUntil(0);
        call("showInterstitial 2");
        assertNull(ShadowDialog.getLatestDialog());
        call("showInterstitial 1");
        call("showInterstitial 1");
        assertTrue(logged("Video Inter Closed."));
        assertEquals(2, AdsEventRecord.get().getAdExposureCount("interstitial"));
        tap(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sixthInterstitialIsPromoWhoseClickOpensItsStorePageAndCloses() throws Exception {
        showInterstitialsUntil(5);
        call("showInterstitial 1");
        tap(0);
        assertEquals("market://details?id=com.example.promo", mScreen.getNextStartedActivity().getDataString());
        assertEquals("[119 2, 122 2, 120 2]", sent());
    }

    @Test
    public void rewardedAdReachesEngineOncePerSecondAndOnlyWithNetwork() throws Exception {
        call("showRewardedAd");
        call("showRewardedAd");
        assertEquals("[54 3, 53 3, 55 3]", sent());
        shadowOf(mGame.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(false, call("isRewardedAdReady"));
    }

    @Test
    public void bannerShowsAtTopAndRemoveAdsRefusesBannerAndInterstitial() throws Exception {
        showInterstitialsUntil(1);
        call("showBanner top");
        FrameLayout content = mGame.get().findViewById(android.R.id.content);
        assertEquals(0x31, ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);
        assertEquals("320,50", call("getBannerSize"));
        call("removeAllAds");
        call("showBanner top");
        call("showInterstitial 1");
        assertEquals(false, call("bannerIsShown"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void purchaseStartsUnpaidPaymentPageAndSignInFailureStartsResolution() throws Exception {
        call("createPurchaseIntent extReserved=gem_1");
        assertEquals(4001, mScreen.getLastIntentSenderRequest().requestCode);
        assertEquals("gem_1", mScreen.getNextStartedActivity().getStringExtra("productId"));
        for (String failing : new String[]{"isEnvReady", "createPurchaseIntent extReserved=gem_1"}) {
            IapClient.nextError = 60050;
            call(failing);
            assertEquals(1003, mScreen.getLastIntentSenderRequest().requestCode);
        }
        assertEquals("[]", sent());
    }

    @Test
    public void paidPurchaseIsDeliveredConsumedRedeliveredAndFailureCodeSent() throws Exception {
        String purchase = "{\"purchaseState\":0,\"consumptionState\":0,\"purchaseToken\":\"t\"}";
        IapClient.OWNED.add(purchase);
        mScreen.callOnActivityResult(4001, -1, null);
        IapClient.OWNED.add("{bad");
        call("queryPurchase 0");
        IapClient.OWNED.clear();
        call("queryPurchase 0");
        IapClient.nextError = 60051;
        call("queryPurchase 0");
        assertEquals("[31 " + purchase + ", 31 " + purchase.replace(":0,\"p", ":1,\"p") + ", 32 60051]", sent());
    }
}
