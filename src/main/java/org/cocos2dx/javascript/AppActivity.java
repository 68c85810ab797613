/*
 * Runs the SDK start-ups in a fixed order. The activity, application and game layout are handed
 * over first, then the stand-alone SDK starts and then the ad SDK. Pause and resume go through
 * SdkManager, while destroy and the back key go straight to PlatformManager.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: hands itself and its game layout to SdkManager and PlatformManager, starts
 * the SDKs and forwards its lifecycle and the back key.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        SdkManager.application = getApplication();
        PlatformManager.activity = this;
        // mFrameLayout is created by Cocos2dxActivity.onCreate, so this line has to stay after
        // super.onCreate or it would hand over null.
        PlatformManager.viewGroup = mFrameLayout;
        SdkManager.initDanJiSDK(getApplication());
        SdkManager.initSdk();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity and its layout still exist; the destroy
        // test shows the banner view being removed here.
        PlatformManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes the activity directly; the
        // tests show it finishes only when the exit dialog is confirmed.
        PlatformManager.exit();
    }
}
