/*
 * Every screen extends this so that, before the activity attaches to its context, that context is
 * rebuilt with the locale whose code is kept in shared preferences; with no code kept, the device
 * context passes through unchanged.
 */
package com.aldavo.speedlimitseurope.activities;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.aldavo.speedlimitseurope.utils.SharedPreferenceHelper;

import java.util.Locale;

/**
 * Shows every screen in the language kept under LANGUAGE, or in the device's when none is kept. The
 * screens set their titles themselves, as the manifest's labels are read in the device's language.
 */
public abstract class BaseActivity extends AppCompatActivity {
    static final String LANGUAGE = "language";

    @Override
    protected void attachBaseContext(Context base) {
        String code = SharedPreferenceHelper.getSharedPreferenceString(base, LANGUAGE, null);
        if (code != null) {
            // The configuration is copied, so only the new context carries the chosen locale, not
            // the resources of base.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(code));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }
}
