/*
 * Robolectric tests that start Screen1 as Android would and check it through what it leaves
 * behind: the bindings in its form environment, the real WebView and dialogs, and the log lines
 * written by the service components. The helpers start, idle, webView and log are shared with
 * ShowScreen1. Ad events are posted to the main looper, so tests about them call idle before they
 * assert. Tests that set static runtime state restore it, and the log is cleared before each test,
 * so counts such as a single PushNotification line hold only for the current test.
 */
package com.calsanix.Rupamtamliwww.EsCaPe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    static final String GAME_URL = "http://cdn.gameplayer.io/embed/576742227280298086/?ref=files.cdn.spilcloud.com";

    /**
     * ShadowLog keeps entries across tests; without this, exact-count assertions like
     * log("PushNotification").size() == 1 would also count earlier tests' lines.
     */
    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * setup() runs create, start and resume, so by the time this returns Form.onCreate has already
     * run $define and dispatched Initialize.
     */
    static Screen1 start() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /**
     * Runs the tasks posted to the main looper; the ad components raise AdLoaded and AdOpened
     * through posted tasks, so those handlers only run after this is called.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The content view's first child is the Form's vertical layout, and its first child is the
     * first view added through $add; this assumes that view is WebViewer1's WebView and throws
     * ClassCastException if it is not.
     */
    static WebView webView(Screen1 screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /**
     * Only the messages are kept, in the order they were logged, so callers can compare them with
     * List.of directly.
     */
    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static Object bound(Screen1 screen, String name) {
        return screen.lookupInFormEnvironment(SimpleSymbol.valueOf(name));
    }

    /** AppName set the title (not the label that Android gives the activity) and the title bar is hidden. */
    static void assertTitleSetAndBarHidden(Screen1 screen) throws Exception {
        String label = screen.getPackageManager().getActivityInfo(screen.getComponentName(), 0)
                .loadLabel(screen.getPackageManager()).toString();
        assertNotEquals(label, screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
    }

    @Test
    public void startCreatesTheComponentsAndSetsTheProperties() throws Exception {
        Screen1 screen = start();
        // The static Screen1 field must hold the same instance Android created, and each component
        // and handler must be bound in the form environment under its name, with handlers named
        // Component$Event.
        assertSame(screen, Screen1.Screen1);
        assertSame(screen, bound(screen, "Screen1"));
        assertSame(screen.WebViewer1, bound(screen, "WebViewer1"));
        assertSame(screen.RewardedVideo3, bound(screen, "RewardedVideo3"));
        assertSame(screen.Notifier1$AfterChoosing, bound(screen, "Notifier1$AfterChoosing"));
        // *the-null-value* goes into the global variable environment, not the form environment, so
        // this checks globalVarEnvironment.
        assertTrue(screen.globalVarEnvironment.isBound(SimpleSymbol.valueOf("*the-null-value*")));
        assertTitleSetAndBarHidden(screen);
        assertFalse(webView(screen).getSettings().supportZoom());
    }

    /** The game's page is plain http, runs scripts, and its links open in the web view. */
    @Test
    public void initializeGoesToTheGame() {
        Screen1 screen = start();
        WebView webView = webView(screen);
        assertEquals(GAME_URL, webView.getUrl());
        // The page is plain http, so the manifest must allow cleartext traffic or the WebView
        // would refuse it.
        assertTrue((screen.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Returning false means the client does not take the link over, so the WebView loads it
        // itself.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://a.test/"));
    }

    @Test
    public void turningTheDeviceKeepsTheScreenAndItsGame() {
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        Screen1 screen = controller.get();
        // Starting from a copy of the current configuration and swapping width and height makes
        // this both an orientation change and a screen-size change.
        Configuration turned = new Configuration(screen.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = turned.screenHeightDp;
        turned.screenHeightDp = screen.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(turned);
        // The same instance means the activity was not destroyed and recreated; the single
        // PushNotification line shows Initialize did not run again.
        assertSame(screen, controller.get());
        assertEquals(1, log("PushNotification").size());
    }

    @Test
    public void initializeSubscribesToPush() {
        start();
        assertEquals(List.of("Subscribed this device with AppId YOUR_ONESIGNAL_APP_ID"), log("OneSignalPush"));
        List<String> push = log("PushNotification");
        assertEquals(1, push.size());
        // Any topic without spaces is accepted; only the prefix and the fixed URL are pinned.
        assertTrue(push.get(0).matches("Subscribed this device to topic \\S+ at https://push-notifications\\.example/"));
    }

    @Test
    public void adEventsShowEachAdOnce() {
        Screen1 screen = start();
        // Before idle no AdLoaded has arrived; after it, ads 1 and 2 are shown and logged, while
        // ad 3 has been loaded but not shown.
        idle();
        assertEquals(List.of("Showing interstitial ad YOUR_INTERSTITIAL_1_AD_UNIT_ID",
                "Showing interstitial ad YOUR_INTERSTITIAL_2_AD_UNIT_ID"), log("AdMobInterstitial"));
        assertEquals(List.of("Showing rewarded video YOUR_REWARDED_VIDEO_1_AD_UNIT_ID",
                "Showing rewarded video YOUR_REWARDED_VIDEO_2_AD_UNIT_ID"), log("RewardedVideo"));
        // Clearing here means the next assertions see only what the back press caused, which is ad
        // 3 of each kind.
        ShadowLog.clear();
        screen.onBackPressed();
        idle();
        assertEquals(List.of("Showing interstitial ad YOUR_INTERSTITIAL_3_AD_UNIT_ID"), log("AdMobInterstitial"));
        assertEquals(List.of("Showing rewarded video YOUR_REWARDED_VIDEO_3_AD_UNIT_ID"), log("RewardedVideo"));
    }

    /** Starts the screen with the pages a and b visited. */
    static Screen1 startWithHistory() {
        Screen1 screen = start();
        shadowOf(webView(screen)).pushEntryToHistory("http://a.test/");
        shadowOf(webView(screen)).pushEntryToHistory("http://b.test/");
        return screen;
    }

    @Test
    public void backGoesBackInTheWebViewOrAsksToExit() {
        Screen1 screen = startWithHistory();
        // The WebView can go back, so the back press moves to a and no dialog opens.
        screen.onBackPressed();
        assertEquals("http://a.test/", webView(screen).getUrl());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // At a there is no earlier page, so this press opens the exit dialog instead.
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage());
        assertEquals("EXIT", shadowOf(dialog).getTitle());
        assertEquals("yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("no", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The neutral "Cancel" button appears only because the dialog was shown as cancelable.
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // Showing the dialog alone does not end the activity; only a choice can.
        assertFalse(screen.isFinishing());
    }

    /**
     * Two back presses from startWithHistory bring up the exit dialog; idle afterwards lets
     * anything the click posts run before the caller asserts.
     */
    static void choose(Screen1 screen, int button) {
        screen.onBackPressed();
        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void choosingNoGoesForward() {
        Screen1 screen = startWithHistory();
        choose(screen, AlertDialog.BUTTON_NEGATIVE);
        // Choosing "no" goes forward again from a to b, the last page visited.
        assertEquals("http://b.test/", webView(screen).getUrl());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void choosingYesClosesTheApplication() {
        Screen1 screen = startWithHistory();
        choose(screen, AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aHandlerCalledWithTheWrongArgumentsShowsARuntimeErrorThatEndsTheApp() {
        Screen1 screen = start();
        // AfterChoosing is sent without the choice its handler needs, so the handler does not run,
        // dispatchEvent returns false and a Runtime Error alert naming the handler is shown.
        assertFalse(EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle());
        assertTrue(shadowOf(alert).getMessage().toString().contains("Notifier1$AfterChoosing"));
        // The alert's single button ends the application.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnboundChoiceShowsAnUnboundVariableError() {
        Screen1 screen = start();
        // The choice passed is a java.lang.Package rather than a button text; the screen responds
        // with an Unbound Variable alert about $choice.
        EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", Object.class.getPackage());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unbound Variable", shadowOf(alert).getTitle());
        assertEquals("The variable $choice is not bound in the current context", shadowOf(alert).getMessage());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void anEventForAnUnboundNameIsDroppedAfterItsFirstDispatch() {
        Screen1 screen = start();
        // Ghost1 is registered for Initialize but is not yet bound in the form environment, so
        // this dispatch finds no handler.
        EventDispatcher.registerEventForDelegation(screen, "Ghost1", "Initialize");
        assertFalse(EventDispatcher.dispatchEvent(screen.Notifier1, "Initialize"));
        screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost1"), screen.Notifier1);
        screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost1$Initialize"), screen.Screen1$Initialize);
        // Ghost1 and its handler are now bound, yet dispatch still returns false: the registration
        // did not survive the first dispatch.
        assertFalse(EventDispatcher.dispatchEvent(screen.Notifier1, "Initialize"));
    }

    @Test
    public void sendErrorHandsTheTextToTheCompanionLink() {
        start().sendError(new IllegalStateException("broken"));
        // The message is the throwable's toString, class name and message, passed on to
        // RetValManager.
        assertEquals(List.of("Error for the companion: java.lang.IllegalStateException: broken"), log("RetValManager"));
    }

    @Test
    public void theLiveSetUpGivesTheSameScreen() throws Exception {
        // The repl flag is a static in runtime, so it is reset in finally; otherwise every later
        // test would start the screen in live mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Screen1 screen = start();
            assertSame(screen.WebViewer1, bound(screen, "WebViewer1"));
            assertSame(screen.PushNotification1, bound(screen, "PushNotification1"));
            assertSame(screen.Screen1$BackPressed, bound(screen, "Screen1$BackPressed"));
            assertTitleSetAndBarHidden(screen);
            assertEquals(GAME_URL, webView(screen).getUrl());
            assertEquals(1, log("PushNotification").size());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void theScreensProceduresRunTheirMembersAndCheckTheirArity() throws Throwable {
        Screen1 screen = start();
        SimpleSymbol name = SimpleSymbol.valueOf("Extra1");
        // Extra1 is unbound: the one-argument lookup returns FALSE, and the two-argument one
        // returns the default it was given.
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironmentProc.apply1(name));
        assertEquals("none", screen.lookupInFormEnvironmentProc.apply2(name, "none"));
        screen.addToFormEnvironmentProc.apply2(name, screen.Notifier1);
        assertEquals(Boolean.TRUE, screen.isBoundInFormEnvironmentProc.apply1(name));
        assertSame(screen.Notifier1, screen.lookupInFormEnvironmentProc.apply1(name));
        assertSame(screen.Screen1$Initialize, screen.lookupHandlerProc.apply2("Screen1", "Initialize"));
        // No selector has a three-argument case, so this call is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> screen.lookupInFormEnvironmentProc.apply3(name, 1, 2));
    }

    @Test
    public void aValueOfTheWrongTypeSignalsARuntimeError() {
        start();
        // The string "yes" cannot be coerced to boolean for ZoomEnabled, so setting the property
        // throws a YailRuntimeError of type "Bad argument".
        YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(
                SimpleSymbol.valueOf("WebViewer1"), SimpleSymbol.valueOf("ZoomEnabled"), "yes",
                SimpleSymbol.valueOf("boolean")));
        assertEquals("Bad argument", error.getErrorType());
    }

    @Test
    public void symbolAppendJoinsTheNames() throws Throwable {
        Object[] symbols = { SimpleSymbol.valueOf("a"), SimpleSymbol.valueOf("bc"), SimpleSymbol.valueOf("d") };
        // "a" + "bc" + "d" gives "abcd"; assertSame holds because SimpleSymbol.valueOf returns the
        // same symbol for the same name.
        assertSame(SimpleSymbol.valueOf("abcd"), Screen1.symbolAppend(symbols));
    }
}
