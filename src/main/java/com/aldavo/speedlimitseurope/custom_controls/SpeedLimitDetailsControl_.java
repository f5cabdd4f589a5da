/*
 * Concrete speed-panel view that inflates its layout into itself and assigns the two sign images
 * and two comment views from it. The constructors register this instance with a private notifier.
 * onFinishInflate inflates once and fires that notifier, which calls onViewChanged to fill the
 * fields by id. The build methods invoke onFinishInflate directly, so a panel made in code is
 * usable at once. A panel declared in XML gets the same call from the layout inflater.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SpeedLimitDetailsControl_ extends SpeedLimitDetailsControl implements HasViews, OnViewChangedListener {

    /**
     * Keeps the inflation and field lookup to a single run even if onFinishInflate is called
     * again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SpeedLimitDetailsControl_(Context context) {
        super(context);
        init_();
    }

    public SpeedLimitDetailsControl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SpeedLimitDetailsControl build(Context context) {
        SpeedLimitDetailsControl_ instance = new SpeedLimitDetailsControl_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static SpeedLimitDetailsControl build(Context context, AttributeSet attrs) {
        SpeedLimitDetailsControl_ instance = new SpeedLimitDetailsControl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Temporarily makes this instance's notifier current so the static register call attaches
        // to it. It then restores the one that was current before.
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
            inflate(getContext(), R.layout.control_speed_limit_details, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        imageSpeed0 = hasViews.internalFindViewById(R.id.imageSpeed0);
        txtCommentSpeed0 = hasViews.internalFindViewById(R.id.txtCommentSpeed0);
        imageSpeed1 = hasViews.internalFindViewById(R.id.imageSpeed1);
        txtCommentSpeed1 = hasViews.internalFindViewById(R.id.txtCommentSpeed1);
    }
}
