/*
 * Reads the raw emergency-numbers resource into a map from each row's key to its three numbers
 * once the context is injected. Lookups then go through getEmergencyNumber.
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

@EBean
public class EmergencyNumbersCollection {
    @RootContext
    Context context;

    /**
     * A later row with the same key replaces the earlier one, because put overwrites the existing
     * entry.
     */
    Map<String, EmergencyNumbers> numbersByKey = new HashMap<>();

    @AfterInject
    void loadEmergencyNumbers() {
        InputStream is = context.getResources().openRawResource(R.raw.emergency_numbers);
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

                String key = tokens[0];
                EmergencyNumbers emergencyNumbers = new EmergencyNumbers();
                // Each number column must parse as an int. A blank or non-numeric field throws,
                // which ends loading and keeps only the rows already stored.
                emergencyNumbers.setPolice(Integer.parseInt(tokens[1]));
                emergencyNumbers.setAmbulance(Integer.parseInt(tokens[2]));
                emergencyNumbers.setFire(Integer.parseInt(tokens[3]));
                numbersByKey.put(key, emergencyNumbers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EmergencyNumbers getEmergencyNumber(String key) {
        // Returns null for a key that has no row.
        return numbersByKey.get(key);
    }
}
