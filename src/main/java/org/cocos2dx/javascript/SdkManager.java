/*
 * Static bridge that the Cocos JavaScript layer calls to drive ads, analytics events and info
 * dialogs. Most calls are posted to the UI thread through appActivity and relayed to
 * PlatformManager or UmengSDKManager. Reward results go back to script code on the GL thread
 * through Cocos2dxJavascriptJavaBridge. The static appActivity and context fields must be set
 * before use. videoMap and insertMap hold the ad id under key "1", which the preload methods
 * rewrite before each reload.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zallavel.lib_commons.NetStateReceiver;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_commons.UserUtils;
import com.zallavel.lib_umeng_sdk.UmengSDKManager;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {

    public static Application application;
    /**
     * Dereferenced by almost every show, hide and event method without a null check, so it must be
     * assigned before any of them is called.
     */
    public static AppActivity appActivity;
    /**
     * Set by SfApplication.onCreate and passed to Umeng when reporting events.
     */
    public static Context context;


    public static void initUMengSdk(Context context, String key, String channel, int deviceType, String pushSecret) {
        UmengSDKManager.getInstance().init(context, key, channel, deviceType, pushSecret);
    }

    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String errMsg) {
                Log.d("---", "----------init DanJiSDK failed----------- " + errMsg);
            }
        });
    }

    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String errMsg) {
                Log.d("---", "------------init SDK failed------------ " + errMsg);
            }
        });
    }


    /**
     * Builds a one-entry map and reports it on the UI thread. The keys userA to userD are kept,
     * null becomes "userC", any other key passes through unchanged, and a null value becomes "1".
     * For example, key null with value null sends {userC=1}.
     */
    public static void onEventObject(String eventId,String key,String value) {
        Log.d("---", "------------onEventObject------------ "+eventId);
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String,String> map = new HashMap<>();
                String k = key;
                if(key == null){
                    k = "userC";
                }else if(key.equals("userA")){
                    k = "userA";
                }else if(key.equals("userB")){
                    k = "userB";
                }else if(key.equals("userC")){
                    k = "userC";
                }else if(key.equals("userD")){
                    k = "userD";
                }
                map.put(k,value == null?"1":value);
                System.out.println("---------------"+eventId+map.toString());
                UmengSDKManager.getInstance().onEventObject(context,eventId,map);
            }
        });

    }



    /**
     * Points slot "1" back at the primary video id, replacing any fallback id set by the "skip"
     * failure path, and then loads it without auto-load.
     */
    public static void preLoadVideoAd() {
        videoMap.put("1","YOUR_VIDEO_AD_ID");
        SdkManager.initVideoAd(videoMap,false);
    }

    /**
     * Rewrites slot "1" of insertMap and reloads it; showInsertAd calls this right after each
     * show.
     */
    public static void preloadInsertAd() {
        insertMap.put("1","YOUR_INSERT_AD_ID");
        int adWidth = 300;
        int adHeight = 400;
        SdkManager.initInsertAd(insertMap,adWidth,adHeight);
    }

    public static void preloadIconAd() {
        SdkManager.initIconAd("YOUR_ICON_AD_ID");
    }

    public static void preloadNativeAd() {
        SdkManager.initNative("YOUR_NATIVE_AD_ID");
    }

    public static void preloadBanner() {
        initBanner();
    }

    private static boolean isLoadBannerSuccess = false;
    /**
     * Loads with autoLoad and autoClose off, no auto time (null) and width 0. The callbacks only
     * record success in isLoadBannerSuccess.
     */
    public static void initBanner() {
        PlatformManager.initBanner(false, false, null,0,  new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String errMsg) {
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {

            }
        });
    }
    public static void initInsertAd(Map<String,String> map,float adWidth,float adHeight) {
        PlatformManager.initInsertAd(map,new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    public static void initVideoAd(Map<String,String> map,boolean autoLoad) {
        PlatformManager.initVideoAd(map,autoLoad);
    }

    /**
     * Checks the network first and, if it is down, only shows a toast. Otherwise it shows the ad
     * in slot "1" on the UI thread. On reward it calls the JavaScript function named funName with
     * no arguments; for example, "onReward" becomes evalString("onReward()").
     */
    public static void showVideoAd(final String funName, final String adKey) {
        /**
         * 判断当前是否有网络
         */
        System.out.println("---------------------showVidefsdf");
        // Returns before any ad call, so offline taps neither show an ad nor call back into
        // JavaScript.
        if (!NetStateReceiver.isNetworkAvailable(appActivity)) {
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appActivity,"当前网络异常",Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        System.out.println("---------s------------showVidefsdf");

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
                    @Override
                    public void onVideoAdLoaded() {
                    }

                    @Override
                    public void onVideoAdShow() {

                    }

                    @Override
                    public void onVideoAdReward() {
                        // Reloads slot "1" before notifying the game so the next request has a
                        // loaded ad.
                        preLoadVideoAd();
                        // Script code must run on the GL thread, not the UI thread these callbacks
                        // run on.
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                            }
                        });
                    }

                    @Override
                    public void onVideoAdFailed(String errMsg) {
                        // Every failure shows a toast. "onFrequency" and "noNet" get their own
                        // messages. Any other code, including "skip", keeps this default message.
                        String tips = "当前暂无广告，请稍后再试";
                        if ("onFrequency".equals(errMsg)) {
                            tips = "请求广告频繁，请稍后再试";
                        } else if ("noNet".equals(errMsg)) {
                            tips = "当前网络异常";
                        } else if ("skip".equals(errMsg)) {
                            // On "skip", slot "1" is switched to the fallback id and reloaded; the
                            // next reward puts the primary id back through preLoadVideoAd.
                            videoMap.put("1","YOUR_FALLBACK_VIDEO_AD_ID");
                            SdkManager.initVideoAd(videoMap,false);
                        }
                        Toast.makeText(appActivity,tips,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public static void initIconAd(String adKey) {
        PlatformManager.initIconAd(adKey);
    }

    public static void showIconAd() {
        Log.d(":----", "-------showIconAd------");
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showIconAd();
            }
        });
    }

    public static void hideIconAd() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideIconAd();
            }
        });
    }

    public static void initNative(String adKey) {
        PlatformManager.initNativeExpress(adKey);
    }

    public static void showNative() {
        Log.d(":----", "-------showNative------");
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showNativeExpress();
            }
        });
    }

    public static void hideNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideNativeExpress();
            }
        });
    }

    /**
     * Meant to be called from the activity's pause and resume callbacks so both the ad platform
     * and Umeng track the lifecycle.
     */
    public static void onPause() {
        PlatformManager.onPause();
        UmengSDKManager.getInstance().onPause(appActivity);
    }

    public static void onResume() {
        PlatformManager.onResume();
        UmengSDKManager.getInstance().onResume(appActivity);
    }

    /**
     * True until the first showBanner. It is read and written only inside runnables on the UI
     * thread.
     */
    private static boolean loadFirst = true;
    private static int count = 0;
    public static void showBanner() {
        Log.d(":----", "-------showBanner------");
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first request loads the banner through PlatformManager.loadBanner. Every
                // later request re-shows the banner already loaded.
                if (loadFirst){
                    loadFirst = false;
                    PlatformManager.loadBanner();
                }else
                {
                    // Posts one more runnable, so the re-show runs after the current UI task ends
                    // rather than at once.
                    showExistBanner();
                }
            }
        });
    }

    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    /**
     * Always shows slot "1", then immediately starts loading the next insert ad in that slot.
     */
    public static void showInsertAd(String adKey) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1");
                preloadInsertAd();
            }
        });
    }

    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    /**
     * Passes the asset name to UserUtils twice, first to initAssets and then to showUserPrivate,
     * with the customer-service title.
     */
    public static void showKeFu(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity,"kefu.txt");
                UserUtils.showUserPrivate(appActivity,"kefu.txt","客服邮箱");
            }
        });
    }

    public static void showUserProxy(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity,"yszc.txt");
                UserUtils.showUserPrivate(appActivity,"yszc.txt","隐私政策");
            }
        });
    }

    /**
     * Shared id maps. Every show call reads key "1", so each preload overwrites that single entry
     * instead of adding new ones.
     */
    public static Map<String,String> videoMap = new HashMap<>();
    public static Map<String,String> insertMap = new HashMap<>();
}
