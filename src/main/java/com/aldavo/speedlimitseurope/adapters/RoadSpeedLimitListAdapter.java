/*
 * Adapter for a country's road rows. It reuses a recycled RoadSpeedLimitDetailsControl or builds
 * one from the root context, then binds the RoadSpeedLimits at that position.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.custom_controls.RoadSpeedLimitDetailsControl;
import com.aldavo.speedlimitseurope.custom_controls.RoadSpeedLimitDetailsControl_;
import com.aldavo.speedlimitseurope.model.RoadSpeedLimits;

import org.androidannotations.annotations.EBean;

@EBean
public class RoadSpeedLimitListAdapter extends ItemListAdapter<RoadSpeedLimits> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on every recycled row coming from this adapter, so a rebind must fully
        // overwrite the previous road's limits.
        RoadSpeedLimitDetailsControl view = convertView == null ? RoadSpeedLimitDetailsControl_.build(context) : (RoadSpeedLimitDetailsControl) convertView;
        view.bind(getItem(position));
        return view;
    }
}
