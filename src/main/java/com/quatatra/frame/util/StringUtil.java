/*
 * Formats numbers and money for display: fen to yuan with a ¥ sign, comma grouping, trimming of
 * trailing zeros, and null or zero values turned into empty strings.
 */
package com.quatatra.frame.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class StringUtil {

    /**
     * 金钱的判断正则
     */
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * 将分为单位的转换为元并返回金额格式的字符串 （分→元）
     *
     * @param amount
     * @return
     */
    public static String changeF2Y(long amount) {
        if (!String.valueOf(amount).matches(CURRENCY_FEN_REGEX)) {
            ToastUtil.show2Txt("金额格式有误");
            return String.valueOf(amount);
        }
        // Integer division and the remainder split fen into yuan and fen by magnitude; for example
        // 123456 gives 1234 and 56.
        long sy = Math.abs(amount / 100);
        int syMinute = (int) Math.abs(amount % 100);
        // Negative amounts are split by magnitude and get a leading minus sign, so -250 gives
        // "-¥2.50".
        String addYuan = sy > 0 ? new DecimalFormat(",###").format(sy) : "0";
        StringBuilder builder = new StringBuilder(amount < 0 ? "-¥" : "¥");

        builder.append(addYuan);
        // Two-digit fen are appended as is and one-digit fen get a leading zero, while zero fen
        // add nothing: 123456 gives "¥1,234.56", 105 gives "¥1.05", 100 gives "¥1".
        if (syMinute > 9) {
            builder.append(".");
            builder.append(syMinute);
        } else if (syMinute > 0) {
            builder.append(".0");
            builder.append(syMinute);
        }
        return builder.toString();
    }

    /**
     * 将数字每3位使用逗号分割并返回格式化后的字符串
     *
     * @return
     */
    public static String groupingUsed(double gs) {
        // The instance follows the device's default locale, so the grouping and decimal characters
        // can vary.
        NumberFormat nf = NumberFormat.getInstance();
        // 设置是否使用分组
        nf.setGroupingUsed(true);
        // 小数位数最少0位，最多5位
        nf.setMinimumFractionDigits(0);
        // Fractions beyond five digits are rounded, so 1234567.891 formats as "1,234,567.891"
        // under a US locale.
        nf.setMaximumFractionDigits(5);
        String returnStr = nf.format(gs);
        return returnStr;
    }

    /**
     * 将数字每3位使用逗号分割并返回增加RMB格式的字符串 （元→元 使用, )
     *
     * @return
     */
    public static String changY(double gs) {
        // String.valueOf may give exponent notation; the BigDecimal round trip with toPlainString
        // turns it back into plain digits before zeros are trimmed.
        String strStr = String.valueOf(gs);
        BigDecimal bigDecimal = new BigDecimal(strStr);
        String stringDouble = subZeroAndDot(bigDecimal.toPlainString(), "");
        if (stringDouble.contains(".")) {
            String[] split = stringDouble.split("\\.");
            // Only integer parts longer than three characters are grouped: 12345.5 gives
            // "¥12,345.5", while 123.45 gives "¥123.45" unchanged.
            if (split[0].length() > 3) {
                // The integer part must fit in an int; a larger one makes Integer.valueOf throw
                // NumberFormatException.
                int parseInt = Integer.valueOf(split[0]);
                String format1 = new DecimalFormat(",###").format(parseInt);
                BigDecimal integer = new BigDecimal(split[1]);
                if (integer.signum() > 0) {
                    return RMB(format1) + "." + split[1];
                } else {
                    return RMB(format1);
                }
            } else {
                return RMB(stringDouble);
            }
        } else {
            // Reached when no dot is left after trimming zeros. This includes round values
            // such as 1.0E7, which are formatted from the double.
            String format = new DecimalFormat(",###").format(gs);
            return RMB(format);
        }
    }

    /**
     * 添加人民币标识
     *
     * @param s
     * @return
     */
    public static String RMB(String s) {
        return "¥" + s;
    }

    public static String getIntegerToString(Integer integer, String unit) {
        // Null and zero both give an empty string; otherwise the unit is appended, as 3 with "kg"
        // gives "3kg".
        return integer == null || integer == 0 ? "" : integer + unit;
    }

    public static String getDoubleToString(Double d) {
        // BigDecimal.valueOf goes through the double's shortest decimal form, and toPlainString
        // keeps exponents out; null gives "".
        return subZeroAndDot(d == null ? null : BigDecimal.valueOf(d).toPlainString(), "");
    }

    public static String getDoubleToString(BigDecimal d) {
        // A null BigDecimal becomes the string "null", which subZeroAndDot maps to "".
        return subZeroAndDot(String.valueOf(d), "");
    }

    public static String getDoubleToString(Double d, String unit) {
        // Zero gives "" here rather than "0".
        return d == null || d == 0 ? "" : subZeroAndDot(BigDecimal.valueOf(d).toPlainString(), unit);
    }

    public static String subZeroAndDot(String s, String unit) {
        if (s == null || "null".equals(s)) {
            return "";
        }
        // Trimming runs only when a dot follows at least one character: "12.500" becomes "12.5"
        // and "12.000" becomes "12", while "100" keeps its zeros.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s + unit;
    }
}
