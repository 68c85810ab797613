/* Stand-in for the vivo ad SDK, not the real one: only what this project calls. */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View view);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();

    void onAdClick();

    void onAdShow();
}
