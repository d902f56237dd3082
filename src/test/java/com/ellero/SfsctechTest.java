/*
 * Drives a Cordova plugin through a real PluginManager. The manager is built from the feature
 * entries parsed out of plugin.xml and uses a mocked web view. Each test runs an action with a
 * JSON argument string under a fresh callback id, then captures the single PluginResult sent for
 * that id to check its status and message. Robolectric shadows supply the activity, locale,
 * package manager and toasts that the plugin reacts to.
 */
package com.ellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.util.Xml;

import java.io.FileReader;
import java.util.Locale;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

/** Calls the plugin the way Cordova's JS bridge does, through the feature that plugin.xml registers. */
@RunWith(RobolectricTestRunner.class)
public class SfsctechTest {
    /**
     * Every result the plugin returns reaches JS through sendPluginResult, so this mock is where
     * the tests read results.
     */
    private final CordovaWebView webView = mock(CordovaWebView.class);
    private Activity activity;
    private PluginManager pluginManager;
    /**
     * Counter that keeps callback ids unique within a test, because result() expects exactly one
     * send per id.
     */
    private int calls;

    @Before
    public void setUp() throws Exception {
        XmlPullParser xml = Xml.newPullParser();
        // The path is relative, so the tests must run with plugin.xml in the working directory.
        xml.setInput(new FileReader("plugin.xml"));
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(xml);
        // A real Robolectric activity lets CordovaInterfaceImpl start activities and show toasts
        // that the shadows can record.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pluginManager = new PluginManager(webView, new CordovaInterfaceImpl(activity), parser.getPluginEntries());
    }

    private String exec(String action, String args) {
        // The first call gives "sfsctech1", the second "sfsctech2", and so on.
        String callbackId = "sfsctech" + ++calls;
        pluginManager.exec("sfsctech", action, callbackId, args);
        return callbackId;
    }

    private PluginResult result(String callbackId) {
        ArgumentCaptor<PluginResult> captor = ArgumentCaptor.forClass(PluginResult.class);
        // verify defaults to times(1), so this fails if the id received no result or more than
        // one.
        verify(webView).sendPluginResult(captor.capture(), eq(callbackId));
        return captor.getValue();
    }

    private void assertResult(PluginResult.Status status, String message, String callbackId) {
        PluginResult result = result(callbackId);
        // getStatus returns an int, so the expected enum is compared by ordinal.
        assertEquals(status.ordinal(), result.getStatus());
        assertEquals(message, result.getStrMessage());
    }

    @Test
    public void coolMethodAndNeedUpdateEchoNonEmptyText() {
        for (String action : new String[] {"coolMethod", "needUpdate"}) {
            assertResult(PluginResult.Status.OK, "hello", exec(action, "[\"hello\"]"));
            // The array has one element, but an empty string is still rejected with an error
            // result.
            assertResult(PluginResult.Status.ERROR, "Expected one non-empty string argument.", exec(action, "[\"\"]"));
        }
    }

    @Test
    public void getSysLangTellsChineseFromOthers() {
        Locale saved = Locale.getDefault();
        try {
            // The default locale is JVM-wide, so each case sets it and the finally block restores
            // it for other tests.
            Locale.setDefault(Locale.CHINA);
            assertResult(PluginResult.Status.OK, "0", exec("getSysLang", "[\"\"]"));
            Locale.setDefault(Locale.FRANCE);
            assertResult(PluginResult.Status.OK, "1", exec("getSysLang", "[\"\"]"));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void callAppStartsAnInstalledAppOrToasts() {
        ComponentName main = new ComponentName("com.example.other", "com.example.other.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registering a MAIN/LAUNCHER filter for this activity is what lets
        // getLaunchIntentForPackage find a launch intent for the package.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        assertEquals(PluginResult.Status.OK.ordinal(), result(exec("callApp", "[\"com.example.other\"]")).getStatus());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // filterEquals compares action, data, type, package, component and categories, not extras.
        assertTrue(started.filterEquals(activity.getPackageManager().getLaunchIntentForPackage("com.example.other")));

        assertResult(PluginResult.Status.ERROR, "You have not installed this app", exec("callApp", "[\"com.example.missing\"]"));
        assertEquals("You have not installed this app", ShadowToast.getTextOfLatestToast());
        // null shows that no activity was started for the missing package.
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo noLauncher = new PackageInfo();
        noLauncher.packageName = "com.example.service";
        // This package is installed but has no launcher activity, which leads to the separate
        // "cannot be started" error.
        packages.installPackage(noLauncher);
        assertResult(PluginResult.Status.ERROR, "This app cannot be started", exec("callApp", "[\"com.example.service\"]"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void hostAnswersUnknownActionAndMissingArgument() {
        // PluginManager sends INVALID_ACTION when the plugin's execute returns false, and
        // JSON_EXCEPTION when execute throws JSONException, as reading a first argument from "[]"
        // does.
        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(), result(exec("noSuchAction", "[\"x\"]")).getStatus());
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), result(exec("coolMethod", "[]")).getStatus());
    }
}
