package com.quatatra.etamine.utils;

/**
 * 日志工具类（同 com.welrevan.im.util.LogUtils）
 */
public class LogUtils extends com.welrevan.im.util.LogUtils {
}
