package com.welrevan.im.mvvm.util;

/**
 * 日志工具类（同 com.welrevan.im.util.LogUtils）
 */
public class LogUtils extends com.welrevan.im.util.LogUtils {
}
