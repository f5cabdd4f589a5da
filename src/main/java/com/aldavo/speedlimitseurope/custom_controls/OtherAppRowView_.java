/*
 * Concrete row view that inflates the OtherAppRowView layout into itself and fills the parent's
 * annotated view fields. Each constructor registers this instance as a listener on its own
 * notifier. onFinishInflate then inflates the layout once and notifies that notifier, which calls
 * onViewChanged to look up each child by id. The static build methods call onFinishInflate right
 * away for rows made in code, because no layout inflater will call it for them.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OtherAppRowView_ extends OtherAppRowView implements HasViews, OnViewChangedListener {

    /**
     * Guards against repeated onFinishInflate calls so the children are added only once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OtherAppRowView_(Context context) {
        super(context);
        init_();
    }

    public OtherAppRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OtherAppRowView build(Context context) {
        OtherAppRowView_ instance = new OtherAppRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static OtherAppRowView build(Context context, AttributeSet attrs) {
        OtherAppRowView_ instance = new OtherAppRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this instance's notifier so the static register call attaches the listener to
        // it. It then restores the previous notifier, so registrations made elsewhere go where
        // they did before.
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
            inflate(getContext(), R.layout.control_other_app_row_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        imageIcon = hasViews.internalFindViewById(R.id.imageIcon);
        txtAppName = hasViews.internalFindViewById(R.id.txtAppName);
        txtDescription = hasViews.internalFindViewById(R.id.txtDescription);
        layoutInstalled = hasViews.internalFindViewById(R.id.layoutInstalled);
    }
}
