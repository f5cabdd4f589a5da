/*
 * Single text line with an optional circle marker in front of it, filled through bind.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aldavo.speedlimitseurope.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_item_view)
public class ItemView extends LinearLayout {

    @ViewById
    View circleView;

    @ViewById
    TextView text;

    public ItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemView(Context context) {
        super(context);
    }

    public void bind(String textItem) {
        // Shows the circle only when the text has no colon, so "Gloves" gets one and "Fine: 50"
        // does not. textItem must not be null.
        this.bind(textItem, !textItem.contains(":"));
    }

    public void bind(String textItem, boolean circle){
        // GONE rather than INVISIBLE, so a hidden circle takes no space in the layout.
        this.circleView.setVisibility(circle ? View.VISIBLE : View.GONE);
        this.text.setText(textItem);
    }
}
