/*
 * Subclass of MandatoryRuleView that inflates the rule layout into itself and assigns the icon,
 * name, seven comment slots and the comments container by id. The constructor lets the parent
 * create commentItems, then registers this instance with its own notifier. onFinishInflate
 * inflates the layout once and fires that notifier, which calls onViewChanged. That method assigns
 * the fields and then calls setUpViews. build calls onFinishInflate itself, so bind can be used on
 * the returned view.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MandatoryRuleView_ extends MandatoryRuleView
        implements HasViews, OnViewChangedListener {

    /**
     * Set on first inflation, so onViewChanged, and with it setUpViews, runs once and commentItems
     * gets each slot only once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MandatoryRuleView_(Context context) {
        super(context);
        init_();
    }

    public static MandatoryRuleView build(Context context) {
        MandatoryRuleView_ instance = new MandatoryRuleView_(context);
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
            inflate(getContext(), R.layout.control_mandatory_rule, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iconImage = hasViews.internalFindViewById(R.id.imageIcon);
        nameText = hasViews.internalFindViewById(R.id.txtName);
        // The layout must declare these seven children as ItemView, otherwise the assignments fail.
        commentItem0 = hasViews.internalFindViewById(R.id.itemComment0);
        commentItem1 = hasViews.internalFindViewById(R.id.itemComment1);
        commentItem2 = hasViews.internalFindViewById(R.id.itemComment2);
        commentItem3 = hasViews.internalFindViewById(R.id.itemComment3);
        commentItem4 = hasViews.internalFindViewById(R.id.itemComment4);
        commentItem5 = hasViews.internalFindViewById(R.id.itemComment5);
        commentItem6 = hasViews.internalFindViewById(R.id.itemComment6);
        commentsLayout = hasViews.internalFindViewById(R.id.layoutComments);
        // Must come after the seven slot assignments, because setUpViews adds those fields to
        // commentItems; any earlier call would store nulls.
        setUpViews();
    }
}
