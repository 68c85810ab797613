/*
 * A plain mutable holder read by the splash screen and the platform modules; every field stays
 * null or false until the application fills it.
 */
package com.zallavel.lib_commons;

/**
 * The ad and app settings of one platform, set once by the application.
 */
public class SfAdConfig {
    public Platform currentPlatform;
    public String appId;
    public String appKey;
    public String appSecret;
    public String appName;
    public String bannerId;
    public String splashId;
    public boolean isDebug;
}
