package com.midador.dkh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.myapplication.R;
import com.midador.dkh.activity.LoginActivity;
import com.midador.dkh.util.retrofit.RetrofitManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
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
        RetrofitManager.retrofit = RetrofitManager.retrofit.newBuilder()
                .baseUrl(server.baseUrl())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return server;
    }

    /** Runs the main looper until the condition holds; answers arrive on OkHttp's threads. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the calls in flight to be answered, when nothing visible marks the answer. */
    public static void settle() {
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
        login.findViewById(R.id.activity_login_checkbox).performClick();
        login.findViewById(R.id.activity_login_btn).performClick();
        idleUntil(login::isFinishing);
        controller.destroy();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
    }
}
