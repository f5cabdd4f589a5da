/*
 * Builds a CountryCollection bound to a given context. The constructor stores the context and
 * loads the countries at once, and rebind swaps the context and loads again.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

public final class CountryCollection_ extends CountryCollection {
    private Context context_;

    private CountryCollection_(Context context) {
        context_ = context;
        init_();
    }

    public static CountryCollection_ getInstance_(Context context) {
        return new CountryCollection_(context);
    }

    private void init_() {
        // The context must be set before loadCountries runs, because loading opens the resource
        // through it.
        context = context_;
        loadCountries();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
