/*
 * Adapter for the other-apps rows. It reuses a recycled OtherAppRowView or builds one from the
 * root context, then binds it to the OtherApps value at that position.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.custom_controls.OtherAppRowView;
import com.aldavo.speedlimitseurope.custom_controls.OtherAppRowView_;
import com.aldavo.speedlimitseurope.enums.OtherApps;

import org.androidannotations.annotations.EBean;

@EBean
public class OtherAppListAdapter extends ItemListAdapter<OtherApps> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled rows always being OtherAppRowViews from this adapter.
        OtherAppRowView view = convertView == null ? OtherAppRowView_.build(context) : (OtherAppRowView) convertView;
        view.bind(getItem(position));
        return view;
    }
}
