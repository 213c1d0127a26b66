/*
 * Reply to the recommend-list query: code and message, with one page of products in data.
 */
package com.midador.dkh.util.retrofit.data;

public class ProductDataModel {
    public int code;
    public String message;
    public ProductData data;
}
