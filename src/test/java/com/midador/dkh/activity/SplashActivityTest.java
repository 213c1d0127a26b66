/*
 * Checks where SplashActivity goes after its delay, based on preferences. With no consent it opens
 * PrivacyActivity, with consent under isDialog but no token it opens LoginActivity, and with
 * consent and a token it opens MainActivity and puts the token in UserInfoCache. routeAfter builds
 * a new splash each time and moves the main looper's clock forward by the given time before
 * reading the next started activity.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.midador.dkh.MainActivity;
import com.midador.dkh.StandIn;
import com.midador.dkh.util.retrofit.data.UserInfoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String routeAfter(long millis) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void routesByConsentAndToken() {
        // If a route's delay grows past these waits, no activity has started yet and reading its
        // component fails.
        assertEquals(PrivacyActivity.class.getName(), routeAfter(1000));

        StandIn.prefs()
                .edit().putString("isDialog", "yes").commit();
        assertEquals(LoginActivity.class.getName(), routeAfter(2000));

        // Preferences carry over between the three builds, so each step adds to the state of the
        // one before.
        StandIn.prefs()
                .edit().putString("token", "t1").putBoolean("isReviewer", true).commit();
        assertEquals(MainActivity.class.getName(), routeAfter(2000));
        assertEquals("t1", UserInfoCache.getInstance().getLoginPara().getToken());
    }
}
