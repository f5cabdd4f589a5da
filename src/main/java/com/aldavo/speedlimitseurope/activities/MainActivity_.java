/*
 * Wires MainActivity in with the AndroidAnnotations runtime. init_ creates the three beans, and
 * setContentView then notifies onViewChanged, which attaches the item click listener and fills the
 * list. onCreateOptionsMenu inflates the main menu, and onOptionsItemSelected routes its three ids
 * to the matching handlers.
 */
package com.aldavo.speedlimitseurope.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.CountryListAdapter_;
import com.aldavo.speedlimitseurope.adapters.LanguageListAdapter_;
import com.aldavo.speedlimitseurope.model.Country;
import com.aldavo.speedlimitseurope.model.CountryCollection_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Injects the beans, sets the content view and binds its views.
 */
public final class MainActivity_ extends MainActivity implements HasViews, OnViewChangedListener {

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
        // All three beans are made before the views exist, since setUpList and the menu handlers
        // use them.
        countryCollection = CountryCollection_.getInstance_(this);
        countryListAdapter = CountryListAdapter_.getInstance_(this);
        languageListAdapter = LanguageListAdapter_.getInstance_(this);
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
        // The click listener is attached only when the layout has the list, but setUpList below
        // still uses listView.
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is taken from the list's adapter and cast to Country, so that
                    // adapter must hold countries.
                    MainActivity_.this.onCountryClick((Country) parent.getAdapter().getItem(position));
                }
            });
        }
        setUpList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.menuLegend) {
            onLegendSelected();
            return true;
        }
        if (itemId_ == R.id.menuLanguage) {
            onLanguageSelected();
            return true;
        }
        if (itemId_ == R.id.menuOtherApps) {
            onOtherAppsSelected();
            return true;
        }
        return false;
    }
}
