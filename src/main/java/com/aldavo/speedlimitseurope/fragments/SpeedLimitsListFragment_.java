/*
 * Concrete subclass of SpeedLimitsListFragment, created through builder(), that does the injection
 * and view wiring. onCreate injects the list adapter and the road limits collection, then
 * registers this object with the instance's notifier. onCreateView stores the root view in
 * contentView_, which internalFindViewById searches. onViewCreated fires the notifier, so
 * onViewChanged fills the six view fields and then calls setUpViews. onDestroyView clears
 * contentView_ and every view field.
 */
package com.aldavo.speedlimitseurope.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.RoadSpeedLimitListAdapter_;
import com.aldavo.speedlimitseurope.model.RoadSpeedLimitsCollection_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SpeedLimitsListFragment_
        extends SpeedLimitsListFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Made current only while onCreate runs, then fired from onViewCreated to start the view
     * lookups.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Layout ids road0 to road3 fill roadDetailsControl0 to roadDetailsControl3 in the same
        // order, which fixes which road each control shows.
        roadDetailsControl0 = hasViews.internalFindViewById(R.id.road0);
        roadDetailsControl1 = hasViews.internalFindViewById(R.id.road1);
        roadDetailsControl2 = hasViews.internalFindViewById(R.id.road2);
        roadDetailsControl3 = hasViews.internalFindViewById(R.id.road3);
        listView = hasViews.internalFindViewById(R.id.listView);
        countrySignImage = hasViews.internalFindViewById(R.id.imageCountrySign);
        // Runs last because setUpViews uses the list view, the sign image and all four road
        // controls without looking them up again.
        setUpViews();
    }

    public static SpeedLimitsListFragment_.FragmentBuilder_ builder() {
        return new SpeedLimitsListFragment_.FragmentBuilder_();
    }

    /**
     * Registers the view listener and injects the beans before the fragment is created.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both beans come from the hosting activity and are set before super.onCreate, so they
        // exist when setUpViews later uses them.
        roadSpeedLimitListAdapter = RoadSpeedLimitListAdapter_.getInstance_(getActivity());
        roadSpeedLimitsCollection = RoadSpeedLimitsCollection_.getInstance_(getActivity());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after super.onCreate, so the listener registration in
        // init_ reaches only this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent takes precedence; otherwise the speed limit layout is
        // inflated without attaching it, because the fragment manager adds it to the container.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_speed_limit, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, internalFindViewById returns null and no field points at the destroyed view
        // hierarchy until onCreateView runs again.
        contentView_ = null;
        roadDetailsControl0 = null;
        roadDetailsControl1 = null;
        roadDetailsControl2 = null;
        roadDetailsControl3 = null;
        listView = null;
        countrySignImage = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this as the source of views, which leads to setUpViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<SpeedLimitsListFragment_.FragmentBuilder_, SpeedLimitsListFragment>
    {

        @Override
        public SpeedLimitsListFragment build() {
            SpeedLimitsListFragment_ fragment_ = new SpeedLimitsListFragment_();
            // The builder's argument Bundle is attached, but the country still has to be supplied
            // through setCountry.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
