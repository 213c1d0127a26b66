/*
 * Opens WebViewActivity under Robolectric with a "url" extra and checks the loaded URL, the shown
 * title, the browser intent and the back dialog, where ok only closes the dialog and cancel
 * finishes the activity.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.myapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String URL = "http://127.0.0.1/site/1";

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, already taken
     * through setup().
     */
    private final WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", URL))
            .setup().get();

    @Test
    public void loadsUrlShowsTitleAndOpensItInBrowser() {
        WebView webView = page.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        // Robolectric renders no page, so the test calls the registered WebChromeClient itself to
        // deliver a title.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Loan terms");
        assertEquals("Loan terms", ((TextView) page.findViewById(R.id.webview_layout_title)).getText().toString());

        page.findViewById(R.id.webview_layout_open_tv).performClick();
        // The shadow records the intent passed to startActivity without launching anything.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(URL, browser.getDataString());
    }

    @Test
    public void backAsksFirstAndLeavesOnlyThroughTheLeaveButton() {
        page.findViewById(R.id.webview_layout_back).performClick();
        // The dialog buttons are found through the activity, so they sit in its own view
        // hierarchy; the null check below means the ok click removed them.
        page.findViewById(R.id.webview_out_dialog_layout_ok).performClick();
        assertNull(page.findViewById(R.id.webview_out_dialog_layout_ok));
        assertFalse(page.isFinishing());

        // Back must add the dialog again, or the cancel lookup below would give null and the click
        // would throw.
        page.findViewById(R.id.webview_layout_back).performClick();
        page.findViewById(R.id.webview_out_dialog_layout_cancel).performClick();
        assertTrue(page.isFinishing());
    }
}
