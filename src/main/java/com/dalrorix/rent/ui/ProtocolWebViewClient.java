/*
 * WebView client for ProtocolActivity that loads each requested URL in the same WebView; returning
 * true tells the WebView that this client has handled the navigation.
 */
package com.dalrorix.rent.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProtocolWebViewClient extends WebViewClient
{
    final ProtocolActivity activity;

    ProtocolWebViewClient(ProtocolActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }
}
