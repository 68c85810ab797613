/*
 * Declares the calls every platform module has to answer. They cover activity lifecycle
 * forwarding, two SDK start-ups, and, for each ad kind, a set-up call that has to come before its
 * show call. Results come back through the Sf listener interfaces. Ad ids arrive either as one
 * string or as a map of ids. Banners, float icons and native ads also have hide calls, and the
 * banner can be resized after set-up. Method names that look misspelt are kept as they are, since
 * implementations override them by those exact names.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * What every platform's ad SDK module offers to PlatformManager.
 */
public interface PlatformCommon {
    void onPause(Activity activity);

    void onResume(Activity activity);

    void initSDK(ViewGroup adSplashContentFrameLayout, SfAdConfig config, Activity activity, SfAdInitListener sfAdInitListener);

    void showVideoAd(Activity activity, String adKey, SfRewardVideoListener sfVideoListener);

    void initVideoAd(Activity activity, Map<String, String> adMap, boolean needVideo);

    void showInsertAd(Activity activity, String idStr);

    void initInsertAd(ViewGroup adSplashContentFrameLayout, Map<String, String> adMap, Activity activity, SfInsertAdListener sfInsertAdlistener);

    void initBanner(ViewGroup container, String adUnitId, boolean isLow, boolean isTop, Integer top, Integer bottom, Activity activity, SfBannerListener sfBannerListener);

    void loadBanner(Activity activity, ViewGroup container);

    void showExistBanner();

    void hideBanner();

    /**
     * Takes the Application rather than an Activity, so it needs no window or view to run.
     */
    void initDanJiSdk(Application application, SfAdConfig config, SfAdInitListener listener);

    void onDestory(Activity activity);

    void destroyAd();

    void requestPermission(Activity activity);

    void exit(Activity activity);

    void Login(Context context);

    void GetVerifiedInfo();

    void jumpLeisureSubject();

    String initFloatIconAd(Activity activity, String idStr);

    void showFloatIconAd(Activity activity);

    void hideFloatIconAd();

    void initNativeExpress(Activity activity, ViewGroup viewGroup, String idStr);

    void showNativeExpress(Activity activity);

    void hideNativeExpress();

    void resizeBanner(int top, int right, int left, int bottom);
}
