/*
 * Lists mandatory rules for one country. After views are bound, setUpList attaches the injected
 * adapter to the list and fills it with the collection's mandatory equipment list for countryKey.
 */
package com.aldavo.speedlimitseurope.fragments;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.MandatoryRuleListAdapter;
import com.aldavo.speedlimitseurope.model.MandatoryRuleCollection;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_traffic_rules_list)
public class TrafficRulesListFragment extends Fragment {
    @ViewById
    ListView listView;

    @Bean
    MandatoryRuleCollection mandatoryRuleCollection;
    @Bean
    MandatoryRuleListAdapter mandatoryRuleListAdapter;
    /**
     * Must be set through setCountryKey before the view is created; it is passed straight to
     * getMandatoryEquipmentList.
     */
    String countryKey;

    @AfterViews
    void setUpList() {
        listView.setAdapter(mandatoryRuleListAdapter);
        mandatoryRuleListAdapter.setList(mandatoryRuleCollection.getMandatoryEquipmentList(countryKey));
    }

    public void setCountryKey(String countryKey) { this.countryKey = countryKey; }
}
