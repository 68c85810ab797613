/*
 * Holds the string names of the two custom permissions declared under this app's package.
 */
package com.zallavel.xjzqg.vivo;

public final class Manifest {
    public static final class permission {
        public static final String KW_SDK_BROADCAST = "com.zallavel.xjzqg.vivo.permission.KW_SDK_BROADCAST";
        public static final String TT_PANGOLIN = "com.zallavel.xjzqg.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
