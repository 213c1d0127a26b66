/*
 * Submits feedback from FeedbackActivity while the saved token is one the LoanApiServer from
 * StandIn.start does not know, then checks that no advice was kept, that the login values in
 * StandIn.prefs were reset and that LoginActivity was started.
 */
package com.midador.dkh.util.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.myapplication.R;
import com.midador.dkh.StandIn;
import com.midador.dkh.activity.FeedbackActivity;
import com.midador.dkh.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    private LoanApiServer server;

    /**
     * Each test gets a fresh server, which tearDown stops after the test.
     */
    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private FeedbackActivity submitFeedback(String text) {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_activity_layout_ed)).setText(text);
        feedback.findViewById(R.id.feedback_activity_layout_btn).performClick();
        StandIn.idleUntil(feedback::isFinishing);
        return feedback;
    }

    @Test
    public void unknownTokenIsAnswered401AndLogsOut() {
        // commit writes synchronously, so the values are stored before submitFeedback creates the
        // activity.
        StandIn.prefs().edit().putString("token", "not-a-session").putBoolean("isShield", true)
                .putBoolean("isReviewer", true).putString("channelType", "0").commit();

        FeedbackActivity feedback = submitFeedback("hello");

        assertEquals(List.of(), server.advice());
        assertEquals("", StandIn.prefs().getString("token", null));
        // Reading with a default of true means false must have been written, not the key removed;
        // likewise the null defaults for token and channelType show that empty strings were
        // stored.
        assertFalse(StandIn.prefs().getBoolean("isShield", true));
        assertFalse(StandIn.prefs().getBoolean("isReviewer", true));
        assertEquals("", StandIn.prefs().getString("channelType", null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }
}
