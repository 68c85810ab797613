/* Stand-in for the vivo union SDK (sign-in and exit), not the real one: only what this project calls. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {
    /**
     * Only logs here and ignores the context and the debug flag, while the real SDK initializes
     * its services.
     */
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.d("VivoUnionSDK", "init with app id " + appId);
    }

    /** No account is signed in here, so the real-name query always fails. */
    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        Log.d("VivoUnionSDK", "real-name info asked");
        new Handler(Looper.getMainLooper()).post(callback::onGetRealNameInfoFailed);
    }

    /** A plain two-button exit dialog. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
