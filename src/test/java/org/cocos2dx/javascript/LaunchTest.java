/*
 * A Robolectric test that starts the app through Start.launch, as Android would, and checks what
 * AppActivity set up. It checks the static fields AppActivity filled in and that both SDK
 * start-ups logged success. The logged helpers are also imported by SdkManagerTest.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSplashHandsOverToTheGameWithTheSdksStarted() throws Exception {
        AppActivity game = Start.launch().get();

        assertSame(game, SdkManager.appActivity);
        assertSame(RuntimeEnvironment.getApplication(), SdkManager.application);
        assertSame(game, PlatformManager.activity);
        assertNotNull(PlatformManager.viewGroup);
        assertTrue(logged("init DanJiSDK success"));
        assertTrue(logged("init SDK success"));
    }

    /**
     * Matches a substring of any logged message, whatever its tag.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
