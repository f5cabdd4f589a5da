/*
 * Legend entry with an image, a description and an optional comment, filled from a LegendItem. The
 * image is looked up by drawable name at run time.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.model.LegendItem;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_legend_item)
public class LegendItemView extends LinearLayout {

    public LegendItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LegendItemView(Context context) {
        super(context);
    }

    @ViewById
    ImageView image;

    @ViewById
    TextView descriptionText;

    @ViewById
    TextView commentText;

    public void bind(LegendItem legendItem) {
        // getIdentifier yields 0 when no drawable has this name, so the item's drawable name must
        // match an existing resource.
        int resID = getResources().getIdentifier(legendItem.getDrawableName(), "drawable", getContext().getPackageName());
        this.image.setImageResource(resID);
        this.descriptionText.setText(legendItem.getDescription());
        String comment = legendItem.getComment();
        // An empty comment hides its text view. The else branch makes the view visible again,
        // which matters when a view bound to an empty comment is rebound to a non-empty one. The
        // comment must not be null.
        if (comment.isEmpty()){
            this.commentText.setVisibility(GONE);
        }
        else {
            this.commentText.setVisibility(VISIBLE);
            this.commentText.setText(comment);
        }
    }
}
