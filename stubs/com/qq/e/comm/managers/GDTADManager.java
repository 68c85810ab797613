/* Stand-in for the GDT ad SDK, not the real one: only what this project calls. */
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTADManager {
    private static final GDTADManager instance = new GDTADManager();

    public static GDTADManager getInstance() {
        return instance;
    }

    public void initWith(Context context, String appId) {
        Log.d("GDTADManager", "init with app id " + appId);
    }
}
