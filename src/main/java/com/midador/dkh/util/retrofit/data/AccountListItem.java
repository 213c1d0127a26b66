/*
 * Holds four display strings for one account list row, stored unchanged by the constructor in
 * argument order.
 */
package com.midador.dkh.util.retrofit.data;

public class AccountListItem {
    public String title;
    public String sr;
    public String zc;
    public String jy;

    public AccountListItem(String title, String sr, String zc, String jy) {
        this.title = title;
        this.sr = sr;
        this.zc = zc;
        this.jy = jy;
    }
}
