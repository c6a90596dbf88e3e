/*
 * Renders order rows with payment method and status, item count, order number and date, and a
 * money line whose two amounts are colored. Each row hosts a nested, non-scrolling RecyclerView
 * whose rows come from a new inner OrderGoodsAdapter per bind; that adapter reads the parent
 * order's type to pick each goods row icon. Touches on the nested list are passed to the outer row
 * view, and getMoney turns stored price strings into decimal amounts for display.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.TmsUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.SellOrderGoodDTOListBean;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public OrderListAdapter() {
        super(R.layout.adapter_order_list);
    }

    private LinearLayout.LayoutParams paramsIv;

    @Override
    protected void convert(final BaseViewHolder helper, OrderListBean item) {
        // Both payment views start hidden on every bind so recycled rows lose old state; at most
        // one status branch below shows one of them.
        helper.setGone(R.id.tv_payment, false);
        helper.setGone(R.id.iv_payment, false);

        // Any recMethod other than "2" or "3", including null, gets the financial-payment label.
        if (item.recMethod != null && item.recMethod.equals("2")) {
            helper.setText(R.id.tv_payment, R.string.online_payment);
        } else if (item.recMethod != null && item.recMethod.equals("3")) {
            helper.setText(R.id.tv_payment, R.string.online_payment_down);
        } else {
            helper.setText(R.id.tv_payment, R.string.financial_payment);
        }
        // Status "1" alone shows the label and makes it clickable; "3", "2", "-1" and "-2" show an
        // icon; any other status shows neither.
        if ("3".equals(item.orderApplyStatus)) {
            helper.setImageResource(R.id.iv_payment, R.drawable.icon_pay_success);
            helper.setGone(R.id.iv_payment, true);
        } else if ("1".equals(item.orderApplyStatus)) {
            helper.addOnClickListener(R.id.tv_payment);
            helper.setGone(R.id.tv_payment, true);
        } else if ("-1".equals(item.orderApplyStatus) || "-2".equals(item.orderApplyStatus)) {
            helper.setImageResource(R.id.iv_payment, R.drawable.icon_pay_fail);
            helper.setGone(R.id.iv_payment, true);
        } else if ("2".equals(item.orderApplyStatus)) {
            helper.setImageResource(R.id.iv_payment, R.drawable.icon_paying);
            helper.setGone(R.id.iv_payment, true);
        }

        // A null goods list becomes an empty list, so the count reads 0 and the nested adapter
        // gets no rows.
        final List<SellOrderGoodDTOListBean> dataList = item.orderGoodsInfos == null ? new ArrayList<SellOrderGoodDTOListBean>() : item.orderGoodsInfos;

        helper.setText(R.id.tv_count, String.valueOf(dataList.size()));

        // A non-numeric total makes parseDouble throw NumberFormatException, ending the bind.
        final double orderTotalPrice = item.orderTotalPrice != null ? Double.parseDouble(item.orderTotalPrice) : 0;

        helper.setText(R.id.tv_order_id, item.orderNo);
        helper.setText(R.id.tv_date, item.orderDateTime);

        EditText contentTv = (EditText) helper.getView(R.id.tv_item_order_money);

        String colorStr1 = String.valueOf(dataList.size());
        String colorStr2 = "¥" + StringUtil.groupingUsed(orderTotalPrice);
        String colorStr3;
        // Status "3" shows the loan price; every other status shows the lock price.
        if ("3".equals(item.orderApplyStatus)) {
            colorStr3 = "¥" + TmsUtils.subZeroAndDot(getMoney(item.orderLoanPrice), "");
        } else {
            colorStr3 = "¥" + TmsUtils.subZeroAndDot(getMoney(item.orderLockPrice), "");
        }

        String content = String.format(mContext.getResources().getString(R.string.item_order_money), colorStr1, colorStr2, colorStr3);

        // When both amounts print the same, indexOf would color one spot twice, so lastIndexOf
        // targets the second; e.g. "¥1,000" and "¥1,000" get separate spans.
        if (colorStr2.equals(colorStr3)) {
            Utils.setTextSpannableMore(content, contentTv, content.indexOf(colorStr2), content.indexOf(colorStr2) + colorStr2.length(), content.lastIndexOf(colorStr3), content.lastIndexOf(colorStr3) + colorStr3.length(), 0xffff6460);
        } else {
            Utils.setTextSpannableMore(content, contentTv, content.indexOf(colorStr2), content.indexOf(colorStr2) + colorStr2.length(), content.indexOf(colorStr3), content.indexOf(colorStr3) + colorStr3.length(), 0xffff6460);
        }
        // The marker shows only for these two orgCodes; a null or empty orgCode hides it.
        if (!TextUtils.isEmpty(item.orgCode) && (item.orgCode.equals("22B9B63E236D4AD58A109C86EC08318A")
                || item.orgCode.equals("494E6152150D43368C35F2E72E0EC932"))) {
            helper.setGone(R.id.iv_self_goods, true);
        } else {
            helper.setGone(R.id.iv_self_goods, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // Passing nested-list touches to the row's itemView lets taps on the goods area act on the
        // whole order row.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return helper.itemView.onTouchEvent(event);
            }
        });

        // Vertical scrolling is off so the nested list stays inside the row and the outer list
        // does all scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);

        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(item);
        recyclerView.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.replaceData(dataList);

    }

    // Treats the value as cents: drops any fraction and inserts the decimal point two digits from the end.
    private String getMoney(String loanPrice) {
        // Worked cases: "123456.7" becomes "123456" then "1234.56"; "45" gives "0.45"; "5" gives
        // "0.05"; "" gives "0.00"; null passes "" to strAddComma.
        String temp = "";
        if (loanPrice != null) {
            if (loanPrice.contains(".")) {
                List<String> arr = Arrays.asList(loanPrice.split("\\."));
                loanPrice = arr.get(0);
            }
            if (loanPrice.length() > 2) {
                temp = loanPrice.substring(0, loanPrice.length() - 2) + "." + loanPrice.substring(loanPrice.length() - 2, loanPrice.length());
            } else {
                if (loanPrice.length() > 1) {
                    temp = "0." + loanPrice;
                } else if (loanPrice.length() == 1) {
                    temp = "0.0" + loanPrice;
                } else {
                    temp = "0.00";
                }
            }
        }

        return Utils.strAddComma(temp);
    }

    /**
     * Binds the goods of one order; the enclosing order's orderType chooses each row's icon: "1",
     * "5", or any other value.
     */
    private class OrderGoodsAdapter extends BaseQuickAdapter<SellOrderGoodDTOListBean, BaseViewHolder> {
        OrderListBean listBean;

        public OrderGoodsAdapter(OrderListBean orderListBean) {
            super(R.layout.adapter_order_list_goods);
            this.listBean = orderListBean;
        }

        @Override
        protected void convert(BaseViewHolder helper, SellOrderGoodDTOListBean item) {
            helper.setText(R.id.tv_title, item.productName);
            if (!TextUtils.isEmpty(listBean.orderType) && "1".equals(listBean.orderType)) {
                helper.setImageResource(R.id.iv_hot, R.drawable.icon_order_yuanliao);
            } else if (!TextUtils.isEmpty(listBean.orderType) && "5".equals(listBean.orderType)) {
                helper.setImageResource(R.id.iv_hot, R.drawable.icon_order_zulin);
            } else {
                helper.setImageResource(R.id.iv_hot, R.drawable.icon_order_peibu);
            }
            helper.setText(R.id.tv_unit, mContext.getString(R.string.unit_name_s, item.unit));
            // A null or non-numeric quantity makes Double.valueOf throw.
            String quantity = StringUtil.getDoubleToString(Double.valueOf(item.quantity));
            helper.setText(R.id.tv_count, mContext.getString(R.string.count_s, quantity));
            helper.setText(R.id.tv_price, StringUtil.changY(item.price));
        }
    }
}
