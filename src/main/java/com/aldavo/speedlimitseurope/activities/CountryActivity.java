/*
 * Takes the Country passed in the intent, titles the screen with its name and hands it to a
 * ViewPagerAdapter on the support fragment manager, which builds the tab pages.
 */
package com.aldavo.speedlimitseurope.activities;

import androidx.viewpager.widget.ViewPager;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.ViewPagerAdapter;
import com.aldavo.speedlimitseurope.model.Country;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * One country's speed limits, mandatory equipment and emergency numbers, a tab each.
 */
@EActivity(R.layout.activity_country)
public class CountryActivity extends BaseActivity {
    @Extra
    Country country;

    @ViewById
    ViewPager viewPager;

    @AfterViews
    void setUpPager() {
        setTitle(country.getName());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this, country));
    }
}
