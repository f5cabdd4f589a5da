/*
 * Reads rules from a semicolon-separated raw resource into a map keyed by code, and answers
 * lookups with a fallback rule. Loading runs in the after-injection hook because it needs the
 * injected context.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

import com.aldavo.speedlimitseurope.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Default)
public class TrafficRuleCollection {
    Map<String, TrafficRule> rules = new HashMap<>();

    @RootContext
    Context context;

    @AfterInject
    void loadRules() {
        InputStream inputStream = context.getResources().openRawResource(R.raw.traffic_rules);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
        String line = null;
        try (reader) {
            // skip the header line
            reader.readLine();
            while ((line = reader.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields, so "x;;" still gives three parts.
                String[] parts = line.split(";", -1);
                String code = parts[0];
                String description = parts[1];
                int order = Integer.parseInt(parts[2]);
                // A repeated code replaces the earlier rule; the code also serves as the icon.
                rules.put(code, new TrafficRule(code, description, order));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TrafficRule getTrafficRule(String code) {
        // Unknown codes get the "bulb" rule, or null if that is absent too.
        return rules.containsKey(code)?rules.get(code):rules.get("bulb");
    }
}
