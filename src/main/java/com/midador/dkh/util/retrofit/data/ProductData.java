/*
 * One page of products in the recommend-list reply, with the paging counts next to the list; Gson
 * fills the fields, and list stays null when the key is missing, so check it before iterating.
 */
package com.midador.dkh.util.retrofit.data;

import java.util.List;

public class ProductData {
    public int limit;  // 分页数
    public int page;  // 当前页数
    public int total;  // 总记录
    public int totalPage;  // 总页数
    public List<Product> list;  // 产品列表

    @Override
    public String toString() {
        return "ProductData{" +
                "limit=" + limit +
                ", page=" + page +
                ", total=" + total +
                ", totalPage=" + totalPage +
                ", list=" + list +
                '}';
    }
}
