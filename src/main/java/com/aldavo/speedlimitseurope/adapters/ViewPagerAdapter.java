/*
 * Supplies the three pages of a tabbed pager for one country: speed limits, mandatory equipment
 * and emergency numbers. The same Country from the constructor feeds every page. The speed-limits
 * page gets the whole object, while the other two get only its key name. getItem builds a fresh
 * fragment through each fragment's builder, and getPageTitle maps the same positions to string
 * resources, so both switches and getCount must agree on positions 0 to 2.
 */
package com.aldavo.speedlimitseurope.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.fragments.EmergencyNumbersFragment;
import com.aldavo.speedlimitseurope.fragments.EmergencyNumbersFragment_;
import com.aldavo.speedlimitseurope.fragments.SpeedLimitsListFragment;
import com.aldavo.speedlimitseurope.fragments.SpeedLimitsListFragment_;
import com.aldavo.speedlimitseurope.fragments.TrafficRulesListFragment;
import com.aldavo.speedlimitseurope.fragments.TrafficRulesListFragment_;
import com.aldavo.speedlimitseurope.model.Country;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page positions shared by getItem and getPageTitle; they must cover exactly 0 to getCount() -
     * 1.
     */
    private static final int SPEED_LIMITS = 0;
    private static final int TRAFFIC_RULES = 1;
    private static final int EMERGENCY_NUMBERS = 2;
    /**
     * Used only to resolve tab titles from string resources.
     */
    Context context;
    Country country;

    public ViewPagerAdapter(FragmentManager supportFragmentManager, Context context, Country country) {
        super(supportFragmentManager);
        this.context = context;
        this.country = country;
    }

    @Override
    public int getCount() {
        // Must equal the number of positions handled in getItem, or the pager would request a page
        // for which getItem returns null.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case SPEED_LIMITS:
                SpeedLimitsListFragment speedLimitsListFragment = SpeedLimitsListFragment_.builder().build();
                speedLimitsListFragment.setCountry(this.country);
                return speedLimitsListFragment;
            case TRAFFIC_RULES:
                TrafficRulesListFragment trafficRulesListFragment = TrafficRulesListFragment_.builder().build();
                trafficRulesListFragment.setCountryKey(this.country.getKeyName());
                return trafficRulesListFragment;
            case EMERGENCY_NUMBERS:
                EmergencyNumbersFragment emergencyNumbersFragment = EmergencyNumbersFragment_.builder().build();
                emergencyNumbersFragment.setCountryKey(this.country.getKeyName());
                return emergencyNumbersFragment;
        }
        // Reached only for a position outside 0 to 2.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case SPEED_LIMITS:
                return context.getResources().getString(R.string.speed_limit);
            case TRAFFIC_RULES:
                return context.getResources().getString(R.string.mandatory_equipment);
            case EMERGENCY_NUMBERS:
                return context.getResources().getString(R.string.emergency_numbers);
        }
        // Reached only for a position outside 0 to 2; this literal is not a resource, so it is not
        // translated.
        return "No Title";
    }
}
