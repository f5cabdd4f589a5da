/*
 * Card for one mandatory equipment rule: an icon and name from the rule's TrafficRule, plus up to
 * seven comment lines held in fixed ItemView slots. Once the views are bound, setUpViews gathers
 * the slots into commentItems in order. bind fills the slots from the rule's comments and hides
 * the unused ones. Slots are reused rather than created, so a rebind must reset visibility for
 * every slot, which the loop does.
 */
package com.aldavo.speedlimitseurope.custom_controls;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.model.MandatoryRule;
import com.aldavo.speedlimitseurope.model.TrafficRule;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.control_mandatory_rule)
public class MandatoryRuleView extends LinearLayout {

    @ViewById
    AppCompatImageView iconImage;

    @ViewById
    TextView nameText;

    @ViewById
    ItemView commentItem0;

    @ViewById
    ItemView commentItem1;

    @ViewById
    ItemView commentItem2;

    @ViewById
    ItemView commentItem3;

    @ViewById
    ItemView commentItem4;

    @ViewById
    ItemView commentItem5;

    @ViewById
    ItemView commentItem6;

    @ViewById
    LinearLayout commentsLayout;

    /**
     * Slots in display order. The list is created in the constructor so that it exists before
     * setUpViews adds to it.
     */
    List<ItemView> commentItems;

    public MandatoryRuleView(Context context) {
        super(context);
        commentItems = new ArrayList<>();
    }

    @AfterViews
    void setUpViews() {
        commentItems.add(commentItem0);
        commentItems.add(commentItem1);
        commentItems.add(commentItem2);
        commentItems.add(commentItem3);
        commentItems.add(commentItem4);
        commentItems.add(commentItem5);
        commentItems.add(commentItem6);
    }

    public void bind(MandatoryRule mandatoryRule) {
        TrafficRule trafficRule = mandatoryRule.getTrafficRule();
        // The icon is resolved by drawable name; a name with no matching drawable gives id 0.
        int resID = getResources().getIdentifier(trafficRule.getIcon(), "drawable", getContext().getPackageName());
        this.iconImage.setImageResource(resID);
        this.nameText.setText(trafficRule.getName());
        List<String> comments = mandatoryRule.getComments();
        // With no comments, the whole comments block is hidden.
        if (comments.size() > 0) {
            this.commentsLayout.setVisibility(VISIBLE);
            // Loops over every slot, not every comment, so each slot is either shown or hidden and
            // any comments after the seventh are not displayed.
            for (int i = 0; i < commentItems.size(); i++) {
                ItemView itemView = commentItems.get(i);
                if (comments.size() > i) {
                    itemView.setVisibility(VISIBLE);
                    String comment = comments.get(i);
                    // The first comment and a lone comment get no circle, and later ones do. With
                    // three comments, slot 0 has no circle, slots 1 and 2 have one, and slots 3 to
                    // 6 are hidden. The flag is passed directly, so the colon rule of bind(String)
                    // does not apply here.
                    itemView.bind(comment, !(comments.size() == 1 || i == 0));
                } else {
                    itemView.setVisibility(GONE);
                }
            }
        } else {
            this.commentsLayout.setVisibility(GONE);
        }
    }
}
