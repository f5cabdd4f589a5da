/*
 * Robolectric tests that build custom controls straight from the application context and check
 * what they show. One test binds a single MandatoryRule three times, with three, one and no
 * comments, to see that the comment slots and circles follow each rebind. The others build
 * controls from attribute sets and read back text, sizes and drawables through
 * CountryScreensTest's helpers.
 */
package com.aldavo.speedlimitseurope;

import static com.aldavo.speedlimitseurope.CountryScreensTest.drawable;
import static com.aldavo.speedlimitseurope.CountryScreensTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aldavo.speedlimitseurope.custom_controls.ControlEmergencyButton_;
import com.aldavo.speedlimitseurope.custom_controls.MandatoryRuleView;
import com.aldavo.speedlimitseurope.custom_controls.MandatoryRuleView_;
import com.aldavo.speedlimitseurope.custom_controls.SubItemView_;
import com.aldavo.speedlimitseurope.model.MandatoryRule;
import com.aldavo.speedlimitseurope.model.TrafficRule;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * For each of the seven comment slots, records GONE when the slot is hidden, or else the
     * visibility of its circle, so one array shows which slots appear and which carry a circle.
     */
    private static int[] circles(View view) {
        int[] visibility = new int[7];
        int[] slots = {R.id.itemComment0, R.id.itemComment1, R.id.itemComment2, R.id.itemComment3,
                R.id.itemComment4, R.id.itemComment5, R.id.itemComment6};
        for (int i = 0; i < slots.length; i++) {
            View slot = view.findViewById(slots[i]);
            visibility[i] = slot.getVisibility() == View.GONE ? View.GONE : slot.findViewById(R.id.viewCircle).getVisibility();
        }
        return visibility;
    }

    @Test
    public void mandatoryRuleViewFillsCommentSlotsWithCirclesAfterTheFirst() {
        MandatoryRule rule = new MandatoryRule();
        rule.setTrafficRule(new TrafficRule("vignette", "Motorway vignette", 8));
        rule.setComments(Arrays.asList("Motorways", "Expressways", "Buy it before the border"));
        MandatoryRuleView view = MandatoryRuleView_.build(context);
        view.bind(rule);
        assertEquals("Motorway vignette", text(view, R.id.txtName));
        assertEquals(R.drawable.vignette, drawable(view, R.id.imageIcon));
        assertEquals("Expressways", text(view.findViewById(R.id.itemComment1), R.id.txtText));
        int g = View.GONE, v = View.VISIBLE;
        // With three comments, slots 0 to 2 show and only the first has no circle, giving GONE,
        // VISIBLE, VISIBLE and four GONE. Slot 0 reads GONE here only because its circle is
        // hidden, so the next line checks that the slot itself is visible.
        assertEquals(Arrays.toString(new int[]{g, v, v, g, g, g, g}), Arrays.toString(circles(view)));
        assertEquals(v, view.findViewById(R.id.itemComment0).getVisibility());

        // Rebinding the same view with one comment must hide the slots and circles that the
        // earlier bind showed.
        rule.setComments(Collections.singletonList("Motorways"));
        view.bind(rule);
        assertEquals(v, view.findViewById(R.id.itemComment0).getVisibility());
        assertEquals(Arrays.toString(new int[]{g, g, g, g, g, g, g}), Arrays.toString(circles(view)));

        // With no comments, the whole comments layout is hidden instead of showing empty slots.
        rule.setComments(Collections.emptyList());
        view.bind(rule);
        assertEquals(g, view.findViewById(R.id.layoutComments).getVisibility());
    }

    @Test
    public void emergencyButtonShowsTheNumberLabelAndIconOfItsAttributes() {
        View button = ControlEmergencyButton_.build(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonNumber, "997")
                .addAttribute(R.attr.buttonIcon, "@drawable/police")
                .addAttribute(R.attr.buttonLabel, "@string/police")
                .build());
        assertEquals("997", text(button, R.id.txtNumber));
        assertEquals("Police", text(button, R.id.txtName));
        assertEquals(R.drawable.police, drawable(button, R.id.imageIcon));

        // With no attributes set, the button falls back to the number 112 and the car icon.
        View unset = ControlEmergencyButton_.build(context, Robolectric.buildAttributeSet().build());
        assertEquals("112", text(unset, R.id.txtNumber));
        assertEquals(R.drawable.car, drawable(unset, R.id.imageIcon));
    }

    @Test
    public void subItemViewShowsTheTextAtTheSizeOfItsAttributes() {
        View item = SubItemView_.build(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "Keep right")
                .addAttribute(R.attr.textSize, "20px")
                .build());
        TextView text = item.findViewById(R.id.txtText);
        assertEquals("Keep right", text.getText().toString());
        // Pixel sizes are not scaled by density, so getTextSize returns exactly 20, and a delta of
        // 0 demands that.
        assertEquals(20f, text.getTextSize(), 0f);
    }
}
