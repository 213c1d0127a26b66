/*
 * Drives FeedbackActivity with a fresh server and a signed-in phone, and builds the activity in
 * setUp so every test starts from the same open screen. send types into the edit box and taps the
 * button. The tests then read the server's advice list, the hint's visibility and whether the
 * activity finishes.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.example.myapplication.R;
import com.midador.dkh.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private LoanApiServer server;
    private FeedbackActivity feedback;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn(server, "13800138000");
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Text is set before the click because the click reads the box at the moment of the tap.
     */
    private void send(String text) {
        ((EditText) feedback.findViewById(R.id.feedback_activity_layout_ed)).setText(text);
        feedback.findViewById(R.id.feedback_activity_layout_btn).performClick();
    }

    @Test
    public void sendsTheTextAndCloses() {
        send("the repayment page is slow");
        // The request completes after the click returns, so the looper is idled until the screen
        // finishes before the server's list is read.
        StandIn.idleUntil(feedback::isFinishing);
        assertEquals(List.of("the repayment page is slow"), server.advice());
    }

    @Test
    public void notFoundAnswerToastsAndStays() {
        StandIn.answerNotFound(server);
        // The tap goes inside failsWithToast because the not-found answer comes back after the
        // click, not during it.
        StandIn.failsWithToast(() -> send("the repayment page is slow"));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void emptyTextShowsTheHintAndSendsNothing() {
        send("");
        // Pending work is run first, so an empty advice list means nothing was sent rather than
        // nothing sent yet.
        StandIn.settle();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feedback_activity_layout_hint).getVisibility());
        assertTrue(server.advice().isEmpty());
        assertFalse(feedback.isFinishing());
    }
}
