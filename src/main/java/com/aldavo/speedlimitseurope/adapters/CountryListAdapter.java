/*
 * Adapter for the launcher's country rows. getView reuses the recycled row when the list offers
 * one, otherwise builds a CountryView from the root context, and binds it to that position's
 * Country.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.custom_controls.CountryView;
import com.aldavo.speedlimitseurope.custom_controls.CountryView_;
import com.aldavo.speedlimitseurope.model.Country;

import org.androidannotations.annotations.EBean;

@EBean
public class CountryListAdapter extends ItemListAdapter<Country> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on every recycled row coming from this adapter as a CountryView.
        CountryView view = convertView == null ? CountryView_.build(context) : (CountryView) convertView;
        view.bind(getItem(position));
        return view;
    }
}
