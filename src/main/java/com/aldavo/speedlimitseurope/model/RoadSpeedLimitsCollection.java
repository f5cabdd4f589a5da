/*
 * Reads the raw road-speed-limits resource into a list of RoadSpeedLimits for each country key, in
 * file order. Each row gives two drawable names, then a car and a truck block of two sign and
 * comment pairs each.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

import com.aldavo.speedlimitseurope.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class RoadSpeedLimitsCollection {
    @RootContext
    Context context;

    Map<String, List<RoadSpeedLimits>> roadSpeedLimitsByKey = new HashMap<>();

    /**
     * Creates the list on a key's first row, so each key holds its rows in the order they were
     * read.
     */
    private void addRoadSpeedLimit(String key, RoadSpeedLimits roadSpeedLimits) {
        if(!roadSpeedLimitsByKey.containsKey(key)) {
            roadSpeedLimitsByKey.put(key, new ArrayList<>());
        }
        roadSpeedLimitsByKey.get(key).add(roadSpeedLimits);
    }

    @AfterInject
    void loadRoadSpeedLimits() {
        // Clearing first lets a rebind reload without duplicating rows.
        roadSpeedLimitsByKey.clear();
        InputStream is = context.getResources().openRawResource(R.raw.road_speed_limits);
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(is, Charset.forName("UTF-8"))
        );

        String line;
        try (reader) {
            // Skips the first line, which is treated as a header.
            reader.readLine();
            while ((line = reader.readLine()) != null) {

                // Split the line into different tokens
                // (using the semicolon as a separator)
                String[] tokens = line.split(";", -1);

                // A row needs at least 11 fields, at indices 0 to 10, and a shorter row throws and
                // ends loading. The -1 split limit keeps trailing empty fields, so "K;r;;;;;;;;;"
                // still yields 11 tokens, where the default split would yield 2.
                String key = tokens[0];
                RoadSpeedLimits roadSpeedLimits = new RoadSpeedLimits();
                roadSpeedLimits.setRoadTypeDrawable(tokens[1]);
                roadSpeedLimits.setRoadTypeSupportiveDrawable(tokens[2]);


                SpeedLimitDetails speedLimitDetailsCar = new SpeedLimitDetails();
                // Sign values are lowercased, while comment values are kept as written.
                speedLimitDetailsCar.setSign0(tokens[3].toLowerCase());
                speedLimitDetailsCar.setComment0(tokens[4]);
                speedLimitDetailsCar.setSign1(tokens[5].toLowerCase());
                speedLimitDetailsCar.setComment1(tokens[6]);
                roadSpeedLimits.setSpeedLimitDetailsCar(speedLimitDetailsCar);

                SpeedLimitDetails speedLimitDetailsTruck = new SpeedLimitDetails();
                // The truck columns mirror the car columns, shifted by four: indices 7 to 10
                // instead of 3 to 6.
                speedLimitDetailsTruck.setSign0(tokens[7].toLowerCase());
                speedLimitDetailsTruck.setComment0(tokens[8]);
                speedLimitDetailsTruck.setSign1(tokens[9].toLowerCase());
                speedLimitDetailsTruck.setComment1(tokens[10]);
                roadSpeedLimits.setSpeedLimitDetailsTruck(speedLimitDetailsTruck);
                addRoadSpeedLimit(key, roadSpeedLimits);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<RoadSpeedLimits> getRoadListLimits(String country) {
        // Returns null for an unknown key; otherwise it returns the internal list itself.
        return roadSpeedLimitsByKey.get(country);
    }
}
