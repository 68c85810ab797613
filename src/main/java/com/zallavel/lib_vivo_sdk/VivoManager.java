/*
 * Adapts the Vivo ad and union SDKs to the PlatformCommon interface, so shared code can start the
 * SDK, show rewarded video, interstitial, banner, floating icon and native express ads, and run
 * the exit dialog. Each ad kind keeps its own fields. Rewarded video reads an id map set by
 * initVideoAd and a completion flag checked on close. Interstitials are created and loaded per key
 * up front, then shown by key. Banner and native express ads wrap the SDK view in layouts that are
 * attached to the host ViewGroup when the SDK reports ready, and are then toggled by visibility.
 * Each init call must come before the matching show call, because the show methods read the fields
 * and maps that init fills.
 */
package com.zallavel.lib_vivo_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.qq.e.comm.managers.GDTADManager;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.HashMap;
import java.util.Map;

public class VivoManager implements PlatformCommon {
    /**
     * Set to true only by onVideoCompletion. onAdClose grants the reward only while it is true and
     * then clears it, so a close without a finished video gives no reward. A load failure also
     * clears it.
     */
    private boolean isFinishedVideo = false;
    private String videoID;
    private Map<String, String> vivoVideoAdMap = new HashMap<>();
    /**
     * Filled by initInsertAd with ads that are already loading, keyed by the caller's key. A
     * duplicate key replaces the earlier ad in the map.
     */
    private Map<String, UnifiedVivoInterstitialAd> vivoInterstitialAdMap = new HashMap<>();
    private UnifiedVivoBannerAd mUnifiedVivoBannerAd;
    /**
     * Wrapper whose visibility is the banner's shown or hidden state. A new one is created on
     * every initBanner call.
     */
    private RelativeLayout mContainer;
    private UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    private UnifiedVivoNativeExpressAd unifiedVivoNativeExpressAd;
    private UnifiedVivoRewardVideoAd unifiedVivoRewardVideoAd;
    private Activity activity;
    private boolean isShowFloatIconAD = false;
    private boolean isShowFloatNativeAd = false;
    /**
     * Kept so that showFloatIconAd can rebuild the icon ad after hideFloatIconAd or onAdClose has
     * destroyed it and nulled the field.
     */
    private String iconAdId;
    /**
     * Used as the show position when the icon ad becomes ready. Nothing in this class changes
     * these from 0.
     */
    private int iconAdX = 0;
    private int iconAdY = 0;
    private VivoNativeExpressView nativeExpressView;
    /**
     * FrameLayout that holds the native express view. It is created in initNativeExpress and added
     * to the host ViewGroup the first time an ad is ready.
     */
    private FrameLayout container;

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    /**
     * Starts ad SDK init asynchronously and reports its outcome to sfAdInitListener from the
     * callback. The log switch, hot splash with config.splashId, real-name query and navigation
     * bar call that follow run at once, without waiting for init to finish.
     */
    @Override
    public void initSDK(ViewGroup adSplashContentFrameLayout, SfAdConfig config, Activity activity, SfAdInitListener sfAdInitListener) {
        VivoAdManager.getInstance().init(activity.getApplication(), config.appId, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("----------", "-------------suceess---------------");
                sfAdInitListener.onSucceed();
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.d("----------", "------------failed: " + vivoAdError.toString());
                sfAdInitListener.onFailed(vivoAdError.toString());
            }
        });

        //初始化打印log
        VOpenLog.setEnableLog(config.isDebug);
        //启动广告，例如开屏广告
        VivoAdManager.getInstance().enableHotSplash(activity.getApplication(), config.splashId, 1);
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean realName, int age) {

            }

            @Override
            public void onGetRealNameInfoFailed() {

            }
        });
        VivoAdManager.getInstance().repairNavigationBar(config.isDebug);
    }

    /**
     * Each call builds a new reward ad, replacing the field, then wires its listeners and starts
     * loading, so one call covers both load and show. The flow is loadAd, then onAdReady, which
     * posts showAd and reports loaded, then onVideoCompletion sets the flag, then onAdClose
     * reports the reward.
     */
    @Override
    public void showVideoAd(Activity activity, String adKey, SfRewardVideoListener sfVideoListener) {
        Log.d(":----", "-------showVideoAd-ddd--");

        // adKey is the caller's key into the map from initVideoAd, and the mapped value is the Vivo
        // position id. A key that is not in the map gives null here.
        AdParams.Builder builder = new AdParams.Builder(vivoVideoAdMap.get(adKey));
        unifiedVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(":----", "-------onAdFailed2---" + vivoAdError);
                isFinishedVideo = false;
                sfVideoListener.onVideoAdFailed(vivoAdError.getMsg());
            }

            @Override
            public void onAdReady() {
                // Handler() binds to the looper of the thread running onAdReady. Because of the 50
                // ms delay, onVideoAdLoaded below is reported before showAd runs. The field is
                // read when the Runnable runs, so if a later showVideoAd call has replaced it in
                // that window, the newer ad is the one shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (unifiedVivoRewardVideoAd != null) {
                            unifiedVivoRewardVideoAd.showAd(activity);
                        }
                    }
                }, 50L);
                sfVideoListener.onVideoAdLoaded();
            }

            @Override
            public void onAdClick() {

            }

            // A close is the only path to onVideoAdReward. Closing before completion clears
            // nothing and sends the listener nothing.
            @Override
            public void onAdClose() {
                if (isFinishedVideo) {
                    isFinishedVideo = false;
                    sfVideoListener.onVideoAdReward();

                }

            }


            @Override
            public void onRewardVerify() {

            }
        });

        unifiedVivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            // Playback errors go to the same onVideoAdFailed as load errors, so a caller can get a
            // failure after it has already been told onVideoAdLoaded.
            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.d(":----", "-------onVideoError---" + vivoAdError);
                sfVideoListener.onVideoAdFailed(vivoAdError.getMsg());
            }

            @Override
            public void onVideoCompletion() {
                isFinishedVideo = true;

            }

            @Override
            public void onVideoCached() {

            }
        });
        if (unifiedVivoRewardVideoAd != null) {
            unifiedVivoRewardVideoAd.loadAd();
        }
    }

    @Override
    public void initVideoAd(Activity activity, Map<String, String> adMap, boolean needVideo) {
        // Stores the caller's map reference, not a copy, so later changes the caller makes to that
        // map affect showVideoAd lookups. needVideo is not read.
        vivoVideoAdMap = adMap;
    }

    /**
     * Shows the ad preloaded under idStr in initInsertAd. A key that was never loaded, or a call
     * made before init, does nothing and tells no listener.
     */
    @Override
    public void showInsertAd(Activity activity, String idStr) {
        UnifiedVivoInterstitialAd unifiedVivoInterstitialAd = vivoInterstitialAdMap.get(idStr);
        if (unifiedVivoInterstitialAd != null) {
            unifiedVivoInterstitialAd.showAd();
        }

    }

    /**
     * For each entry, the value is used as the position id. The ad starts loading at once and is
     * stored under the entry's key for showInsertAd. Only failures reach sfInsertAdlistener,
     * because the ready, click, close and show callbacks are empty.
     */
    @Override
    public void initInsertAd(ViewGroup adSplashContentFrameLayout, Map<String, String> adMap, Activity activity, SfInsertAdListener sfInsertAdlistener) {
        for (Map.Entry<String, String> entry : adMap.entrySet()) {
            // 设置广告参数
            AdParams.Builder builder = new AdParams.Builder(entry.getValue());
            UnifiedVivoInterstitialAd unifiedVivoInterstitialAd
                    = new UnifiedVivoInterstitialAd(activity, builder.build(), new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady(boolean z) {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    Log.d("---", "--------errorad-----" + vivoAdError);
                    sfInsertAdlistener.onFailed(vivoAdError.getMsg());
                }

                @Override
                public void onAdShow() {
                }
            });
            unifiedVivoInterstitialAd.loadAd();
            vivoInterstitialAdMap.put(entry.getKey(), unifiedVivoInterstitialAd);
        }
    }


    /**
     * Builds the view tree container > mContainer (full width, hidden) > bannerLayout (aligned to
     * the top or bottom with margins) > banner view, centred horizontally. The SDK is asked to
     * refresh every 30 seconds. isLow is not read.
     */
    @Override
    public void initBanner(ViewGroup container, String adUnitId, boolean isLow, boolean isTop, Integer top, Integer bottom, Activity activity, SfBannerListener sfBannerListener) {
        AdParams.Builder builder = new AdParams.Builder(adUnitId);
        builder.setRefreshIntervalSeconds(30);
        ViewGroup bannerLayout = new RelativeLayout(activity);
        // mContainer exists before any ad is ready, so the show and hide calls can toggle it
        // early. It starts GONE and is only attached in onAdReady, which keeps a show requested
        // before then.
        mContainer = new RelativeLayout(activity);
        mContainer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams fLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // isTop picks which parent edge the banner row sticks to. For example, isTop false with
        // bottom 100 places the row 100 px above mContainer's bottom edge. A null top or bottom
        // leaves that margin at 0.
        fLayout.addRule(isTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        RelativeLayout.LayoutParams bannerLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (bottom != null) {
            fLayout.bottomMargin = bottom;
        }
        if (top != null) {
            fLayout.topMargin = top;
        }
        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(activity, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(@NonNull View view) {
                // The banner is added inside mContainer, which stays hidden until loadBanner or
                // showExistBanner makes it visible, before or after this call.
                if (view != null) {
                    bannerLayout.addView(view, bannerLayoutParam);
                    mContainer.addView(bannerLayout, fLayout);
                    container.addView(mContainer);

                }
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                sfBannerListener.onBannerFailed(vivoAdError.getMsg());
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }
        });
        mUnifiedVivoBannerAd.loadAd();
    }

    /**
     * Loads nothing. Like showExistBanner, it only makes the banner wrapper visible, and both
     * arguments go unused.
     */
    @Override
    public void loadBanner(Activity activity, ViewGroup container) {
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showExistBanner() {
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the wrapper. The banner ad is not destroyed, so showExistBanner can bring the
     * same banner back.
     */
    @Override
    public void hideBanner() {
        if (mContainer != null) {
            mContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the union SDK and GDTADManager with the same appId, then reports success
     * synchronously. Nothing here waits for or checks the result of either call.
     */
    @Override
    public void initDanJiSdk(Application application, SfAdConfig config, SfAdInitListener listener) {
        VivoUnionSDK.initSdk(application, config.appId, config.isDebug);
        GDTADManager.getInstance().initWith(application, config.appId);
        listener.onSucceed();
    }

    /**
     * Destroys only the banner ad. The field and mContainer are kept, so the show and hide calls
     * still toggle the now-empty wrapper.
     */
    @Override
    public void onDestory(Activity activity) {
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
        }
    }

    @Override
    public void destroyAd() {
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
        }
    }

    @Override
    public void requestPermission(Activity activity) {

    }

    /**
     * Opens the SDK's exit dialog. The activity is finished only on confirm, and cancel leaves it
     * running.
     */
    @Override
    public void exit(Activity activity) {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                activity.finish();
            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    @Override
    public void Login(Context context) {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    /**
     * Records the position id and then creates and loads the icon ad. The ad shows itself from
     * onAdReady at (iconAdX, iconAdY), so no separate show call is needed. Returns the same id it
     * was given.
     */
    @Override
    public String initFloatIconAd(Activity activity, String idStr) {
        iconAdId = idStr;
        //漂浮iconAd广告位id
        AdParams iconAdParams = new AdParams.Builder(idStr).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, iconAdParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                isShowFloatIconAD = true;
                if (unifiedVivoFloaticonAd != null) {
                    unifiedVivoFloaticonAd.showAd(activity, iconAdX, iconAdY);
                }
            }

            // Destroying and nulling the field here makes the next showFloatIconAd rebuild the ad
            // from iconAdId.
            @Override
            public void onAdClose() {
                isShowFloatIconAD = false;
                if (unifiedVivoFloaticonAd != null) {
                    unifiedVivoFloaticonAd.destroy();
                    unifiedVivoFloaticonAd = null;
                }
            }

            @Override
            public void onAdShow() {
                isShowFloatIconAD = true;

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                isShowFloatIconAD = false;
                Log.d("--initFloatIconAd---", "onAdFailed: " + vivoAdError.toString());
            }
        });
        unifiedVivoFloaticonAd.loadAd();
        return iconAdId;
    }

    /**
     * If hide or close has destroyed the icon ad, this first rebuilds it through initFloatIconAd,
     * which also shows it once ready. showAd is then called on whichever object the field now
     * holds.
     */
    @Override
    public void showFloatIconAd(Activity activity) {
        if (unifiedVivoFloaticonAd == null) {
            initFloatIconAd(activity, iconAdId);
        }
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.showAd(activity);
        }
    }

    /**
     * Destroys the ad rather than hiding it, so the next showFloatIconAd has to load a new one.
     */
    @Override
    public void hideFloatIconAd() {
        if (unifiedVivoFloaticonAd != null) {
            isShowFloatIconAD = false;
            unifiedVivoFloaticonAd.destroy();
            unifiedVivoFloaticonAd = null;
        }
    }

    /**
     * Only builds the ad, with a 240 by 180 template and a fresh container. Loading waits for
     * showNativeExpress. viewGroup is captured and used later, when the ad is ready.
     */
    @Override
    public void initNativeExpress(Activity activity, ViewGroup viewGroup, String idStr) {
        AdParams.Builder builder = new AdParams.Builder(idStr);
        builder.setNativeExpressWidth(240); //设置广告模板的宽高
        builder.setNativeExpressHegiht(180);
        container = new FrameLayout(activity);
        RelativeLayout.LayoutParams fLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 180 on the left and right, and 2000 down from the container's
        // top.
        fLayout.setMargins(180, 2000, 180, 0);
        unifiedVivoNativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            // Empties the container and destroys the last view kept from onAdReady. The container
            // stays attached and keeps its visibility.
            @Override
            public void onAdClose(VivoNativeExpressView nativeExpressAd) {
                container.removeAllViews();
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                }
            }

            @Override
            public void onAdClick(VivoNativeExpressView nativeExpressAd) {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                isShowFloatNativeAd = false;
                Log.d("--initNativeExpress---", "onAdFailed: " + vivoAdError.toString());
            }

            // Clears any earlier view before adding the new one, and keeps it for destroy on
            // close. The getParent check means that loading again on each showNativeExpress call
            // adds the container to viewGroup only once.
            @Override
            public void onAdReady(VivoNativeExpressView nativeExpressAd) {
                container.removeAllViews();
                nativeExpressView = nativeExpressAd;
                container.addView(nativeExpressAd, fLayout);
                if (container.getParent() == null) {
                    viewGroup.addView(container);
                }
            }

            @Override
            public void onAdShow(VivoNativeExpressView nativeExpressAd) {
                isShowFloatNativeAd = true;
            }
        });
    }

    /**
     * Must follow initNativeExpress, because the ad object is used without a null check. Each call
     * starts a new load, and the view appears when onAdReady fires. Visibility is restored at
     * once, undoing an earlier hideNativeExpress.
     */
    @Override
    public void showNativeExpress(Activity activity) {
        unifiedVivoNativeExpressAd.loadAd();
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the container. The current view stays until the next onAdReady replaces it or
     * onAdClose destroys it.
     */
    @Override
    public void hideNativeExpress() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing here. The banner's margins are fixed when initBanner runs.
     */
    @Override
    public void resizeBanner(int top, int right, int left, int bottom) {

    }
}
