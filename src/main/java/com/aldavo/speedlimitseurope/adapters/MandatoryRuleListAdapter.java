/*
 * Adapter for the mandatory-equipment rows. It reuses a recycled MandatoryRuleView or builds one
 * from the root context, then binds it to the MandatoryRule at that position.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.custom_controls.MandatoryRuleView;
import com.aldavo.speedlimitseurope.custom_controls.MandatoryRuleView_;
import com.aldavo.speedlimitseurope.model.MandatoryRule;

import org.androidannotations.annotations.EBean;

@EBean
public class MandatoryRuleListAdapter extends ItemListAdapter<MandatoryRule> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled rows always being MandatoryRuleViews; rebinding must reset
        // the comment slots.
        MandatoryRuleView view = convertView == null ? MandatoryRuleView_.build(context) : (MandatoryRuleView) convertView;
        view.bind(getItem(position));
        return view;
    }
}
