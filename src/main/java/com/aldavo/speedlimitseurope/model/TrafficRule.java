/*
 * Serializable Lombok data holder for one rule's icon, name and sort order, all set by the
 * constructor.
 */
package com.aldavo.speedlimitseurope.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrafficRule implements Serializable {
    String icon;
    String name;
    int order;
    public TrafficRule(String icon, String name, int order) {
        this.icon = icon;
        this.name = name;
        this.order = order;
    }
}
