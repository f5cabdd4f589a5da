/*
 * Subclass of ItemView that inflates the item layout into itself and assigns circleView and text
 * by id. Both constructors register this instance with its own notifier. onFinishInflate inflates
 * the layout once and fires that notifier, which calls onViewChanged. The build methods call
 * onFinishInflate themselves, so the returned view is ready for bind. An instance created from XML
 * relies on the framework calling onFinishInflate.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemView_ extends ItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Set on first inflation so that a later onFinishInflate call skips straight to the super
     * call.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ItemView_(Context context) {
        super(context);
        init_();
    }

    public ItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ItemView build(Context context) {
        ItemView_ instance = new ItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ItemView build(Context context, AttributeSet attrs) {
        ItemView_ instance = new ItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The registration target is static, so this view's notifier is swapped in for the call
        // and then the previous one is put back.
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
            inflate(getContext(), R.layout.control_item_view, this);
            // Runs onViewChanged on this instance; the fields stay null until this point.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        circleView = hasViews.internalFindViewById(R.id.viewCircle);
        text = hasViews.internalFindViewById(R.id.txtText);
    }
}
