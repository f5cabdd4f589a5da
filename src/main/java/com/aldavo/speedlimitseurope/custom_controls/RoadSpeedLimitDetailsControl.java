/*
 * Shows one road category from RoadSpeedLimits: up to two road-type images and two nested
 * SpeedLimitDetailsControl panels, one for cars and one for trucks. bind turns the drawable names
 * stored in the model into resource ids by name lookup and hides any image whose name is null. It
 * then hands each vehicle's details to the nested panel's own bind.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.model.RoadSpeedLimits;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_road_speed_limit_details)
public class RoadSpeedLimitDetailsControl extends LinearLayout {

    @ViewById
    AppCompatImageView imageRoadType;
    @ViewById
    AppCompatImageView imageRoadTypeSupport;
    @ViewById
    SpeedLimitDetailsControl speedLimitCar;
    @ViewById
    SpeedLimitDetailsControl speedLimitTruck;

    public RoadSpeedLimitDetailsControl(Context context) {
        super(context);
    }

    public RoadSpeedLimitDetailsControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(RoadSpeedLimits road){
        // Drawable names are resolved at bind time with getIdentifier against this app's package.
        // A name with no matching drawable gives id 0.
        if(road.getRoadTypeDrawable()!=null) {
            int imageResourceId = getResources().getIdentifier(road.getRoadTypeDrawable(), "drawable", getContext().getPackageName());
            imageRoadType.setImageResource(imageResourceId);
            imageRoadType.setVisibility(View.VISIBLE);
        }else{
            imageRoadType.setVisibility(View.GONE);
        }
        if(road.getRoadTypeSupportiveDrawable()!=null) {
            int imageResourceId = getResources().getIdentifier(road.getRoadTypeSupportiveDrawable(), "drawable", getContext().getPackageName());
            imageRoadTypeSupport.setImageResource(imageResourceId);
            imageRoadTypeSupport.setVisibility(View.VISIBLE);
        }else{
            imageRoadTypeSupport.setVisibility(View.GONE);
        }
        // Either details object may be null, because SpeedLimitDetailsControl.bind hides all of
        // its rows in that case.
        speedLimitCar.bind(road.getSpeedLimitDetailsCar());
        speedLimitTruck.bind(road.getSpeedLimitDetailsTruck());
    }
}
