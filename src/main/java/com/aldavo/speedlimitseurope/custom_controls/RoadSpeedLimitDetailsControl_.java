/*
 * Concrete road-details view that inflates its layout into itself and assigns the two images and
 * the two nested speed panels from it. The constructors register this instance on a private
 * notifier. onFinishInflate inflates once and fires that notifier, which runs onViewChanged and
 * looks up each child by id. bind on the parent class relies on those fields, so it must not be
 * called before onFinishInflate has run. The build methods call onFinishInflate immediately for
 * instances created in code.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RoadSpeedLimitDetailsControl_ extends RoadSpeedLimitDetailsControl implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so the layout is never added twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RoadSpeedLimitDetailsControl_(Context context) {
        super(context);
        init_();
    }

    public RoadSpeedLimitDetailsControl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static RoadSpeedLimitDetailsControl build(Context context) {
        RoadSpeedLimitDetailsControl_ instance = new RoadSpeedLimitDetailsControl_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static RoadSpeedLimitDetailsControl build(Context context, AttributeSet attrs) {
        RoadSpeedLimitDetailsControl_ instance = new RoadSpeedLimitDetailsControl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static register call targets whichever notifier is current, so this one is swapped
        // in for the call. The previous notifier is then put back.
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
            // The children are attached to this view itself, so the lookups in onViewChanged find
            // them through findViewById.
            inflate(getContext(), R.layout.control_road_speed_limit_details, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        imageRoadType = hasViews.internalFindViewById(R.id.imageRoadType);
        imageRoadTypeSupport = hasViews.internalFindViewById(R.id.imageRoadTypeSupport);
        speedLimitCar = hasViews.internalFindViewById(R.id.speedLimitCar);
        speedLimitTruck = hasViews.internalFindViewById(R.id.speedLimitTruck);
    }
}
