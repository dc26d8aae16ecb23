// Stand-in for the builder's component runtime: WebViewer, over a real android.webkit.WebView
// added to the screen, which runs the pages' scripts and follows their links itself.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer implements Component {
    private final WebView webView;

    public WebViewer(Form container) {
        webView = new WebView(container);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        container.$add(webView);
    }

    /** The page the viewer starts at: loaded when it is set. */
    public void HomeUrl(String url) {
        webView.loadUrl(url);
    }

    public void ZoomEnabled(boolean enabled) {
        webView.getSettings().setSupportZoom(enabled);
        webView.getSettings().setBuiltInZoomControls(enabled);
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }

    public boolean CanGoBack() {
        return webView.canGoBack();
    }

    public void GoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public void GoForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }
}
