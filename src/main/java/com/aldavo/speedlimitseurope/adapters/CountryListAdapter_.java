/*
 * Each getInstance_ call makes a new adapter and copies the given context into the inherited
 * context field, which getView needs to build rows.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;

public final class CountryListAdapter_ extends CountryListAdapter {
    private Context context_;

    private CountryListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static CountryListAdapter_ getInstance_(Context context) {
        return new CountryListAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
