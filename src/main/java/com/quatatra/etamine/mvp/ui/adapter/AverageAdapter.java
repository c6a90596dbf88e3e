/*
 * Binds price-average items to rows showing the symbol, the actual price and the chain-ratio
 * value, styled by a rise or fall flag. Each bind picks one of three themes (up, down or neutral)
 * and sets the flag icon, both text colors and the row background together, so a recycled row
 * keeps nothing from its previous item. clear() and a simple empty-view overload support resetting
 * the list and showing a placeholder.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.AverageResult;

/**
 * Describe：平均价格适配器
 */
public class AverageAdapter extends BaseQuickAdapter<AverageResult, BaseViewHolder> {
    private Context context;

    public AverageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AverageResult result) {
        //标题
        helper.setText(R.id.tv_item_average_title, StringUtils.null2Length0(result.getSymbol()));
//        实际价格
        helper.setText(R.id.tv_item_average_actualsPrice, StringUtils.null2Length0(result.getActualsPrice()));
//        环比价格
        helper.setText(R.id.tv_item_average_price, StringUtils.null2Length0(result.getChainRatio()));

//       环比标志（1-涨 -1-跌）
        if ("1".equals(result.getChainRatioFlag())) {
            // The flag is compared with the literal on the left, so a null flag falls through to
            // the neutral branch instead of throwing. In this adapter library setGone(id, true)
            // makes the view visible, so the rising and falling branches show the arrow and the
            // ratio text.
            helper.setGone(R.id.iv_item_average_flag, true);
            helper.setGone(R.id.tv_item_average_price, true);

            helper.setImageDrawable(R.id.iv_item_average_flag, context.getResources().getDrawable(R.drawable.iv_average_up));
            helper.setTextColor(R.id.tv_item_average_actualsPrice, context.getResources().getColor(R.color.color_FF0237));
            helper.setTextColor(R.id.tv_item_average_price, context.getResources().getColor(R.color.color_FF0237));
            helper.itemView.setBackgroundResource(R.drawable.bg_average_up);
        } else if ("-1".equals(result.getChainRatioFlag())) {
            helper.setGone(R.id.iv_item_average_flag, true);
            helper.setGone(R.id.tv_item_average_price, true);

            helper.setImageDrawable(R.id.iv_item_average_flag, context.getResources().getDrawable(R.drawable.iv_average_down));
            helper.setTextColor(R.id.tv_item_average_actualsPrice, context.getResources().getColor(R.color.color_18B976));
            helper.setTextColor(R.id.tv_item_average_price, context.getResources().getColor(R.color.color_18B976));
            helper.itemView.setBackgroundResource(R.drawable.bg_average_down);
        } else {
            // Any flag other than "1" or "-1", including null or "0", uses the grey neutral theme.
            helper.setImageDrawable(R.id.iv_item_average_flag, context.getResources().getDrawable(R.drawable.iv_average_normal));
            helper.setTextColor(R.id.tv_item_average_actualsPrice, context.getResources().getColor(R.color.color_656574));
            helper.setTextColor(R.id.tv_item_average_price, context.getResources().getColor(R.color.color_656574));
            helper.itemView.setBackgroundResource(R.drawable.bg_average_normal);

            // Passing false removes the arrow and the ratio text from layout, so a neutral row
            // shows only the symbol and the actual price.
            helper.setGone(R.id.iv_item_average_flag, false);
            helper.setGone(R.id.tv_item_average_price, false);
        }
    }

    /**
     * Without the notify call, the view would keep showing stale rows after the list is cleared.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates the shared empty layout with no parent and hands it to the base adapter, which
     * shows it whenever the list is empty.
     */
    public void setEmptyView(int image, String content) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(content);
        imageView.setImageResource(image);
        setEmptyView(view);
    }
}
