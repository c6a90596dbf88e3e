/*
 * Builds product-listing views and styled price text. The FlowLayout methods first clear the
 * layout and then add one TextView or ImageView per list entry, with margins read from dimension
 * resources, so calling them again replaces the children instead of adding to them. The price,
 * name and property setters copy ProductDetailBean fields into the given views, and setProperties
 * delegates to addProperties once it decides the layout should show. The remaining methods return
 * SpannableStrings that resize a currency prefix, the part of the amount from the decimal point
 * onward, or a caller-given range, using AbsoluteSizeSpan sizes in dip.
 */
package com.welrevan.im.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.welrevan.im.R;
import com.welrevan.im.bean.ProductDetailBean;

import java.util.ArrayList;
import java.util.List;

public class OrderUtils {
    /**
     * //---------------------商品标签 start------------------
     */
    public static void updateLabel(FlowLayout layout, List<String> labelList, Context context, Boolean tag) {
        // Passes bgColor 0, so the background drawable chosen by tag is used, and takes the text
        // color from a color resource.
        updateLabel(layout, labelList, context, 0, context.getResources().getColor(R.color.color_FF0036), tag);
    }

    public static void updateLabel(FlowLayout layout, List<String> labelList, Context context, int bgColor, int textColor, Boolean tag) {
        layout.removeAllViews();
        if (labelList != null) {
            for (int i = 0; i < labelList.size(); i++) {
                TextView tv = new TextView(context);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                tv.setTextColor(textColor);
                tv.setText(labelList.get(i));
                // The list position is stored as the view tag, so a click handler can map the view
                // back to its label.
                tv.setTag(i);
                tv.setSelected(false);
                // A nonzero bgColor is applied as a flat color. Only when it is 0 is tag unboxed,
                // so tag must be non-null in that case or the unboxing throws.
                if (bgColor != 0) {
                    tv.setBackgroundColor(bgColor);
                } else {
                    if (tag) {
                        tv.setBackgroundResource(R.drawable.iv_goods_un_full);
                    } else {
                        tv.setBackgroundResource(R.drawable.iv_goods_full);
                    }

                }
                // The padding is horizontal only; the 5 goes through ConvertUtils.toPx, while the
                // margins below come straight from pixel dimension resources.
                int padding = ConvertUtils.toPx(context, 5);
                tv.setPadding(padding, 0, padding, 0);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);

                layout.addView(tv, params);
            }

        }
    }

    /**
     * //---------------------商品图片标签 start------------------
     */
    public static void updateImageLabel(FlowLayout layout, List<String> labelList, Context context, int bgColor, int textColor, Boolean tag) {
        layout.removeAllViews();
        if (labelList != null) {
            for (int i = 0; i < labelList.size(); i++) {
                ImageView tv = new ImageView(context);
                // The checks run in order and the first match wins, so a label containing two
                // keywords gets the first one's image. A label matching none still adds an
                // ImageView with no image set, which takes up only its margin.
                if (labelList.get(i).contains("拼团")) {
                    tv.setImageResource(R.drawable.tag_pintuan);
                } else if (labelList.get(i).contains("满折")) {
                    tv.setImageResource(R.drawable.tag_manzhe);
                } else if (labelList.get(i).contains("满减")) {
                    tv.setImageResource(R.drawable.tag_manjian);
                }
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_3);
                layout.addView(tv, params);
            }

        }
    }

    /**
     * //---------------------商品属性 start------------------
     */
    public static void addProperties(FlowLayout layout, List<ProductDetailBean.PropertiesBean> labelList, Context context, int bgColor, int textColor) {
        layout.removeAllViews();
        layout.setMaxLine(2);
        if (labelList != null) {
            for (int i = 0; i < labelList.size(); i++) {
                TextView tv = new TextView(context);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tv.setTextColor(textColor);
                // Each entry shows as "key: value"; a null key or value appears as the text null
                // through string concatenation.
                tv.setText(labelList.get(i).getKey() + ": " + labelList.get(i).getValue());
                tv.setTag(i);
                tv.setSelected(false);
                // With bgColor 0, which is what setProperties passes, the TextView keeps its
                // default background.
                if (bgColor != 0) {
                    tv.setBackgroundColor(bgColor);
                }
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
                params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);

                layout.addView(tv, params);
            }

        }
    }

    /**
     * Returns a new list, empty when the bean has no tags, so callers can iterate without a null
     * check; item itself must be non-null.
     */
    public static List<String> getactivityTags(ProductDetailBean item) {
        List<String> labels = new ArrayList<>();
        if (item.getActivityTags() != null && item.getActivityTags().size() > 0) {
            for (String bean : item.getActivityTags()) {
                labels.add(bean);
            }
        }
        return labels;
    }

    private static void setProductNameV2(TextView productName, ProductDetailBean rowsBean) {
        if (rowsBean != null) {
            // A null bean leaves the TextView's current text unchanged.
            productName.setText(rowsBean.getName());
        }
    }

    public static void setProductPrice(TextView productPrice, ProductDetailBean rowsBean, Context context) {
        if (rowsBean == null || productPrice == null) return;
        if (rowsBean.getPrice() != null) {
            // Price type 1 shows the type name instead of an amount. Any other type shows the unit
            // symbol followed by the value, so symbol "¥" and value 9.9 give "¥9.9"; a missing
            // unit or a null symbol adds nothing before the value.
            if (rowsBean.getPrice().getPriceType() == 1) {
                productPrice.setText(rowsBean.getPrice().getPriceTypeName());
            } else {
                productPrice.setText((rowsBean.getPrice().getUnit() != null ? StringUtils.null2Length0(rowsBean.getPrice().getUnit().getSymbol()) : "") + rowsBean.getPrice().getValue());
            }
        } else {
            productPrice.setText("");
        }
    }

    private static void setProductPriceV2(TextView productPrice, ProductDetailBean rowsBean, TextView tv_pricetype) {
        if (rowsBean == null || productPrice == null) return;
        if (rowsBean.getPrice() != null) {
            if (rowsBean.getPrice().getPriceType() == 1) {
                productPrice.setText(rowsBean.getPrice().getPriceTypeName());
                // tv_pricetype is hidden when the type name is shown and visible next to a numeric
                // value. It must be non-null, since only the other two arguments are checked. When
                // the price is null, only the price text is cleared and tv_pricetype keeps its
                // previous visibility.
                tv_pricetype.setVisibility(View.GONE);
            } else {
                productPrice.setText(rowsBean.getPrice().getValue() + "");
                tv_pricetype.setVisibility(View.VISIBLE);
            }
        } else {
            productPrice.setText("");
        }
    }

    public static void setProperties(FlowLayout properties_llyt, ProductDetailBean item, Context context) {
        // When the category code is null, nothing is changed and the layout keeps whatever
        // visibility it already had.
        if (item.getCategoryCode() != null) {
            if (item != null && item.getProperties() == null || item.getProperties().size() == 0) {
                properties_llyt.setVisibility(View.GONE);
            } else {
                properties_llyt.setVisibility(View.VISIBLE);
                // bgColor 0 keeps the default background, and the text gets a fixed hex color.
                OrderUtils.addProperties(properties_llyt, item.getProperties(), context, 0, Color.parseColor("#9ea5b9"));
            }
        }
    }


    /*
    设置金额字体大小
     */
    public static SpannableString getMoneyStr(String totalmoney) {
        // The prefix is two characters, the currency sign and a space, so the span 0..2 covers
        // both. Example: "12.50" becomes "¥ 12.50"; the dot is at index 4, so ".50" (4..7) is also
        // shown at 10dip. Without a dot, only the prefix is resized.
        String str = "¥ " + totalmoney;
        SpannableString textSpannable = new SpannableString(str);
        textSpannable.setSpan(new AbsoluteSizeSpan(10,
                true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 小数点之后
        int index = str.indexOf(".");
        if (index > -1) {

            textSpannable.setSpan(new AbsoluteSizeSpan(10,
                    true), index, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return textSpannable;
    }

    public static SpannableString getMoneyCartStr(String totalmoney) {
        // The prefix here is one character, so only the span 0..1 is resized and the amount keeps
        // the TextView's own size.
        String str = "¥" + totalmoney;
        SpannableString textSpannable = new SpannableString(str);
        textSpannable.setSpan(new AbsoluteSizeSpan(10,
                true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textSpannable;
    }

    public static SpannableString getMoneyStr(String totalmoney, int start, int end) {
        SpannableString textSpannable = new SpannableString(totalmoney);
        // start and end index into totalmoney itself, with no prefix added. They must lie within
        // its length with start <= end, or setSpan throws IndexOutOfBoundsException. Where the
        // range overlaps the decimal part, both spans apply.
        textSpannable.setSpan(new AbsoluteSizeSpan(10, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 小数点之后
        int index = totalmoney.indexOf(".");
        if (index > -1) {
            textSpannable.setSpan(new AbsoluteSizeSpan(10,
                    true), index, totalmoney.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return textSpannable;
    }

    /*
         设置金额小数部分字体大小
          */
    public static SpannableString getMoneyStr(String totalmoney, int size) {
        SpannableString textSpannable = new SpannableString(totalmoney);

        // 小数点之后
        int index = totalmoney.indexOf(".");
        if (index > -1) {

            textSpannable.setSpan(new AbsoluteSizeSpan(size,
                    true), index, totalmoney.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return textSpannable;
    }


    public static SpannableString getMoneyStrAddUnit(String totalmoney, int size) {
        String str = "¥" + totalmoney;
        SpannableString textSpannable = new SpannableString(str);
        textSpannable.setSpan(new AbsoluteSizeSpan(size,
                true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 小数点之后
        int index = str.indexOf(".");
        if (index > -1) {
            textSpannable.setSpan(new AbsoluteSizeSpan(size,
                    true), index, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return textSpannable;
    }

    public static SpannableString getMoneyStrNotUnit(String totalmoney, String unit, int size) {
        String str = unit + totalmoney;
        SpannableString textSpannable = new SpannableString(str);
        // The span length follows unit.length(), so a prefix of any length is resized and the
        // amount itself is left alone.
        textSpannable.setSpan(new AbsoluteSizeSpan(size,
                true), 0, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textSpannable;
    }

    public static SpannableString getMoneySpannable(String str, int start, int end, int size) {
        SpannableString textSpannable = new SpannableString(str);
        textSpannable.setSpan(new AbsoluteSizeSpan(size,
                true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textSpannable;
    }

    public static void setTextSpannable(String text, TextView tv, int start, int end, int colorRes) {
        SpannableString drug_info = new SpannableString(text);
        // colorRes is passed to ForegroundColorSpan as it is, and that span reads it as an ARGB
        // color int, so callers must pass a resolved color, not an R.color id.
        ForegroundColorSpan foregroundColorInsulin = new ForegroundColorSpan(colorRes);
        drug_info.setSpan(foregroundColorInsulin, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(drug_info);
    }

}
