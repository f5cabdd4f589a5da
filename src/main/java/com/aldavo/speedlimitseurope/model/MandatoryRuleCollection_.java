/*
 * Builds a MandatoryRuleCollection for a context, fills its traffic rule collection and loads the
 * rules in the constructor. rebind repeats both steps with a new context.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

public final class MandatoryRuleCollection_ extends MandatoryRuleCollection {
    private Context context_;

    private MandatoryRuleCollection_(Context context) {
        context_ = context;
        init_();
    }

    public static MandatoryRuleCollection_ getInstance_(Context context) {
        return new MandatoryRuleCollection_(context);
    }

    private void init_() {
        // This must precede loadMandatoryRules, which looks up each row's traffic rule through it.
        trafficRuleCollection = TrafficRuleCollection_.getInstance_(context_);
        context = context_;
        loadMandatoryRules();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
