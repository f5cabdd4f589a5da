/*
 * Serializable Lombok data holder for two sign and comment string pairs, each starting empty.
 */
package com.aldavo.speedlimitseurope.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpeedLimitDetails implements Serializable {
    String sign0 ="";
    String comment0="";
    String sign1="";
    String comment1="";
}
