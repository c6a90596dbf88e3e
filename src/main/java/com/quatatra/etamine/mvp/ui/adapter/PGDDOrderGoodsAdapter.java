/*
 * Draws one goods line of an outbound order inside the order card's nested list: commodity name,
 * quality grade, batch number, quantity in meters, and unit price and subtotal in yuan. The grade
 * code is turned into a display name through the quality-level dictionary held by MyApplication,
 * read anew on each bind. The showPrice value fixed at construction shows or hides the price rows
 * for every line of that order. clear and setEmptyView manage the data and the empty placeholder.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.model.bean.QualityLevelDictBean;

public class PGDDOrderGoodsAdapter extends BaseQuickAdapter<DDOrderListPGResultBean.DataBean.DetailsBean, BaseViewHolder> {

    private onListItemClickListener mOnListItemClickListener;

    /**
     * Price flag copied from the parent order. Only the value 0 shows prices; null or any other
     * value hides them.
     */
    private Integer mShowPrice;

    public PGDDOrderGoodsAdapter(int layoutResId, Context mContext,Integer showPrice){
        super(layoutResId);
        this.mContext=mContext;
        this.mShowPrice=showPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, DDOrderListPGResultBean.DataBean.DetailsBean item) {

        TextView tvName=helper.getView(R.id.tv_name);
        TextView tvGrade=helper.getView(R.id.tv_grade);
        TextView tvLotNo=helper.getView(R.id.tv_lotNo);
        TextView tvUnitPrice=helper.getView(R.id.tv_product_unitPrice);
        TextView tvTotalCount=helper.getView(R.id.tv_total_count);
        TextView tvTotalPrice=helper.getView(R.id.tv_total_price);


        tvName.setText(StringUtils.null2Length0(item.getCommodityName()));
        try {
            // A non-empty grade code is compared with the value of each dictionary child, and a
            // matching child's name becomes the label. The loop does not stop at a match, so if
            // two children share a value, the later one's name is shown.
            if (!TextUtils.isEmpty(item.getQualityGrade())){
                // Casting the application context to MyApplication ties this adapter to that
                // application class. Each null level of the dictionary below is skipped rather
                // than dereferenced.
                QualityLevelDictBean qualityLevelDictBean = ((MyApplication) mContext.getApplicationContext()).getQualityLevelDictBean();
                if (qualityLevelDictBean!=null){
                    if (qualityLevelDictBean.getpMC_PURCHASE_ORDER_QUALITYLEVEL()!=null){
                        if (qualityLevelDictBean.getpMC_PURCHASE_ORDER_QUALITYLEVEL().getChildren()!=null){
                            for (int i = 0; i < qualityLevelDictBean.getpMC_PURCHASE_ORDER_QUALITYLEVEL().getChildren().size(); i++) {
                                QualityLevelDictBean.PMCPURCHASEORDERQUALITYLEVELBean.ChildrenBean childrenBean=qualityLevelDictBean.getpMC_PURCHASE_ORDER_QUALITYLEVEL().getChildren().get(i);
                                if (childrenBean!=null){
                                    if (!TextUtils.isEmpty(childrenBean.getValue())){
                                        if (item.getQualityGrade().equals(childrenBean.getValue())){
                                            tvGrade.setText(StringUtils.null2Length0(childrenBean.getName()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }else {
                // With no grade code, the label is set to an empty string.
                tvGrade.setText(StringUtils.null2Length0(item.getQualityGrade()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }



        // The batch number falls back to an empty string when it is missing.
        tvLotNo.setText(StringUtils.null2Length0(item.getActualBatchNo()));
        // The unit is appended after null2Length0, so a missing quantity or unit price shows only
        // the unit suffix, for example just "米".
        tvTotalCount.setText(StringUtils.null2Length0(item.getMainQuantity())+"米");
        tvUnitPrice.setText(StringUtils.null2Length0(item.getSaleUnitPrice())+"元/米");
        tvTotalPrice.setText(StringUtils.null2Length0(item.getSaleSubtotal()+"元"));


        // Visibility is set in both branches on every bind, so a recycled row does not keep the
        // price state of a previously bound line.
        if (mShowPrice!=null&&mShowPrice==0){
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_total_price).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_total_price).setVisibility(View.GONE);
        }
    }

    /**
     * Empties the goods list and redraws; any empty view set on this adapter then appears.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }


    /**
     * Same placeholder as the order list: the browse button and longer prompt appear only when
     * isHome is true.
     */
    public void setEmptyView(boolean isHome){
        View emptyView = View.inflate(mContext,R.layout.item_empty1,null);
        TextView tvEmpty=(TextView)emptyView.findViewById(R.id.tv_empty);
        View tvStroll=emptyView.findViewById(R.id.tv_stroll);
        if (isHome){
            tvStroll.setVisibility(View.VISIBLE);
            tvEmpty.setText("还没有订单信息，去逛逛吧");
        }else {
            tvStroll.setVisibility(View.GONE);
            tvEmpty.setText("还没有订单信息");
        }

        tvStroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity with mCurPos 0 when the browse button is tapped.
                Intent intent=new Intent(mContext, MainActivity.class);
                intent.putExtra("mCurPos",0);
                mContext.startActivity(intent);
            }
        });
        setEmptyView(emptyView);
    }

    public void setOnListItemClickListener(onListItemClickListener onListItemClickListener) {
        mOnListItemClickListener = onListItemClickListener;
    }

    public interface onListItemClickListener {
        void onItemClick(ConfirmOrderResult.OrderItemsBean purchaseOrderListCanBean);
    }
}
