/*
 * Provides one static entry point for ad, login and lifecycle calls and forwards each one to a
 * single PlatformCommon implementation. That implementation is loaded by reflection from a class
 * name chosen by sfAdConfig.currentPlatform. It is created on first use and then reused for every
 * later call. Each wrapper reads the shared static activity, viewGroup and sfAdConfig at call
 * time, so callers must assign them first. Callbacks are wrapped in new anonymous listeners that
 * pass every event through unchanged.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class PlatformManager {
    /**
     * Cached implementation for the whole process. It stays null while loading fails or no case
     * matches, so the next getInstance call tries again.
     */
    private static PlatformCommon _instance;
    /**
     * Must be assigned before the first call into this class, because getInstance reads
     * currentPlatform from it; initBanner also reads bannerId from it.
     */
    public static SfAdConfig sfAdConfig;

    /**
     * Read on every forwarding call, not captured once, so reassigning it changes which Activity
     * later calls use.
     */
    public static Activity activity;
    public static ViewGroup viewGroup;

    /**
     * Synchronized so concurrent first calls cannot each build an implementation; after that the
     * method returns the cached _instance, or null if none could be built.
     */
    private static synchronized PlatformCommon getInstance(){
        if (_instance == null){
            // Any enum constant without a case leaves _instance null.
            switch (sfAdConfig.currentPlatform) {
                case _233:
                    _instance = getPlatformCommon("com.zallavel.lib_233_sdk.Platform233Manager");
                    break;
                case _4399:
                    _instance = getPlatformCommon("com.zallavel.lib_4399_sdk.Platform4399Manager");
                    break;
                case XIAOMI:
                    _instance = getPlatformCommon("com.zallavel.lib_xiaomi_sdk.XiaoMiManager");
                    break;
                case VIVO:
                    _instance = getPlatformCommon("com.zallavel.lib_vivo_sdk.VivoManager");
                    break;
                case OPPO:
                    _instance = getPlatformCommon("com.zallavel.lib_oppo_sdk.OppoManager");
                    break;
                case BYTEDANCE:
                    _instance = getPlatformCommon("com.zallavel.lib_gdt_sdk.OppoManager");
                    break;
                case OHAYOO:
                    _instance = getPlatformCommon("com.zallavel.lib_ohayoo_sdk.OppoManager");
                    break;
            }
        }
        return _instance;
    }

    /**
     * The given listener is called without a null check, so it must not be null if the platform
     * reports a result.
     */
    public static void initSDK(SfAdInitListener sfAdInitListener){
        getInstance().initSDK(viewGroup, sfAdConfig, activity, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String errMsg) {
                sfAdInitListener.onFailed(errMsg);
            }
        });
    }

    /**
     * Forwards to initDanJiSdk with the Application instead of an Activity, so it does not depend
     * on the static activity or viewGroup.
     */
    public static void initDanJiSDK(Application application, SfAdInitListener sfAdInitListener){
        getInstance().initDanJiSdk(application, sfAdConfig, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String errMsg) {
                sfAdInitListener.onFailed(errMsg);
            }
        });
    }

    /**
     * The banner id always comes from sfAdConfig rather than from a parameter. autoTime and
     * viewWidth are boxed, so null is passed through as-is; SdkManager passes null for autoTime.
     */
    public static void initBanner(boolean autoLoad, boolean autoClose, Integer autoTime, Integer viewWidth, SfBannerListener sfBannerListener){
        getInstance().initBanner(viewGroup, sfAdConfig.bannerId, autoLoad, autoClose, autoTime, viewWidth, activity, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                sfBannerListener.onBannerLoaded();
            }

            @Override
            public void onBannerFailed(String errMsg) {
                sfBannerListener.onBannerFailed(errMsg);
            }

            @Override
            public void onBannerClosed() {
                sfBannerListener.onBannerClosed();
            }
        });
    }

    /**
     * Adapts the platform's SfInsertAdListener callbacks onto the caller's SfAdInitListener,
     * mapping onSucceed and onFailed one to one.
     */
    public static void initInsertAd(Map<String, String> videoMap, SfAdInitListener sfAdInitListener){
        getInstance().initInsertAd(viewGroup, videoMap, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String errMsg) {
                sfAdInitListener.onFailed(errMsg);
            }
        });
    }

    /**
     * Takes no listener, so load success or failure is not reported back through this method.
     */
    public static void initVideoAd(Map<String, String> videoMap, boolean autoLoad){
        getInstance().initVideoAd(activity, videoMap, autoLoad);
    }

    /**
     * adKey picks which preloaded entry to show; SdkManager uses the key "1" that it put into its
     * video map.
     */
    public static void showVideoAd(String adKey, SfRewardVideoListener sfRewardVideoListener){
        getInstance().showVideoAd(activity, adKey, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
                sfRewardVideoListener.onVideoAdLoaded();
            }

            @Override
            public void onVideoAdShow() {
                sfRewardVideoListener.onVideoAdShow();
            }

            @Override
            public void onVideoAdReward() {
                sfRewardVideoListener.onVideoAdReward();
            }

            @Override
            public void onVideoAdFailed(String errMsg) {
                sfRewardVideoListener.onVideoAdFailed(errMsg);
            }
        });
    }

    public static void destroyAd(){
        getInstance().destroyAd();
    }

    public static void loadBanner(){
        getInstance().loadBanner(activity, viewGroup);
    }

    public static void showExistBanner(){
        getInstance().showExistBanner();
    }

    public static void showInsertAd(String adKey) {
        getInstance().showInsertAd(activity, adKey);
    }

    public static void hideBanner(){
        getInstance().hideBanner();
    }

    public static void requestPermission(){
        getInstance().requestPermission(activity);
    }

    public static void login(Context context){
        getInstance().Login(context);
    }

    /**
     * Calls the implementation's onDestory with the shared activity.
     */
    public static void onDestroy(){
        getInstance().onDestory(activity);
    }

    public static void jumpLeisureSubject(){
        getInstance().jumpLeisureSubject();
    }

    public static void GetVerifiedInfo(){
        getInstance().GetVerifiedInfo();
    }

    public static void exit(){
        getInstance().exit(activity);
    }

    public static void initIconAd(String adKey){
        getInstance().initFloatIconAd(activity, adKey);
    }

    public static void showIconAd(){
        getInstance().showFloatIconAd(activity);
    }

    public static void hideIconAd(){
        getInstance().hideFloatIconAd();
    }

    public static void initNativeExpress(String adKey){
        getInstance().initNativeExpress(activity, viewGroup, adKey);
    }

    public static void showNativeExpress(){
        getInstance().showNativeExpress(activity);
    }

    public static void hideNativeExpress(){
        getInstance().hideNativeExpress();
    }

    public static void onPause(){
        getInstance().onPause(activity);
    }

    public static void onResume(){
        getInstance().onResume(activity);
    }

    /**
     * Loads className, calls its public no-argument constructor and casts the result. Each of the
     * five caught reflective exceptions is logged under the tag "error" and yields null. A class
     * that is not a PlatformCommon raises ClassCastException, which is not caught here.
     */
    private static PlatformCommon getPlatformCommon(String className){
        try {
            Class cls = Class.forName(className);
            Constructor cst = cls.getConstructor();
            return (PlatformCommon) cst.newInstance();
        }catch (ClassNotFoundException e){
            Log.e("error","--------ClassNotFoundException--------" + e.getMessage());
        }catch (NoSuchMethodException e){
            Log.e("error","--------NoSuchMethodException--------" + e.getMessage());
        }catch (IllegalAccessException e){
            Log.e("error","--------IllegalAccessException--------" + e.getMessage());
        }catch (InstantiationException e){
            Log.e("error","--------InstantiationException--------" + e.getMessage());
        }catch (InvocationTargetException e){
            Log.e("error","--------InvocationTargetException-----" + e.getMessage());
        }
        return null;
    }


}
