/*
 * Subclass of LegendItemView that inflates the legend item layout into itself and assigns the
 * image, description and comment views by id. Both constructors register this instance as a
 * listener on its own notifier. onFinishInflate inflates the layout once and fires that notifier,
 * which calls onViewChanged. The build methods call onFinishInflate themselves, so the returned
 * view can be bound at once. An instance inflated from XML relies on the framework making that
 * call.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LegendItemView_ extends LegendItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first inflation so that repeated onFinishInflate calls do not add the layout's
     * children again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LegendItemView_(Context context) {
        super(context);
        init_();
    }

    public LegendItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LegendItemView build(Context context) {
        LegendItemView_ instance = new LegendItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static LegendItemView build(Context context, AttributeSet attrs) {
        LegendItemView_ instance = new LegendItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The registration target is static: this view's notifier is swapped in so the listener
        // lands on it, then the previous notifier is restored for other views.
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
            inflate(getContext(), R.layout.control_legend_item, this);
            // Runs onViewChanged on this instance, since init_ registered it; until then all three
            // fields are null.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field type must match the view declared in the layout, or a ClassCastException is
        // thrown here.
        image = hasViews.internalFindViewById(R.id.image);
        descriptionText = hasViews.internalFindViewById(R.id.txtDescription);
        commentText = hasViews.internalFindViewById(R.id.txtComment);
    }
}
