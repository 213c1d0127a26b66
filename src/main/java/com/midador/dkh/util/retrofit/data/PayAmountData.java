/*
 * One row of a repayment schedule: the time, the monthly amount and the principal are stored as
 * given, and the interest is computed once here.
 */
package com.midador.dkh.util.retrofit.data;

public class PayAmountData {
    private String time;
    private String monthAmount;
    private String bjAmount;
    private String lxAmount;

    public PayAmountData(String time, String monthAmount, String bjAmount) {
        this.time = time;
        this.monthAmount = monthAmount;
        this.bjAmount = bjAmount;
        // Interest is monthly minus principal, rounded to two decimals in the default locale, e.g.
        // "1050" and "1000" give "50.00"; a null or non-numeric argument throws.
        this.lxAmount = String.format("%.2f", Double.parseDouble(monthAmount) - Double.parseDouble(bjAmount));
    }

    public String getTime() {
        return time;
    }

    public String getMonthAmount() {
        return monthAmount;
    }

    public String getBjAmount() {
        return bjAmount;
    }

    public String getLxAmount() {
        return lxAmount;
    }
}
