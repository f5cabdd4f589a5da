/*
 * Wires LegendActivity in with the AndroidAnnotations runtime. init_ creates both beans and
 * registers the listener; super.onCreate runs next, and only then does setContentView inflate the
 * layout and notify onViewChanged, which binds the list and calls setUpList. intent() returns a
 * builder that starts this class.
 */
package com.aldavo.speedlimitseurope.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.LegendItemListAdapter_;
import com.aldavo.speedlimitseurope.model.LegendItemCollection_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Injects the beans, sets the content view and binds its views. Start it through intent().
 */
public final class LegendActivity_ extends LegendActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The beans must exist before setContentView, because setUpList uses them at once; each
        // getInstance_ call for the adapter makes a new instance.
        legendItemCollection = LegendItemCollection_.getInstance_(this);
        legendItemListAdapter = LegendItemListAdapter_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = hasViews.internalFindViewById(R.id.listView);
        setUpList();
    }

    public static LegendActivity_.IntentBuilder_ intent(Context context) {
        return new LegendActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<LegendActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, LegendActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            return new PostActivityStarter(context);
        }
    }
}
