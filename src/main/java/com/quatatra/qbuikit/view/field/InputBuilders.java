/*
 * Provides ready-made QBInputField.Builder presets and factories for text and image subjoins that
 * sit beside the input. Every size is given in dp and turned into pixels with ScreenUtils.toPx.
 * The subjoin factories set LinearLayout params that place the subjoin inside the field's input
 * container. Presets return a builder, so callers can still override any value before build().
 */
package com.quatatra.qbuikit.view.field;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.field.subjoin.ImageSubjoin;
import com.quatatra.qbuikit.view.field.subjoin.TextSubjoin;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

public class InputBuilders {

    /**
     * Sets only the multi-line flag as input type, with no type class bits. The input is 80dp tall
     * and the title is aligned to its top.
     */
    public static QBInputField.Builder bigInputBuilder(Context context) {
        return new QBInputField.Builder(context)
                .setTitleGravity(Gravity.TOP)
                .setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .setInputHeight(ScreenUtils.toPx(context, 80));
    }

    /**
     * Uses a vertical layout, so the title sits above a 300 by 44dp input with a 12dp gap; these
     * are the same values as leftUnitInputConfig.
     */
    public static QBInputField.Builder rightBtnInputConfig(Context context) {
        QBInputField.Builder builder = new QBInputField.Builder(context)
                .setOrientation(LinearLayout.VERTICAL)
                .setInputWidth(ScreenUtils.toPx(context, 300))
                .setInputHeight(ScreenUtils.toPx(context, 44))
                .setTitleSize(12)
                .setTitleInputDis(ScreenUtils.toPx(context, 12));
        return builder;
    }

    /**
     * Builds a padded 14sp label with the input_bg1 background, right-aligned 6dp from the
     * container's right edge, so it looks like a button. The 15.5dp horizontal and 5dp vertical
     * padding are converted to pixels before setPadding.
     */
    public static TextSubjoin createRightBtnSubjoin(Context context, String str) {
        int h = ScreenUtils.toPx(context, 15.5f);
        int v = ScreenUtils.toPx(context, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.rightMargin = ScreenUtils.toPx(context, 6);
        TextSubjoin subjoin = createTextSubjoin(context, params, str, 0xffff0036, 14);
        subjoin.setPadding(h, v, h, v);
        subjoin.setBackgroundResource(R.drawable.input_bg1);
        return subjoin;
    }

    /**
     * Shared helper for the text subjoins: sp becomes the subjoin's text size and cl its text
     * color.
     */
    public static TextSubjoin createTextSubjoin(Context context, LinearLayout.LayoutParams params, String str, int cl, int sp) {
        TextSubjoin subjoin = new TextSubjoin(context);
        subjoin.setParams(params);
        subjoin.setSubjoinStr(str);
        subjoin.setSubjoinColor(cl);
        subjoin.setSubjoinSize(sp);
        return subjoin;
    }

    /**
     * Right-aligned with a 62dp right margin, with the line drawable on the text's left side, 5dp
     * from the text.
     */
    public static TextSubjoin createRightUnitSubjoin(Context context, String str) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.rightMargin = ScreenUtils.toPx(context, 62);
        TextSubjoin subjoin = createTextSubjoin(context, params, str, 0xffa9a9a9, 14);
        subjoin.setCompoundDrawableRes(R.drawable.line, 0, 0, 0);
        subjoin.setCompoundDrawablePadding(ScreenUtils.toPx(context, 5f));
        return subjoin;
    }

    /**
     * Puts the line drawable on the text's right side, 5dp away, and leaves a 16.5dp left margin.
     */
    public static TextSubjoin createLeftUnitSubjoin(Context context, String str) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.leftMargin = ScreenUtils.toPx(context, 16.5f);
        TextSubjoin subjoin = createTextSubjoin(context, params, str, 0xffa9a9a9, 14);
        subjoin.setCompoundDrawableRes(0, 0, R.drawable.line, 0);
        subjoin.setCompoundDrawablePadding(ScreenUtils.toPx(context, 5f));
        subjoin.setLeftAdd(true);
        return subjoin;
    }

    /**
     * A right-aligned icon with a 16.5dp left margin.
     */
    public static ImageSubjoin createImageSubjoin(Context context, @DrawableRes int icon) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.leftMargin = ScreenUtils.toPx(context, 16.5f);
        ImageSubjoin subjoin = new ImageSubjoin(context);
        subjoin.setImageRes(icon);
        subjoin.setParams(params);
        return subjoin;
    }

    /**
     * Matches the Builder's default orientation, width, height and title size, so the only change
     * here is the 12dp gap between title and input.
     */
    public static QBInputField.Builder rightUnitInputConfig(Context context) {
        QBInputField.Builder builder = new QBInputField.Builder(context).setOrientation(LinearLayout.HORIZONTAL)
                .setInputWidth(ScreenUtils.toPx(context, 280))
                .setInputHeight(ScreenUtils.toPx(context, 40))
                .setTitleSize(14)
                .setTitleInputDis(ScreenUtils.toPx(context, 12));
        return builder;
    }

    public static QBInputField.Builder leftUnitInputConfig(Context context) {
        QBInputField.Builder builder = new QBInputField.Builder(context)
                .setOrientation(LinearLayout.VERTICAL)
                .setInputWidth(ScreenUtils.toPx(context, 300))
                .setInputHeight(ScreenUtils.toPx(context, 44))
                .setTitleSize(12)
                .setTitleInputDis(ScreenUtils.toPx(context, 12));
        return builder;
    }
}
