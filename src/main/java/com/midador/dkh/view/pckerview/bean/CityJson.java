/*
 * Declares an empty class with no fields or methods.
 */
package com.midador.dkh.view.pckerview.bean;

public class CityJson {
}
