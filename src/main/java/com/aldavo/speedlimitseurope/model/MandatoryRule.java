/*
 * Pairs a traffic rule with a list of comment strings and orders rules by the traffic rule's order
 * value, with Lombok supplying accessors.
 */
package com.aldavo.speedlimitseurope.model;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MandatoryRule implements Serializable, Comparable<MandatoryRule> {
    TrafficRule trafficRule;
    List<String> comments = new ArrayList<>();

    /**
     * Orders rules by their traffic rule's order value. Rules with no traffic rule sort last.
     */
    @Override
    public int compareTo(@NonNull MandatoryRule mandatoryRule) {
        if(mandatoryRule.trafficRule == null) {
            Log.i("bug", mandatoryRule.getComments().toString());
            // When both traffic rules are null the two rules compare equal; otherwise this rule
            // comes first. The log call records only the other rule's comments.
            return this.trafficRule == null ? 0 : -1;

        }
        if(this.trafficRule == null) {
            return 1;
        }
        // Integer.compare avoids the overflow that subtracting extreme order values could cause.
        return Integer.compare(this.trafficRule.order, mandatoryRule.trafficRule.order);
    }
}
