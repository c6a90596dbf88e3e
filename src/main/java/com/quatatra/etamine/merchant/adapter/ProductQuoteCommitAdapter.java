/*
 * Binds each ProductQuoteBean row of a merchant quote list to an input form and writes the
 * merchant's edits back into that same bean. convert first hides the optional fields. It then
 * reveals the price fields chosen by the category code and the property fields named in the bean's
 * properties list. Next it attaches text watchers and check listeners that copy input into the
 * bean or its LocalProductPropertiesBean, and only after that fills the inputs from the bean.
 * clear and setEmptyView handle the list's empty state.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.view.MerchantInputEnableView;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.widget.ClearEditText;

/**
 * BaseQuickAdapter calls convert for each visible position with a reused BaseViewHolder, so any
 * view touched here may still carry state from another item; that is why convert resets or
 * rewrites each field instead of assuming a fresh layout.
 */
public class ProductQuoteCommitAdapter extends BaseQuickAdapter<ProductQuoteBean, BaseViewHolder> {
    /**
     * Set once in the constructor and used for Glide loads, the image resize helper, OrderUtils
     * calls and inflating the empty view.
     */
    private Context context;

    /**
     * layoutResId is the row layout handed to BaseQuickAdapter; it must contain every view id
     * looked up in convert, since the getView results are used without null checks.
     */
    public ProductQuoteCommitAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Fills one row in three phases: static text and image, then visibility and listeners, then
     * values from the bean. The listener phase must come before the value phase.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductQuoteBean item) {
        // Clicks on the quality, grade, area and image views are not handled here;
        // BaseQuickAdapter forwards them, with the row position, to the item-child click listener
        // registered on the adapter.
        helper.addOnClickListener(R.id.ll_quality_input)
                .addOnClickListener(R.id.ll_grade_input)
                .addOnClickListener(R.id.ll_area)
                .addOnClickListener(R.id.item1_img)
        ;
        TextView tvAreaTitle = helper.getView(R.id.tv_area_title);
        // Only the asterisk is colored: the span covers index 0 to 1 of the five-character string,
        // and the rest keeps the view's own color.
        Spannable spannableString = new SpannableString("*发货区域");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0036")),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAreaTitle.setText(spannableString);
        /*加载图片*/
        if (!TextUtils.isEmpty(item.getCommodityImg())) {
            // 80 is passed with the image address to Utils.setImageResizeWidth, whose result is
            // the address Glide loads.
            int width = 80;
            // The application context keeps the load from being tied to an activity lifecycle, and
            // DiskCacheStrategy.RESOURCE caches only the final decoded image on disk, not the
            // source data.
            Glide.with(context.getApplicationContext())
                    .load(Utils.setImageResizeWidth(context, width, item.getCommodityImg(), false))
                    .placeholder(R.drawable.iv_loading)//图片加载出来前，显示的图片
                    .error(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(((ImageView) helper.getView(R.id.item1_img)));

        } else {
            // With no image path the loading drawable is set directly, so a reused ImageView does
            // not keep the previous row's picture.
            helper.setImageResource(R.id.item1_img, R.drawable.iv_loading);
        }
        /*产品名称*/
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        // The builder starts empty and is filled by OrderUtils.setProductName, which also receives
        // the name view, the bean and the context.
        OrderUtils.setProductName(spannableStringBuilder,
                helper.getView(R.id.tv_product_name), item, context, true);
        /*产品分类*/
        if (!TextUtils.isEmpty(item.getCategoryName())) {
            String categoryName = "产品分类 " + item.getCategoryName();
            // The highlighted range starts at 5, the four-character label plus its space, and ends
            // at the string length, so only the value is colored. For a three-character value the
            // string is 8 characters long and the range is 5 to 8. The specification and code
            // lines below use the same offset.
            OrderUtils.setTextSpannable(categoryName, helper.getView(R.id.tv_product_category)
                    , 5, categoryName.length(), 0xff333333);
        } else {
            // A missing value shows "--" as plain text, replacing whatever a reused row showed.
            helper.setText(R.id.tv_product_category, "产品分类 --");
        }
        /*产品规格*/
        if (!TextUtils.isEmpty(item.getSpecification())) {
            String categoryName = "产品规格 " + item.getSpecification();
            OrderUtils.setTextSpannable(categoryName, helper.getView(R.id.tv_product_size)
                    , 5, categoryName.length(), 0xff333333);
        } else {
            helper.setText(R.id.tv_product_size, "产品规格 --");
        }
        /*产品编号*/
        if (!TextUtils.isEmpty(item.getCommodityCode())) {
            String categoryName = "产品编号 " + item.getCommodityCode();
            OrderUtils.setTextSpannable(categoryName, helper.getView(R.id.tv_product_code)
                    , 5, categoryName.length(), 0xff333333);
        } else {
            helper.setText(R.id.tv_product_code, "产品编号 --");
        }

        MerchantInputEnableView gramMerchantView = helper.getView(R.id.gram_merchant_view);
        MerchantInputEnableView hangingMerchantView = helper.getView(R.id.hanging_merchant_view);
        MerchantInputEnableView tatMerchantView = helper.getView(R.id.tat_merchant_view);
        MerchantInputEnableView twistMerchantView = helper.getView(R.id.twist_merchant_view);
        MerchantInputEnableView batch_number_merchant_view = helper.getView(R.id.batch_number_merchant_view);
        MerchantInputEnableView length_merchant_view = helper.getView(R.id.length_merchant_view);
        MerchantInputEnableView fente_branch_merchant_view = helper.getView(R.id.fente_branch_merchant_view);
        TextView tvQualityInput = helper.getView(R.id.tv_quality);
        View llQualityInput = helper.getView(R.id.ll_quality);
        TextView tvGradeInput = helper.getView(R.id.tv_grade);
        View llGradeInput = helper.getView(R.id.ll_grade);
        ClearEditText cetAddressInput = helper.getView(R.id.cet_address);
        TextView tvArea = helper.getView(R.id.tv_area);
        MerchantInputEnableView productMerchantView = helper.getView(R.id.stock_merchant_view);
        MerchantInputEnableView big_price_merchant_view = helper.getView(R.id.big_price_merchant_view);
        MerchantInputEnableView sale_price_merchant_view = helper.getView(R.id.sale_price_merchant_view);
        MerchantInputEnableView cut_price_merchant_view = helper.getView(R.id.cut_price_merchant_view);
        MerchantInputEnableView have_tax_merchant_view = helper.getView(R.id.have_tax_merchant_view);
        // Stock and the three price inputs take 2 as their digits setting and the tax input takes
        // 1. These are set on every bind because the holder may be reused.
        productMerchantView.setDigits(2);
        big_price_merchant_view.setDigits(2);
        sale_price_merchant_view.setDigits(2);
        cut_price_merchant_view.setDigits(2);
        have_tax_merchant_view.setDigits(1);

        // The property inputs and the quality and grade rows are hidden first. The properties loop
        // below turns on only the ones this item lists; without this reset, a reused row would
        // keep fields shown for an earlier item.
        gramMerchantView.setVisibility(View.GONE);
        hangingMerchantView.setVisibility(View.GONE);
        tatMerchantView.setVisibility(View.GONE);
        twistMerchantView.setVisibility(View.GONE);
        batch_number_merchant_view.setVisibility(View.GONE);
        length_merchant_view.setVisibility(View.GONE);
        fente_branch_merchant_view.setVisibility(View.GONE);
        llQualityInput.setVisibility(View.GONE);
        llGradeInput.setVisibility(View.GONE);

        // The price inputs are reset in a separate step because their visibility depends on the
        // category code, not on the properties list.
        sale_price_merchant_view.setVisibility(View.GONE);
        big_price_merchant_view.setVisibility(View.GONE);
        cut_price_merchant_view.setVisibility(View.GONE);

        // Each branch checks for null before equals. MH01 passes false to setGone for
        // tv_product_message, while MS01, HX01 and PB01 pass true. MH01, MS01 and HX01 reveal the
        // sale price, and PB01 reveals the large-cargo and cut prices instead. Any other code, or
        // null, leaves all three price inputs hidden and tv_product_message as it was.
        if (item.getCategoryCode() != null && item.getCategoryCode().equals("MH01")) {
            helper.setGone(R.id.tv_product_message, false);
            sale_price_merchant_view.setVisibility(View.VISIBLE);
        } else if (item.getCategoryCode() != null && item.getCategoryCode().equals("MS01")) {
            helper.setGone(R.id.tv_product_message, true);
            sale_price_merchant_view.setVisibility(View.VISIBLE);
        } else if (item.getCategoryCode() != null && item.getCategoryCode().equals("HX01")) {
            helper.setGone(R.id.tv_product_message, true);
            sale_price_merchant_view.setVisibility(View.VISIBLE);
        } else if (item.getCategoryCode() != null && item.getCategoryCode().equals("PB01")) {
            helper.setGone(R.id.tv_product_message, true);
            big_price_merchant_view.setVisibility(View.VISIBLE);
            cut_price_merchant_view.setVisibility(View.VISIBLE);
        }

        // Captured by the watchers below, so it must be non-null; the restore block also
        // dereferences it without a check.
        final ProductQuoteBean.LocalProductPropertiesBean localProductPropertiesBean = item.getLocalProductPropertiesBean();

        // Each of these watchers reads the view's content in afterTextChanged and stores it in the
        // matching field, skipping a null read. The gram, hanging, tat, twist, batch number,
        // length and fente branch views write into localProductPropertiesBean.
        gramMerchantView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = gramMerchantView.getContentString();
                if (textString != null) {
                    // The raw string is stored as is; nothing here parses it or checks a range, so
                    // any text the view returns is kept. The other watchers behave the same way.
                    localProductPropertiesBean.setGrammage(textString);
                }
            }
        });
        hangingMerchantView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = hangingMerchantView.getContentString();
                if (textString != null) {
                    localProductPropertiesBean.setClothSize(textString);
                }
            }
        });
        tatMerchantView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = tatMerchantView.getContentString();
                if (textString != null) {
                    localProductPropertiesBean.setActualCount(textString);
                }
            }
        });
        twistMerchantView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = twistMerchantView.getContentString();
                if (textString != null) {
                    localProductPropertiesBean.setTwist(textString);
                }
            }
        });
        batch_number_merchant_view.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = batch_number_merchant_view.getContentString();
                if (textString != null) {
                    localProductPropertiesBean.setBatchNo(textString);
                }
            }
        });
        length_merchant_view.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = length_merchant_view.getContentString();
                if (textString != null) {
                    localProductPropertiesBean.setLength(textString);
                }
            }
        });
        fente_branch_merchant_view.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = fente_branch_merchant_view.getContentString();
                if (textString != null) {
                    localProductPropertiesBean.setFenteBranch(textString);
                }
            }
        });

        // From here on the watchers write to item itself instead of the properties bean: stock,
        // tax, large-cargo price, cut price and sale price.
        productMerchantView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = productMerchantView.getContentString();
                if (textString != null) {
                    item.setStockNum(textString);
                }
            }
        });
        have_tax_merchant_view.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = have_tax_merchant_view.getContentString();
                if (textString != null) {
                    item.setTax(textString);
                }
            }
        });
        big_price_merchant_view.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = big_price_merchant_view.getContentString();
                if (textString != null) {
                    item.setLargeCargoPrice(textString);
                }
            }
        });
        cut_price_merchant_view.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = cut_price_merchant_view.getContentString();
                if (textString != null) {
                    item.setCutBoardPriceFirst(textString);
                }
            }
        });
        sale_price_merchant_view.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textString = sale_price_merchant_view.getContentString();
                if (textString != null) {
                    item.setSellPrice(textString);
                }
            }
        });
        // The address field is a plain ClearEditText, so its watcher is kept as a view tag under
        // R.id.cet_address. On rebind the watcher from the previous item is read back and removed
        // first; otherwise it would stay attached and keep writing this row's text into the
        // earlier item's bean.
        Object oldAddressWatcher = cetAddressInput.getTag(R.id.cet_address);
        if (oldAddressWatcher instanceof TextWatcher) {
            cetAddressInput.removeTextChangedListener((TextWatcher) oldAddressWatcher);
        }
        TextWatcher addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits are written as they are typed, including an empty string when the field is
                // cleared.
                String textString = cetAddressInput.getText().toString();
                if (textString != null) {
                    item.setWarehouseAddress(textString);
                }
            }
        };
        // The listener and the tag are set together so that the next convert on this holder can
        // find and remove exactly this watcher.
        cetAddressInput.addTextChangedListener(addressWatcher);
        cetAddressInput.setTag(R.id.cet_address, addressWatcher);
        // Unchecking tax records false and sets the tax amount to null, so an amount typed earlier
        // is not kept for an untaxed item.
        have_tax_merchant_view.setCheckChangeListener(new MerchantInputEnableView.CheckChangeListener() {
            @Override
            public void onCheck(boolean isChecked) {
                item.setIsTax(isChecked);
                if (!isChecked) {
                    item.setTax(null);
                }
            }
        });

        // The cut price follows the same pattern: unchecking stores false in selectCut and sets
        // cutBoardPriceFirst to null.
        cut_price_merchant_view.setCheckChangeListener(new MerchantInputEnableView.CheckChangeListener() {
            @Override
            public void onCheck(boolean isChecked) {
                item.setSelectCut(isChecked);
                if (!isChecked) {
                    item.setCutBoardPriceFirst(null);
                }
            }
        });
        /*商家属性*/
        if (item.getPropertiesList() != null && item.getPropertiesList().size() > 0) {

            // Each property with a non-null code reveals its input. Unknown codes are ignored, and
            // a repeated code only sets VISIBLE again. A null or empty list leaves every property
            // input hidden by the reset above.
            for (int i = 0; i < item.getPropertiesList().size(); i++) {
                if (item.getPropertiesList().get(i).getCode() != null) {
                    switch (item.getPropertiesList().get(i).getCode()) {
                        // Quality and grade are TextView rows with no watcher; their text comes
                        // from the bean's name fields, and the rows carry the child click
                        // listeners registered at the top.
                        case "quality":  /*产品质量*/
                            llQualityInput.setVisibility(View.VISIBLE);
                            break;
                        case "qualityLevel":  /* 产品等级*/
                            llGradeInput.setVisibility(View.VISIBLE);
                            break;
                        case "grammage":/*克重*/
                            gramMerchantView.setVisibility(View.VISIBLE);
                            break;
                        case "clothSize":/*门幅*/
                            hangingMerchantView.setVisibility(View.VISIBLE);
                            break;
                        case "actualCount":/*实测支数*/
                            tatMerchantView.setVisibility(View.VISIBLE);
                            break;
                        case "twist":  /*捻度*/
                            twistMerchantView.setVisibility(View.VISIBLE);
                            break;
                        case "batchNo": /*商品批次*/
                            batch_number_merchant_view.setVisibility(View.VISIBLE);
                            break;
                        case "length":/*商品长度*/
                            length_merchant_view.setVisibility(View.VISIBLE);
                            break;
                        case "fenteBranch":/*分散支数*/
                            fente_branch_merchant_view.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

        }

        // The fields are restored only after the watchers are attached. If setting the content
        // notifies the watcher, the same value is just written back to the bean. A null value
        // clears the field and keeps the bean value null.
        if (localProductPropertiesBean.getGrammage() != null) {
            gramMerchantView.setContentString(localProductPropertiesBean.getGrammage());
        } else {
            // For example, a stored grammage of "120" is shown and, if the watcher fires, written
            // back as "120". A null grammage shows an empty field, which may make the watcher
            // store "", and the next line turns that back into null.
            gramMerchantView.setContentString("");
            localProductPropertiesBean.setGrammage(null);
        }
        if (localProductPropertiesBean.getClothSize() != null) {
            hangingMerchantView.setContentString(localProductPropertiesBean.getClothSize());
        } else {
            hangingMerchantView.setContentString("");
            localProductPropertiesBean.setClothSize(null);
        }
        if (localProductPropertiesBean.getActualCount() != null) {
            tatMerchantView.setContentString(localProductPropertiesBean.getActualCount());
        } else {
            tatMerchantView.setContentString("");
            localProductPropertiesBean.setActualCount(null);
        }
        if (localProductPropertiesBean.getTwist() != null) {
            twistMerchantView.setContentString(localProductPropertiesBean.getTwist());
        } else {
            twistMerchantView.setContentString("");
            localProductPropertiesBean.setTwist(null);
        }
        // Quality and grade names are only displayed; with no watcher on these views, nothing is
        // written back to the bean here.
        if (localProductPropertiesBean.getQualityName() != null) {
            tvQualityInput.setText(localProductPropertiesBean.getQualityName());
        } else {
            tvQualityInput.setText("");
        }
        if (localProductPropertiesBean.getQualityLevelName() != null) {
            tvGradeInput.setText(localProductPropertiesBean.getQualityLevelName());
        } else {
            tvGradeInput.setText("");
        }
        if (localProductPropertiesBean.getBatchNo() != null) {
            batch_number_merchant_view.setContentString(localProductPropertiesBean.getBatchNo());
        } else {
            batch_number_merchant_view.setContentString("");
            localProductPropertiesBean.setBatchNo(null);
        }
        if (localProductPropertiesBean.getLength() != null) {
            length_merchant_view.setContentString(localProductPropertiesBean.getLength());
        } else {
            length_merchant_view.setContentString("");
            localProductPropertiesBean.setLength(null);
        }
        if (localProductPropertiesBean.getFenteBranch() != null) {
            fente_branch_merchant_view.setContentString(localProductPropertiesBean.getFenteBranch());
        } else {
            fente_branch_merchant_view.setContentString("");
            localProductPropertiesBean.setFenteBranch(null);
        }
        // Stock follows the same restore rule, but on item instead of the properties bean.
        if (item.getStockNum() != null) {
            productMerchantView.setContentString(item.getStockNum());
        } else {
            productMerchantView.setContentString("");
            item.setStockNum(null);
        }
        // The unit appears as is on the stock input and with a yuan prefix on the sale price; for
        // a unit of "kg" the sale price unit reads "元/kg". When the unit is null, neither unit
        // string is set during this bind.
        if (item.getProductProcessUnit() != null) {
            productMerchantView.setUnitString(item.getProductProcessUnit());
            sale_price_merchant_view.setUnitString("元/" + item.getProductProcessUnit());
        }
        // The three names are joined with no separator and shown only when all three are present;
        // otherwise the area text is blank.
        if (item.getProvinceName() != null && item.getCityName() != null && item.getAreaName() != null) {
            tvArea.setText(item.getProvinceName() + item.getCityName() + item.getAreaName());
        } else {
            tvArea.setText("");
        }
        if (item.getWarehouseAddress() != null) {
            // Setting the text fires addressWatcher, which writes the same text back. In the null
            // case setText("") makes it store "", and the next line restores null.
            cetAddressInput.setText(item.getWarehouseAddress());
        } else {
            cetAddressInput.setText("");
            item.setWarehouseAddress(null);
        }
        // The check state is applied before the amount. If setChecked notifies the check listener,
        // an unchecked box sets the tax to null first, so getTax below returns null and the field
        // is emptied.
        have_tax_merchant_view.setChecked(item.getIsTax());
        if (item.getTax() != null) {
            have_tax_merchant_view.setContentString(item.getTax());
        } else {
            have_tax_merchant_view.setContentString("");
            item.setTax(null);
        }
        if (item.getSellPrice() != null) {
            sale_price_merchant_view.setContentString(item.getSellPrice());
        } else {
            sale_price_merchant_view.setContentString("");
            item.setSellPrice(null);
        }
        if (item.getLargeCargoPrice() != null) {
            big_price_merchant_view.setContentString(item.getLargeCargoPrice());
        } else {
            big_price_merchant_view.setContentString("");
            item.setLargeCargoPrice(null);
        }
        // The cut price is tested with TextUtils.isEmpty, so both null and "" leave the box
        // unchecked; only a non-empty price checks it and fills the field.
        if (!TextUtils.isEmpty(item.getCutBoardPriceFirst())) {
            cut_price_merchant_view.setChecked(true);
            cut_price_merchant_view.setContentString(item.getCutBoardPriceFirst());
        } else {
            cut_price_merchant_view.setChecked(false);
        }

        // A missing effect date defaults to today: the row shows TimeUtils.getCurrentDate(), and
        // the bean stores that string followed by " 23:59:59", the last second of that day. On the
        // next bind the value is non-null and goes through TimeUtils.formatTimetoDate instead.
        if (item.getQuotationEffectDate() != null) {
            helper.setText(R.id.tv_expire_date, TimeUtils.formatTimetoDate(item.getQuotationEffectDate()));
        } else {
            String currentDate = TimeUtils.getCurrentDate();
            helper.setText(R.id.tv_expire_date, currentDate);
            item.setQuotationEffectDate(currentDate + " 23:59:59");
        }
    }

    /**
     * Empties the adapter's backing list in place and redraws all rows; BaseQuickAdapter then
     * shows the empty view if one has been set.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /*设置空布局*/
    public void setEmptyView(int resId, String content, View.OnClickListener click, String button
            , boolean isEnable) {
        // The empty layout is inflated with no parent; BaseQuickAdapter attaches it once it is
        // passed on at the end.
        View view = View.inflate(context, R.layout.publish_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        TextView tvPublish = view.findViewById(R.id.tv_publish);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        tvEmpty.setText(content);
        ivEmpty.setImageResource(resId);
        tvPublish.setText(button);
        tvPublish.setOnClickListener(click);
        // isEnable only controls whether the action button is shown; its text and click listener
        // are set either way.
        if (isEnable) {
            tvPublish.setVisibility(View.VISIBLE);
        } else {
            tvPublish.setVisibility(View.GONE);
        }
        // Hands the built view to BaseQuickAdapter's setEmptyView(View). This method is an
        // overload with more parameters, and the single-view version stays available.
        setEmptyView(view);
    }
}
