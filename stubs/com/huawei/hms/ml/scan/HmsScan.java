// Stand-in for HMS Scan Kit: one decoded code, carrying the text it holds.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;
    private final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
