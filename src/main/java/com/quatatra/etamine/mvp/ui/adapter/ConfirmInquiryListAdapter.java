/*
 * Lists inquiry confirmations grouped by supplier. Each row shows the supplier name, a nested list
 * of that supplier's products and an editable buyer remark. The nested product list is driven by a
 * ConfirmInquiryAdapter kept on the inner RecyclerView and reused when the row is rebound. Clicks
 * inside that nested list are passed to a single onListItemClickListener together with the
 * supplier bean and its outer position. Remark edits are written straight into the bound bean.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;

import java.util.List;

public class ConfirmInquiryListAdapter extends BaseQuickAdapter<ConfirmInquiryListResultBean, BaseViewHolder> {


    public final static String ALL_QUO_STATUS = "ALL_QUO"; //已询价成功
    public final static String PART_QUO_STATUS = "PART_QUO"; //部分询价
    public final static String PUBLISH_STATUS = "PUBLISH"; //未询价


    /**
     * Stores the context in the inherited mContext field, which setProductData and setEmptyView
     * read.
     */
    public ConfirmInquiryListAdapter(int layoutId, Context mContext) {
        super(layoutId);
        this.mContext = mContext;
    }

    /**
     * Only one listener is held; while it is null, nested clicks are dropped.
     */
    private onListItemClickListener mOnListItemClickListener;

    public void setOnListItemClickListener(onListItemClickListener mOnListItemClickListener) {
        this.mOnListItemClickListener = mOnListItemClickListener;
    }

    /**
     * position is the supplier row; childPosition is the index of the product inside that
     * supplier's list.
     */
    public interface onListItemClickListener {
        void onItemChildClick(ConfirmInquiryListResultBean item, int position, int childPosition);
        void onItemClick(ConfirmInquiryListResultBean item, int position);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmInquiryListResultBean item) {
        RecyclerView rv_product = holder.getView(R.id.rv_product);
        // The adapter position is read at bind time and captured by the nested click handlers.
        setProductData(rv_product, item, holder.getAdapterPosition());
        holder.setText(R.id.tv_company,item.getSupplierName());
        EditText et_buyerMessage = holder.getView(R.id.et_buyerMessage);
        // The remark watcher from the previous bind is kept as a tag and removed first, so setText
        // below cannot write into another supplier's bean.
        Object oldWatcher = et_buyerMessage.getTag(R.id.et_buyerMessage);
        if (oldWatcher instanceof TextWatcher) {
            et_buyerMessage.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_buyerMessage.setText(StringUtils.null2Length0(item.getRemark()));
        // The watcher of the previous bind is removed so only the current supplier's bean is
        // written.
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_buyerMessage.getText().toString())) {
                    String remark = et_buyerMessage.getText().toString();
                    item.setRemark(remark);
                } else {
                    // Unlike the buy-number field, clearing the remark stores an empty string, so
                    // the bean always matches the field.
                    item.setRemark("");
                }
            }
        };
        et_buyerMessage.addTextChangedListener(remarkWatcher);
        et_buyerMessage.setTag(R.id.et_buyerMessage, remarkWatcher);

    }


    /**
     * 商品信息
     *
     * @param rv_product
     * @param confirmInquiryListResultBean
     * @param position
     */
    private void setProductData(RecyclerView rv_product, ConfirmInquiryListResultBean confirmInquiryListResultBean, int position) {
        List<ProductDetailBean> goods = confirmInquiryListResultBean.getGoods();
        ConfirmInquiryAdapter adapter;
        // The nested adapter is created once per inner RecyclerView and reused on later binds.
        // Only its data is replaced through replaceData.
        if (rv_product.getAdapter() == null) {
            adapter = new ConfirmInquiryAdapter(mContext, R.layout.item_confirm_inquiry);
            rv_product.setAdapter(adapter);
        } else {
            adapter = (ConfirmInquiryAdapter) rv_product.getAdapter();
        }
        // 商品列表
        adapter.replaceData(goods);

        // A vertical LinearLayoutManager is attached only on first use.
        if (rv_product.getLayoutManager() == null) {
            rv_product.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }

        // Listeners are set again on every bind, so they capture the current supplier bean and
        // position rather than those of a recycled row.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int childPosition) {
                if (mOnListItemClickListener != null) {
                    mOnListItemClickListener.onItemChildClick(confirmInquiryListResultBean, position, childPosition);
                }
            }
        });

        // The tapped product's index is not passed on; only the supplier and its position are
        // reported.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int childPosition) {
                if (mOnListItemClickListener != null) {
                    mOnListItemClickListener.onItemClick(confirmInquiryListResultBean, position);
                }
            }
        });
    }

    /**
     * Empties the backing list in place and redraws all suppliers.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Uses item_empty1 and makes its tv_stroll button visible. Tapping it starts MainActivity with
     * "mCurPos" set to 0.
     */
    public void setEmptyView() {
        View empty = View.inflate(mContext, R.layout.item_empty1, null);
        TextView tvEmpty = empty.findViewById(R.id.tv_empty);
        View view = empty.findViewById(R.id.tv_stroll);
        view.setVisibility(View.VISIBLE);
        tvEmpty.setText("还没有询单信息，去逛逛吧");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos", 0);
                mContext.startActivity(intent);
            }
        });
        setEmptyView(empty);
    }
}
