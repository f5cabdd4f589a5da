/*
 * Subclass of ControlEmergencyButton that inflates the emergency button layout into itself and
 * binds the three child views to the parent's fields. Each constructor first lets the parent
 * constructor read attributes, then registers this instance as a listener on its own notifier.
 * onFinishInflate inflates the layout once and fires that notifier, which calls onViewChanged to
 * look up the children by id and then run setUpViews. The static build methods create an instance
 * and call onFinishInflate directly, for use from code instead of XML.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ControlEmergencyButton_ extends ControlEmergencyButton
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first inflation so that a repeated onFinishInflate call does not add the layout's
     * children a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ControlEmergencyButton_(Context context) {
        super(context);
        init_();
    }

    public ControlEmergencyButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ControlEmergencyButton build(Context context) {
        ControlEmergencyButton_ instance = new ControlEmergencyButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ControlEmergencyButton build(Context context, AttributeSet attrs) {
        ControlEmergencyButton_ instance = new ControlEmergencyButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The registration target is static, so this view's notifier is swapped in for the call
        // and the previous notifier is restored afterwards.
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
            inflate(getContext(), R.layout.control_emergency_button, this);
            // Calls onViewChanged on this instance, because init_ registered it.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        numberText = hasViews.internalFindViewById(R.id.txtNumber);
        nameText = hasViews.internalFindViewById(R.id.txtName);
        iconImage = hasViews.internalFindViewById(R.id.imageIcon);
        // Runs after all three fields are assigned; setUpViews dereferences each one.
        setUpViews();
    }
}
