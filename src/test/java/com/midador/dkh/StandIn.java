package com.midador.dkh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.example.myapplication.R;
import com.midador.dkh.activity.LoginActivity;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.UserInfoAuthRequest;
import com.midador.dkh.util.retrofit.data.UserTreeChild;
import com.midador.dkh.util.retrofit.data.UserTreePara;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import loanapi.LoanApiServer;

/**
 * Plays the device's part for the tests: starts the loan API stand-in, points the app's Retrofit
 * at it with answers delivered on the main looper, and runs that looper until an answer lands.
 */
public final class StandIn {

    private StandIn() {
    }

    public static LoanApiServer start() throws IOException {
        LoanApiServer server = LoanApiServer.start(0);
        // This replaces the shared static Retrofit, so every Api created afterwards hits this
        // server. Async callbacks are posted to the main looper, so they run only when a test
        // idles it.
        RetrofitManager.retrofit = RetrofitManager.retrofit.newBuilder()
                .baseUrl(server.baseUrl())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return server;
    }

    /** Points the app at a path the stand-in does not serve: every call is answered 404, with no body. */
    public static void answerNotFound(LoanApiServer server) {
        // newBuilder() keeps the main-looper callback executor; only the base URL changes.
        RetrofitManager.retrofit = RetrofitManager.retrofit.newBuilder().baseUrl(server.baseUrl() + "gone/").build();
    }

    /** Runs the step, then the main looper until the app shows its toast for a failed call. */
    public static void failsWithToast(Runnable step) {
        // Clears any earlier toast, so it cannot satisfy the wait below.
        ShadowToast.reset();
        step.run();
        idleUntil(() -> "服务器异常请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper until the condition holds; answers arrive on OkHttp's threads. */
    public static void idleUntil(BooleanSupplier done) {
        // A 15 second deadline, so a missing answer fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling runs callbacks that OkHttp threads have already posted; the loop repeats
            // because answers can land after an idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            try {
                // The short sleep lets the OkHttp threads make progress between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the calls in flight to be answered, when nothing visible marks the answer. */
    public static void settle() {
        // Assumes any call in flight is answered within 300 ms.
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Signs the phone in the way a user does: send code, type the printed code, agree, log in. */
    public static void signIn(LoanApiServer server, String phone) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.activity_login_ed_phone)).setText(phone);
        login.findViewById(R.id.activity_login_btn_ver).performClick();
        idleUntil(() -> server.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.activity_login_ed_ver)).setText(server.lastCode(phone));
        // The checkbox must be ticked before the login button accepts the tap.
        login.findViewById(R.id.activity_login_checkbox).performClick();
        login.findViewById(R.id.activity_login_btn).performClick();
        // Login finishes only on a successful sign-in.
        idleUntil(login::isFinishing);
        controller.destroy();
    }

    /** Resumes (or starts) the host and waits until the home tab's calls are answered. */
    public static ActivityController<MainActivity> home(ActivityController<MainActivity> c) {
        // A null controller means build a fresh host; otherwise pause and resume re-run the
        // resume-time calls.
        c = c == null ? Robolectric.buildActivity(MainActivity.class).setup() : c.pause().resume();
        // Assumes the host has shown a dialog; a null latest dialog would throw here.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return c;
    }

    /** Forgets the screens started so far, so the next check sees only what follows. */
    public static void drain(Activity a) {
        // Each call removes one started intent; the loop ends when none is left.
        while (shadowOf(a).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** The "userInfo" preferences in which the app keeps the session. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /** Passes the signed-in user's identity step through the app's own API (infoAuth "1" to "2"). */
    public static void passIdentity(String idCard) throws IOException {
        Api api = RetrofitManager.retrofit.create(Api.class);
        // execute() runs synchronously on the test thread and skips the callback executor. body()
        // is null on a 404, so this must run before answerNotFound.
        assertEquals(200, api.postUserBaseAuth(idCard, "Zhang San").execute().body().code);
    }

    /** Submits the first option of every material group and a city (infoAuth "2" to "3"). */
    public static void passLoanInfo() throws IOException {
        Api api = RetrofitManager.retrofit.create(Api.class);
        List<UserTreeChild> picks = new ArrayList<>();
        for (UserTreePara group : api.getTreeListQuery(1, 1).execute().body().data) {
            // Every group must have at least one option, or get(0) throws.
            picks.add(group.child.get(0));
        }
        assertEquals(200, api.postUserInfoAuthFileMap(new UserInfoAuthRequest("Beijing", picks)).execute().body().code);
    }
}
