/*
 * Lists other apps that can be offered to the user, each with an icon drawable, a display title, a
 * one-line description and a package name; the constants are fixed and read only through getters.
 */
package com.aldavo.speedlimitseurope.enums;

import com.aldavo.speedlimitseurope.R;

public enum OtherApps {
    TURN_OFF_THE_LIGHT(R.drawable.app_icon_turn_off_the_light, "Turn Off The Light (Puzzle Game)", "Simple logic game for turn off bulbs with a specific game rules", "com.aldavo.turnofthelight"),
    MATRIX_SOLVER(R.drawable.app_icon_matrix_solver, "Matrix Solver (Puzzle Game)", "Simple logic game to solve matrix with numbers", "com.aldavo.matrixsolver");

    /**
     * Resource id from R.drawable, handed to image views as an int rather than as a drawable
     * object.
     */
    final int drawableId;
    /**
     * Separate from the built-in Enum.name(): for MATRIX_SOLVER, name() returns "MATRIX_SOLVER"
     * while getName() returns the display title "Matrix Solver (Puzzle Game)".
     */
    final String name;
    final String description;
    /**
     * Holds a bare package name, for example com.aldavo.matrixsolver.
     */
    final String packageName;

    OtherApps(int drawableId, String name, String description, String packageName) {
        this.drawableId = drawableId;
        this.name = name;
        this.description = description;
        this.packageName = packageName;
    }

    public String getDescription() {
        return description;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }
}
