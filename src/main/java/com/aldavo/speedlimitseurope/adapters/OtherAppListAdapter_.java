/*
 * Each getInstance_ call returns a new adapter, with the given context copied into the inherited
 * context field before getView can use it.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;

public final class OtherAppListAdapter_ extends OtherAppListAdapter {
    private Context context_;

    private OtherAppListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static OtherAppListAdapter_ getInstance_(Context context) {
        return new OtherAppListAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
