/*
 * Row view showing a country's flag and name. bind looks up the flag drawable by the country's key
 * name at run time.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.model.Country;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_country_row_view)
public class CountryView extends LinearLayout {

    public CountryView(Context context) {
        super(context);
    }

    @ViewById
    AppCompatImageView flagImage;

    @ViewById
    TextView nameText;

    public void bind(Country country) {
        // getIdentifier returns 0 when no drawable has this name, so the key name must match a
        // drawable resource.
        int resID = getResources().getIdentifier(country.getKeyName(), "drawable", getContext().getPackageName());
        this.flagImage.setImageResource(resID);
        this.nameText.setText(country.getName());
    }
}
