/*
 * Pairs each supported interface language with a numeric id, a flag drawable resource, a short
 * language code and the language's own name for itself, and exposes these fixed values through
 * plain getters.
 */
package com.aldavo.speedlimitseurope.enums;

import com.aldavo.speedlimitseurope.R;

public enum Language {
    EN(0, R.drawable.great_britain, "en", "English"),
    PL(5, R.drawable.poland, "pl", "Polski");

    final int id;
    final int flagId;
    final String code;
    final String nativeName;

    Language(int id, int flagId, String code, String nativeName) {
        this.id = id;
        this.flagId = flagId;
        this.code = code;
        this.nativeName = nativeName;
    }

    public String getCode() {
        return code;
    }

    public int getFlagId() {
        return flagId;
    }

    public int getId() {
        return id;
    }

    public String getNativeName() {
        return nativeName;
    }
}
