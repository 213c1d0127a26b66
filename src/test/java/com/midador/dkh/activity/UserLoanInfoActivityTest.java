/*
 * Tests UserLoanInfoActivity after signing in a phone and calling StandIn.passIdentity with an ID
 * number, with setUp waiting until the form rows are filled in. choose taps the last option of a
 * row's label group. The tests fill all four rows, confirm a city picker, and pass through an
 * agreement dialog whose button is enabled only after a delay. The server's infoAuth value for the
 * phone shows the outcome: "3" after a full send, "2" when nothing went through.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserLoanInfoActivityTest {

    private static final String PHONE = "13800138000";
    private static final String ID = "110101199003071233";

    private LoanApiServer server;
    private UserLoanInfoActivity screen;
    private ViewGroup rows;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn(server, PHONE);
        StandIn.passIdentity(ID);
        screen = Robolectric.buildActivity(UserLoanInfoActivity.class).setup().get();
        rows = screen.findViewById(R.id.user_loan_info_activity_layout_info_layout);
        // The rows are added after the activity is built, so without this wait the tests would
        // find an empty container.
        StandIn.idleUntil(() -> rows.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void choose(int row) {
        ViewGroup options = rows.getChildAt(row).findViewById(R.id.tv_labelsview_layout_labels);
        // The last option is always tapped, so the choice works however many labels a row has.
        options.getChildAt(options.getChildCount() - 1).performClick();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void filledFormIsSentAfterTheAgreement() {
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < 4; i++) {
            choose(i);
        }
        screen.findViewById(R.id.user_loan_info_activity_layout_city).performClick();
        // The picker is open while id_district can be found; confirm closes it and writes the
        // chosen place into the city text.
        assertNotNull(screen.findViewById(R.id.id_district));
        screen.findViewById(R.id.tv_confirm).performClick();
        assertNull(screen.findViewById(R.id.id_district));
        assertEquals("广东省 广州市 天河区", text(R.id.user_loan_info_activity_layout_city_tv));

        screen.findViewById(R.id.user_loan_info_activity_layout_btn).performClick();
        StandIn.idleUntil(() -> screen.findViewById(R.id.info_auth_agreement_dialog_layout_btn) != null);
        assertTrue(text(R.id.info_auth_agreement_dialog_layout_name).contains("Zhang San"));
        assertTrue(text(R.id.info_auth_agreement_dialog_layout_id).contains(ID));
        // The button starts disabled; six seconds of looper time are enough to enable it.
        assertFalse(screen.findViewById(R.id.info_auth_agreement_dialog_layout_btn).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(screen.findViewById(R.id.info_auth_agreement_dialog_layout_btn).isEnabled());

        screen.findViewById(R.id.info_auth_agreement_dialog_layout_btn).performClick();
        StandIn.idleUntil(screen::isFinishing);
        assertEquals("3", server.infoAuth(PHONE));
        assertEquals(InfoVerifyWaitActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notFoundAnswersToast() {
        for (int i = 0; i < 4; i++) {
            choose(i);
        }
        screen.findViewById(R.id.user_loan_info_activity_layout_city).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        screen.findViewById(R.id.user_loan_info_activity_layout_btn).performClick();
        StandIn.idleUntil(() -> screen.findViewById(R.id.info_auth_agreement_dialog_layout_btn) != null);
        // Time is advanced first so the tap lands on an enabled button, and not-found is set only
        // after the dialog is open so the earlier steps get normal answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        StandIn.answerNotFound(server);
        StandIn.failsWithToast(() -> screen.findViewById(R.id.info_auth_agreement_dialog_layout_btn).performClick());
        StandIn.failsWithToast(() -> screen.findViewById(R.id.user_loan_info_activity_layout_btn).performClick());
        assertFalse(screen.isFinishing());
        // Both failed sends leave the server's value at "2", and building a new screen also toasts
        // as it loads.
        assertEquals("2", server.infoAuth(PHONE));
        StandIn.failsWithToast(() -> Robolectric.buildActivity(UserLoanInfoActivity.class).setup());
    }

    @Test
    public void refusesToSendWithAGroupOrTheCityUnchosen() {
        screen.findViewById(R.id.user_loan_info_activity_layout_btn).performClick();
        // The hint names the first row's title, so the check runs through the rows in order.
        String firstGroup = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_labelsview_layout_tv)).getText().toString();
        assertEquals("请选择" + firstGroup, text(R.id.user_loan_info_activity_layout_hint_tv));

        for (int i = 0; i < 4; i++) {
            choose(i);
        }
        screen.findViewById(R.id.user_loan_info_activity_layout_btn).performClick();
        // With every group chosen, the city is the only check left.
        assertEquals("请选择所在城市", text(R.id.user_loan_info_activity_layout_hint_tv));
        StandIn.settle();
        // No dialog and an unchanged "2" show that the refusals sent nothing.
        assertNull(screen.findViewById(R.id.info_auth_agreement_dialog_layout_btn));
        assertEquals("2", server.infoAuth(PHONE));
    }

    @Test
    public void backAsksBeforeLeaving() {
        screen.findViewById(R.id.user_loan_info_activity_layout_back).performClick();
        // Back opens a confirmation dialog first, and its auth_info_back_dialog_layout_cancel view
        // is the one that finishes the screen.
        assertNotNull(screen.findViewById(R.id.auth_info_back_dialog_layout_ly));
        screen.findViewById(R.id.auth_info_back_dialog_layout_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
