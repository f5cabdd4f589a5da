/*
 * Concrete item view that inflates its layout into itself, fills viewCircle and txtText, and then
 * applies the text read from XML attributes. The constructors register this instance on a private
 * notifier. onFinishInflate inflates once and fires that notifier, which calls onViewChanged. The
 * attributes are read in the parent constructor, which runs before init_, so they are ready when
 * applyText runs. The build methods call onFinishInflate at once for views created in code.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SubItemView_ extends SubItemView implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation when onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SubItemView_(Context context) {
        super(context);
        init_();
    }

    public SubItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SubItemView build(Context context) {
        SubItemView_ instance = new SubItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static SubItemView build(Context context, AttributeSet attrs) {
        SubItemView_ instance = new SubItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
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
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewCircle = hasViews.internalFindViewById(R.id.viewCircle);
        txtText = hasViews.internalFindViewById(R.id.txtText);
        // applyText must come after txtText is assigned, because it writes to that view directly.
        applyText();
    }
}
