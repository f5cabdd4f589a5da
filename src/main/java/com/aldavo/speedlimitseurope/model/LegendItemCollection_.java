/*
 * Hands out one shared LegendItemCollection. The first call builds it with the application context
 * and loads the legend, and later calls return that same object whatever context they pass.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LegendItemCollection_ extends LegendItemCollection {
    private static LegendItemCollection_ instance_;
    private Context context_;

    private LegendItemCollection_(Context context) {
        context_ = context;
    }

    public static LegendItemCollection_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is swapped for null while the instance initialises,
            // and the previous one is restored afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LegendItemCollection_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
        loadLegendItems();
    }

}
