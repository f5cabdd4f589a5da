/*
 * One road type's two drawable names plus separate speed limit details for cars and for trucks,
 * with Lombok accessors.
 */
package com.aldavo.speedlimitseurope.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadSpeedLimits implements Serializable {
    String roadTypeDrawable;
    String roadTypeSupportiveDrawable;
    SpeedLimitDetails speedLimitDetailsCar;
    SpeedLimitDetails speedLimitDetailsTruck;
}
