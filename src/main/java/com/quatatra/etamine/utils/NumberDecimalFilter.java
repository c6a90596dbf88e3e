package com.quatatra.etamine.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 限制小数位数的数字输入过滤器
 * setFilters(new NumberDecimalFilter().setDigits(2));  筛选过滤器
 **/
public class NumberDecimalFilter extends DigitsKeyListener {
    /**
     * Default maximum number of digits after the decimal point.
     */
    private int digits = 2;

    public NumberDecimalFilter() {
        //不允许负号，允许小数点
        super(false, true);
    }

    /**
     * 设置小数点后面的位数
     *
     * @param digits 数
     * @return 当前过滤器
     */
    public NumberDecimalFilter setDigits(int digits) {
        // Not validated. A negative value rejects every fractional digit.
        this.digits = digits;
        return this;
    }

    /**
     * 自定义数字输入规则
     *
     * @param source 输入内容
     * @param start  开始位置
     * @param end    结束
     * @param dest   当前已有内容
     * @param dstart 替换的开始位置
     * @param dend   替换的结束位置
     * @return 过滤后的内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //父级判断
        CharSequence filter = super.filter(source, start, end, dest, dstart, dend);
        //父级有改动时使用其结果
        if (filter != null) {
            // When the parent has stripped disallowed characters, the checks below run on its
            // result with the range reset.
            source = filter;
            start = 0;
            end = filter.length();
        }

        //没有新增内容
        int length = end - start;
        if (length == 0) {
            return source;
        }

        //开头输入小数点时补0
        if (source.toString().equals(".") && dstart == 0) {
            // A leading "." becomes "0.".
            return "0.";
        }

        //已有小数点时限制小数位数
        int i;
        int iLen = dest.length();
        for (i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // The dot already sits before the insertion point. For example, dest "1.2" with
                // digits 2 and "3" typed at the end: 3-(1+1)+1 = 2 ≤ 2, so it is kept.
                return (iLen - (i + 1) + length) <= digits ? new SpannableStringBuilder(source, start, end) : "";
            }
        }
        for (i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // The dot arrives in the new text. For example, dest "1234" with "." typed at 1:
                // 4-1+0 = 3 > 2, so it is rejected.
                return (iLen - dend + (end - (i + 1))) > digits ? "" : new SpannableStringBuilder(source, start, end);
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
