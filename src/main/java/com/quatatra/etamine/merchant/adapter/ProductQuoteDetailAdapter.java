/*
 * Binds each ProductQuoteBean to one row of a product quote list: a thumbnail, the product name,
 * three labelled text lines and a block of SuperTextView rows. convert first sets the optional
 * property and price rows to GONE. It then shows price rows according to the category code and
 * property rows according to the codes in the bean's propertiesList. Finally it writes each row's
 * right-hand text, using the value or '--'. clear empties the list, and the setEmptyView overload
 * builds the view shown when the list has no items.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;

public class ProductQuoteDetailAdapter extends BaseQuickAdapter<ProductQuoteBean, BaseViewHolder> {
    /**
     * Context given at construction and held for the adapter's lifetime; it is used for the Glide
     * load, the image resize call, the OrderUtils calls and inflating the empty view.
     */
    private Context context;

    /**
     * layoutResId is the row layout. It must contain every view id that convert looks up, because
     * those views are cast and used with no null check.
     */
    public ProductQuoteDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    /**
     * Called for each bound row. Row views are recycled, so most views here are reset or rewritten
     * on every call and nothing from the previously bound bean is left showing.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductQuoteBean bean) {
        // A null or empty image URL puts the loading drawable in directly. Without this else
        // branch, a recycled ImageView would keep the previous product's picture.
        if (!TextUtils.isEmpty(bean.getCommodityImg())) {
            // Glide is given the application context, so the request is not tied to the hosting
            // activity's lifecycle. The URL first goes through Utils.setImageResizeWidth with 80.
            // The loading drawable shows both while loading and on failure, and RESOURCE keeps the
            // decoded, transformed image in the disk cache.
            Glide.with(context.getApplicationContext()).load(Utils.setImageResizeWidth(context, 80, bean.getCommodityImg(), false))
                    .placeholder(R.drawable.iv_loading).error(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(((ImageView) helper.getView(R.id.item1_img)));
        }else {
            helper.setImageResource(R.id.item1_img,R.drawable.iv_loading);
        }
        // The product name text comes from OrderUtils.setProductName, which is given the bean and
        // an empty builder to start from.
        OrderUtils.setProductName(new SpannableStringBuilder(""), (TextView) helper.getView(R.id.tv_product_name),bean, context,true);
        // Each labelled line is the label, a space, then the value. The start index 5 is the
        // label's four characters plus that space. For category 'A1' the string '产品分类 A1' has
        // length 7, so the range 5..7 covers just the value, with colour ARGB 0xFF333333. A null
        // or empty value shows the label followed by '--'.
        if (!TextUtils.isEmpty(bean.getCategoryName())){
            String categoryName = "产品分类 " + bean.getCategoryName();
            OrderUtils.setTextSpannable(categoryName, (TextView) helper.getView(R.id.tv_product_category),5,categoryName.length(),0xFF333333);
        }else {
            helper.setText(R.id.tv_product_category,"产品分类 --");
        }
        // Same label-and-span pattern as the category line, applied to the specification.
        if (!TextUtils.isEmpty(bean.getSpecification())){
            String size = "产品规格 " + bean.getSpecification();
            OrderUtils.setTextSpannable(size, (TextView) helper.getView(R.id.tv_product_size),5,size.length(),0xFF333333);
        }else {
            helper.setText(R.id.tv_product_size,"产品规格 --");
        }
        // Same pattern again for the commodity code.
        if (!TextUtils.isEmpty(bean.getCommodityCode())){
            String code ="产品编号 " + bean.getCommodityCode();
            OrderUtils.setTextSpannable(code, (TextView) helper.getView(R.id.tv_product_code),5,code.length(),0xFF333333);
        }else {
            helper.setText(R.id.tv_product_code,"产品编号 --");
        }
        // Each optional row is fetched once, so the reset, show and fill passes below all act on
        // the same references.
        SuperTextView stvGram = helper.getView(R.id.stv_gram);
        SuperTextView stvHanging = helper.getView(R.id.stv_hanging);
        SuperTextView stvTat = helper.getView(R.id.stv_tat);
        SuperTextView stvTwist = helper.getView(R.id.stv_twist);
        SuperTextView stvQuality = helper.getView(R.id.stv_quality);
        SuperTextView stvBatch = helper.getView(R.id.stv_batch);
        SuperTextView stvGrade = helper.getView(R.id.stv_grade);
        SuperTextView stvLength = helper.getView(R.id.stv_length);
        SuperTextView stvFente = helper.getView(R.id.stv_fente);
        SuperTextView stvStock = helper.getView(R.id.stv_stock);
        SuperTextView stvArea = helper.getView(R.id.stv_area);
        SuperTextView stvAddress = helper.getView(R.id.stv_address);
        SuperTextView stvHaveTax = helper.getView(R.id.stv_have_tax);
        SuperTextView stvSalePrice = helper.getView(R.id.stv_sale_price);
        SuperTextView stvBigPrice = helper.getView(R.id.stv_big_price);
        SuperTextView stvCutPrice = helper.getView(R.id.stv_cut_price);
        SuperTextView stvExpireDate = helper.getView(R.id.stv_expire_date);
        //默认设置看不见
        stvGram.setVisibility(View.GONE);
        stvHanging.setVisibility(View.GONE);
        stvTat.setVisibility(View.GONE);
        stvTwist.setVisibility(View.GONE);
        stvBatch.setVisibility(View.GONE);
        stvLength.setVisibility(View.GONE);
        stvFente.setVisibility(View.GONE);
        stvQuality.setVisibility(View.GONE);
        stvGrade.setVisibility(View.GONE);
        stvSalePrice.setVisibility(View.GONE);
        stvBigPrice.setVisibility(View.GONE);
        stvCutPrice.setVisibility(View.GONE);

        // The category code chooses the price rows. MH01, MS01 and HX01 show the sale price row;
        // PB01 shows stvBigPrice and stvCutPrice. MH01 passes false to setGone for
        // tv_product_message, while the other three codes pass true. A null code or any other code
        // leaves all three price rows hidden.
        if (bean.getCategoryCode() != null && bean.getCategoryCode().equals("MH01")){
            helper.setGone(R.id.tv_product_message, false);
            stvSalePrice.setVisibility(View.VISIBLE);
        }else if (bean.getCategoryCode() != null && bean.getCategoryCode().equals("MS01")){
            helper.setGone(R.id.tv_product_message, true);
            stvSalePrice.setVisibility(View.VISIBLE);

        }else if (bean.getCategoryCode() != null && bean.getCategoryCode().equals("HX01")){
            helper.setGone(R.id.tv_product_message, true);
            stvSalePrice.setVisibility(View.VISIBLE);
        }else if (bean.getCategoryCode() != null && bean.getCategoryCode().equals("PB01")){
            helper.setGone(R.id.tv_product_message, true);
            stvBigPrice.setVisibility(View.VISIBLE);
            stvCutPrice.setVisibility(View.VISIBLE);
        }
        // This is used below without a null check, so convert requires
        // getLocalProductPropertiesBean to return non-null.
        ProductQuoteBean.LocalProductPropertiesBean localProductPropertiesBean = bean.getLocalProductPropertiesBean();
        // Only codes present in propertiesList turn their row on. Null codes and codes outside the
        // nine cases are skipped, and a repeated code just sets VISIBLE again. With a null or
        // empty list, every property row stays hidden.
        if (bean.getPropertiesList() != null && bean.getPropertiesList().size() > 0) {
            for (int i = 0; i < bean.getPropertiesList().size(); i++) {
                if (bean.getPropertiesList().get(i).getCode() != null) {
                    switch (bean.getPropertiesList().get(i).getCode()) {
                        case "grammage"://克重
                            stvGram.setVisibility(View.VISIBLE);
                            break;
                        case "clothSize"://门幅
                            stvHanging.setVisibility(View.VISIBLE);
                            break;
                        case "actualCount"://支数
                            stvTat.setVisibility(View.VISIBLE);
                            break;
                        case "twist"://捻度
                            stvTwist.setVisibility(View.VISIBLE);
                            break;
                        case "quality"://品质
                            stvQuality.setVisibility(View.VISIBLE);
                            break;
                        case "batchNo"://缸/批号
                            stvBatch.setVisibility(View.VISIBLE);
                            break;
                        case "qualityLevel"://品质等级
                            stvGrade.setVisibility(View.VISIBLE);
                            break;
                        case "length"://长度
                            stvLength.setVisibility(View.VISIBLE);
                            break;
                        case "fenteBranch"://分/支
                            stvFente.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }


        // All nine property rows get a value whether they are shown or not. A null value becomes
        // '--', while an empty string is written as it is.
        if (localProductPropertiesBean.getGrammage() != null) {
            stvGram.setRightString(localProductPropertiesBean.getGrammage());
        } else {
            stvGram.setRightString("--");
        }
        if (localProductPropertiesBean.getClothSize() != null) {
            stvHanging.setRightString(localProductPropertiesBean.getClothSize());
        } else {
            stvHanging.setRightString("--");
        }
        if (localProductPropertiesBean.getActualCount() != null) {
            stvTat.setRightString(localProductPropertiesBean.getActualCount());
        } else {
            stvTat.setRightString("--");
        }
        if (localProductPropertiesBean.getTwist() != null) {
            stvTwist.setRightString(localProductPropertiesBean.getTwist());
        } else {
            stvTwist.setRightString("--");
        }
        if (localProductPropertiesBean.getQualityName() != null) {
            stvQuality.setRightString(localProductPropertiesBean.getQualityName());
        } else {
            stvQuality.setRightString("--");
        }

        if (localProductPropertiesBean.getQualityLevelName() != null) {
            stvGrade.setRightString(localProductPropertiesBean.getQualityLevelName());
        } else {
            stvGrade.setRightString("--");
        }

        if (localProductPropertiesBean.getBatchNo() != null) {
            stvBatch.setRightString(localProductPropertiesBean.getBatchNo());
        } else {
            stvBatch.setRightString("--");
        }

        if (localProductPropertiesBean.getLength() != null) {
            stvLength.setRightString(localProductPropertiesBean.getLength());
        } else {
            stvLength.setRightString("--");
        }

        if (localProductPropertiesBean.getFenteBranch() != null) {
            stvFente.setRightString(localProductPropertiesBean.getFenteBranch());
        } else {
            stvFente.setRightString("--");
        }


        // Stock is the number with the process unit appended straight after it; for example, 120
        // and 'kg' give '120kg'.
        if (bean.getStockNum() != null) {
            stvStock.setRightString(bean.getStockNum() + bean.getProductProcessUnit());
        } else {
            stvStock.setRightString("--");
        }


        // Area is shown only when province, city and area are all non-null, joined with single
        // spaces. If any one is null, the row shows '--'.
        if (bean.getProvinceName() != null && bean.getCityName() != null && bean.getAreaName() != null) {
            stvArea.setRightString(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getAreaName());
        } else {
            stvArea.setRightString("--");
        }

        if (bean.getWarehouseAddress() != null) {
            stvAddress.setRightString(bean.getWarehouseAddress());
        } else {
            stvAddress.setRightString("--");
        }
        // The rate is shown with a percent sign (for example, 13 becomes '13%') only when isTax is
        // true and a rate exists. Every other case shows '否'.
        if (bean.isTax()) {
            //是否含税
            if (bean.getTax() != null) {
                stvHaveTax.setRightString(bean.getTax() + "%");
            } else {
                stvHaveTax.setRightString("否");
            }
        } else {
            stvHaveTax.setRightString("否");
        }

        // Prices read as value + '元/' + unit; for example, 25 with 'kg' gives '25元/kg'. The empty
        // string in the concatenation does not change the text.
        if (bean.getSellPrice() != null) {
            stvSalePrice.setRightString(bean.getSellPrice() + "" + "元/" + bean.getProductProcessUnit());
        } else {
            stvSalePrice.setRightString("--");
        }

        if (bean.getLargeCargoPrice() != null) {
            stvBigPrice.setRightString(bean.getLargeCargoPrice() + "元/" + bean.getProductProcessUnit());
        }else {
            stvBigPrice.setRightString("--");
        }

        // Unlike the other price fields, an empty cut-board price also falls back to '--', because
        // this check uses TextUtils.isEmpty instead of a null test.
        if (!TextUtils.isEmpty(bean.getCutBoardPriceFirst())){
            stvCutPrice.setRightString(bean.getCutBoardPriceFirst() + "元/" + bean.getProductProcessUnit());
        }else {
            stvCutPrice.setRightString("--");
        }

        // The expiry text is the quotation effect date passed through TimeUtils.formatTimetoDate.
        if (bean.getQuotationEffectDate() != null) {
            stvExpireDate.setRightString(TimeUtils.formatTimetoDate(bean.getQuotationEffectDate()));
        } else {
            stvExpireDate.setRightString("--");
        }

    }

    /**
     * Empties the backing data list in place, then redraws every row through notifyDataSetChanged.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the empty-state view from publish_empty. resId sets the icon, tip the message, and
     * text plus clickListener the button; isShow picks VISIBLE or GONE for the button. The
     * finished view is handed to the base setEmptyView(View).
     */
    public void setEmptyView(int resId, String tip, View.OnClickListener clickListener, String text, boolean isShow) {
        // Inflated with a null parent, so layout parameters declared on the layout's root are not
        // applied.
        View empty_view = View.inflate(context, R.layout.publish_empty, null);
        TextView tv = empty_view.findViewById(R.id.tv_empty);
        TextView tv_publish = empty_view.findViewById(R.id.tv_publish);
        ImageView iv_empty = empty_view.findViewById(R.id.iv_empty);
        tv.setText(tip);
        iv_empty.setImageResource(resId);
        tv_publish.setText(text);
        tv_publish.setOnClickListener(clickListener);
        if (isShow) {
            tv_publish.setVisibility(View.VISIBLE);
        } else {
            tv_publish.setVisibility(View.GONE);
        }
        setEmptyView(empty_view);
    }
}
