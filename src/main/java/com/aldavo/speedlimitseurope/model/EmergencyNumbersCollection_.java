/*
 * Creates an EmergencyNumbersCollection tied to a caller's context and loads the numbers in the
 * constructor. rebind switches the context and reloads.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

public final class EmergencyNumbersCollection_ extends EmergencyNumbersCollection {
    private Context context_;

    private EmergencyNumbersCollection_(Context context) {
        context_ = context;
        init_();
    }

    public static EmergencyNumbersCollection_ getInstance_(Context context) {
        return new EmergencyNumbersCollection_(context);
    }

    private void init_() {
        // The context field is set before loading, because the loader opens the resource through
        // it.
        context = context_;
        loadEmergencyNumbers();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
