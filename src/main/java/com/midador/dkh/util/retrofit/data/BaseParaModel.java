/*
 * Reply shape for calls that return only a result code and message; a missing code stays 0.
 */
package com.midador.dkh.util.retrofit.data;

public class BaseParaModel {
    public int code;
    public String message;
}
