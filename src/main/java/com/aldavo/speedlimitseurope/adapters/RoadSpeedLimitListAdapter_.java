/*
 * Each getInstance_ call returns a new adapter, with the given context copied into the inherited
 * context field before getView builds any road speed-limit rows.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;

public final class RoadSpeedLimitListAdapter_ extends RoadSpeedLimitListAdapter {
    private Context context_;

    private RoadSpeedLimitListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static RoadSpeedLimitListAdapter_ getInstance_(Context context) {
        return new RoadSpeedLimitListAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
