/*
 * Holds queued event JSON strings in one public list; the setter keeps the given list itself, not
 * a copy.
 */
package com.quatatra.qbanalyticslib.analyticsData;

import java.io.Serializable;
import java.util.List;

/**
 * Queued analytics records, kept as JSON strings.
 */
public class UACStaticsticsBean implements Serializable {
    public List<String> records;

    public List<String> getRecords() {
        return records;
    }

    public void setRecords(List<String> records) {
        this.records = records;
    }

}
