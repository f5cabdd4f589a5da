/*
 * Creates a RoadSpeedLimitsCollection for a given context and loads it in the constructor. rebind
 * sets a new context and loads again, and that load clears the old rows first.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

public final class RoadSpeedLimitsCollection_ extends RoadSpeedLimitsCollection {
    private Context context_;

    private RoadSpeedLimitsCollection_(Context context) {
        context_ = context;
        init_();
    }

    public static RoadSpeedLimitsCollection_ getInstance_(Context context) {
        return new RoadSpeedLimitsCollection_(context);
    }

    private void init_() {
        context = context_;
        loadRoadSpeedLimits();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
