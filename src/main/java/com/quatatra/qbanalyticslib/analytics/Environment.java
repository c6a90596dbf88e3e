/*
 * Server environments that AnalyticsNetConst.setEnvironment can select.
 */
package com.quatatra.qbanalyticslib.analytics;

/**
 * Description:[选择后台服务器地址]
 */
public enum Environment {
    QA, DEV, MASTER
}
