/*
 * Concrete subclass of TrafficRulesListFragment, created through builder(), that does the
 * injection and view wiring. onCreate injects the rule collection and the list adapter and
 * registers this object with the instance's notifier. onCreateView keeps the root view in
 * contentView_ for internalFindViewById. onViewCreated fires the notifier, which finds the list
 * view and runs setUpList. onDestroyView clears both view references.
 */
package com.aldavo.speedlimitseurope.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.MandatoryRuleListAdapter_;
import com.aldavo.speedlimitseurope.model.MandatoryRuleCollection_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrafficRulesListFragment_
        extends TrafficRulesListFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Swapped in as the current notifier only during onCreate, and fired from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = hasViews.internalFindViewById(R.id.listView);
        // Follows the lookup because setUpList sets the adapter on listView straight away.
        setUpList();
    }

    public static TrafficRulesListFragment_.FragmentBuilder_ builder() {
        return new TrafficRulesListFragment_.FragmentBuilder_();
    }

    /**
     * Registers the view listener and injects the beans before the fragment is created.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both beans are set before super.onCreate, so they are in place before any view exists.
        mandatoryRuleCollection = MandatoryRuleCollection_.getInstance_(getActivity());
        mandatoryRuleListAdapter = MandatoryRuleListAdapter_.getInstance_(getActivity());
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
        // The earlier notifier is restored afterwards, so only the registration made in init_ goes
        // to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent takes precedence; otherwise the rules layout is inflated
        // unattached, since the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_traffic_rules_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both makes internalFindViewById return null until onCreateView runs again.
        contentView_ = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this as the source of views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<TrafficRulesListFragment_.FragmentBuilder_, TrafficRulesListFragment>
    {

        @Override
        public TrafficRulesListFragment build() {
            TrafficRulesListFragment_ fragment_ = new TrafficRulesListFragment_();
            // Only the builder's Bundle is attached; countryKey still needs setCountryKey.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
