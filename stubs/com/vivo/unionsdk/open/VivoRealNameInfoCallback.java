/* Stand-in for the vivo union SDK (sign-in and exit), not the real one: only what this project calls. */
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean realName, int age);

    void onGetRealNameInfoFailed();
}
