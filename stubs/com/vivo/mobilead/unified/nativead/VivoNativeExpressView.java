/* Stand-in for the vivo ad SDK, not the real one: only what this project calls. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.BaseAd;

/** A plain green block in place of the native ad's template. */
public class VivoNativeExpressView extends FrameLayout {
    public VivoNativeExpressView(Context context) {
        super(context);
        setBackgroundColor(Color.GREEN);
        setMinimumHeight(360);
    }

    public void destroy() {
        BaseAd.detach(this);
    }
}
