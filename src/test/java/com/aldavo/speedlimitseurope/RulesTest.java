/*
 * Checks rules in the shipped data and model classes directly, using each collection's
 * getInstance_ with the application context. It covers how French mandatory equipment comments
 * come back as separate strings, how a lookup of the tow_rope code returns the Spare bulbs rule,
 * how rules with no traffic rule sort, and how an unknown country code behaves.
 */
package com.aldavo.speedlimitseurope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.aldavo.speedlimitseurope.adapters.RoadSpeedLimitListAdapter;
import com.aldavo.speedlimitseurope.adapters.RoadSpeedLimitListAdapter_;
import com.aldavo.speedlimitseurope.model.MandatoryRule;
import com.aldavo.speedlimitseurope.model.MandatoryRuleCollection_;
import com.aldavo.speedlimitseurope.model.RoadSpeedLimitsCollection_;
import com.aldavo.speedlimitseurope.model.TrafficRuleCollection_;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the shipped data that the screens' tests do not reach.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mandatoryCommentsSplitOnAtAndUnknownCodesFallBackToBulb() {
        // Item 1 of the French list carries two comment strings, which the test name ties to
        // splitting the stored text on an at sign.
        List<MandatoryRule> france = MandatoryRuleCollection_.getInstance_(context).getMandatoryEquipmentList("fr");
        assertEquals("Reflective vest", france.get(1).getTrafficRule().getName());
        assertEquals(Arrays.asList("One for each person", "Within reach, before leaving the car"), france.get(1).getComments());
        assertEquals("Spare bulbs", TrafficRuleCollection_.getInstance_(context).getTrafficRule("tow_rope").getName());
    }

    @Test
    public void mandatoryRulesWithNoTrafficRuleSortLast() {
        MandatoryRule known = new MandatoryRule();
        known.setTrafficRule(TrafficRuleCollection_.getInstance_(context).getTrafficRule("bulb"));
        MandatoryRule unknown = new MandatoryRule();
        // Both input orders are sorted, so the result must not depend on which element compareTo
        // is called on.
        for (List<MandatoryRule> rules : Arrays.asList(Arrays.asList(known, unknown), Arrays.asList(unknown, known))) {
            Collections.sort(rules);
            // Whichever order goes in, the rule with no traffic rule set always ends up last.
            assertEquals(Arrays.asList(known, unknown), rules);
        }
    }

    @Test
    public void aCountryWithNoRowsShowsAnEmptyList() {
        // An unknown country code gives null here rather than an empty list.
        assertNull(MandatoryRuleCollection_.getInstance_(context).getMandatoryEquipmentList("xx"));
        RoadSpeedLimitListAdapter adapter = RoadSpeedLimitListAdapter_.getInstance_(context);
        // Whatever the road limits lookup returns for the unknown code, the adapter must report
        // zero rows.
        adapter.setList(RoadSpeedLimitsCollection_.getInstance_(context).getRoadListLimits("xx"));
        assertEquals(0, adapter.getCount());
    }
}
