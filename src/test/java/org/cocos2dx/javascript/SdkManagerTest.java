package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.javascript.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.zallavel.sdk_manager.PlatformManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game's calls into SdkManager, made as the game makes them: on the UI thread, after start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SdkManagerTest.ShadowMobclickAgent.class)
public class SdkManagerTest {
    /**
     * Drives the game activity through lifecycle steps, as in the pause/resume and destroy tests.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity game;

    /** Records what reaches Umeng's analytics. */
    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        /**
         * Static, so it fills up across tests unless launch clears it.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void onEventObject(Context context, String eventId, Map<String, Object> map) {
            // String concatenation uses HashMap.toString, so event "pay" with {userA=6} is
            // recorded as "pay{userA=6}".
            calls.add(eventId + map);
        }

        @Implementation
        protected static void onPause(Context context) {
            calls.add("onPause");
        }

        @Implementation
        protected static void onResume(Context context) {
            calls.add("onResume");
        }
    }

    /**
     * Order matters: reset the cached platform, launch, then clear the records, so launch's own
     * Umeng calls and log lines never count toward a test.
     */
    @Before
    public void launch() throws Exception {
        // Static state outlives a test in Robolectric: start each test with no platform built yet.
        Field instance = PlatformManager.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        // The field is static, so the object argument is null.
        instance.set(null, null);
        controller = Start.launch();
        game = controller.get();
        ShadowMobclickAgent.calls.clear();
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void adSdkInitReportsItsResult() {
        SdkManager.initSdk();
        idle();
        assertTrue(logged("init SDK success"));
        assertTrue(logged("hot splash enabled: YOUR_SPLASH_AD_ID"));
        assertTrue(logged("real-name info asked"));
        assertTrue(logged("navigation bar repaired"));

        PlatformManager.sfAdConfig.appId = "";
        SdkManager.initSdk();
        idle();
        assertTrue(logged("init SDK failed"));
    }

    @Test
    public void danJiSdkInitsUnionAndGdtWithTheAppId() {
        SdkManager.initDanJiSDK(SdkManager.application);
        assertTrue(logged("VivoUnionSDK", "init with app id YOUR_VIVO_APP_ID"));
        assertTrue(logged("GDTADManager", "init with app id YOUR_VIVO_APP_ID"));
        assertTrue(logged("init DanJiSDK success"));
    }

    @Test
    public void eventKeysAndValuesFollowTheRules() {
        // Null key and value produce the default pair, so this is recorded as "start{userC=1}".
        SdkManager.onEventObject("start", null, null);
        SdkManager.onEventObject("pay", "userA", "6");
        SdkManager.onEventObject("level", "level", "3");
        idle();
        // The list's order shows that each event reaches Umeng in the order it was sent.
        assertEquals(List.of("start{userC=1}", "pay{userA=6}", "level{level=3}"), ShadowMobclickAgent.calls);
    }

    @Test
    public void pauseAndResumeReachAnalytics() {
        // Exactly one onPause and one onResume show that AppActivity's lifecycle reaches
        // MobclickAgent once per step.
        controller.pause().resume();
        assertEquals(List.of("onPause", "onResume"), ShadowMobclickAgent.calls);
    }

    @Test
    public void rewardVideoCallsTheGameBackAfterItCloses() {
        SdkManager.preLoadVideoAd();
        // No idle between preload and show, so the show is made while the load is still pending.
        // After idle, the callback name "onReward" comes back to the game as the call
        // "onReward()".
        SdkManager.showVideoAd("onReward", "1");
        idle();
        assertTrue(logged("evalString: onReward()"));
    }

    @Test
    public void rewardVideoFailuresShowAToast() {
        SdkManager.preLoadVideoAd();
        SdkManager.videoMap.put("1", "");
        SdkManager.showVideoAd("onReward", "1");
        idle();
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());

        SdkManager.preLoadVideoAd();
        ConnectivityManager manager = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetStateReceiver.isNetworkAvailable returns false, and the
        // network-error toast is expected.
        shadowOf(manager).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("onReward", "1");
        idle();
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        // Neither failure case may call back into the game.
        assertFalse(logged("evalString"));
    }

    @Test
    public void interstitialShowsAndRegistersTheNextOne() {
        SdkManager.showInsertAd("1");
        assertNull(ShadowDialog.getLatestDialog());

        idle();
        SdkManager.showInsertAd("1");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        idle();
        SdkManager.showInsertAd("1");
        // A different dialog after the next idle shows that a new ad was created and loaded for
        // the following show.
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerShowsHidesAndShowsAgain() {
        SdkManager.preloadBanner();
        idle();
        // The banner view is the first child of the game layout, and it stays GONE after loading
        // until showBanner is called.
        View banner = PlatformManager.viewGroup.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        SdkManager.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        SdkManager.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        SdkManager.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerShownBeforeReadyAppearsWhenReady() {
        SdkManager.preloadBanner();
        SdkManager.showBanner();
        idle();
        // showBanner called before the load finished is remembered, and the banner is visible once
        // the load reports.
        assertEquals(View.VISIBLE, PlatformManager.viewGroup.getChildAt(0).getVisibility());
    }

    @Test
    public void floatIconShowsAgainAfterHide() {
        ViewGroup content = game.findViewById(android.R.id.content);
        SdkManager.preloadIconAd();
        idle();
        SdkManager.showIconAd();
        // The float icon goes in through addContentView, so the content frame grows from one child
        // (the game) to two.
        assertEquals(2, content.getChildCount());
        SdkManager.hideIconAd();
        assertEquals(1, content.getChildCount());
        SdkManager.showIconAd();
        // The second show only appears after idle, so it waits on a load that reports through the
        // looper.
        idle();
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void nativeExpressShowsAgainAfterHide() {
        SdkManager.preloadNativeAd();
        SdkManager.showNative();
        idle();
        // The native ad's container is the first child of the game layout, and the express view
        // sits inside it.
        ViewGroup container = (ViewGroup) PlatformManager.viewGroup.getChildAt(0);
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(View.VISIBLE, container.getVisibility());
        SdkManager.hideNative();
        assertEquals(View.GONE, container.getVisibility());
        SdkManager.showNative();
        idle();
        assertEquals(1, PlatformManager.viewGroup.getChildCount());
        // After hide and show, there is still one container holding one view, so showing again
        // never stacks duplicate views.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void customerServiceDialogShowsKefuTxt() {
        SdkManager.showKeFu();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服邮箱", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("如在游戏中遇到任何问题"));
    }

    @Test
    public void privacyDialogShowsYszcTxt() {
        SdkManager.showUserProxy();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私政策", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("本游戏接入广告与统计服务"));
    }

    @Test
    public void backKeyExitsOnlyWhenConfirmed() {
        pressBack();
        // The negative button closes the dialog but has to leave the game running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());

        pressBack();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    private void pressBack() {
        // Both events are needed because Activity only runs onBackPressed on the key-up that
        // follows a tracked back key-down.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void destroyDestroysTheBanner() {
        SdkManager.preloadBanner();
        idle();
        // Game layout → its first child → the banner layout, which holds exactly one banner view
        // before destroy.
        ViewGroup bannerLayout = (ViewGroup) ((ViewGroup) PlatformManager.viewGroup.getChildAt(0)).getChildAt(0);
        assertEquals(1, bannerLayout.getChildCount());
        // Goes through pause and stop to destroy, as Android would, so AppActivity.onDestroy
        // reaches PlatformManager.onDestroy.
        controller.pause().stop().destroy();
        assertEquals(0, bannerLayout.getChildCount());
    }
}
