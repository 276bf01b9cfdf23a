/*
 * In-memory singleton that counts ad exposures per type string. A type never recorded counts as 0,
 * and counts reset only when the process ends.
 */
package com.fenvabex.utils;

import java.util.*;

public class AdsEventRecord {
    private static final AdsEventRecord sInstance = new AdsEventRecord();
    private final Map<String, Integer> mExposureCounts = new HashMap<>();

    public static AdsEventRecord get() { return sInstance; }
    public void recordAdExposureCount(String type) { mExposureCounts.put(type, getAdExposureCount(type) + 1); }

    public int getAdExposureCount(String type) {
        return mExposureCounts.containsKey(type) ? mExposureCounts.get(type) : 0;
    }
}
