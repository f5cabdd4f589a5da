/*
 * Builds a rule collection from a given context: the constructor and rebind both store the
 * context, copy it into the inherited field and load the rules.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

public final class TrafficRuleCollection_
    extends TrafficRuleCollection
{

    private Context context_;

    private TrafficRuleCollection_(Context context) {
        context_ = context;
        init_();
    }

    public static TrafficRuleCollection_ getInstance_(Context context) {
        return new TrafficRuleCollection_(context);
    }

    private void init_() {
        context = context_;
        loadRules();
    }

    /**
     * Loading again adds to the same map, so codes missing from the new read remain.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
