/*
 * A labelled list item whose text and text size come from the SubItemView XML attributes. The
 * attribute constructor reads both values before any children exist. applyText copies them into
 * the text view once the child views are bound.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_item_view)
public class SubItemView extends LinearLayout {

    @ViewById
    View viewCircle;
    @ViewById
    TextView txtText;

    /**
     * Neither field is set by the one-argument constructor, so there text stays null and textSize
     * stays 0.
     */
    String text;
    float textSize;

    public SubItemView(Context context) {
        super(context);
    }

    public SubItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SubItemView,
                0, 0);
        try {
            text = ta.getString(R.styleable.SubItemView_text);
            // getDimension returns pixels, and when the attribute is absent it returns the default
            // 14 unchanged, meaning 14 px. applyText therefore sets the size in COMPLEX_UNIT_PX.
            textSize = ta.getDimension(R.styleable.SubItemView_textSize, 14);
        }
        finally {
            ta.recycle();
        }

    }

    @AfterViews
    void applyText(){
        txtText.setText(text);
        txtText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

}
