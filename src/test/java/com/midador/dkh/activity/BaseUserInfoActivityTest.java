package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class BaseUserInfoActivityTest {

    private static final String PHONE = "13800138000";
    private static final String ID = "110101199003071233";

    private LoanApiServer server;
    private BaseUserInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        StandIn.signIn(server, PHONE);
        screen = Robolectric.buildActivity(BaseUserInfoActivity.class).setup().get();
    }

    /**
     * Fills both fields, taps submit and returns the hint text at once, so only checks that happen
     * before any request can be read this way.
     */
    private String submit(String name, String id) {
        ((EditText) screen.findViewById(R.id.base_user_info_activity_layout_name)).setText(name);
        ((EditText) screen.findViewById(R.id.base_user_info_activity_layout_idcard)).setText(id);
        screen.findViewById(R.id.base_user_info_activity_layout_submit).performClick();
        return ((TextView) screen.findViewById(R.id.base_user_info_activity_layout_hint)).getText().toString();
    }

    @Test
    public void goodNameAndIdOpenLoanInformation() {
        open();
        submit("Li Lei", ID);
        // Finishing the screen marks the answer; the started screen is then the loan-information
        // one.
        StandIn.idleUntil(screen::isFinishing);
        assertEquals(UserLoanInfoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", server.infoAuth(PHONE));
    }

    @Test
    public void idHeldByAnotherUserShowsTheServerMessage() throws Exception {
        StandIn.signIn(server, "13800138001");
        // Another account claims ID first, so PHONE's submit of the same ID is refused with the
        // server's message and its infoAuth stays "1".
        StandIn.passIdentity(ID);
        open();
        submit("Li Lei", ID);
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该身份证号已被其他账号认证", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.infoAuth(PHONE));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void notFoundAnswerToastsAndStays() {
        open();
        StandIn.answerNotFound(server);
        StandIn.failsWithToast(() -> submit("Li Lei", ID));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rejectsShortNameAndBadIdWithoutRequest() {
        open();
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u59d3\u540d", submit("L", ID));
        // Seventeen characters, one short of the 18-character ID, gets the ID hint.
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7", submit("Li Lei", ID.substring(0, 17)));
        // Resets the hint to the name message, so the next assertion sees the ID message freshly
        // set and not left over.
        submit("L", ID);
        // This ID differs from ID only in its last character and is still refused, so the screen
        // checks more than length.
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7", submit("Li Lei", "110101199003071234"));
        StandIn.settle();
        assertEquals("1", server.infoAuth(PHONE));
    }

    @Test
    public void backAsksBeforeLeaving() {
        screen = Robolectric.buildActivity(BaseUserInfoActivity.class).setup().get();
        screen.findViewById(R.id.base_user_info_activity_layout_back).performClick();
        assertNotNull(screen.findViewById(R.id.auth_info_back_dialog_layout_ly));
        // The ok button only closes the dialog and keeps the screen; cancel is the one that
        // leaves.
        screen.findViewById(R.id.auth_info_back_dialog_layout_ok).performClick();
        assertNull(screen.findViewById(R.id.auth_info_back_dialog_layout_ly));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.base_user_info_activity_layout_back).performClick();
        screen.findViewById(R.id.auth_info_back_dialog_layout_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
