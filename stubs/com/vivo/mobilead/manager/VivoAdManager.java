/* Stand-in for the vivo ad SDK, not the real one: only what this project calls. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Reports on the main looper: success for a non-empty app id, failure for an empty one. */
    public void init(Application application, String appId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.failed(new VivoAdError(401, "empty app id"));
            } else {
                callback.suceess();
            }
        });
    }

    public void enableHotSplash(Application application, String splashId, int orientation) {
        Log.d(TAG, "hot splash enabled: " + splashId);
    }

    public void repairNavigationBar(boolean repair) {
        Log.d(TAG, "navigation bar repaired");
    }
}
