package com.midador.dkh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.example.myapplication.R;
import com.midador.dkh.activity.MoreProductActivity;
import com.midador.dkh.activity.WebViewActivity;
import com.midador.dkh.util.retrofit.data.Product;
import com.midador.dkh.view.PageListScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import loanapi.LoanApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    private LoanApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.signIn(server, "13800000001");
        StandIn.passIdentity("11010519491231002X");
        StandIn.passLoanInfo();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int rows(Activity a, int list) {
        ListView view = a.findViewById(list);
        // In a ListView with footers, the footer views count as adapter items, so they are taken
        // off; a list with no adapter yet counts as empty.
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount() - view.getFooterViewsCount();
    }

    private static void awaitRows(Activity a, int list, int count) {
        StandIn.idleUntil(() -> rows(a, list) == count);
    }

    /** Scrolls to the bottom and back to the top, so a shorter reload does not report the bottom again. */
    private static void flickToBottom(Activity a, int scroll) {
        PageListScrollView view = a.findViewById(scroll);
        view.scrollTo(0, 0);
        view.scrollTo(0, Integer.MAX_VALUE / 2);
        view.scrollTo(0, 0);
    }

    private static void choose(Activity a, int tab) {
        a.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int[] applyTimes() {
        // Indexed by product id 1 to 23, so slot 0 stays 0; an opened id outside that range makes
        // applied fail.
        int[] times = new int[24];
        for (int id = 1; id <= 23; id++) {
            times[id] = server.applyTimes(id);
        }
        return times;
    }

    /** Runs the tap and returns the id of the one product that was applied for and opened. */
    private int applied(Activity a, Runnable tap) {
        int[] before = applyTimes();
        // Clears earlier starts so the wait below sees only the screen this tap opens.
        StandIn.drain(a);
        tap.run();
        StandIn.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String site = server.baseUrl() + "site/";
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith(site));
        // The product id is the URL's last segment: a URL ending in site/7 gives 7.
        int id = Integer.parseInt(url.substring(site.length()));
        before[id]++;
        // Only the opened product's counter may have gone up, and by exactly one.
        assertArrayEquals(before, applyTimes());
        return id;
    }

    private static void tap(Activity a, int list, int position) {
        ListView view = a.findViewById(list);
        // performItemClick needs a row view, so one is built from the adapter; the position
        // doubles as the row id.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    private void tapRow(Activity a, int list, int position) {
        int id = applied(a, () -> tap(a, list, position));
        // The applied id must be the id of the product shown at that position.
        assertEquals(((Product) ((ListView) a.findViewById(list)).getItemAtPosition(position)).id, id);
    }

    @Test
    public void tappingAProductAppliesAndOpensItsSite() {
        MainActivity main = StandIn.home(null).get();
        assertEquals(10, rows(main, R.id.main_fragment_layout_listivew));
        tapRow(main, R.id.main_fragment_layout_listivew, 2);
        int top = applied(main, () -> main.findViewById(R.id.main_fragment_layout_top_apply_layout).performClick());
        // The top apply row must open one of ids 1 to 10.
        assertTrue(top >= 1 && top <= 10);

        choose(main, R.id.activity_main_fx_layout);
        awaitRows(main, R.id.find_fragment_layout_listivew, 10);
        tapRow(main, R.id.find_fragment_layout_listivew, 4);

        MoreProductActivity more = Robolectric.buildActivity(MoreProductActivity.class).setup().get();
        awaitRows(more, R.id.more_product_activity_layout_listivew, 10);
        tapRow(more, R.id.more_product_activity_layout_listivew, 9);
    }

    @Test
    public void notFoundAnswersToastAndOpenNothing() {
        MainActivity main = StandIn.home(null).get();
        choose(main, R.id.activity_main_fx_layout);
        awaitRows(main, R.id.find_fragment_layout_listivew, 10);
        MoreProductActivity more = Robolectric.buildActivity(MoreProductActivity.class).setup().get();
        awaitRows(more, R.id.more_product_activity_layout_listivew, 10);
        StandIn.answerNotFound(server);
        // Clears the host's earlier starts so the final null check covers only the taps below.
        StandIn.drain(main);

        StandIn.failsWithToast(() -> tap(main, R.id.find_fragment_layout_listivew, 0));
        // Switching tabs reloads that tab's list, and each reload now fails with the toast.
        StandIn.failsWithToast(() -> choose(main, R.id.activity_main_main_layout));
        StandIn.failsWithToast(() -> tap(main, R.id.main_fragment_layout_listivew, 0));
        StandIn.failsWithToast(() -> choose(main, R.id.activity_main_fx_layout));
        StandIn.failsWithToast(() -> tap(more, R.id.more_product_activity_layout_listivew, 0));
        // A fresh more-products screen fails on its first load.
        StandIn.failsWithToast(() -> Robolectric.buildActivity(MoreProductActivity.class).setup());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(more).getNextStartedActivity());
    }

    @Test
    public void applyAnsweredAfterLeavingOpensNothing() {
        ActivityController<MainActivity> c = StandIn.home(null);
        int id = ((Product) ((ListView) c.get().findViewById(R.id.main_fragment_layout_listivew)).getItemAtPosition(0)).id;
        int times = server.applyTimes(id);
        StandIn.drain(c.get());
        tap(c.get(), R.id.main_fragment_layout_listivew, 0);
        c.pause().stop().destroy();
        StandIn.idleUntil(() -> server.applyTimes(id) == times + 1);
        StandIn.settle();
        // No site opens for an answer that lands after the screen is gone.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void listsPageByTenUntilTheTotalIsHeld() {
        int homeList = R.id.main_fragment_layout_listivew;
        MainActivity main = StandIn.home(null).get();
        assertEquals(10, rows(main, homeList));
        flickToBottom(main, R.id.main_fragment_layout_list_scroll_view);
        // Reaching the bottom loads the next page of ten; the third page holds only 3, for a total
        // of 23.
        awaitRows(main, homeList, 20);
        flickToBottom(main, R.id.main_fragment_layout_list_scroll_view);
        awaitRows(main, homeList, 23);
        // A further flick at 23 rows must add no rows.
        flickToBottom(main, R.id.main_fragment_layout_list_scroll_view);
        StandIn.settle();
        assertEquals(23, rows(main, homeList));
        choose(main, R.id.activity_main_my_layout);
        // Leaving the tab and coming back restarts the list at its first page.
        choose(main, R.id.activity_main_main_layout);
        awaitRows(main, homeList, 10);

        int findList = R.id.find_fragment_layout_listivew;
        choose(main, R.id.activity_main_fx_layout);
        awaitRows(main, findList, 10);
        flickToBottom(main, R.id.find_fragment_layout_scrollview);
        awaitRows(main, findList, 20);
        choose(main, R.id.activity_main_my_layout);
        choose(main, R.id.activity_main_fx_layout);
        awaitRows(main, findList, 10);

        int moreList = R.id.more_product_activity_layout_listivew;
        MoreProductActivity more = Robolectric.buildActivity(MoreProductActivity.class).setup().get();
        awaitRows(more, moreList, 10);
        flickToBottom(more, R.id.more_product_activity_layout_scrollview);
        awaitRows(more, moreList, 20);
        flickToBottom(more, R.id.more_product_activity_layout_scrollview);
        awaitRows(more, moreList, 23);
        flickToBottom(more, R.id.more_product_activity_layout_scrollview);
        StandIn.settle();
        assertEquals(23, rows(more, moreList));
        // No toast was raised, so reaching the end of the list is not treated as a failure.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
