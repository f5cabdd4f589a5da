/*
 * Adapter for the language dialog. It reuses a recycled LanguageRowView or builds one from the
 * root context, then binds it to the Language at that position.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.custom_controls.LanguageRowView;
import com.aldavo.speedlimitseurope.custom_controls.LanguageRowView_;
import com.aldavo.speedlimitseurope.enums.Language;

import org.androidannotations.annotations.EBean;

@EBean
public class LanguageListAdapter extends ItemListAdapter<Language> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled rows always being LanguageRowViews from this adapter.
        LanguageRowView view = convertView == null ? LanguageRowView_.build(context) : (LanguageRowView) convertView;
        view.bind(getItem(position));
        return view;
    }
}
