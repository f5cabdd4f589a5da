/*
 * Loads the country list from the raw countries resource once the context is injected, making one
 * Country per data row, then sorts the list by name. getList hands out the same list that was
 * filled.
 */
package com.aldavo.speedlimitseurope.model;

import android.content.Context;

import com.aldavo.speedlimitseurope.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class CountryCollection {
    @RootContext
    Context context;

    List<Country> countries = new ArrayList<>();

    @AfterInject
    void loadCountries() {
        // Clearing first lets a repeat load, such as after a rebind, replace the rows instead of
        // appending duplicates.
        countries.clear();
        InputStream is = context.getResources().openRawResource(R.raw.countries);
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

                String countryKey = tokens[0];
                Country c = new Country();
                c.setKeyName(countryKey);
                c.setName(tokens[1]);
                countries.add(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the catch, so rows read before a failing line are still sorted by name.
        Collections.sort(countries);
    }

    public List<Country> getList() {
        // Returns the internal list itself, so changes made by callers show up here.
        return countries;
    }
}
