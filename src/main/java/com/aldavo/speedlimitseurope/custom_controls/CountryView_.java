/*
 * Subclass of CountryView that inflates the country row layout into itself and assigns flagImage
 * and nameText by id. The constructor registers this instance with its own notifier.
 * onFinishInflate inflates the layout once and fires that notifier, which runs onViewChanged.
 * build creates an instance and calls onFinishInflate, so bind can be used on the result straight
 * away.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CountryView_ extends CountryView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice when onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CountryView_(Context context) {
        super(context);
        init_();
    }

    public static CountryView build(Context context) {
        CountryView_ instance = new CountryView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this view's notifier so the static registration reaches it, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.control_country_row_view, this);
            // Triggers onViewChanged on this instance, which assigns the two fields that bind
            // uses.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        flagImage = hasViews.internalFindViewById(R.id.imgCountryFlag);
        nameText = hasViews.internalFindViewById(R.id.txtCountryName);
    }
}
