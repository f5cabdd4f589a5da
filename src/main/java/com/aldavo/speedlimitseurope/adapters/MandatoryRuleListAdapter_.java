/*
 * Each getInstance_ call returns a new adapter, with the given context copied into the inherited
 * context field before getView builds any rule rows.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;

public final class MandatoryRuleListAdapter_ extends MandatoryRuleListAdapter {
    private Context context_;

    private MandatoryRuleListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static MandatoryRuleListAdapter_ getInstance_(Context context) {
        return new MandatoryRuleListAdapter_(context);
    }

    private void init_() {
        context = context_;
    }
}
