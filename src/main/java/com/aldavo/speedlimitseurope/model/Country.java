/*
 * A country record with a key and a display name that sorts alphabetically by name, with Lombok
 * supplying accessors and equality.
 */
package com.aldavo.speedlimitseurope.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

import lombok.Data;

@Data
public class Country implements Serializable, Comparable<Country> {
    String keyName;
    String name;

    @Override
    public int compareTo(@NonNull Country o) {
        return name.compareTo(o.getName());
    }
}
