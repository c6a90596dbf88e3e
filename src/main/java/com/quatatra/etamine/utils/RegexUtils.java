/*
 * Counts text by code point, so a surrogate pair counts once and null gives 0.
 */
package com.quatatra.etamine.utils;

/**
 * 文字规则工具
 */
public class RegexUtils {

    /** 字数：按字符（码点）计，一个汉字、字母或表情各算 1 个 */
    public static int getCharCount(String text) {
        if (text == null) {
            return 0;
        }
        return text.codePointCount(0, text.length());
    }
}
