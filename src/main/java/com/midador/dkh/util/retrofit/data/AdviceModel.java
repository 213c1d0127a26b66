/*
 * Request body for the feedback POST; Gson sends the private field under the key "advice".
 */
package com.midador.dkh.util.retrofit.data;

public class AdviceModel {
    private String advice;  // 建议留言

    public AdviceModel(String advice) {
        this.advice = advice;
    }
}
