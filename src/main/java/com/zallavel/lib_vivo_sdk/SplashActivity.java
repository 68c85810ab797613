/*
 * Fills the screen with an empty FrameLayout and requests the Vivo splash ad with the static
 * config's splash id. The ad's view goes into that layout when it is ready. A failed load and the
 * end of the ad's display time both call goGame.
 */
package com.zallavel.lib_vivo_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.zallavel.lib_commons.SfAdConfig;

import org.cocos2dx.javascript.AppActivity;

/**
 * Launcher: shows the Vivo splash ad, then opens the game and finishes, also when the ad fails.
 * sfAdConfig is set by the application before this starts.
 */
public class SplashActivity extends Activity {
    /**
     * Static and read in onCreate, so a null config at that point throws NullPointerException when
     * the splash id is read.
     */
    public static SfAdConfig sfAdConfig;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        AdParams adParams = new AdParams.Builder(sfAdConfig.splashId).build();
        new UnifiedVivoSplashAd(this, adParams, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(View view) {
                // The ad's view is added to the layout set as content above, which is the only
                // thing on this screen.
                container.addView(view);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("---", "------splash onAdFailed: " + vivoAdError);
                // A failure moves straight on to the game, so a missing ad never holds up the
                // launch.
                goGame();
            }

            @Override
            public void onAdTimeOver() {
                goGame();
            }
        }).loadAd();
    }

    private void goGame() {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in the game does not
        // return to it.
        finish();
    }
}
