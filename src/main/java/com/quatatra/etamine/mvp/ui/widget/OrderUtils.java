/*
 * Static helpers that bind product data into list-row views and build styled price and name text
 * for TextViews. setProductData and setProductDataV2 take a BaseViewHolder row and a
 * ProductDetailBean and fill in the title, price, first image (loaded with Glide), property chips,
 * activity tags and tag icons. If the caller asks for invalid handling and the product is invalid,
 * they then repaint the same views in grey. The chip builders clear a FlowLayout and add one child
 * per entry, so rebinding a recycled row replaces its chips rather than adding to them. Name
 * rendering depends on setSpanTextImage placing an icon span over the first character of a builder
 * that callers pad with leading spaces, while the getMoney* methods return SpannableStrings that
 * shrink the currency sign, the decimal part, or both.
 */
package com.quatatra.etamine.mvp.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.ui.widget.CenterAlignSpan;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.ScreenUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static methods, so every call works only on the views, beans and context
 * passed to it.
 */
public class OrderUtils {
    /**
     * 复用Item方法
     */
    //图片详情的标签－活动
    public static void updateLabel(FlowLayout flowLayout, List<String> labels, Context context, Boolean isTextItem) {
        // Passing bgColor 0 makes the overload below fall back to a drawable background chosen by
        // isTextItem. Text uses the red resource color.
        updateLabel(flowLayout, labels, context, 0, context.getResources().getColor(R.color.color_FF0036), isTextItem);
    }

