/*
 * Holder for one property record: phone, index, time and amount, stored as given in constructor
 * order.
 */
package com.midador.dkh.util.retrofit.data;

public class PropertyData {
    public String phone;
    public String index;
    public String time;
    public String amount;

    public PropertyData(String phone, String index, String time, String amount) {
        this.phone = phone;
        this.index = index;
        this.time = time;
        this.amount = amount;
    }
}
