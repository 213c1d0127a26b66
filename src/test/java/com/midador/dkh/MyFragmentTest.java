package com.midador.dkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.activity.CustomerServiceActivity;
import com.midador.dkh.activity.FeedbackActivity;
import com.midador.dkh.activity.IdCardActivity;
import com.midador.dkh.activity.OrderRecordActivity;
import com.midador.dkh.activity.PayLoanOrderActivity;
import com.midador.dkh.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private LoanApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks a row and returns the class of the screen it started, taking it off Robolectric's
     * queue so the next call sees only its own start.
     */
    private static String opens(MainActivity a, int row) {
        a.findViewById(row).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Signs 13812345678 in and opens the account tab. */
    private MainActivity myTab() throws Exception {
        server = StandIn.start();
        StandIn.signIn(server, "13812345678");
        MainActivity a = StandIn.home(null).get();
        a.findViewById(R.id.activity_main_my_layout).performClick();
        // Runs queued main-looper work so the tab switch has taken effect before the fragment's
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void notFoundAnswerToCancellingToasts() throws Exception {
        MainActivity a = myTab();
        MyFragment my = (MyFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(MyFragment.class::isInstance).findFirst().get();
        StandIn.answerNotFound(server);
        // Calls the fragment's cancel handler directly rather than through its view; with every
        // call answered 404 it must toast and leave the host open.
        StandIn.failsWithToast(my::cancelBntListener);
        assertFalse(a.isFinishing());
    }

    @Test
    public void showsMaskedPhoneAndRowsOpenTheirScreens() throws Exception {
        MainActivity a = myTab();
        // The middle four digits of 13812345678 are replaced by stars.
        assertEquals("138****5678", ((TextView) a.findViewById(R.id.my_fragment_layout_phone)).getText().toString());
        assertEquals(PayLoanOrderActivity.class.getName(), opens(a, R.id.my_fragment_layout_pay_loan_layout));
        assertEquals(OrderRecordActivity.class.getName(), opens(a, R.id.my_fragment_layout_order_record_layout));
        assertEquals(IdCardActivity.class.getName(), opens(a, R.id.my_fragment_layout_id_card_layout));
        assertEquals(FeedbackActivity.class.getName(), opens(a, R.id.my_fragment_layout_feedback_layout));
        assertEquals(CustomerServiceActivity.class.getName(), opens(a, R.id.my_fragment_layout_kefu));

        a.findViewById(R.id.my_fragment_layout_setting_layout).performClick();
        // Settings, unlike the rows above, is started for a result, with request code 1.
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(1, settings.requestCode);
    }
}
