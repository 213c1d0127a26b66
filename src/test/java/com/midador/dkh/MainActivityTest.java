/*
 * Robolectric checks of MainActivity's bottom tabs after a full sign-in on StandIn. assertTab
 * checks the chosen tab's icon and label colour against the other two, and that only the matching
 * fragment is shown. Every test must call signInChecked first, as it creates the server that
 * tearDown stops.
 */
package com.midador.dkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Only fragments of these classes are checked; any other fragment in the manager is ignored.
     */
    private static final List<Class<?>> TABS = List.of(MainFragment.class, MyFragment.class, FindFragment.class);

    private LoanApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void assertTab(MainActivity a, int chosen, Class<? extends Fragment> shown) {
        // Each row lists a tab's layout, icon, label, checked icon and unchecked icon.
        int[][] tabs = {
                {R.id.activity_main_main_layout, R.id.activity_main_main_im, R.id.activity_main_main_tv,
                        R.mipmap.radiobutton_main_background_checked, R.mipmap.radiobutton_main_background_unchecked},
                {R.id.activity_main_my_layout, R.id.activity_main_my_im, R.id.activity_main_my_tv,
                        R.mipmap.radiobutton_my_background_checked, R.mipmap.radiobutton_my_background_unchecked},
                {R.id.activity_main_fx_layout, R.id.activity_main_fx_im, R.id.activity_main_fx_tv,
                        R.mipmap.radiobutton_fx_background_checked, R.mipmap.radiobutton_fx_background_unchecked}};
        for (int[] tab : tabs) {
            boolean on = tab[0] == chosen;
            ImageView icon = a.findViewById(tab[1]);
            // Compares the resource the icon drawable was created from, so the checked and
            // unchecked images can be told apart.
            assertEquals(on ? tab[3] : tab[4], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(a.getColor(on ? R.color.app : R.color.tab), ((TextView) a.findViewById(tab[2])).getCurrentTextColor());
        }
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (TABS.contains(f.getClass())) {
                // Only the expected class may be added, not hidden and visible; the class name
                // serves as the failure message.
                assertEquals(f.getClass().getSimpleName(), f.getClass() == shown,
                        f.isAdded() && !f.isHidden() && f.getView().getVisibility() == View.VISIBLE);
            }
        }
        // Makes sure the expected fragment exists at all, which the loop above cannot catch when
        // it is missing.
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(shown::isInstance));
    }

    private static void choose(MainActivity a, int tab) {
        a.findViewById(tab).performClick();
        // Running the looper idle lets the click's fragment transaction commit before the asserts
        // read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void signInChecked() throws Exception {
        server = StandIn.start();
        // Signs in and passes the identity and loan-information steps, so the tests start from the
        // home screen.
        StandIn.signIn(server, "13800000001");
        StandIn.passIdentity("11010519491231002X");
        StandIn.passLoanInfo();
    }

    private static long tabFragments(MainActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> TABS.contains(f.getClass())).count();
    }

    @Test
    public void tabsSwapFragmentsIconsAndColours() throws Exception {
        signInChecked();
        MainActivity a = StandIn.home(null).get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_main_fx_layout).getVisibility());
        assertTab(a, R.id.activity_main_main_layout, MainFragment.class);

        choose(a, R.id.activity_main_my_layout);
        assertTab(a, R.id.activity_main_my_layout, MyFragment.class);

        choose(a, R.id.activity_main_fx_layout);
        assertTab(a, R.id.activity_main_fx_layout, FindFragment.class);

        choose(a, R.id.activity_main_main_layout);
        assertTab(a, R.id.activity_main_main_layout, MainFragment.class);
        // After visiting all three tabs there are still three tab fragments, so each is created
        // once and reused.
        assertEquals(3, tabFragments(a));
    }

    @Test
    public void recreatedHostKeepsOneFragmentPerTab() throws Exception {
        signInChecked();
        ActivityController<MainActivity> c = StandIn.home(null);
        choose(c.get(), R.id.activity_main_my_layout);
        choose(c.get(), R.id.activity_main_fx_layout);
        // Recreation rebuilds the activity from its saved state, including the fragments the
        // manager restores.
        MainActivity a = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(a, R.id.activity_main_main_layout, MainFragment.class);
        // Restored fragments are not joined by new copies: one per tab remains, with the first tab
        // chosen again.
        assertEquals(3, tabFragments(a));
    }
}
