package com.midador.dkh.view.pckerview.bean;

/**
 * One level of a custom province/city/district choice, as OnCustomCityPickerItemClickListener
 * reports it.
 */
public class CustomCityData {
}
