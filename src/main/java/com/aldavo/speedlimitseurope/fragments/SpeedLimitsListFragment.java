/*
 * Shows speed limits for one country through a list filled from the injected adapter, a country
 * sign image found by name, and four road detail controls. setCountry must be called before the
 * view is created. setUpViews runs after view binding and uses the country's key twice: to fetch
 * the road limit list from the collection, and to build the sign drawable name. It then builds
 * four RoadSpeedLimits values from three shared SpeedLimitDetails objects and binds one to each
 * control.
 */
package com.aldavo.speedlimitseurope.fragments;

import android.annotation.SuppressLint;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.adapters.RoadSpeedLimitListAdapter;
import com.aldavo.speedlimitseurope.custom_controls.RoadSpeedLimitDetailsControl;
import com.aldavo.speedlimitseurope.model.Country;
import com.aldavo.speedlimitseurope.model.RoadSpeedLimits;
import com.aldavo.speedlimitseurope.model.RoadSpeedLimitsCollection;
import com.aldavo.speedlimitseurope.model.SpeedLimitDetails;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@SuppressLint("NonConstantResourceId")
@EFragment(R.layout.fragment_speed_limit)
public class SpeedLimitsListFragment extends Fragment {
    /**
     * Filled in order by setUpViews: control 0 shows outside towns, 1 highway, 2 express way and 3
     * residential area.
     */
    @ViewById RoadSpeedLimitDetailsControl roadDetailsControl0, roadDetailsControl1, roadDetailsControl2, roadDetailsControl3;
    @ViewById ListView listView;
    @ViewById AppCompatImageView countrySignImage;

    @Bean
    RoadSpeedLimitListAdapter roadSpeedLimitListAdapter;
    @Bean
    RoadSpeedLimitsCollection roadSpeedLimitsCollection;
    /**
     * Read through getKeyName in setUpViews, so setCountry must be called before the view is
     * created or that call has no country to read.
     */
    Country country;

    @AfterViews
    void setUpViews() {
        listView.setAdapter(roadSpeedLimitListAdapter);
        // The list view gets the adapter first, and the adapter then receives this country's road
        // limits looked up by key.
        roadSpeedLimitListAdapter.setList(roadSpeedLimitsCollection.getRoadListLimits(country.getKeyName()));

        // Resolves the drawable by name at runtime: a key value abc looks up stick_abc in this
        // app's package, and getIdentifier returns 0 when no drawable has that name.
        int id = getResources().getIdentifier("stick_" + country.getKeyName(), "drawable", getContext().getPackageName());
        countrySignImage.setImageResource(id);

        // Fixed sample limits bound to the four road controls.
        SpeedLimitDetails limitDetails0 = new SpeedLimitDetails();
        // Each sign is a drawable-style name such as speed_60, paired with a comment field of the
        // same index: sign0 with comment0 and sign1 with comment1.
        limitDetails0.setSign0("speed_60");
        limitDetails0.setComment0("6:00 - 23:00");
        limitDetails0.setSign1("speed_30");
        limitDetails0.setComment1("23:00 - 6:00");

        SpeedLimitDetails limitDetails1 = new SpeedLimitDetails();
        // Only sign1 is set, so sign0 and both comments keep whatever defaults SpeedLimitDetails
        // has.
        limitDetails1.setSign1("speed_100");

        SpeedLimitDetails limitDetails2 = new SpeedLimitDetails();
        limitDetails2.setSign0("speed_60");
        limitDetails2.setSign1("speed_30");
        limitDetails2.setComment1("For motorcycles");

        // Details objects are passed to several roads: limitDetails0 goes to outside-towns cars
        // and express-way trucks, limitDetails1 to outside-towns trucks and to both highway slots,
        // and limitDetails2 to express-way cars and both residential slots.
        RoadSpeedLimits roadSpeedLimits0 = new RoadSpeedLimits();
        roadSpeedLimits0.setRoadTypeDrawable("outside_towns");
        roadSpeedLimits0.setRoadTypeSupportiveDrawable("road_1x1");
        roadSpeedLimits0.setSpeedLimitDetailsCar(limitDetails0);
        roadSpeedLimits0.setSpeedLimitDetailsTruck(limitDetails1);
        RoadSpeedLimits roadSpeedLimits1 = new RoadSpeedLimits();
        // The highway is the only road of the four without a supportive drawable.
        roadSpeedLimits1.setRoadTypeDrawable("highway");
        roadSpeedLimits1.setSpeedLimitDetailsCar(limitDetails1);
        roadSpeedLimits1.setSpeedLimitDetailsTruck(limitDetails1);
        RoadSpeedLimits roadSpeedLimits2 = new RoadSpeedLimits();
        roadSpeedLimits2.setRoadTypeDrawable("express_way");
        roadSpeedLimits2.setRoadTypeSupportiveDrawable("road_2x2");
        roadSpeedLimits2.setSpeedLimitDetailsCar(limitDetails2);
        roadSpeedLimits2.setSpeedLimitDetailsTruck(limitDetails0);
        RoadSpeedLimits roadSpeedLimits3 = new RoadSpeedLimits();
        roadSpeedLimits3.setRoadTypeDrawable("residential_area");
        roadSpeedLimits3.setRoadTypeSupportiveDrawable("road_2x2");
        roadSpeedLimits3.setSpeedLimitDetailsCar(limitDetails2);
        roadSpeedLimits3.setSpeedLimitDetailsTruck(limitDetails2);

        roadDetailsControl0.bind(roadSpeedLimits0);
        roadDetailsControl1.bind(roadSpeedLimits1);
        roadDetailsControl2.bind(roadSpeedLimits2);
        roadDetailsControl3.bind(roadSpeedLimits3);
    }

    public void setCountry(Country country) {
        this.country = country;
    }
}
