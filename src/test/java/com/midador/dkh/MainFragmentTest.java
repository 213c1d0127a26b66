package com.midador.dkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.example.myapplication.R;
import com.midador.dkh.activity.BaseUserInfoActivity;
import com.midador.dkh.activity.InfoVerifyWaitActivity;
import com.midador.dkh.activity.LoginActivity;
import com.midador.dkh.activity.OrderRecordActivity;
import com.midador.dkh.activity.UserLoanInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private LoanApiServer server;

    @Before
    public void setUp() throws IOException {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * With panel true, only the panel scroll view shows and the product list and find tab are
     * gone; with false it is the reverse. All three views are checked, so a half-switched layout
     * fails.
     */
    private static void assertPanel(Activity a, boolean panel) {
        assertEquals(panel ? View.VISIBLE : View.GONE, visibility(a, R.id.main_fragment_layout_scroll_view));
        assertEquals(panel ? View.GONE : View.VISIBLE, visibility(a, R.id.main_fragment_layout_list_scroll_view));
        assertEquals(panel ? View.GONE : View.VISIBLE, visibility(a, R.id.activity_main_fx_layout));
    }

    @Test
    public void reviewerSeesPanelAndCheckedUserSeesProducts() throws IOException {
        StandIn.signIn(server, "19900000000");
        assertPanel(StandIn.home(null).get(), true);

        StandIn.signIn(server, "13800000001");
        StandIn.passIdentity("11010519491231002X");
        StandIn.passLoanInfo();
        assertPanel(StandIn.home(null).get(), false);
    }

    @Test
    public void listNeedsInfoAuth3ChannelZeroAndNoShield() throws IOException {
        StandIn.signIn(server, "13800000002");
        ActivityController<MainActivity> c = StandIn.home(null);
        assertPanel(c.get(), true);

        StandIn.passIdentity("110105198001010016");
        assertPanel(StandIn.home(c).get(), true);

        StandIn.passLoanInfo();
        assertPanel(StandIn.home(c).get(), false);

        // Writing channelType "1" straight into the session preferences is enough to bring the
        // panel back on the next resume.
        StandIn.prefs().edit().putString("channelType", "1").commit();
        assertPanel(StandIn.home(c).get(), true);

        // A second account that passes both steps still gets the panel, so the layout depends on
        // the account and not only on its auth state.
        StandIn.signIn(server, "13700000000");
        StandIn.passIdentity("110105199002020034");
        StandIn.passLoanInfo();
        assertPanel(StandIn.home(null).get(), true);
    }

    @Test
    public void notFoundAnswersToastAndTopApplyWaitsForProducts() throws IOException {
        StandIn.signIn(server, "13800000004");
        StandIn.passIdentity("11010519491231002X");
        StandIn.passLoanInfo();
        // Built without visible(), so the switch to 404 answers below happens before the screen
        // becomes visible; making it visible then ends in the failure toast.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        StandIn.answerNotFound(server);
        StandIn.failsWithToast(c::visible);
        assertPanel(c.get(), false);
        StandIn.drain(c.get());
        // With no products loaded, tapping the top apply row must start nothing; drain above
        // cleared earlier starts, so the null check sees only this tap.
        c.get().findViewById(R.id.main_fragment_layout_top_apply_layout).performClick();
        StandIn.settle();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        StandIn.failsWithToast(() -> c.pause().resume());
    }

    @Test
    public void unknownTokenOnResumeLogsOut() {
        StandIn.signIn(server, "13800000003");
        // An unrecognised token makes the host finish, open login and clear the stored token to an
        // empty string.
        StandIn.prefs().edit().putString("token", "not-a-token").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idleUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", StandIn.prefs().getString("token", null));
    }

    /**
     * Taps the loan button and names the screen it started; a screen must have been started, or
     * getComponent is called on null.
     */
    private static String loanButtonOpens(ActivityController<MainActivity> c) {
        c.get().findViewById(R.id.main_fragment_layout_btn).performClick();
        return shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loanButtonFollowsInfoAuthAndReviewer() throws IOException {
        StandIn.signIn(server, "13700000000");
        ActivityController<MainActivity> c = StandIn.home(null);
        assertEquals(BaseUserInfoActivity.class.getName(), loanButtonOpens(c));

        StandIn.passIdentity("11010519491231002X");
        assertEquals(UserLoanInfoActivity.class.getName(), loanButtonOpens(StandIn.home(c)));

        StandIn.passLoanInfo();
        assertEquals(InfoVerifyWaitActivity.class.getName(), loanButtonOpens(StandIn.home(c)));

        StandIn.signIn(server, "19900000000");
        assertEquals(OrderRecordActivity.class.getName(), loanButtonOpens(StandIn.home(null)));
    }
}
