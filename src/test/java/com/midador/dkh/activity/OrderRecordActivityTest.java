/*
 * Checks that OrderRecordActivity builds its screen from the isReviewer preference. Without the
 * flag the list layout is gone and the hint shows. With it true the hint is gone, and tapping the
 * list opens PayRecordActivity.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.myapplication.R;
import com.midador.dkh.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderRecordActivityTest {

    @Test
    public void reviewerSeesTheOrderOthersTheHint() {
        OrderRecordActivity other = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.order_record_layout_list_layout).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.order_record_layout_hint_tv).getVisibility());

        // Committed before the second build, since the first activity was already laid out with
        // the default.
        StandIn.prefs()
                .edit().putBoolean("isReviewer", true).commit();
        OrderRecordActivity reviewer = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        assertEquals(View.GONE, reviewer.findViewById(R.id.order_record_layout_hint_tv).getVisibility());
        reviewer.findViewById(R.id.order_record_layout_list_layout).performClick();
        assertEquals(PayRecordActivity.class.getName(),
                shadowOf(reviewer).getNextStartedActivity().getComponent().getClassName());
    }
}
