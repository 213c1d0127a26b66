/*
 * One product entry in the recommend list, filled by Gson from JSON keys that match the field
 * names. A missing key leaves a numeric field at 0, a boolean at false and a String at null.
 * Duration and price ranges arrive as int pairs, while limitPrice and monthlyInteres arrive as
 * text.
 */
package com.midador.dkh.util.retrofit.data;

public class Product {
    public int id;  // 主键id
    public int applyTimes;  // 申请次数
    public int maxDuration;  // 借款最长期限
    public int maxPrice;  // 产品最大额度
    public int minDuration;  // 借款最短期限
    public int minPrice;  // 产品最小额度
    public String information;  // 产品信息
    public String limitPrice;  // 额度
    public String logo;  // logo 链接
    public String name;  // 名称
    public String remark;  // 申请条件
    public String siteUrl;  // 网址链接
    public String type;  // 用户类型
    public String monthlyInteres;  // 利率
    public boolean isPublish;  // 是否启用
    public boolean isRecommend;  // 是否热门
    public boolean isShowIndex;  // 是否展示首页


    /**
     * Lists every field in declaration order with strings in single quotes; ProductData.toString
     * prints each Product this way through its list.
     */
    @Override
    public String toString() {
        return "Product{" +
                "id=" + id +
                "applyTimes=" + applyTimes +
                ", maxDuration=" + maxDuration +
                ", maxPrice=" + maxPrice +
                ", minDuration=" + minDuration +
                ", minPrice=" + minPrice +
                ", information='" + information + '\'' +
                ", limitPrice='" + limitPrice + '\'' +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", remark='" + remark + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", type='" + type + '\'' +
                ", monthlyInteres='" + monthlyInteres + '\'' +
                ", isPublish=" + isPublish +
                ", isRecommend=" + isRecommend +
                ", isShowIndex=" + isShowIndex +
                '}';
    }
}
