/*
 * Shows the legend: once the views are bound, it titles the screen, attaches the injected adapter
 * to the list and fills the adapter from LegendItemCollection.
 */
package com.aldavo.speedlimitseurope.activities;

import android.widget.ListView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.LegendItemListAdapter;
import com.aldavo.speedlimitseurope.model.LegendItemCollection;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_list)
public class LegendActivity extends BaseActivity {
    @ViewById
    ListView listView;

    @Bean
    LegendItemCollection legendItemCollection;
    @Bean
    LegendItemListAdapter legendItemListAdapter;

    @AfterViews
    void setUpList() {
        setTitle(R.string.legend);
        listView.setAdapter(legendItemListAdapter);
        // setList calls notifyDataSetChanged, so the list redraws with the rows even though the
        // adapter was attached while it was still empty.
        legendItemListAdapter.setList(legendItemCollection.getList());
    }
}
