/*
 * One legend entry holding a drawable name, a description and a comment, with Lombok accessors.
 */
package com.aldavo.speedlimitseurope.model;

import lombok.Data;

@Data
public class LegendItem {
    String drawableName;
    String description;
    String comment;
}
