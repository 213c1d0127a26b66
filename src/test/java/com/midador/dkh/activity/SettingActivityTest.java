/*
 * Tests SettingActivity with a fresh server per test. urlOpenedBy taps a row and returns the url
 * extra of the WebViewActivity it starts. The tests check the version text and the two agreement
 * rows. They also follow a logout from MainActivity's "my" tab into settings for a result and
 * back, after which MainActivity finishes, opens LoginActivity and blanks the token. The last test
 * cancels the account, after which the server holds no infoAuth entry for the phone and settings
 * returns RESULT_OK.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.MainActivity;
import com.midador.dkh.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private LoanApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String urlOpenedBy(Activity a, int row) {
        a.findViewById(row).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void showsVersionAndOpensAgreementAndPrivacy() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("版本号：V2.2.0", ((TextView) settings.findViewById(R.id.about_activity_layout_version)).getText().toString());
        assertEquals("https://terms.example/user-agreement", urlOpenedBy(settings, R.id.setting_activity_layout_service_layout));
        assertEquals("https://terms.example/privacy-policy", urlOpenedBy(settings, R.id.setting_activity_layout_privacy_layout));
    }

    @Test
    public void logoutReturnsOkAndMainSignsOut() {
        StandIn.signIn(server, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity shows a dialog at start, so the test waits until it is closed before
        // tapping the tab.
        StandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        main.findViewById(R.id.activity_main_my_layout).performClick();
        // Idled so the tab switch completes and the setting row of the fragment is in place.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_fragment_layout_setting_layout).performClick();
        // Settings is started for a result, so the intent is read with the request code that the
        // result must carry back.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();

        // Robolectric does not launch the started activity itself, so settings is built from the
        // very intent MainActivity sent.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started.intent).setup().get();
        settings.findViewById(R.id.setting_activity_layout_logout).performClick();
        // This tap on the dialog's loaout_dialog_layout_cancel view is what finishes settings with
        // RESULT_OK.
        settings.findViewById(R.id.loaout_dialog_layout_cancel).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // Results are not passed between activities on their own here, so the result is handed to
        // main with the original intent, which matches it to the pending request.
        shadowOf(main).receiveResult(started.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", StandIn.prefs().getString("token", null));
    }

    @Test
    public void cancellingTheAccountRemovesTheUserAndReturnsOk() {
        StandIn.signIn(server, "13800000002");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_activity_layout_cancel_account).performClick();
        settings.findViewById(R.id.cancel_account_dialog_layout_cancel).performClick();
        StandIn.idleUntil(settings::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertNull(server.infoAuth("13800000002"));
    }
}
