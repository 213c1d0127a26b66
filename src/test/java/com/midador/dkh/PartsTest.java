package com.midador.dkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.databinding.*;
import com.midador.dkh.adapter.PropertyListAdapter;
import com.midador.dkh.util.AccountJsonHelper;
import com.midador.dkh.util.DensityUtil;
import com.midador.dkh.util.PropertyJsonHelper;
import com.midador.dkh.util.retrofit.data.AccountListItem;
import com.midador.dkh.util.retrofit.data.PayAmountData;
import com.midador.dkh.util.retrofit.data.PropertyData;
import com.midador.dkh.view.CalendarViewDialog;
import com.midador.dkh.view.CircleProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartsTest {

    @Test
    public void jsonHelpersKeepTheirListsApart() {
        AccountJsonHelper accounts = new AccountJsonHelper(RuntimeEnvironment.getApplication());
        PropertyJsonHelper properties = new PropertyJsonHelper(RuntimeEnvironment.getApplication());
        // Before anything is saved, the account store loads null rather than an empty list.
        assertNull(accounts.loadJson());

        accounts.saveJson(Arrays.asList(new AccountListItem("2025-06", "100", "40", "60")));
        properties.saveJson(Arrays.asList(new PropertyData("13812345678", "0", "2025-06-06", "500")));
        // Each helper reads back its own list after both have saved, so one save does not
        // overwrite the other.
        List<AccountListItem> accountList = accounts.loadJson();
        assertEquals(1, accountList.size());
        // jy holds the fourth constructor argument.
        assertEquals("60", accountList.get(0).jy);
        assertEquals("500", properties.loadJson().get(0).amount);
    }

    @Test
    public void propertyRowsShowTheirAccountKind() {
        List<PropertyData> list = Arrays.asList(new PropertyData("1", "0", "2025-06-06", "500"),
                new PropertyData("1", "4", "2025-07-06", "80"));
        PropertyListAdapter adapter = new PropertyListAdapter(RuntimeEnvironment.getApplication(), list);
        // Row 1 is the entry of kind "4" with amount "80".
        View debt = adapter.getView(1, null, new LinearLayout(RuntimeEnvironment.getApplication()));
        assertEquals("负债", ((TextView) debt.findViewById(R.id.account_sum_list_itme_title)).getText().toString());
        assertEquals("80", ((TextView) debt.findViewById(R.id.account_sum_list_itme_amount)).getText().toString());
        ImageView icon = debt.findViewById(R.id.property_list_itme_img);
        // getCreatedFromResId names the resource the drawable was loaded from, here fz_im.
        assertEquals(R.mipmap.fz_im, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void viewsAndHelpersWorkWhenCalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CircleProgressBar bar = new CircleProgressBar(activity, null);
        // The bar is laid out at 240 by 240, the same size as the bitmap, so pixel coordinates
        // match view coordinates.
        bar.layout(0, 0, 240, 240);
        bar.setProgress(25);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        // The ring's top (inside the progress sweep) is in the app colour, its bottom in aa_bg.
        assertEquals(activity.getColor(R.color.app), bitmap.getPixel(120, 20));
        assertEquals(activity.getColor(R.color.aa_bg), bitmap.getPixel(120, 220));

        CalendarViewDialog calendar = new CalendarViewDialog(activity, (year, month, day) -> { });
        calendar.show();
        assertNotNull(activity.findViewById(R.id.calendar_view_dialog_layout_cv));
        // The dialog's views are found through the activity; clicking its ly layout closes it, and
        // after that they can no longer be found.
        activity.findViewById(R.id.calendar_view_dialog_layout_ly).performClick();
        assertNull(activity.findViewById(R.id.calendar_view_dialog_layout_cv));

        // 1050.00 less 1000.00 gives 50.00, formatted with two decimals.
        assertEquals("50.00", new PayAmountData("2025-06", "1050.00", "1000.00").getLxAmount());
        // dp2px rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 3 dp
        // gives 4.5 + 0.5 = 5.0, so 5 px.
        assertEquals((int) (3 * activity.getResources().getDisplayMetrics().density + 0.5f), DensityUtil.dp2px(3));
    }

    @Test
    public void everyViewBindingBindsItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
        assertNotNull(ActivityCityListSelectBinding.inflate(inflater).sidrbar);
        assertNotNull(ActivityLoginBinding.inflate(inflater).activityLoginCheckbox);
        assertNotNull(ApplyLoanLayoutBinding.inflate(inflater).applyLoanLayoutSubmit);
        assertNotNull(BaseUserInfoActivityLayoutBinding.inflate(inflater).baseUserInfoActivityLayoutIdcard);
        assertNotNull(FeedbackActivityLayoutBinding.inflate(inflater).feedbackActivityLayoutEd);
        assertNotNull(FindFragmentLayoutBinding.inflate(inflater).findFragmentLayoutScrollview);
        assertNotNull(InfoAuthAgreementDialogLayoutBinding.inflate(inflater).InfoAuthAgreementDialogLayoutTime);
        assertNotNull(InfoVerifyWaitActivityLayoutBinding.inflate(inflater).infoVerifyWaitActivityLayoutServiceTv);
        assertNotNull(MainFragmentLayoutBinding.inflate(inflater).mainFragmentLayoutScrollView);
        assertNotNull(MoreProductActivityLayoutBinding.inflate(inflater).moreProductActivityLayoutListivew);
        assertNotNull(MyFragmentLayoutBinding.inflate(inflater).myFragmentLayoutPhone);
        assertNotNull(PartnerActivityLayoutBinding.inflate(inflater).partnerActivityLayoutBack);
        assertNotNull(PayRecordLayoutBinding.inflate(inflater).payLoanOrderLayoutListLayout);
        assertNotNull(PopCitypickerBinding.inflate(inflater).idDistrict);
        assertNotNull(SettingActivityLayoutBinding.inflate(inflater).settingActivityLayoutCancelAccount);
        assertNotNull(SplashDialogLayoutBinding.inflate(inflater).splashDialogLayoutOk);
    }
}
