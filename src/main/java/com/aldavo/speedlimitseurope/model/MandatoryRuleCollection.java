/*
 * Loads the raw mandatory-rules resource into per-country lists of MandatoryRule. Each rule is
 * linked to the traffic rule named in its row and carries comments split on "@". The injected
 * TrafficRuleCollection must be in place before loading, because every row is resolved through it.
 * After reading, each list is sorted.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

import com.aldavo.speedlimitseurope.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class MandatoryRuleCollection {
    @RootContext
    Context context;

    @Bean
    TrafficRuleCollection trafficRuleCollection;

    Map<String, List<MandatoryRule>> mandatoryRulesByKey = new HashMap<>();

    /**
     * Creates the list on a key's first row and then appends to it, so rows keep file order until
     * the sort.
     */
    private void addMandatoryEquipment(String key, MandatoryRule rule) {
        if(!mandatoryRulesByKey.containsKey(key)) {
            mandatoryRulesByKey.put(key, new ArrayList<>());
        }
        mandatoryRulesByKey.get(key).add(rule);
    }

    @AfterInject
    void loadMandatoryRules() {
        // Clearing lets a reload rebuild the lists instead of appending to them.
        mandatoryRulesByKey.clear();
        InputStream is = context.getResources().openRawResource(R.raw.mandatory_rules);
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(is, Charset.forName("UTF-8"))
        );

        String line;
        try (reader) {
            reader.readLine();
            while ((line = reader.readLine()) != null) {

                    // Split the line into different tokens
                    // (using the semicolon as a separator)
                    String[] tokens = line.split(";", -1);

                    String key = tokens[0];
                    MandatoryRule rule = new MandatoryRule();
                    rule.setTrafficRule(trafficRuleCollection.getTrafficRule(tokens[1]));

                    // Any row whose comment field contains "?" is dropped entirely, after its
                    // traffic rule has already been looked up.
                    if (tokens[2].contains("?")) {
                        continue;

                    }
                    // For example, "Vest@Triangle" becomes ["Vest", "Triangle"]. Arrays.asList
                    // gives a fixed-size list, so adding to or removing from comments later
                    // throws.
                    rule.setComments(Arrays.asList(tokens[2].split("@")));
                    addMandatoryEquipment(key, rule);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for(List<MandatoryRule> list : mandatoryRulesByKey.values()) {
            // Sorting happens after the catch, so lists filled before a failing row are still
            // ordered.
            Collections.sort(list);
        }
    }

    public List<MandatoryRule> getMandatoryEquipmentList(String country) {
        // Returns null for a country that has no kept rows.
        return mandatoryRulesByKey.get(country);
    }
}
