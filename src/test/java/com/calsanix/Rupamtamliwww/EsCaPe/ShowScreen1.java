/*
 * Prints, without asserting anything, what a started Screen1 shows: its title, whether the title
 * bar is shown, the web view's URL and the log lines of the service components. idle runs first so
 * the ads shown after their posted AdLoaded events are already in the log.
 */
package com.calsanix.Rupamtamliwww.EsCaPe;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The README's start command: starts Screen1 as Android does and prints what the started screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen1 {
    /**
     * Only log entries with one of these tags are printed, in logging order; entries with any
     * other tag are skipped.
     */
    static final List<String> STAND_INS = List.of("OneSignalPush", "PushNotification", "AdMobInterstitial",
            "RewardedVideo");

    @Test
    public void show() {
        Screen1 screen = Screen1Test.start();
        Screen1Test.idle();
        System.out.println("Title: " + screen.getTitle() + ", title bar "
                + (screen.getActionBar().isShowing() ? "shown" : "hidden"));
        System.out.println("Web view: " + Screen1Test.webView(screen).getUrl());
        ShadowLog.getLogs().stream().filter(item -> STAND_INS.contains(item.tag))
                .forEach(item -> System.out.println(item.tag + ": " + item.msg));
    }
}
