/*
 * Checks the two taps on InfoVerifyWaitActivity without a server: the service text starts
 * CustomerServiceActivity and leaves the screen open, and the back view finishes it.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.myapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoVerifyWaitActivityTest {

    @Test
    public void serviceTextOpensCustomerServiceAndBackFinishes() {
        InfoVerifyWaitActivity wait = Robolectric.buildActivity(InfoVerifyWaitActivity.class).setup().get();

        wait.findViewById(R.id.info_verify_wait_activity_layout_service_tv).performClick();
        assertEquals(CustomerServiceActivity.class.getName(),
                shadowOf(wait).getNextStartedActivity().getComponent().getClassName());
        // Checked before the back tap, so finishing can only come from back and not from opening
        // the service page.
        assertFalse(wait.isFinishing());

        wait.findViewById(R.id.info_verify_wait_activity_layout_back).performClick();
        assertTrue(wait.isFinishing());
    }
}
