/*
 * Plain holder for one loan record: time, amount, status and an amount item, all strings stored
 * unchanged by the constructor in argument order and left public.
 */
package com.midador.dkh.util.retrofit.data;

public class PayLoanData {
    public String loanTime;
    public String loanAmount;
    public String loanStatus;
    public String amountItem;

    public PayLoanData(String loanTime, String loanAmount, String loanStatus, String amountItem) {
        this.loanTime = loanTime;
        this.loanAmount = loanAmount;
        this.loanStatus = loanStatus;
        this.amountItem = amountItem;
    }
}
