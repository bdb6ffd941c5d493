/*
 * Checks that WebViewActivity loads the page named by its "Url" extra, expecting its WebView as
 * the first child of the content frame, that is, as the root of its content view.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void showsThePageOfTheUrlExtra() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("Url", "https://vtop.example/");
        WebViewActivity activity = launch(WebViewActivity.class, intent);
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // getLastLoadedUrl reports only the latest loadUrl call, so a later load of another page
        // would fail this.
        assertEquals("https://vtop.example/", shadowOf(webView).getLastLoadedUrl());
    }
}
