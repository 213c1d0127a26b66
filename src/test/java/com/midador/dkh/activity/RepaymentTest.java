/*
 * Checks the repayment figures of PayRecordActivity and PayLoanOrderActivity against the same
 * thirty-six-row schedule. dueRows checks each row's status against today's date and counts the
 * rows still to pay. The shown totals are then expected to equal that count times fixed
 * per-instalment amounts. times adds the amount count times instead of multiplying, since repeated
 * double additions can round differently from one product.
 */
package com.midador.dkh.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.util.retrofit.data.PayLoanData;
import com.midador.dkh.view.ImbeddedListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RepaymentTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The schedule's rows not yet due, as PayRecordActivity lists them. */
    private static int dueRows(PayRecordActivity record) {
        ListAdapter rows = ((ImbeddedListView) record.findViewById(R.id.pay_record_layout_listivew)).getAdapter();
        // Today is formatted like loanTime, so a plain string compare orders the dates.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The adapter holds one more item than the schedule: the footer row.
        assertEquals(36, rows.getCount() - 1); // the last row is the list's loading footer
        int due = 0;
        for (int i = 0; i < 36; i++) {
            PayLoanData row = (PayLoanData) rows.getItem(i);
            // A row dated today is not checked, since either status may hold for it; earlier rows
            // must be paid and later ones due, and loanTime is the failure message so the bad row
            // is named.
            if (row.loanTime.compareTo(today) != 0) {
                assertEquals(row.loanTime, row.loanTime.compareTo(today) < 0 ? "已还款" : "待还款", row.loanStatus);
            }
            // Counted by status, so a row dated today adds to the count only if it is still marked
            // due.
            if (row.loanStatus.equals("待还款")) {
                due++;
            }
        }
        return due;
    }

    private static double times(int count, double amount) {
        double total = 0;
        for (int i = 0; i < count; i++) {
            total += amount;
        }
        return total;
    }

    @Test
    public void scheduleListsPaidAndDueInstalmentsWithRemainingTotals() {
        PayRecordActivity record = Robolectric.buildActivity(PayRecordActivity.class).setup().get();
        int due = dueRows(record);
        // With 3 due rows, 2566.67 added three times formats to 7700.01, while the interest text
        // is the double's plain form, such as 2700.0 for 3 times 900.
        assertEquals("￥" + String.format("%.2f", times(due, 2566.67)), text(record, R.id.pay_record_layout_sy_amount));
        assertEquals("剩余应还利息:" + times(due, 900), text(record, R.id.pay_record_layout_sy_lx_amount));
    }

    @Test
    public void summaryTotalsTheSameDueInstalments() {
        int due = dueRows(Robolectric.buildActivity(PayRecordActivity.class).setup().get());
        PayLoanOrderActivity order = Robolectric.buildActivity(PayLoanOrderActivity.class).setup().get();
        assertEquals("￥" + String.format("%.2f", times(due, 2566.67)), text(order, R.id.pay_loan_order_layout_amount));
        // Principal 1666.67 plus interest 900 makes the 2566.67 per instalment used for the total
        // above.
        assertEquals("包含本金" + String.format("%.2f", times(due, 1666.67)) + "+利息" + times(due, 900),
                text(order, R.id.pay_loan_order_layout_sum_amount));
    }
}
