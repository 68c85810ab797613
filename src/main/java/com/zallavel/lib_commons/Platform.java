/*
 * SfAdConfig.currentPlatform holds whichever of these constants the build targets.
 */
package com.zallavel.lib_commons;

/**
 * The platforms PlatformManager can build an implementation for.
 */
public enum Platform {
    _233, _4399, XIAOMI, VIVO, OPPO, BYTEDANCE, OHAYOO
}
