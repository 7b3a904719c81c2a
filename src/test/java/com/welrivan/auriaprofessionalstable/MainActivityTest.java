/*
 * Checks under Robolectric that launching the activity points its bridge web view at the local
 * origin, and that the bundled web app's index page is packaged as an asset.
 */
package com.welrivan.auriaprofessionalstable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.getcapacitor.AndroidProtocolHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledWebApp() throws Exception {
        // Registers a WebView provider package before the activity is built, so any lookup of the
        // current WebView package during setup finds one.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setupActivity drives the activity through create, start and resume, so the bridge exists
        // afterwards.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Reads the page through the same asset handler and expects a heading tag.
        assertTrue(new String(new AndroidProtocolHandler(activity).openAsset("public/index.html").readAllBytes()).contains("<h1>"));
    }
}
