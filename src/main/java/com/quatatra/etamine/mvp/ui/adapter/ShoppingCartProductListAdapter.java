/*
 * Binds the products of one shop in the cart: name, unit, a select icon, an editable quantity, the
 * price and a tap that opens the product detail. The quantity field is the subtle part: a recycled
 * EditText keeps the TextWatcher from its earlier row, so each bind removes the old watcher, sets
 * the text only if it differs and then attaches a new watcher stored in the view's tag. When the
 * quantity is edited, the watcher writes the number into the bean, rebinds the row and posts one
 * event to refresh the cart price and one with goods id, cart id and number for other screens.
 * Taps on the select icon are passed to the parent adapter as child clicks.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.RefreshShoppingCartNumberEvent;
import com.quatatra.etamine.mvp.data.event.RefreshShoppingCartPriceEvent;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartProductListAdapter extends BaseQuickAdapter<ShoppingCartBean.ItemsBean,
        BaseViewHolder> {


    /**
     * 是否为清除模式
     */
    private boolean mDeleteStatus;
    /**
     * Loaded once in the constructor and used for numeric prices; the negotiable-price text uses
     * the default bold font instead.
     */
    private Typeface mTypeface;


    public ShoppingCartProductListAdapter(int layoutResId, Context context, boolean mDeleteStatus) {
        super(layoutResId);
        this.mContext = context;
        this.mDeleteStatus = mDeleteStatus;
        this.mTypeface = Utils.readFont(mContext, "impact.ttf");
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartBean.ItemsBean item) {
        // A null item returns before any view is touched, so a recycled row keeps its old
        // contents.
        if (item != null) {
            helper.setText(R.id.item1_title, StringUtils.null2Length0(item.getGoodsName()));
            helper.setText(R.id.tv_unit, StringUtils.null2Length0(item.getUnit()));
        } else {
            return;
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_select);
        helper.addOnClickListener(R.id.iv_select);
        imageView.setSelected(item.isSelected());
        // An invalid product gets the invalid icon unless the list is in delete mode, where it
        // must stay selectable for removal.
        if (!item.isInvalid()) {
            imageView.setImageResource(R.drawable.inquiry_product_selector);
        } else if (mDeleteStatus) {
            imageView.setImageResource(R.drawable.inquiry_product_selector);
        } else {
            imageView.setImageResource(R.drawable.inquiry_product_invalid);
        }
        final EditText numberEt = helper.getView(R.id.et_count);
        //1.必须先清除EditText 旧的 TextWatcher，
        //否则，将出现之前cache的 EditText的TextWatch，导致界面数据错乱
        if (numberEt.getTag() instanceof TextWatcher) {
            numberEt.removeTextChangedListener((TextWatcher) numberEt.getTag());
        }
        //2.内容不同时才加载数据到EditText，并把光标移到末尾
        if (!numberEt.getText().toString().equals(item.getNumber())) {
            // Because the old watcher was removed above, this setText does not fire it; moving the
            // cursor to the end keeps typing natural after a rebind.
            numberEt.setText(item.getNumber());
            numberEt.setSelection(numberEt.getText().toString().length());
        }
        //当EditText失去焦点，并且内容为空的时候，恢复为1
        numberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // An empty field on losing focus is set to "1", and that setText fires the current
                // watcher, which stores 1 in the bean.
                if (!hasFocus && TextUtils.isEmpty(numberEt.getText().toString())) {
                    numberEt.setText("1");
                }
            }
        });
        //3.EditText 监听，数量改变时更新数据并通知其它界面
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so the bean keeps its last number while the user clears
                // the field; the text is parsed as an int, so "05" is stored as "5".
                String value = numberEt.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    int number = Integer.valueOf(value);
                    item.setNumber(number + "");
                    // The rebind runs convert again; for "5" typed over "5" nothing is reset, but
                    // for "05" the text differs from the stored "5" and is replaced, with the
                    // cursor at the end.
                    notifyItemChanged(helper.getAdapterPosition());
                    EventBusUtil.post(new RefreshShoppingCartPriceEvent());
                    //写到其它界面去，activity或是fragment
                    EventBusUtil.post(new RefreshShoppingCartNumberEvent(item.getGoodsId(), item.getShopCartId(), number));
                }
            }
        };
        numberEt.addTextChangedListener(textWatcher);
        // The tag holds this watcher so the next bind of this EditText can find and remove it.
        numberEt.setTag(textWatcher);

        if (item != null && item.getPriceType() != null) {
            TextView price = (TextView) helper.getView(R.id.tv_price);
            // priceType 1 shows the negotiable-price string; any other non-null type shows the
            // formatted price, and a null type leaves the price view as it was.
            if (item.getPriceType() == 1) {
                price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //面议
                price.setText(mContext.getResources().getString(R.string.face_to_talk));
            } else {
                price.setTypeface(mTypeface);
                //价格
                price.setText(OrderUtils.getMoneyCartStr(item.getGoodsPrice()));
            }
        }
        //价格数量描述
        if (item.getCommodity() != null) {
            OrderUtils.setProductData(helper, item.getCommodity(), mContext, true, false);
        }
        //比价
        helper.setGone(R.id.iv_compare, false);
        //加入购物车
        helper.setGone(R.id.iv_shopping_car, false);
        //点赞
        helper.setGone(R.id.iv_praise, false);
        //喜欢
        helper.setGone(R.id.iv_goods_like, false);
        //点赞数量
        helper.setGone(R.id.tv_praise_num, false);
        //喜欢数量
        helper.setGone(R.id.tv_goods_like_num, false);
        helper.setGone(R.id.item1_price, false);
        // Tapping the product area opens its detail page by goods id.
        helper.getView(R.id.view_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketDetailActivity.startGoodsDetail(mContext, item.getGoodsId());
            }
        });
    }

    /**
     * Collects the discount note of each activity type of an order item; it returns an empty list
     * when activityModeParams or activityTypes is null or empty.
     */
    private List<String> getDiscountInfos(ConfirmOrderResult.OrderItemsBean item) {
        List<String> gifts = new ArrayList<String>();
        if (item.getActivityModeParams() != null) {
            if (item.getActivityTypes() != null &&
                    item.getActivityTypes().size() != 0) {
                List<ConfirmOrderResult.ActivityTypes> activityTypesList = item.getActivityTypes();
                if (activityTypesList != null) {
                    for (ConfirmOrderResult.ActivityTypes activityTypes : activityTypesList) {
                        gifts.add(activityTypes.getDiscountNote());
                    }
                }
            }
        }
        return gifts;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();

    }


}
