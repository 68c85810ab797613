/*
 * An eager singleton that passes setup, events and pause/resume straight to Umeng's static
 * UMConfigure and MobclickAgent calls, holding no state of its own. Call init before the other
 * methods, so that Umeng is configured when events arrive.
 */
package com.zallavel.lib_umeng_sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the game's analytics calls on to Umeng.
 */
public class UmengSDKManager {
    private static final UmengSDKManager instance = new UmengSDKManager();

    public static UmengSDKManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
    }

    public void onEventObject(Context context, String eventId, Map<String, String> map) {
        // Copies the map into a Map<String, Object> because MobclickAgent.onEventObject takes
        // object values; a null map throws NullPointerException from the HashMap constructor.
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>(map));
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
