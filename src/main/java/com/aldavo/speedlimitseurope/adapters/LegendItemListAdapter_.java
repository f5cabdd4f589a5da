/*
 * Each getInstance_ call returns a new adapter, with the given context copied into the inherited
 * context field before getView can use it.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;

public final class LegendItemListAdapter_ extends LegendItemListAdapter {
    private Context context_;

    private LegendItemListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static LegendItemListAdapter_ getInstance_(Context context) {
        return new LegendItemListAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
