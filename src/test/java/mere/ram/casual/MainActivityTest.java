/*
 * Robolectric tests for MainActivity: one starts it with a WebView package registered and checks
 * the loaded URL, the other checks the name, title and launch theme.
 */
package mere.ram.casual;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsTheApp() {
        // Registers a package as the current WebView provider before the activity exists, so the
        // shadow reports one when the page loads.
        var webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        assertEquals("https://localhost", Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl());
    }

    @Test
    public void resourcesAreAtTheirIds() {
        // Runs no lifecycle callback, so these checks don't depend on onCreate.
        var activity = Robolectric.buildActivity(MainActivity.class).get();
        assertEquals("Casual", activity.getString(R.string.app_name));
        assertEquals(activity.getString(R.string.title_activity_main), activity.getTitle());
        assertEquals(R.style.AppTheme_NoActionBarLaunch, activity.getThemeResId());
    }
}
