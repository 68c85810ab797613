/* Stand-in for the vivo ad SDK, not the real one: only what this project calls. */
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdClose(VivoNativeExpressView nativeExpressAd);

    void onAdClick(VivoNativeExpressView nativeExpressAd);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdReady(VivoNativeExpressView nativeExpressAd);

    void onAdShow(VivoNativeExpressView nativeExpressAd);
}
