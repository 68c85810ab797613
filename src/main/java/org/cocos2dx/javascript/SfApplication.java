/*
 * On process start, records the application context, initializes Umeng and builds the SfAdConfig
 * that selects the VIVO platform with this app's ids. It then shares that same config object with
 * SplashActivity. This must run before any PlatformManager call, because getInstance reads
 * currentPlatform.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.umeng.commonsdk.UMConfigure;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_vivo_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

public class SfApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        SdkManager.context = this;
        SdkManager.initUMengSdk(this, "YOUR_UMENG_APP_KEY", "android_Vivo",
                UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformManager.sfAdConfig = new SfAdConfig();
        // Makes PlatformManager.getInstance load the VIVO implementation class.
        PlatformManager.sfAdConfig.currentPlatform = Platform.VIVO;
        PlatformManager.sfAdConfig.appId = "YOUR_VIVO_APP_ID";
        PlatformManager.sfAdConfig.appKey = "YOUR_VIVO_APP_KEY";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.appSecret = "YOUR_VIVO_APP_SECRET";
        PlatformManager.sfAdConfig.bannerId = "YOUR_BANNER_AD_ID";
        PlatformManager.sfAdConfig.splashId = "YOUR_SPLASH_AD_ID";
        PlatformManager.sfAdConfig.appName = "小鸡真奇怪";
        // Shares the same object rather than a copy, so later changes to the config are seen by
        // both.
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in the secondary dex files can be loaded
        // before onCreate runs.
        MultiDex.install(this);
    }
}
