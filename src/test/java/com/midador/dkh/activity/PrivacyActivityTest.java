/*
 * Tests PrivacyActivity, built once per test instance in a field initializer. tapLinks reads the
 * clickable spans of a text view, taps them in order of their start, and records each linked text
 * with the url of the WebViewActivity it starts, so a test can compare the whole list at once. The
 * tests cover the content links, agreeing, which stores consent under isDialog and opens
 * LoginActivity, and declining, which shows a dialog whose links, ok and cancel are each checked.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.StandIn;
import com.midador.dkh.util.CommUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity without
     * a Before method.
     */
    private final PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();

    /** Taps each link of the text in reading order; gives "linked text -> url of the started WebViewActivity". */
    private List<String> tapLinks(int textId) {
        View view = privacy.findViewById(textId);
        Spanned text = (Spanned) ((TextView) view).getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans promises no order, so sorting by start position makes the list follow reading
        // order, as the expected lists do.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        List<String> opened = new ArrayList<>();
        for (ClickableSpan span : spans) {
            span.onClick(view);
            // The intent is taken right after each tap, so each link is paired with the page it
            // opened and not with a later one.
            Intent next = shadowOf(privacy).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            opened.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))
                    + " -> " + next.getStringExtra("url"));
        }
        return opened;
    }

    @Test
    public void contentLinksOpenTheirPages() {
        assertEquals(List.of("《用户协议》 -> https://terms.example/user-agreement",
                        "《隐私政策》 -> https://terms.example/privacy-policy"),
                tapLinks(R.id.privacy_activity_layout_content));
    }

    @Test
    public void agreeStoresConsentAndOpensLogin() {
        privacy.findViewById(R.id.privacy_activity_layout_ok).performClick();

        assertEquals("yes", StandIn.prefs().getString("isDialog", null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void declineShowsDialogWhoseLinksOkAndCancelWork() {
        privacy.findViewById(R.id.privacy_activity_layout_cancel).performClick();
        // The dialog's links are expected to open the urls held in CommUtils rather than fixed
        // strings.
        assertEquals(List.of("《用户协议》 -> " + CommUtils.mServiceUrl, "《隐私政策》 -> " + CommUtils.mPrivacyUrl),
                tapLinks(R.id.splash_dialog_layout_content));

        privacy.findViewById(R.id.splash_dialog_layout_ok).performClick();
        // Ok closes the dialog, so its content view is no longer found, while the activity stays
        // and no consent is stored.
        assertNull(privacy.findViewById(R.id.splash_dialog_layout_content));
        assertFalse(privacy.isFinishing());
        assertNull(StandIn.prefs().getString("isDialog", null));

        // Declining again reopens the dialog, and its cancel then finishes the activity.
        privacy.findViewById(R.id.privacy_activity_layout_cancel).performClick();
        assertNotNull(privacy.findViewById(R.id.splash_dialog_layout_content));
        privacy.findViewById(R.id.splash_dialog_layout_cancel).performClick();
        assertTrue(privacy.isFinishing());
    }
}
