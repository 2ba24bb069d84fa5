package com.valtaza.pmu.bean;

/** The movie filters the filter lists offer. */
public enum FilterType {
    /**
     * NONE makes no filter in FilterItem.initFilter. The other constants' names go to MovieFilter.
     */
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, LUT3, LUT4, LUT5, CAMEO
}
