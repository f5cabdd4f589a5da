/*
 * Lists the entries of OtherApps and opens the tapped one's store page.
 */
package com.aldavo.speedlimitseurope.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.OtherAppListAdapter;
import com.aldavo.speedlimitseurope.enums.OtherApps;

import java.util.Arrays;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_list)
public class OtherAppsActivity extends BaseActivity {
    @ViewById
    ListView listView;

    @Bean
    OtherAppListAdapter otherAppListAdapter;

    @AfterViews
    void setUpList() {
        setTitle(R.string.other_apps);
        listView.setAdapter(otherAppListAdapter);
        // The rows come straight from the enum, in declaration order.
        otherAppListAdapter.setList(Arrays.asList(OtherApps.values()));
    }

    /**
     * Opens the app's page in the store.
     */
    @ItemClick(R.id.listView)
    void onAppClick(OtherApps app) {
        // The app's package name is appended to a market: details link. ACTION_VIEW leaves it to
        // whatever app on the device handles that scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
    }
}
