/*
 * Police, ambulance and fire numbers for one key, held as ints, so leading zeros are not kept.
 */
package com.aldavo.speedlimitseurope.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class EmergencyNumbers implements Serializable {
    int police;
    int ambulance;
    int fire;
}
