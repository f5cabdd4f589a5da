/*
 * Compound view that shows an emergency phone number with a label and an icon, all configured from
 * XML attributes. The two-argument constructor reads the attributes into fields. Once the child
 * views are bound, setUpViews copies those fields onto them.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_emergency_button)
public class ControlEmergencyButton extends LinearLayout {
    @ViewById
    TextView numberText;
    @ViewById
    TextView nameText;
    @ViewById
    AppCompatImageView iconImage;

    /**
     * Filled only by the attribute constructor; with the one-argument constructor they keep Java
     * defaults (null, 0 and 0).
     */
    String label;
    int number;
    int iconResId;

    public ControlEmergencyButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A missing attribute falls back to 112 or the car drawable.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ControlEmergencyButton, 0, 0);
        try {
            label = attributes.getString(R.styleable.ControlEmergencyButton_buttonLabel);
            number = attributes.getInteger(R.styleable.ControlEmergencyButton_buttonNumber, 112);
            iconResId = attributes.getResourceId(R.styleable.ControlEmergencyButton_buttonIcon, R.drawable.car);
        } finally {
            // Returns the TypedArray for reuse; the finally block does this even if a read throws.
            attributes.recycle();
        }
    }

    public ControlEmergencyButton(Context context) {
        super(context);
    }

    /**
     * Runs only after numberText, nameText and iconImage are bound, so the values read in the
     * constructor can be shown here.
     */
    @AfterViews
    void setUpViews() {
        setNumber(number);
        nameText.setText(label);
        iconImage.setImageResource(iconResId);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        // Converts the int to text, so 112 shows as "112".
        this.numberText.setText(String.valueOf(number));
    }
}
