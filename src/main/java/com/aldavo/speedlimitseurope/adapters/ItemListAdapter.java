/*
 * Base adapter that answers count, item and id from one list; setList replaces that list and tells
 * the attached list view to redraw.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.RootContext;

/**
 * Holds the rows of a list adapter; each subclass builds and binds its own row view in getView.
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {
    @RootContext
    Context context;

    /**
     * Starts empty, so getCount is 0 until setList is called.
     */
    List<T> items = new ArrayList<>();

    /**
     * The collections return null for a country with no rows: that shows an empty list.
     */
    public void setList(List<T> items) {
        // The list given is kept as it is, not copied, so changes made to it later show only after
        // another notify.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the rows do.
        return position;
    }
}
