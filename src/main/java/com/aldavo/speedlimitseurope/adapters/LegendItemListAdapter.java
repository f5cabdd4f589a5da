/*
 * Adapter for the legend rows. It reuses a recycled LegendItemView or builds one from the root
 * context, then binds it to the LegendItem at that position.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.custom_controls.LegendItemView;
import com.aldavo.speedlimitseurope.custom_controls.LegendItemView_;
import com.aldavo.speedlimitseurope.model.LegendItem;

import org.androidannotations.annotations.EBean;

@EBean
public class LegendItemListAdapter extends ItemListAdapter<LegendItem> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled rows always being LegendItemViews from this adapter.
        LegendItemView view = convertView == null ? LegendItemView_.build(context) : (LegendItemView) convertView;
        view.bind(getItem(position));
        return view;
    }
}
