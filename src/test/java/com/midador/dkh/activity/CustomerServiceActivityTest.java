/*
 * Checks CustomerServiceActivity against a LoanApiServer that StandIn.start launches before each
 * test and tearDown stops, so every test gets its own server. One test waits for the chat image to
 * turn into a bitmap. One makes the server answer not-found and expects a toast while the activity
 * is being set up. One leaves only a token in preferences and expects the screen to finish, start
 * LoginActivity and blank that token.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.example.myapplication.R;
import com.midador.dkh.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    private LoanApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheChatImage() {
        StandIn.signIn(server, "13800138000");
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        ImageView image = service.findViewById(R.id.customer_service_activity_layout_kefu_im);
        // Kept so the wait can tell the loaded image from whatever the layout showed first; a
        // non-null check alone would pass at once if the layout sets a drawable.
        Drawable placeholder = image.getDrawable();

        StandIn.idleUntil(() -> image.getDrawable() != null && image.getDrawable() != placeholder);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void notFoundAnswerToasts() {
        StandIn.signIn(server, "13800138000");
        StandIn.answerNotFound(server);
        StandIn.failsWithToast(() -> Robolectric.buildActivity(CustomerServiceActivity.class).setup());
    }

    @Test
    public void unknownTokenLogsOut() {
        // There is no signIn here, so the only token the activity can read is this one written
        // straight into preferences.
        StandIn.prefs()
                .edit().putString("token", "0123456789abcdef").commit();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();

        StandIn.idleUntil(service::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        // The token is left as an empty string rather than removed, so a null default is what
        // tells the two cases apart.
        assertEquals("", StandIn.prefs().getString("token", null));
    }
}
