/*
 * Binds one column per compared product: its name, a nested vertical list of its field values, and
 * two scores out of 5 shown as one-decimal text and as progress bars. The row's position picks a
 * colour theme for the field list background, a colour block and both progress bars, and only
 * positions 0, 1 and 2 have a theme. A fresh CompareDetailFieldNameAdapter is created on each bind
 * and fed item.getFieldValues().
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;

import java.text.DecimalFormat;

/**
 * 商品的属性值
 */
public class CompareDetailFieldValueAdapter extends BaseQuickAdapter<CompareProductResultBean.Item , BaseViewHolder> {
    private Context context;

    public CompareDetailFieldValueAdapter(Context context,int layoutId) {
        super(layoutId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareProductResultBean.Item item) {
        helper.setText(R.id.tv_name,item.getCommodityName());
        RecyclerView recycle_detail_field=helper.getView(R.id.rv_product);
        ProgressBar pbGoodMatch=helper.getView(R.id.pb_good_match);
        ProgressBar pbGoodQuality=helper.getView(R.id.pb_good_quality);
        CompareDetailFieldNameAdapter mCompareDetailFieldNameAdapter;
        // The position, not the bean, decides the theme, so reordering the data recolours the
        // columns. A position beyond 2 sets no drawables.
        int adapterPosition = helper.getAdapterPosition();
        if(adapterPosition==0){
            recycle_detail_field.setBackgroundResource(R.drawable.shape_compare_good_1);
            helper.setBackgroundRes(R.id.view_block_color,R.drawable.shape_compare_good_block_1);
            pbGoodMatch.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_goods_pb_1));
            pbGoodQuality.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_goods_pb_1));
        }else if(adapterPosition==1){
            recycle_detail_field.setBackgroundResource(R.drawable.shape_compare_good_2);
            helper.setBackgroundRes(R.id.view_block_color,R.drawable.shape_compare_good_block_2);
            pbGoodMatch.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_goods_pb_2));
            pbGoodQuality.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_goods_pb_2));
        }else if(adapterPosition==2){
            recycle_detail_field.setBackgroundResource(R.drawable.shape_compare_good_3);
            helper.setBackgroundRes(R.id.view_block_color,R.drawable.shape_compare_good_block_3);
            pbGoodMatch.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_goods_pb_3));
            pbGoodQuality.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_goods_pb_3));
        }
        // A new nested adapter and layout manager are set on every bind, so no list state carries
        // over between the products a recycled view shows.
        mCompareDetailFieldNameAdapter=new CompareDetailFieldNameAdapter(context,R.layout.item_compare_detail_field);
        recycle_detail_field.setLayoutManager(new LinearLayoutManager(context));
        recycle_detail_field.setAdapter(mCompareDetailFieldNameAdapter);
        mCompareDetailFieldNameAdapter.replaceData(item.getFieldValues());

        // Exactly one decimal digit is shown; for example, "4" becomes 4.0.
        DecimalFormat decimalFormat=new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(1);
        decimalFormat.setMinimumFractionDigits(1);
        // Each score string is parsed as a float, so text that is not a number throws
        // NumberFormatException. A null score skips both the text and the bar, leaving whatever
        // the view held before.
        if(item.getMatchScore()!=null){
            float aFloat = Float.parseFloat(item.getMatchScore());
            helper.setText(R.id.tv_match,""+decimalFormat.format(aFloat));
            // Maps the 0–5 score to 0–100 progress by truncation; for example, 4 gives 80 and 2.5
            // gives 50.
            pbGoodMatch.setProgress((int)(aFloat/5.0f*100));
        }
        if(item.getProductScore()!=null){
            float aFloat = Float.parseFloat(item.getProductScore());
            helper.setText(R.id.tv_quality,""+decimalFormat.format(aFloat));
            pbGoodQuality.setProgress((int)(aFloat/5.0f*100));
        }

    }

    /**
     * 清空数据
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }
    public void setEmptyView(int imgId, String str) {
        // Same empty-state layout setup as in the other adapters.
        View view= View.inflate(context, R.layout.item_empty,null);
        TextView tv_empty=(TextView)view.findViewById(R.id.tv_empty);
        ImageView iv_empty=(ImageView)view.findViewById(R.id.iv_empty);
        tv_empty.setText(str);
        iv_empty.setImageResource(imgId);
        setEmptyView(view);
    }
}
