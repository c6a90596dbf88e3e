/*
 * Builds the views and strings for a goods card: property labels in a FlowLayout, a styled price,
 * a price-or-inquiry label, and after-sale rule views in a LinearLayout. addProperties and
 * addAfterSaleList both clear their container first, so calling them again on a reused view
 * replaces its contents instead of appending. The OSPU price label uses checkPriceExpire to parse
 * a yyyy-MM-dd expiry, then reads the lowest and highest prices as numbers. When the date has
 * passed or neither price is positive, it falls back to the text 可咨询. addAfterSaleList builds each
 * entry through addAfterSaleItem and fills it with lines from getAfterSaleText.
 */
package com.welrevan.im.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.im.R;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.view.AfterSaleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsUtils {
    /**
     * Only properties with a non-empty value get a label, and a "|" separator follows each one
     * whose list index is not the last. For example, values A, "" and C give A, separator, C: the
     * empty middle entry is skipped entirely, and C is at the last index, so nothing follows it.
     */
    public static void addProperties(FlowLayout mHeadLayout, List<CustomMessageBean.PropertiesBean> mParent, Context context) {
        mHeadLayout.removeAllViews();
        mHeadLayout.setMaxLine(2);
        if (mParent != null) {
            for (int i = 0; i < mParent.size(); i++) {
                if (!TextUtils.isEmpty(mParent.get(i).getValue())) {
                    TextView textView = new TextView(context);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    // Checking for null before comparing stops a null showType from being unboxed.
                    // Only a value of exactly 1 gets the highlight color, and null or any other
                    // value gets the neutral color.
                    if (mParent.get(i).getShowType() != null && mParent.get(i).getShowType() == 1) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_FF0036));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.color_4D4D4E));
                    }
                    textView.setText(mParent.get(i).getValue() + "");
                    // The label and its separator are added with this same params object, so both
                    // get the same right and bottom margins.
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The entry at the last index gets no right margin, so it ends flush with the
                    // row.
                    if (i < mParent.size() - 1) {
                        layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
                    }
                    layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                    mHeadLayout.addView(textView, layoutParams);
                    if (i < mParent.size() - 1) {
                        mHeadLayout.addView(createPropertiesLine(context, R.color.color_9EA5B9), layoutParams);
                    }
                }
            }
        }
    }

    /**
     * Builds the 13dp "|" label that addProperties places between property values.
     */
    public static TextView createPropertiesLine(Context mContext, int color) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_9EA5B9));
        textView.setText("|");
        return textView;
    }

    /**
     * Only the trailing unit is styled, at 13dp and color 0xFF181719, while the symbol and price
     * keep the TextView's own style. For example, "¥", "12.5" and "/kg" give "¥12.5/kg" with both
     * spans over indices 5 to 8. priceUnit must be non-null because its length is read.
     */
    public static SpannableString getGoodsPriceSpan(String symbol, String price, String priceUnit) {
        SpannableString spannableString = new SpannableString(symbol + price + priceUnit);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), spannableString.length() - priceUnit.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xFF181719), spannableString.length() - priceUnit.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A null price object or a null symbol both become "", so the four-argument overload always
     * receives a non-null symbol. ospuCardInfo itself must be non-null.
     */
    public static String getOSPUPriceStr(CustomMessageBean.OSPUCardInfoBean ospuCardInfo) {
        return getOSPUPriceStr(
                ospuCardInfo.getPrice() == null ? "" :
                        (ospuCardInfo.getPrice().getSymbol() == null ? "" : ospuCardInfo.getPrice().getSymbol()),
                ospuCardInfo.getLowestPrice(),
                ospuCardInfo.getHighestPrice(),
                ospuCardInfo.getPriceExpireDate()
        );
    }

    /**
     * An expired date wins over any price. Otherwise a positive lowest price is shown first, then
     * a positive highest price. For example, symbol "¥", lowest "0" and highest "99" with no
     * expiry give "¥99起". The label reuses the original string and not the parsed double, so
     * "12.50" stays "12.50".
     */
    public static String getOSPUPriceStr(String symbol, String lowestPrice, String highestPrice, String priceExpireDate) {
        String price = "可咨询";
        boolean priceExpire = !TextUtils.isEmpty(priceExpireDate) && checkPriceExpire(priceExpireDate);

        String realSymbol = symbol == null ? "" : symbol;
        if (priceExpire) {
            price = "可咨询";
        } else {
            double minPrice = 0, maxPrice = 0;
            // If lowestPrice fails to parse, highestPrice is never read, so both stay 0 and the
            // result is 可咨询. If only highestPrice fails, minPrice keeps its parsed value.
            try {
                minPrice = Double.parseDouble(lowestPrice);
                maxPrice = Double.parseDouble(highestPrice);
            } catch (Exception e) {
                LogUtils.error(e);
            }
            if (minPrice > 0) {
                price = realSymbol + lowestPrice + "起";
            } else if (minPrice <= 0 && maxPrice > 0) {
                price = realSymbol + highestPrice + "起";
            } else {
                price = "可咨询";
            }
        }
        return price;
    }

    /**
     * The date is parsed as midnight at the start of that day in the default time zone, and any
     * later moment counts as expired, so the named day is already expired after its first
     * millisecond. A null or unparsable date is caught and reported as not expired.
     */
    public static boolean checkPriceExpire(String expireTime) {
        boolean expire = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date end = dateFormat.parse(expireTime);
            long expireDate = end.getTime();
            long nowDate = new Date().getTime();
            if (nowDate <= expireDate) {
                expire = false;
            } else {
                expire = true;
            }
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e(e);
        }
        return expire;
    }

    /**
     * Returns true only for text that parses to a number greater than 0. Null, empty, unparsable,
     * zero and negative values all give false.
     */
    public static boolean checkPriceVaild(String price) {
        if (TextUtils.isEmpty(price)) return false;

        boolean result = false;
        try {
            if (Double.parseDouble(price) > 0) {
                result = true;
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return result;
    }

    /**
     * Only RULE1 entries get their own AfterSaleView. Entries with any other code, RULE2 included,
     * get no view of their own, although RULE2 lines can be appended inside a RULE1 view. Entries
     * with an empty code are skipped.
     */
    public static void addAfterSaleList(LinearLayout mHeadLayout, List<CustomMessageBean.AfterSaleServiceBean> afterSaleServicesList) {
        mHeadLayout.removeAllViews();

        if (afterSaleServicesList != null) {
            for (int i = 0; i < afterSaleServicesList.size(); i++) {
                if (TextUtils.isEmpty(afterSaleServicesList.get(i).getCode())) continue;
                List<String> mList = new ArrayList<>();
                if (afterSaleServicesList.get(i).getCode().equals("OPS_ODS_SALE_ORDER_SALE_AFTER_RULE1")) {
                    String title = "售后条款";
                    // The default title is used unless an extra object with a non-null label is
                    // present.
                    if (afterSaleServicesList.get(i).getExtra() != null && afterSaleServicesList.get(i).getExtra().getAfterSalesLabel() != null) {
                        title = afterSaleServicesList.get(i).getExtra().getAfterSalesLabel();
                    }
                    AfterSaleView view = addAfterSaleItem(title, mHeadLayout);

                    mList.add(getAfterSaleText(afterSaleServicesList.get(i)));
                    // a positive selected value also lists the RULE2 conditions
                    boolean rule2 = false;
                    // A selected value that does not parse is logged and treated as 0, which adds
                    // no RULE2 lines.
                    if (!TextUtils.isEmpty(afterSaleServicesList.get(i).getSelectedValue())) {
                        double conditionValue = 0;
                        try {
                            conditionValue = Double.parseDouble(afterSaleServicesList.get(i).getSelectedValue());
                        } catch (NumberFormatException e) {
                            LogUtils.error(e);
                        }
                        if (conditionValue > 0) {
                            rule2 = true;
                        }
                    }
                    if (rule2) {
                        // The scan covers the whole list, not just the entries after this one.
                        // With two positive RULE1 entries, each view lists every RULE2 line.
                        for (int j = 0; j < afterSaleServicesList.size(); j++) {
                            if (!TextUtils.isEmpty(afterSaleServicesList.get(j).getCode()) && afterSaleServicesList.get(j).getCode().equals("OPS_ODS_SALE_ORDER_SALE_AFTER_RULE2")) {
                                mList.add(getAfterSaleText(afterSaleServicesList.get(j)));
                            }
                        }
                    }
                    // The content is set after addAfterSaleItem has already attached the view to
                    // the layout.
                    view.setContentList(mList);
                }
            }
        }
    }

    /**
     * Appends a full-width, wrap-content view at the end of the layout, with a top margin of 2
     * converted by ConvertUtils.toPx, and returns it so the caller can fill in its content.
     */
    public static AfterSaleView addAfterSaleItem(String title, LinearLayout mHeadLayout) {
        AfterSaleView view = new AfterSaleView(mHeadLayout.getContext());
        view.setTitle(title);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ConvertUtils.toPx(mHeadLayout.getContext(), 2);
        view.setLayoutParams(params);
        mHeadLayout.addView(view);
        return view;
    }

    /**
     * Produces "name:selectedDes". A null field prints as "null" through string concatenation.
     */
    public static String getAfterSaleText(CustomMessageBean.AfterSaleServiceBean afterSaleServicesBean) {
        return afterSaleServicesBean.getName() + ":" + afterSaleServicesBean.getSelectedDes();
    }
}
