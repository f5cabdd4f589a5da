/*
 * Each getInstance_ call returns a new adapter, with the given context copied into the inherited
 * context field before getView can use it.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;

public final class LanguageListAdapter_ extends LanguageListAdapter {
    private Context context_;

    private LanguageListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static LanguageListAdapter_ getInstance_(Context context) {
        return new LanguageListAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
