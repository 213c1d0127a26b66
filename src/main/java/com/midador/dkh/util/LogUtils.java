/*
 * Static logging hooks whose empty bodies drop every message; the private constructor prevents
 * instances.
 */
package com.midador.dkh.util;

public class LogUtils {

    private LogUtils() {
    }

    public static void d(String msg){
    }

    public static void e(String msg){
    }

}
