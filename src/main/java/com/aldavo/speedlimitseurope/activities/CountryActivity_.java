/*
 * Wires CountryActivity in with the AndroidAnnotations runtime. onCreate first reads the country
 * extra, then setContentView inflates the layout and fires the notifier, whose onViewChanged finds
 * the pager and calls setUpPager. IntentBuilder_ stores the country under COUNTRY_EXTRA, the key
 * that injectExtras_ reads back.
 */
package com.aldavo.speedlimitseurope.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.model.Country;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Injects the country extra, sets the content view and binds the pager. Start it through intent().
 */
public final class CountryActivity_ extends CountryActivity implements HasViews, OnViewChangedListener {

    /**
     * The builder and injectExtras_ use the same key, so they must stay equal.
     */
    public static final String COUNTRY_EXTRA = "country";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_country);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * If the intent has no extras or no country key, country is left as it was, which is null on a
     * fresh create.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null && extras_.containsKey(COUNTRY_EXTRA)) {
            country = (Country) extras_.getSerializable(COUNTRY_EXTRA);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = hasViews.internalFindViewById(R.id.viewPager);
        setUpPager();
    }

    public static CountryActivity_.IntentBuilder_ intent(Context context) {
        return new CountryActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<CountryActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, CountryActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            return new PostActivityStarter(context);
        }

        /**
         * The Country goes in as a Serializable, the form in which injectExtras_ reads it back.
         */
        public CountryActivity_.IntentBuilder_ country(Country country) {
            return super.extra(COUNTRY_EXTRA, country);
        }
    }
}
