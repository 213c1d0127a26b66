/*
 * Holds one shared constant naming a JSON file of city data.
 */
package com.midador.dkh.view.pckerview;

public class Constant {
    public static final String CITY_DATA = "china_city_data.json";
}
