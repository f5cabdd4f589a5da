/*
 * Displays up to two speed-limit signs, each with an optional comment, inside a scroll container.
 * bind sets the visibility of each of the four views on its own, so any mix of signs and comments
 * can show. A null details object hides all four. Sign names are turned into drawable ids by name
 * lookup at bind time.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.model.SpeedLimitDetails;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_speed_limit_details)
public class SpeedLimitDetailsControl extends ScrollView {

    @ViewById
    AppCompatImageView imageSpeed0;
    @ViewById
    TextView txtCommentSpeed0;
    @ViewById
    AppCompatImageView imageSpeed1;
    @ViewById
    TextView txtCommentSpeed1;


    public SpeedLimitDetailsControl(Context context) {
        super(context);
    }

    public SpeedLimitDetailsControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(SpeedLimitDetails details){
        // With null details every view is hidden. Because each branch sets every visibility,
        // nothing from an earlier bind stays visible.
        if(details==null){
            imageSpeed0.setVisibility(View.GONE);
            txtCommentSpeed0.setVisibility(View.GONE);
            imageSpeed1.setVisibility(View.GONE);
            txtCommentSpeed1.setVisibility(View.GONE);
        }else {

            if (details.getSign0() != null) {
                // getIdentifier looks the name up among this package's drawables. An unknown name
                // yields id 0.
                int imageResourceId = getResources().getIdentifier(details.getSign0(), "drawable", getContext().getPackageName());
                imageSpeed0.setImageResource(imageResourceId);
                imageSpeed0.setVisibility(View.VISIBLE);
            } else {
                imageSpeed0.setVisibility(View.GONE);
            }

            // Comments are hidden when empty rather than when null, so getComment0 and getComment1
            // must return non-null strings here.
            if (!details.getComment0().isEmpty()) {
                txtCommentSpeed0.setText(details.getComment0());
                txtCommentSpeed0.setVisibility(View.VISIBLE);
            } else {
                txtCommentSpeed0.setVisibility(View.GONE);
            }

            if (details.getSign1() != null) {
                int imageResourceId = getResources().getIdentifier(details.getSign1(), "drawable", getContext().getPackageName());
                imageSpeed1.setImageResource(imageResourceId);
                imageSpeed1.setVisibility(View.VISIBLE);
            } else {
                imageSpeed1.setVisibility(View.GONE);
            }

            if (!details.getComment1().isEmpty()) {
                txtCommentSpeed1.setText(details.getComment1());
                txtCommentSpeed1.setVisibility(View.VISIBLE);
            } else {
                txtCommentSpeed1.setVisibility(View.GONE);
            }
        }
    }
}
