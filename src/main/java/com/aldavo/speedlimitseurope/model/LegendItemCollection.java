/*
 * Parses the raw legend resource into legend items, kept in file order in a list and also in a map
 * keyed by drawable name. Both hold the same objects, so either view sees the same entries.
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

/**
 * Singleton scope gives one shared instance, whose data is loaded when it is first requested.
 */
@EBean(scope = EBean.Scope.Singleton)
public class LegendItemCollection {
    @RootContext
    Context context;

    Map<String, LegendItem> legendItemsByKey = new HashMap<>();
    List<LegendItem> legendItems = new ArrayList<>();

    @AfterInject
    void loadLegendItems() {
        InputStream is = context.getResources().openRawResource(R.raw.legend);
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

                String drawableName = tokens[0];
                LegendItem legendItem = new LegendItem();
                legendItem.setDrawableName(drawableName);
                legendItem.setDescription(tokens[1]);
                // Each row needs at least three fields. A shorter row throws and stops loading,
                // keeping the items already added.
                legendItem.setComment(tokens[2]);
                legendItems.add(legendItem);
                // A repeated drawable name keeps both entries in the list but only the last one in
                // the map.
                legendItemsByKey.put(drawableName, legendItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LegendItem getLegendItem(String key) {
        return legendItemsByKey.get(key);
    }

    public List<LegendItem> getList() {
        return legendItems;
    }
}
