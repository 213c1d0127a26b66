/*
 * Exercises LoginActivity against a fresh server, with the activity built in setUp. sendCode types
 * a phone, taps the send view and waits until the server holds a code for that phone, which the
 * login tests then type back. The tests cover the sixty-second resend countdown, driven by the
 * main looper's clock, and a good login that fills preferences and UserInfoCache and starts
 * MainActivity. They also cover a wrong code, not-found answers, the order of the input checks,
 * the reviewer flag and the two agreement links.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.MainActivity;
import com.midador.dkh.StandIn;
import com.midador.dkh.util.retrofit.data.UserInfoCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * A valid eleven-digit number; the countdown test types it one digit short to trip the format
     * check.
     */
    private static final String PHONE = "13812345678";

    private LoanApiServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private String sendCode(String phone) {
        type(R.id.activity_login_ed_phone, phone);
        login.findViewById(R.id.activity_login_btn_ver).performClick();
        // The code comes from the server rather than from the screen, and the wait is needed
        // because the request finishes after the click.
        StandIn.idleUntil(() -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    @Test
    public void sendCodeChecksPhoneThenCountsDownSixtySeconds() {
        TextView sendTv = login.findViewById(R.id.activity_login_btn_ver);
        // Ten digits, one too few, so the phone check stops it before any request.
        type(R.id.activity_login_ed_phone, "1381234567");
        sendTv.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Idled before the null check so that a request which did slip through would already have
        // reached the server.
        StandIn.settle();
        assertNull(server.lastCode("1381234567"));

        sendCode(PHONE);
        StandIn.idleUntil(() -> !sendTv.isEnabled());
        // Either value passes because a second may already have gone by when the wait first sees
        // the view disabled.
        assertTrue(sendTv.getText().toString().matches("(60|59)s"));
        // Starting at 60 or 59, another 57 seconds leave 3 or 2, which is the pattern checked
        // next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertFalse(sendTv.isEnabled());
        assertTrue(sendTv.getText().toString().matches("[23]s"));
        // Four more seconds take the count past zero, so the view is enabled again for a new send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(sendTv.isEnabled());
    }

    @Test
    public void loginWithTheSentCodeStoresSessionAndOpensMain() {
        type(R.id.activity_login_ed_ver, sendCode(PHONE));
        // The agreement box must be ticked, or the login tap stops at the agreement check.
        login.findViewById(R.id.activity_login_checkbox).performClick();
        login.findViewById(R.id.activity_login_btn).performClick();
        StandIn.idleUntil(login::isFinishing);

        String token = StandIn.prefs().getString("token", "");
        // The same 32-character token must be in both preferences and UserInfoCache, so the login
        // writes it to both.
        assertEquals(32, token.length());
        assertEquals(token, UserInfoCache.getInstance().getLoginPara().getToken());
        assertEquals(PHONE, StandIn.prefs().getString("phone", null));
        // The defaults are the opposite of the expected values, so a missing key fails the check
        // instead of passing by default.
        assertFalse(StandIn.prefs().getBoolean("isShield", true));
        assertFalse(StandIn.prefs().getBoolean("isReviewer", true));
        assertEquals("0", StandIn.prefs().getString("channelType", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeToastsTheServersMessage() {
        String code = sendCode(PHONE);
        // Types whichever of two codes differs from the one sent, so the code is wrong whatever
        // the server chose.
        type(R.id.activity_login_ed_ver, code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.activity_login_checkbox).performClick();
        login.findViewById(R.id.activity_login_btn).performClick();
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast shows the server's error text unchanged.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(StandIn.prefs().getString("token", null));
    }

    @Test
    public void notFoundAnswersToSendCodeAndLoginToast() {
        StandIn.answerNotFound(server);
        type(R.id.activity_login_ed_phone, PHONE);
        // Both taps are wrapped because both reach the server; the four-digit code is typed only
        // so the length check lets the login request through.
        StandIn.failsWithToast(() -> login.findViewById(R.id.activity_login_btn_ver).performClick());
        type(R.id.activity_login_ed_ver, "1234");
        login.findViewById(R.id.activity_login_checkbox).performClick();
        StandIn.failsWithToast(() -> login.findViewById(R.id.activity_login_btn).performClick());
        assertFalse(login.isFinishing());
        assertNull(StandIn.prefs().getString("token", null));
    }

    @Test
    public void loginChecksPhoneThenCodeLengthThenAgreement() {
        // Eleven digits but starting with 2, so the phone check fails while the three-digit code
        // would also fail; the toast shows that the phone is checked first.
        type(R.id.activity_login_ed_phone, "23812345678");
        type(R.id.activity_login_ed_ver, "123");
        login.findViewById(R.id.activity_login_btn).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        String code = sendCode(PHONE);
        // sendCode put a valid phone in the box, but the code box still holds three digits, so the
        // code-length check now speaks.
        login.findViewById(R.id.activity_login_btn).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        type(R.id.activity_login_ed_ver, code);
        // The checkbox is never ticked in this test, so the agreement check stops the login.
        login.findViewById(R.id.activity_login_btn).performClick();
        assertEquals("请阅读相关协议，并勾选单选框", ShadowToast.getTextOfLatestToast());
        StandIn.settle();
        // No token and no started activity show that none of the three refusals sent a login.
        assertNull(StandIn.prefs().getString("token", null));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void reviewerFlagIsKeptOnlyFor19900000000() {
        // After signIn with the reviewer number the flag is true, and a later sign-in with another
        // number sets it back to false, so each login rewrites it.
        StandIn.signIn(server, "19900000000");
        assertTrue(StandIn.prefs().getBoolean("isReviewer", false));

        StandIn.signIn(server, "13900000000");
        assertFalse(StandIn.prefs().getBoolean("isReviewer", true));
    }

    @Test
    public void serviceAndPrivacyTextsOpenTheirPages() {
        login.findViewById(R.id.activity_login_tv_service).performClick();
        Intent service = shadowOf(login).getNextStartedActivity();
        login.findViewById(R.id.activity_login_tv_privacy).performClick();
        Intent privacy = shadowOf(login).getNextStartedActivity();

        // Both texts open WebViewActivity, and the page is chosen only by the url extra.
        assertEquals(WebViewActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("https://site.example/service", service.getStringExtra("url"));
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://site.example/privacy", privacy.getStringExtra("url"));
    }
}
