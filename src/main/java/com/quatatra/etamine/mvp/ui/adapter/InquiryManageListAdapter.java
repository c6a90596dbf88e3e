/*
 * Binds each inquiry (InquiryResultBean) into a card. The card shows the number, creation date,
 * status text and color, cancel/confirm/receipt buttons registered as child clicks, and a nested
 * list of the inquiry's detail lines. Which buttons are visible depends on the status string, the
 * expiry flag, and whether any quoted line still lacks an order, which hideHasNoOrderBtn checks.
 * The nested list reuses one InquiryProductListAdapter per recycled card and forwards taps on a
 * line to the listener set with setOnListItemClickListener.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class InquiryManageListAdapter extends BaseQuickAdapter<InquiryResultBean, BaseViewHolder> {
    /**
     * These status strings are compared with equals, so the case must match exactly. PART_QUO and
     * ALL_QUO also decide line selection in InquiryDetailProductListAdapter.
     */
    public static final String PUBLISH_STATUS = "PUBLISH";
    public static final String PART_QUO_STATUS = "PART_QUO";
    public static final String ALL_QUO_STATUS = "ALL_QUO";

    /**
     * Receives the detail line tapped in any card's nested list. While it is null, such taps are
     * ignored.
     */
    private onListItemClickListener mOnListItemClickListener;


    public InquiryManageListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryResultBean item) {
        helper.setText(R.id.tv_order_id, "" + item.getRfqNo());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        helper.setText(R.id.tv_date, TimeUtils.formatDate(item.getCreateTime(), sdf));

        // Taps on these buttons go to the adapter's OnItemChildClickListener; the status branches
        // below decide which of them are visible.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_comfirm);
        helper.addOnClickListener(R.id.tv_receipt);

        RecyclerView productRv = helper.getView(R.id.rv_product);
        setProductData(productRv, item);

        TextView orderStatus = helper.getView(R.id.order_status);
        //根据返回值显示对应的按钮
        if (!TextUtils.isEmpty(item.getStatus())) {
            // Only an expiry flag of exactly "N" counts as not expired. An empty or any other flag
            // takes the expired branch, for example "" with status PUBLISH. An empty status skips
            // every visibility change.
            if (!TextUtils.isEmpty(item.getIsExpire()) && item.getIsExpire().equals("N")) {
                // A published inquiry has no quotes yet, so the status bar and the button divider
                // are hidden.
                if (item.getStatus().equals(PUBLISH_STATUS)) {
                    orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                    helper.setGone(R.id.ll_order_status, false);

                    helper.setGone(R.id.view_has_btn, false);
                    if (item.getDetails() != null && item.getDetails().size() > 0) {
                        hideHasNoOrderBtn(helper, item);
                    }
                } else if (item.getStatus().equals(PART_QUO_STATUS)) {
                    // For partly or fully quoted inquiries, the status bar is shown with confirm
                    // and without cancel. The two branches differ only in the status color.
                    orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FA6400));
                    helper.setGone(R.id.ll_order_status, true);
                    helper.setGone(R.id.view_has_btn, true);
                    helper.setGone(R.id.tv_comfirm, true);
                    helper.setGone(R.id.tv_cancel, false);
                    if (item.getDetails() != null && item.getDetails().size() > 0) {
                        hideHasNoOrderBtn(helper, item);
                    }
                } else if (item.getStatus().equals(ALL_QUO_STATUS)) {
                    orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_11A875));
                    helper.setGone(R.id.ll_order_status, true);
                    helper.setGone(R.id.view_has_btn, true);
                    helper.setGone(R.id.tv_comfirm, true);
                    helper.setGone(R.id.tv_cancel, false);
                    if (item.getDetails() != null && item.getDetails().size() > 0) {
                        hideHasNoOrderBtn(helper, item);
                    }
                }
            } else {
                //已到期的询单隐藏确认按钮，只显示取消按钮
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_9ea5b9));
                helper.setGone(R.id.ll_order_status, true);
                helper.setGone(R.id.view_has_btn, true);
                helper.setGone(R.id.tv_comfirm, false);
                helper.setGone(R.id.tv_cancel, true);
            }
        }
        // The status name is set on every bind, whatever the status.
        orderStatus.setText(item.getStatusName());
    }

    /**
     * 判断是否还有已报价但未生成订单的明细，没有则隐藏操作按钮
     */
    private void hideHasNoOrderBtn(BaseViewHolder helper, InquiryResultBean item) {
        // Looks for a line that has a price but no order, and stops at the first one found. For
        // example, lines {priceTax "10", orderId set} and {priceTax empty, orderId null} yield
        // none, so the bar is hidden. Expects non-null details, which every caller checks first.
        boolean hasNoOrder = false;//是否还有没有生成订单的
        for (int i = 0; i < item.getDetails().size(); i++) {
            if (!TextUtils.isEmpty(item.getDetails().get(i).getPriceTax())) {
                if (item.getDetails().get(i).getOrderId() == null) {
                    hasNoOrder = true;
                    break;
                }
            }
        }

        //没有未生成订单的表示全部已经生成完订单，取消操作和确定操作按钮功能都不显示
        if (!hasNoOrder) {
            // This only ever hides views; it never re-shows what a status branch hid.
            helper.setGone(R.id.ll_order_status, false);
            helper.setGone(R.id.view_has_btn, false);
        }
    }

    private void setProductData(RecyclerView rv, InquiryResultBean item) {
        InquiryProductListAdapter subAdapter;
        // The nested adapter is created once per RecyclerView and reused when the card is
        // recycled, so only its data is swapped.
        if (rv.getAdapter() == null) {
            subAdapter = new InquiryProductListAdapter(R.layout.inquiry_product_item, mContext);
            rv.setAdapter(subAdapter);
        } else {
            subAdapter = (InquiryProductListAdapter) rv.getAdapter();
        }

        // A null details list becomes an empty list, so the nested list clears instead of keeping
        // the previous card's lines.
        subAdapter.replaceData(item.getDetails() != null ? item.getDetails() : new ArrayList<InquiryResultBean.DetailsBean>());

        // The layout manager is likewise attached only on the first bind of this RecyclerView.
        if (rv.getLayoutManager() == null)
            rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // The listener is replaced on every bind. It reads the tapped line from the nested
        // adapter's current data at click time, so it reports the line that is actually shown.
        subAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnListItemClickListener != null)
                    mOnListItemClickListener.onItemClick((InquiryResultBean.DetailsBean) adapter.getData().get(position));
            }
        });
    }

    /**
     * Empties the backing list in place and redraws every row.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 显示"空"
     */
    public void setEmptyView(boolean canStroll) {
        // Inflates the empty-state layout. With canStroll, the browse link is shown and the
        // message invites browsing; otherwise only the plain message shows. The link opens
        // MainActivity with mCurPos 0, and the base adapter shows this view while the data list is
        // empty.
        View view = View.inflate(mContext, R.layout.item_empty1, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        View tv_stroll = view.findViewById(R.id.tv_stroll);

        if (canStroll) {
            tv_stroll.setVisibility(View.VISIBLE);
            tv_empty.setText("还没有询单信息，去逛逛吧");
        } else {
            tv_stroll.setVisibility(View.GONE);
            tv_empty.setText("还没有询单信息");
        }

        tv_stroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos", 0);
                mContext.startActivity(intent);
            }
        });

        setEmptyView(view);
    }

    /**
     * Replaces any earlier listener; pass null to stop forwarding taps.
     */
    public void setOnListItemClickListener(onListItemClickListener listItemClickListener) {
        this.mOnListItemClickListener = listItemClickListener;
    }

    /**
     * Callback for a tapped detail line. It receives the DetailsBean itself rather than its
     * position.
     */
    public interface onListItemClickListener {
        void onItemClick(InquiryResultBean.DetailsBean productInfoBean);
    }


}
