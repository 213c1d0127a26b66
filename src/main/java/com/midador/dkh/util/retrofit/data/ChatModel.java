/*
 * Reply to the chat query; the image string is in data.img, and data is null when the JSON has
 * none.
 */
package com.midador.dkh.util.retrofit.data;

public class ChatModel {
    public int code;
    public String message;
    public Chat data;

    public class Chat {
        public String img;
    }
}