    //商品详情的标签
    public static void updateLabel( FlowLayout flowLayout, List<String> labels, Context context, int bgColor, int textColor, Boolean isTextItem) {
        // Clearing first lets a recycled FlowLayout show only the current labels. A null list
        // leaves the layout empty rather than untouched.
        flowLayout.removeAllViews();
        if (labels != null) {
            int index = 0;
            for (String text : labels) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                textView.setTextColor(textColor);
                textView.setText(text);
                // The tag stores the label's position in the list: 0 for the first label, 1 for
                // the second, and so on.
                textView.setTag(index);
                textView.setSelected(false);
                // Zero means no color here, so a fully transparent color cannot be chosen as a
                // background. Any nonzero value replaces the drawable.
                if (bgColor != 0)
                    textView.setBackgroundColor(bgColor); //设置标签背景颜色
                else {
                    // isTextItem is a Boolean that gets unboxed on this line, so callers must pass
                    // a non-null value when bgColor is 0. True selects the unfilled drawable,
                    // false the filled one.
                    if(isTextItem)
                        textView.setBackgroundResource(R.drawable.iv_goods_un_full);
                    else
                        textView.setBackgroundResource(R.drawable.iv_goods_full);
                }
                // Five dp, converted to pixels, is used as left and right padding. Vertical
                // padding is zero, so chip height comes from the 10dip text alone.
                int sideLength = ConvertUtils.toPx(context, 5);
                textView.setPadding(sideLength,0,sideLength,0);
                // Right and bottom margins of dp_4 separate chips horizontally and separate
                // wrapped rows.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                marginLayoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                flowLayout.addView(textView, marginLayoutParams);
                index++;
            }
        }
    }

    //图片标签
    public static void updateImageLabel(FlowLayout flowLayout, List<String> labels, Context context, int bgColor, int textColor, Boolean isTextItem) {
        // Clearing first means a call straight after updateLabel on the same layout replaces the
        // text chips with image tags.
        flowLayout.removeAllViews();
        if (labels != null) {
            for (String text : labels) {
                ImageView item = new ImageView(context);
                // The first matching substring wins, so a label containing both 拼团 and 满减 gets the
                // pintuan image. A label that matches none of the three still adds an ImageView
                // with no image and its margin.
                if(text.contains("拼团"))
                    item.setImageResource(R.drawable.tag_pintuan);
                else if(text.contains("满折"))
                    item.setImageResource(R.drawable.tag_manzhe);
                else if(text.contains("满减"))
                    item.setImageResource(R.drawable.tag_manjian);
                // Image tags get only a dp_3 right margin and no bottom margin, unlike the text
                // chips.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_3);
                flowLayout.addView(item, marginLayoutParams);
            }
        }
    }

    //商品详情的标签
    public static void addProperties(FlowLayout flowLayout, List<ProductDetailBean.PropertiesBean> properties, Context context, int bgColor, int textColor) {
        // Old property chips are removed before new ones are added, which keeps rebinds of a
        // recycled row from piling up chips.
        flowLayout.removeAllViews();
        // Sets the FlowLayout's max-line value to 2 on every call, whatever it was before.
        flowLayout.setMaxLine(2);
        if (properties != null) {
            int index = 0;
            for (ProductDetailBean.PropertiesBean text : properties) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setTextColor(textColor);
                // Builds "key: value" by string concatenation, so a key of Color and value Red
                // gives "Color: Red". A null part prints as the text null.
                textView.setText(text.getKey()+": "+text.getValue());
                textView.setTag(index);
                textView.setSelected(false);
                // Unlike updateLabel, there is no drawable fallback here: with bgColor 0 the
                // TextView keeps its default background.
                if (bgColor != 0)
                    textView.setBackgroundColor(bgColor); //设置标签背景颜色
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Chips use dp_5 on the right and dp_4 below, which is slightly wider spacing than
                // activity labels.
                marginLayoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
                marginLayoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                flowLayout.addView(textView, marginLayoutParams);
                index++;
            }
        }
    }

    /**
     * Same as the overload above, except the text size in dip comes from the caller instead of the
     * fixed 12.
     */
    public static void addProperties(FlowLayout flowLayout, List<ProductDetailBean.PropertiesBean> properties, Context context, int bgColor, int textColor, int textSize) {
        flowLayout.removeAllViews();
        flowLayout.setMaxLine(2);
        if (properties != null) {
            int index = 0;
            for (ProductDetailBean.PropertiesBean text : properties) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                textView.setTextColor(textColor);
                textView.setText(text.getKey()+": "+text.getValue());
                textView.setTag(index);
                textView.setSelected(false);
                if (bgColor != 0)
                    textView.setBackgroundColor(bgColor); //设置标签背景颜色
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
                marginLayoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
                flowLayout.addView(textView, marginLayoutParams);
                index++;
            }
        }
    }

    //获取活动标签列表
    public static List<String> getactivityTags(ProductDetailBean productDetailBean) {
        // Returns a new list, so the chip builders never hold the bean's own list. When activity
        // tags are null or empty the result is an empty list, never null. The bean itself must be
        // non-null.
        List<String> data = new ArrayList<>();
        if (productDetailBean.getActivityTags() != null && productDetailBean.getActivityTags().size() > 0) {
            for (String str : productDetailBean.getActivityTags()) {
                data.add(str);
            }
        }
        return data;
    }

    /**
     * Binds one list row. Every view gets a default state first (colors, hidden icons, zero
     * counts), because rows are recycled and may still show a previous product. The grey invalid
     * styling at the end overrides those defaults, so it must stay after them.
     */
    public static void setProductData(BaseViewHolder helper, ProductDetailBean productDetailBean, Context context, boolean needUpdateInvalid, boolean isHome) {

        // Resets the title to the dark color on each bind, so a row that was greyed for an invalid
        // product returns to normal.
        helper.setTextColor(R.id.item1_title,context.getResources().getColor(R.color.color_333333));
        // A fresh empty builder per bind keeps the name and icon span from piling up across
        // rebinds.
        SpannableStringBuilder builder1 = new SpannableStringBuilder("");
        setProductName(builder1, (TextView) helper.getView(R.id.item1_title), productDetailBean, context,true);

        setProductPrice((TextView) helper.getView(R.id.item1_price), productDetailBean, context);

        // Only the first image is loaded. With a null or empty list, or a null first path, no load
        // is started and the ImageView keeps what it had.
        if (productDetailBean.getImgList() != null && productDetailBean.getImgList().size() > 0) {
            String path = productDetailBean.getImgList().get(0);
            if (path != null) {
                // Home rows pass 172 and other rows pass 80 as the height argument to
                // Utils.setImageResizeHeight.
                int heighe ;
                if(isHome){
                    heighe = 172;
                }
                else {
                    heighe = 80;
                }
                // DiskCacheStrategy.RESOURCE caches the decoded and transformed result on disk
                // rather than the original data. The loading drawable is shown both while the
                // image loads and if it fails.
                Glide.with(context).load(Utils.setImageResizeHeight(context,heighe,path))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.iv_loading)
                        .error(R.drawable.iv_loading)
                        .into((ImageView)helper.getView(R.id.item1_img));

            }
        }
        // These defaults are undone only by the invalid branch at the end of the method.
        helper.setTextColor(R.id.tv_praise_num, context.getResources().getColor(R.color.color_9ea5b9));
        helper.setTextColor(R.id.tv_goods_like_num,  context.getResources().getColor(R.color.color_9ea5b9));
        helper.setTextColor(R.id.item1_price,context.getResources().getColor(R.color.color_FF0036));

        FlowLayout propertiesLayout = helper.getView(R.id.fl_properties);
        // Hidden first, the layout becomes visible only when the category code is non-null and the
        // list has properties. A null category code keeps it hidden.
        propertiesLayout.setVisibility(View.GONE);
        if (productDetailBean.getCategoryCode() != null) {
            if (productDetailBean == null ||productDetailBean.getProperties() == null || productDetailBean.getProperties().size() == 0) {
                propertiesLayout.setVisibility(View.GONE);
            } else {

                propertiesLayout.setVisibility(View.VISIBLE);

            // Property chips use opaque grey text with no background color.
            addProperties(propertiesLayout, productDetailBean.getProperties(), context, 0, 0xFF9EA5B9);
            }

        }

       FlowLayout activety = helper.getView(R.id.reduce_activity);
        if (productDetailBean == null ||productDetailBean.getActivityTags() == null || productDetailBean.getActivityTags().size() == 0) {
            activety.setVisibility(View.GONE);
        } else {
            activety.setVisibility(View.VISIBLE);
            // bgColor 0 and isTextItem false give chips the filled drawable background with red
            // text.
            updateLabel(activety, getactivityTags(productDetailBean), context, 0, 0xFFFF0036, false);
        }

        //添加事件监听
        helper.addOnClickListener(R.id.iv_compare);
        // Registers the compare and cart views with the adapter, so taps on them reach its
        // child-click listener instead of the whole-row click.
        helper.addOnClickListener(R.id.iv_shopping_car);

        //设置图标
        ImageView ivCompare = helper.getView(R.id.iv_compare);
        // The compare view may be missing from the layout, so it is null-checked. The gray icon
        // marks a product that is already selected.
        if (ivCompare != null) {
            if ( productDetailBean.isSelect())
                ivCompare.setImageResource(R.drawable.good_pk_gray_icon);
            else
                ivCompare.setImageResource(R.drawable.good_pk_icon);
        }

        ImageView topIcon = helper.getView(R.id.iv_goods_list_top);
        ImageView newIcon = helper.getView(R.id.iv_goods_newGoods);
        ImageView hotIcon = helper.getView(R.id.iv_goods_hotSale);
        // All three icons start hidden and only the tag loop below shows them again, so stale
        // icons from a recycled row are cleared.
        topIcon.setVisibility(View.GONE);
        newIcon.setVisibility(View.GONE);
        hotIcon.setVisibility(View.GONE);

        ImageView ivLike = helper.getView(R.id.iv_praise);
        ImageView ivPraiseNum = helper.getView(R.id.iv_goods_like);
        TextView tvPraiseNum = helper.getView(R.id.tv_praise_num);
        TextView tvLikeNum = helper.getView(R.id.tv_goods_like_num);
        // Both counters are set to "0" on every bind. Nothing in this method writes a real count.
        tvPraiseNum.setText("0");
        tvLikeNum.setText("0");

        // iv_un holds the grey top-icon drawable used if the product turns out to be invalid. It
        // starts as the low-price variant, so a product with no SLP or HR tag still has a value.
        int iv_un = R.drawable.goods_low_un_price;
        if (productDetailBean.getTags() != null) {

            for (int i = 0; i < productDetailBean.getTags().size(); i++) {
                if (productDetailBean.getTags().get(i) != null) {
                    // SLP and HR share one top icon, so the later tag in the list wins. For tags
                    // [SLP, HR], the row shows the recommend icon and iv_un becomes
                    // goods_un_recommend.
                    if (productDetailBean.getTags().get(i).equals("SLP")) {
                        topIcon.setVisibility(View.VISIBLE);
                        if(isHome)
                            topIcon.setImageResource(R.drawable.goods_low_price_home);
                        else
                            topIcon.setImageResource(R.drawable.goods_low_price);
                        iv_un = R.drawable.goods_low_un_price;
                    } else if (productDetailBean.getTags().get(i).equals("HR")) {
                        topIcon.setVisibility(View.VISIBLE);
                        if(isHome)
                            topIcon.setImageResource(R.drawable.goods_recommend_home);
                        else
                            topIcon.setImageResource(R.drawable.goods_recommend);
                        iv_un = R.drawable.goods_un_recommend;
                    }

                    // NEW and HOT use independent checks with their own views, so both can appear
                    // alongside the top icon.
                    if (productDetailBean.getTags().get(i).equals("NEW")) {
                        newIcon.setVisibility(View.VISIBLE);
                        newIcon.setImageResource(R.drawable.iv_new_product);
                    }

                    if (productDetailBean.getTags().get(i).equals("HOT")) {
                        hotIcon.setVisibility(View.VISIBLE);
                        hotIcon.setImageResource(R.drawable.iv_hot_sale);
                    }

                }
            }
        }
        // With invalid handling on, the invalid marker is hidden first and shown again only for
        // invalid products. With it off, the marker's visibility is not touched at all.
        if (needUpdateInvalid) {
            helper.setGone(R.id.iv_goods_list_invalid, false);
            if (productDetailBean.getInvalid()) {
                // Only the drawables change here; visibility is not touched, so icons hidden by
                // the tag loop stay hidden in grey.
                topIcon.setImageResource(iv_un);
                newIcon.setImageResource(R.drawable.iv_new_un_product);
                hotIcon.setImageResource(R.drawable.iv_hot_un_sale);
                // Rebuilds the activity chips in light grey with the unfilled background. This
                // happens even if the layout was hidden, which leaves it hidden.
                updateLabel(activety, getactivityTags(productDetailBean), context, 0, 0xFFD8D8D8, true);

                ivLike.setImageResource(R.drawable.iv_goods_un_like);
                ivPraiseNum.setImageResource(R.drawable.iv_un_praise);
                helper.setTextColor(R.id.item1_title,context.getResources().getColor(R.color.color_D8D8D8));
                // Property chips are rebuilt in grey even when the layout was hidden above. The
                // null check allows layouts without this view.
                if (propertiesLayout != null)
                    addProperties(propertiesLayout, productDetailBean.getProperties(), context, 0, 0xFFD8D8D8);
                helper.setTextColor(R.id.tv_praise_num,context.getResources().getColor(R.color.color_D8D8D8));
                helper.setTextColor(R.id.tv_goods_like_num,context.getResources().getColor(R.color.color_D8D8D8));
                helper.setTextColor(R.id.item1_price,context.getResources().getColor(R.color.color_D8D8D8));
                // setGone with true makes the invalid marker visible.
                helper.setGone(R.id.iv_goods_list_invalid, true);
            }
        }

    }

    public static void setProductDataV2(BaseViewHolder helper, ProductDetailBean productDetailBean, Context context, boolean needUpdateInvalid, boolean isHome) {
        helper.setTextColor(R.id.item1_title,context.getResources().getColor(R.color.color_333333));
        SpannableStringBuilder builder1 = new SpannableStringBuilder("");
        // Home rows put the category icon in a separate label view and plain text in the title.
        // Other rows put the icon span at the start of the title itself.
        if(isHome)
        {
            setProductLabel(builder1, (TextView) helper.getView(R.id.item1_label), productDetailBean, context,true);
            setProductNameV2((TextView) helper.getView(R.id.item1_title), productDetailBean);
        }
        else {
            setProductName(builder1, (TextView) helper.getView(R.id.item1_title), productDetailBean, context, true);
        }

        // Passes the unit view so it can be hidden when a price type name is shown in place of a
        // number.
        setProductPriceV2((TextView) helper.getView(R.id.item1_price),
                productDetailBean, (TextView) helper.getView(R.id.tv_price_unit));

        ImageView img = helper.getView(R.id.item1_img);
        ViewGroup.LayoutParams layout = img.getLayoutParams();
        // Side length of a square image for two columns: (screen width minus 31dp) divided by 2,
        // with integer division. For a 1080px screen where 31dp is 93px, that is (1080 - 93) / 2 =
        // 493.
        int widthHeight = (ScreenUtils.widthPixels(context) - ConvertUtils.toPx(context, 31))/2;
        layout.height = widthHeight;
        layout.width = widthHeight;
        // Setting the params back on the view applies the new width and height.
        img.setLayoutParams(layout);

        if (productDetailBean.getImgList() != null && productDetailBean.getImgList().size() > 0) {
            String path = productDetailBean.getImgList().get(0);
            if (path != null) {
                // override asks Glide for an image at the square's pixel size, and centerCrop
                // fills the square without distortion. Unlike setProductData, the path is loaded
                // as given, not through Utils.
                Glide.with(context)
                        .load(path)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(widthHeight,widthHeight)
                        .placeholder(R.drawable.iv_loading)
                        .error(R.drawable.iv_loading)
                        .centerCrop()
                        .into((ImageView)helper.getView(R.id.item1_img));
            }
        }
        helper.setTextColor(R.id.tv_praise_num, context.getResources().getColor(R.color.color_9ea5b9));
        helper.setTextColor(R.id.tv_goods_like_num,  context.getResources().getColor(R.color.color_9ea5b9));
        helper.setTextColor(R.id.item1_price,context.getResources().getColor(R.color.color_FF0036));

        FlowLayout propertiesLayout = helper.getView(R.id.fl_properties);
        // Home rows never show property chips. Other rows follow the same category-code and
        // non-empty rule as setProductData.
        if(isHome){
            propertiesLayout.setVisibility(View.GONE);
        }
       else {
            propertiesLayout.setVisibility(View.GONE);
            if (productDetailBean.getCategoryCode() != null) {
                if (productDetailBean == null || productDetailBean.getProperties() == null || productDetailBean.getProperties().size() == 0) {
                    propertiesLayout.setVisibility(View.GONE);
                } else {
                    propertiesLayout.setVisibility(View.VISIBLE);
                    addProperties(propertiesLayout, productDetailBean.getProperties(), context, 0, 0xFF9EA5B9);
                }

            }
        }


        FlowLayout activety = helper.getView(R.id.reduce_activity);
        if (productDetailBean == null ||productDetailBean.getActivityTags() == null || productDetailBean.getActivityTags().size() == 0) {
            activety.setVisibility(View.GONE);
        } else {
            activety.setVisibility(View.VISIBLE);
            // updateImageLabel clears the FlowLayout before adding its views, so only the image
            // tags from the second call remain on screen.
            updateLabel(activety, getactivityTags(productDetailBean), context, 0, 0xFFFF0036, false);
            updateImageLabel(activety, getactivityTags(productDetailBean), context, 0, 0xFFFF0036, false);

        }

        // A stock tag of 1 and 0 picks one of the two stock icons, and any other value hides the
        // view. When the tag is null the view is hidden.
        helper.setGone(R.id.iv_stock,false);
        if(productDetailBean.getStockTag()!= null){
            helper.setGone(R.id.iv_stock,true);
            if(productDetailBean.getStockTag() == 1)
                helper.setImageResource(R.id.iv_stock,R.drawable.tag_xianhuo);
            else if (productDetailBean.getStockTag() == 0)
                helper.setImageResource(R.id.iv_stock,R.drawable.tag_qihuo);
            else
                helper.setGone(R.id.iv_stock,false);
        }


        //添加事件监听
        helper.addOnClickListener(R.id.iv_compare);
        // Same child-click registration as setProductData, so adapter handlers can tell compare
        // taps from cart taps.
        helper.addOnClickListener(R.id.iv_shopping_car);

        //设置图标
        ImageView ivCompare = helper.getView(R.id.iv_compare);
        if (ivCompare != null) {
            // This layout uses the new_ variants of the compare icons. Gray still marks a selected
            // product.
            if ( productDetailBean.isSelect())
                ivCompare.setImageResource(R.drawable.new_good_pk_gray_icon);
            else
                ivCompare.setImageResource(R.drawable.new_good_pk_icon);
        }

        ImageView topIcon = helper.getView(R.id.iv_goods_list_top);
        ImageView newIcon = helper.getView(R.id.iv_goods_newGoods);
        ImageView hotIcon = helper.getView(R.id.iv_goods_hotSale);
        topIcon.setVisibility(View.GONE);
        newIcon.setVisibility(View.GONE);
        hotIcon.setVisibility(View.GONE);

        ImageView ivLike = helper.getView(R.id.iv_praise);
        ImageView ivPraiseNum = helper.getView(R.id.iv_goods_like);
        TextView tvPraiseNum = helper.getView(R.id.tv_praise_num);
        TextView tvLikeNum = helper.getView(R.id.tv_goods_like_num);
        tvPraiseNum.setText("0");
        tvLikeNum.setText("0");

        // On home rows all separate tag views, including the container, start hidden. The loop
        // below re-shows only the individual tag views, never the container.
        if(isHome) {
            helper.setGone(R.id.tv_goods_tag_price,false);
            helper.setGone(R.id.iv_goods_tag_recommend,false);
            helper.setGone(R.id.iv_goods_tag_hot,false);
            helper.setGone(R.id.iv_goods_tag_new,false);
            helper.setGone(R.id.ll_goods_tags,false);
        }


        int iv_un = R.drawable.goods_low_un_price;
        if (productDetailBean.getTags() != null) {

            for (int i = 0; i < productDetailBean.getTags().size(); i++) {
                if (productDetailBean.getTags().get(i) != null) {
                    if (productDetailBean.getTags().get(i).equals("SLP")) {
                        // On home rows the top icon is made visible but its image is not set here.
                        // The separate price tag view carries the label instead.
                        topIcon.setVisibility(View.VISIBLE);
                        if(isHome)
                            helper.setGone(R.id.tv_goods_tag_price,true);
                        else
                            topIcon.setImageResource(R.drawable.goods_low_price);
                        iv_un = R.drawable.goods_low_un_price;
                    } else if (productDetailBean.getTags().get(i).equals("HR")) {
                        topIcon.setVisibility(View.VISIBLE);
                        if(isHome)
                            helper.setGone(R.id.iv_goods_tag_recommend,true);
                        else
                            topIcon.setImageResource(R.drawable.goods_recommend);
                        iv_un = R.drawable.goods_un_recommend;
                    }

                    // NEW on a home row shows both the home tag view and the regular new icon.
                    if (productDetailBean.getTags().get(i).equals("NEW")) {
                        if(isHome)
                            helper.setGone(R.id.iv_goods_tag_new,true);

                        newIcon.setVisibility(View.VISIBLE);
                        newIcon.setImageResource(R.drawable.iv_new_product);
                    }

                    if (productDetailBean.getTags().get(i).equals("HOT")) {
                        if(isHome)
                            helper.setGone(R.id.iv_goods_tag_hot,true);

                        hotIcon.setVisibility(View.VISIBLE);
                        hotIcon.setImageResource(R.drawable.iv_hot_sale);
                    }

                }
            }
        }
        // Applies the same grey styling as setProductData. The activity tags are rebuilt as grey
        // text chips, which replaces the image tags shown earlier for this row.
        if (needUpdateInvalid) {
            helper.setGone(R.id.iv_goods_list_invalid, false);
            if (productDetailBean.getInvalid()) {
                topIcon.setImageResource(iv_un);
                newIcon.setImageResource(R.drawable.iv_new_un_product);
                hotIcon.setImageResource(R.drawable.iv_hot_un_sale);
                updateLabel(activety, getactivityTags(productDetailBean), context, 0, 0xFFD8D8D8, true);

                ivLike.setImageResource(R.drawable.iv_goods_un_like);
                ivPraiseNum.setImageResource(R.drawable.iv_un_praise);
                helper.setTextColor(R.id.item1_title,context.getResources().getColor(R.color.color_D8D8D8));
                if (propertiesLayout != null)
                    addProperties(propertiesLayout, productDetailBean.getProperties(), context, 0, 0xFFD8D8D8);
                helper.setTextColor(R.id.tv_praise_num,context.getResources().getColor(R.color.color_D8D8D8));
                helper.setTextColor(R.id.tv_goods_like_num,context.getResources().getColor(R.color.color_D8D8D8));
                helper.setTextColor(R.id.item1_price,context.getResources().getColor(R.color.color_D8D8D8));
                helper.setGone(R.id.iv_goods_list_invalid, true);
            }
        }

    }

    /**
     * The builder arrives empty, so setSpanTextImage appends a single space and spans it, and the
     * label shows only the icon. The four codes map to line, cotton, cloth and fiber icons, and
     * isDefault chooses the coloured or the un variant.
     */
    private static void setProductLabel(SpannableStringBuilder builder1, TextView tv, ProductDetailBean productDetailBean, Context context, boolean isDefault){
        if(productDetailBean.getCategoryCode() != null) {
            if (productDetailBean.getCategoryCode().equals("MS01")) {
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_line_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_line_un_tag, context);
            } else if(productDetailBean.getCategoryCode().equals("MH01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cotton_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cotton_un_tag, context);
            } else if(productDetailBean.getCategoryCode().equals("PB01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cloth_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cloth_un_tag, context);
            } else if(productDetailBean.getCategoryCode().equals("HX01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_fiber_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_fiber_un_tag, context);
            }
        }
        // Sets the text again after setSpanTextImage did. With a null or unknown category code
        // this sets an empty builder, which clears any earlier label.
        if (tv != null)
            tv.setText(builder1);
    }

    /**
     * The name is prefixed with two spaces, and the icon span later replaces the first one, so a
     * gap remains before the name. With a null name the builder holds only the single space added
     * by setSpanTextImage. When the category code is unknown or null, tv shows the name without an icon.
     */
    private static void setProductName(SpannableStringBuilder builder1, TextView tv, ProductDetailBean productDetailBean, Context context, boolean isDefault) {
        if (productDetailBean.getName() != null)
        {
            // With name Cotton the builder becomes "  Cotton". setSpanTextImage then appends a
            // space and covers index 0, giving icon, space, Cotton and a trailing space.
            builder1.append("  " + productDetailBean.getName());
        }
        if(productDetailBean.getCategoryCode() != null)
        {
            if(productDetailBean.getCategoryCode().equals("MS01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_line_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_line_un_tag, context);
            }else if(productDetailBean.getCategoryCode().equals("MH01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cotton_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cotton_un_tag, context);
            }else if(productDetailBean.getCategoryCode().equals("PB01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cloth_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cloth_un_tag, context);
            }else if(productDetailBean.getCategoryCode().equals("HX01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_fiber_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_fiber_un_tag, context);
            }
        }
        if (tv != null)
            tv.setText(builder1);
    }

    /**
     * tv must be non-null. A null product leaves the title unchanged, while a null name is passed
     * to setText as is.
     */
    private static void setProductNameV2( TextView tv, ProductDetailBean productDetailBean) {
        if (productDetailBean != null)
        {
            tv.setText(productDetailBean.getName());
        }
    }

    /**
     * Price type 1 shows the type name in place of a number. Otherwise the value follows ¥, and
     * the sign alone is drawn at 10dip, so a value of 12.5 gives ¥12.5 with a small ¥. A null
     * price clears the text.
     */
    private static void setProductPrice(TextView tv, ProductDetailBean productDetailBean, Context context){
        if( productDetailBean !=null && tv != null){
            if(productDetailBean.getPrice() != null){
                if(productDetailBean.getPrice().getPriceType() == 1)
                    tv.setText(productDetailBean.getPrice().getPriceTypeName());
                else {
                    String mContent = "¥" + productDetailBean.getPrice().getValue();
                    SpannableString spannableString = new SpannableString(mContent);
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10,true);
                    // INCLUSIVE_EXCLUSIVE means text later inserted at index 0 would also take the
                    // small size.
                    spannableString.setSpan(absoluteSizeSpan,0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                }
            }
            else
                tv.setText("");
        }
    }

    /**
     * No currency sign is added to the number. The separate unit view is shown for numeric prices
     * and hidden for named price types, and it must be non-null in both branches. A null price
     * clears the text but leaves the unit view as it was.
     */
    private static void setProductPriceV2(TextView tv,ProductDetailBean productDetailBean, TextView tv_unit) {
        if( productDetailBean !=null && tv != null){
            if(productDetailBean.getPrice() != null){
                if(productDetailBean.getPrice().getPriceType() == 1){
                    tv.setText(productDetailBean.getPrice().getPriceTypeName());
                    tv_unit.setVisibility(View.GONE);
                }

                else {
                    String mContent = productDetailBean.getPrice().getValue() + "";
                    tv.setText(mContent);
                    tv_unit.setVisibility(View.VISIBLE);
                }
            }
            else
                tv.setText("");
        }
    }



    /**
     * Binds a plain View found by id rather than a view holder. It has no invalid styling, no home
     * variants and no click registration. The bean must be non-null, because its image list is
     * read before any null check.
     */
    public static void setProductDataForShopping(View helper, ProductDetailBean productDetailBean, Context context) {

        SpannableStringBuilder builder1 = new SpannableStringBuilder("");
        setProductName(builder1, (TextView) helper.findViewById(R.id.item1_title), productDetailBean, context,true);


        setProductPrice((TextView) helper.findViewById(R.id.item1_price),productDetailBean, context);

        if (productDetailBean.getImgList() != null && productDetailBean.getImgList().size() > 0) {
            String path = productDetailBean.getImgList().get(0);
            if (path != null) {
                // Requests an 80 by 80 resize through Utils. There is no placeholder or error
                // drawable, so a failed load leaves the view as Glide leaves it.
                Glide.with(context).load(Utils.setImageResizeHeightAndWidth(context, 80, 80, path))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into((ImageView) helper.findViewById(R.id.item1_img));
            }
        }

        FlowLayout propertiesLayout = helper.findViewById(R.id.fl_properties);

        // Unlike the list binders, properties show whenever the list is non-empty, whatever the
        // category code.
        if (productDetailBean == null ||productDetailBean.getProperties() == null || productDetailBean.getProperties().size() == 0) {
            propertiesLayout.setVisibility(View.GONE);
        } else {
            propertiesLayout.setVisibility(View.VISIBLE);
            addProperties(propertiesLayout, productDetailBean.getProperties(), context, 0, 0xFF9EA5B9);
        }

        FlowLayout activety = helper.findViewById(R.id.reduce_activity);
        if (productDetailBean == null ||productDetailBean.getActivityTags() == null || productDetailBean.getActivityTags().size() == 0) {
            activety.setVisibility(View.GONE);
        } else {
            activety.setVisibility(View.VISIBLE);
            updateLabel(activety, getactivityTags(productDetailBean), context, 0, 0xFFFF0036, false);

        }

        //设置图标
        ImageView topIcon = helper.findViewById(R.id.iv_goods_list_top);
        ImageView newIcon = helper.findViewById(R.id.iv_goods_newGoods);
        ImageView hotIcon = helper.findViewById(R.id.iv_goods_hotSale);
        topIcon.setVisibility(View.GONE);
        newIcon.setVisibility(View.GONE);
        hotIcon.setVisibility(View.GONE);

        // Shows the same four tags as the list binders, without home variants or grey fallbacks.
        // With SLP and HR both present, the later one sets the top icon.
        if (productDetailBean.getTags() != null) {

            for (int i = 0; i < productDetailBean.getTags().size(); i++) {
                if (productDetailBean.getTags().get(i) != null) {
                    if (productDetailBean.getTags().get(i).equals("SLP")) {
                        topIcon.setVisibility(View.VISIBLE);
                        topIcon.setImageResource(R.drawable.goods_low_price);
                    } else if (productDetailBean.getTags().get(i).equals("HR")) {
                        topIcon.setVisibility(View.VISIBLE);
                        topIcon.setImageResource(R.drawable.goods_recommend);
                    }

                    if (productDetailBean.getTags().get(i).equals("NEW")) {
                        newIcon.setVisibility(View.VISIBLE);
                        newIcon.setImageResource(R.drawable.iv_new_product);
                    }

                    if (productDetailBean.getTags().get(i).equals("HOT")) {
                        hotIcon.setVisibility(View.VISIBLE);
                        hotIcon.setImageResource(R.drawable.iv_hot_sale);
                    }

                }
            }
        }

    }

    /**
     * A null category code returns without touching visibility, so the layout keeps whatever state
     * it had. Otherwise it is hidden for empty properties or filled with grey chips.
     */
    public static void setProperties(FlowLayout propertiesLayout, ProductDetailBean productDetailBean, Context context){
        if (productDetailBean.getCategoryCode() != null) {
            if (productDetailBean == null || productDetailBean.getProperties() == null || productDetailBean.getProperties().size() == 0) {
                propertiesLayout.setVisibility(View.GONE);
            } else {
                propertiesLayout.setVisibility(View.VISIBLE);
                addProperties(propertiesLayout, productDetailBean.getProperties(), context, 0, 0xFF9EA5B9);
            }
        }
    }

    /**
     * Same rule as the overload above, but with caller-chosen text color and size. The background
     * stays default because bgColor is 0.
     */
    public static void setProperties(FlowLayout propertiesLayout, ProductDetailBean productDetailBean, Context context, int textColor, int textSize){
        if (productDetailBean.getCategoryCode() != null) {
            if (productDetailBean == null || productDetailBean.getProperties() == null || productDetailBean.getProperties().size() == 0) {
                propertiesLayout.setVisibility(View.GONE);
            } else {
                propertiesLayout.setVisibility(View.VISIBLE);
                addProperties(propertiesLayout, productDetailBean.getProperties(), context, 0, textColor,textSize);
            }
        }
    }

    /**
     * Loads only the first image at a resize height of 80, with the loading drawable as
     * placeholder and error image. A null or empty list, or a null first path, starts no load.
     */
    public static void setImageList(ProductDetailBean productDetailBean,Context context,  ImageView  img){
        if (productDetailBean.getImgList() != null && productDetailBean.getImgList().size() > 0) {
            String path = productDetailBean.getImgList().get(0);
            if (path != null) {
                Glide.with(context).load(Utils.setImageResizeHeight(context,80,path))
                        .placeholder(R.drawable.iv_loading)
                        .error(R.drawable.iv_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(img);
            }
        }
    }

    /**
     * Appends four spaces to the caller's builder, then spans the second of them: for "AB" the
     * text becomes "AB    " (length 6) and the span covers [3,4). The span is set on a
     * SpannableString copy, so the caller's builder gains the spaces but not the icon.
     */
    public static void setSpanText(TextView textView,SpannableStringBuilder builder1, int resId, Context context) {

        builder1.append("    ");
        SpannableString spantext = new SpannableString(builder1);
        spantext.setSpan(new CenterAlignSpan(context, resId),builder1.length()-3, builder1.length() - 2,
                1);
        textView.setText(spantext);
    }

    /**
     * The single space appended here means even an empty builder has a character at index 0 to
     * span. The icon always covers index 0, not the appended space, so callers pad the start of
     * the text. The span goes on the caller's builder itself, and textView may be null.
     */
    public static void setSpanTextImage(TextView textView, SpannableStringBuilder builder1, int resId, Context context) {

        builder1.append(" ");
        builder1.setSpan(new CenterAlignSpan(context, resId),0, 1,
                1);

        if (textView != null)
            textView.setText(builder1);
    }

    //规格参数：¥符号小
    public static SpannableString getMoneyStr(String money) {
        // The sign and its following space, indices [0,2), are drawn at 10dip, as is the part from
        // the first dot to the end. For "12.50" the text "¥ 12.50" gets small spans over [0,2) and
        // [4,7).
        String moneystr = "¥ " + money;
        SpannableString mspannableString = new SpannableString(moneystr);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10,true);
        mspannableString.setSpan(absoluteSizeSpan,0,2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int i = moneystr.indexOf(".");
        if(i > -1){
            absoluteSizeSpan = new AbsoluteSizeSpan(10,true);
            mspannableString.setSpan(absoluteSizeSpan, i, moneystr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mspannableString;
    }

    /**
     * Only the ¥ at index 0 is shrunk. The space-free form differs from getMoneyStr, which inserts
     * a space after the sign.
     */
    public static SpannableString getMoneyCartStr(String money) {
        String moneystr = "¥" + money;
        SpannableString mspannableString = new SpannableString(moneystr);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10,true);
        mspannableString.setSpan(absoluteSizeSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mspannableString;
    }


    //小数点后的小号
    public static SpannableString getMoneyStr(String money, int len1, int len2) {
        // The caller picks the shrunk range. len1 and len2 must lie within the string with len1 no
        // greater than len2, or setSpan throws IndexOutOfBoundsException. The decimal part from
        // the first dot is also drawn at 10dip.
        SpannableString mspannableString = new SpannableString(money);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10,true);
        mspannableString.setSpan(absoluteSizeSpan,len1,len2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int i = money.indexOf(".");
        if(i > -1){
            absoluteSizeSpan = new AbsoluteSizeSpan(10,true);
            mspannableString.setSpan(absoluteSizeSpan, i, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mspannableString;
    }

    /**
     * No sign is added. Only the part from the first dot onward is resized, so "9.99" with size 12
     * draws ".99" at 12dip and a value without a dot is returned unstyled.
     */
    public static SpannableString getMoneyStr(String money, int size) {
        SpannableString mspannableString = new SpannableString(money);
        int i = money.indexOf(".");
        if(i > -1){
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size,true);
            mspannableString.setSpan(absoluteSizeSpan, i, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mspannableString;
    }

    /**
     * Both the sign and the decimals take the given size. For money "3.5" and size 11, the text
     * "¥3.5" gets spans over [0,1) and [2,4).
     */
    public static SpannableString   getMoneyStrAddUnit(String money,int size) {
        String moneystr = "¥" + money;
        SpannableString mspannableString = new SpannableString(moneystr);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size,true);
        mspannableString.setSpan(absoluteSizeSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 小数点后的数
        int i = moneystr.indexOf(".");
        if(i > -1){
            absoluteSizeSpan = new AbsoluteSizeSpan(size,true);
            mspannableString.setSpan(absoluteSizeSpan, i, moneystr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mspannableString;
    }
    //规格参数：¥符号小
    public static SpannableString getMoneyStrNotUnit(String money, int size) {
        // Only the ¥ at index 0 is resized. Digits and decimals keep the TextView's own size.
        String moneystr = "¥" + money;
        SpannableString mspannableString = new SpannableString(moneystr);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size,true);
        mspannableString.setSpan(absoluteSizeSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mspannableString;
    }




    /**
     * A general helper that sizes any [start,end) range in dip. The range must fit the text or
     * setSpan throws IndexOutOfBoundsException.
     */
    public static SpannableString getMoneySpannable(String text, int start, int end, int size) {
        SpannableString mspannableString = new SpannableString(text);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size,true);
        mspannableString.setSpan(absoluteSizeSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mspannableString;
    }

    /**
     * Same icon-prefix scheme as the private overload, but it reads the commodity name. With an
     * unknown or null category code the text is set directly, so tv must be non-null there, while
     * the icon branches accept a null tv.
     */
    public static void setProductName(SpannableStringBuilder builder1, TextView tv, ProductQuoteBean productDetailBean, Context context,boolean isDefault) {
        if (productDetailBean.getCommodityName() != null){
            builder1.append("  " + productDetailBean.getCommodityName());
        }

        if(productDetailBean.getCategoryCode() != null)
        {
            if(productDetailBean.getCategoryCode().equals("MS01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_line_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_line_un_tag, context);
            }else if(productDetailBean.getCategoryCode().equals("MH01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cotton_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cotton_un_tag, context);
            }else if(productDetailBean.getCategoryCode().equals("PB01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cloth_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_cloth_un_tag, context);
            }else if(productDetailBean.getCategoryCode().equals("HX01")){
                if (isDefault)
                    setSpanTextImage(tv, builder1, R.drawable.good_list_fiber_tag, context);
                else
                    setSpanTextImage(tv, builder1, R.drawable.good_list_fiber_un_tag, context);
            }else {
                tv.setText(builder1);
            }
        }else {
            tv.setText(builder1);
        }
    }

    /**
     * Colors only [start,end) and sets a fresh SpannableString, replacing any earlier text and
     * spans. For "Total 20" with start 6 and end 8, only "20" takes the color.
     */
    public static void setTextSpannable(String text, TextView textView,int start, int end,int color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
