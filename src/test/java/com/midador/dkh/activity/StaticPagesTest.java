/*
 * Builds three static pages in turn and checks that tapping each page's back view finishes it;
 * assertBackFinishes puts the page's class name in the failure message, so a failure names the
 * page that broke.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.myapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    private void assertBackFinishes(Class<? extends Activity> page, int backId) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        activity.findViewById(backId).performClick();
        assertTrue(page.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void staticPagesShowAndBackFinishes() {
        // The pages are checked one after another, so the first failure stops the test before the
        // later pages run.
        assertBackFinishes(IdCardActivity.class, R.id.id_card_layout_back);
        assertBackFinishes(PartnerActivity.class, R.id.partner_activity_layout_back);
        assertBackFinishes(ApplyLoanActivity.class, R.id.apply_loan_layout_back);
    }
}
