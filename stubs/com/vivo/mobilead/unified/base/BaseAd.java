/* Stand-in for the vivo ad SDK, not the real one: only what this project calls. */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * What the stand-in ad types share: a load that reports on the main looper, ready for a non-empty
 * position id and failed for an empty or null one, and a destroy after which nothing is shown.
 */
public abstract class BaseAd {
    protected final Activity activity;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean ready;
    protected boolean destroyed;
    private final String positionId;

    protected BaseAd(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.positionId = adParams.getPositionId();
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (positionId == null || positionId.isEmpty()) {
                onFailed(new VivoAdError(402, "empty position id"));
            } else {
                ready = true;
                onReady();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    protected boolean canShow() {
        return ready && !destroyed;
    }

    /** A plain block of colour in place of the ad's creative. */
    protected View adView(int color, int minWidth, int minHeight) {
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setMinimumWidth(minWidth);
        view.setMinimumHeight(minHeight);
        return view;
    }

    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);
}
