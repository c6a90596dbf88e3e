package com.quatatra.etamine.utils;

/**
 * 尺寸换算（同 com.welrevan.im.util.ConvertUtils）
 */
public class ConvertUtils extends com.welrevan.im.util.ConvertUtils {
}
