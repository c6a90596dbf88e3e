/*
 * Binds each compared product into a card: name, price text, first image, and a score bar whose
 * fill comes from the score string. Each card's look depends on its adapter position. Cards other
 * than the last get a right margin that depends on the item count, and only positions 0, 1 and 2
 * get a colour scheme. The buy button is registered as a child click, so the owner's item-child
 * listener receives it. The `clear` method and the empty-view helper swap the whole list or its
 * empty state.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;
import com.quatatra.etamine.ui.view.ProgressView;
import com.quatatra.etamine.utils.LogUtils;

/**
 * @Description: 对比商品列表显示
 */
public class CompareDetailGoodsAdapter extends BaseQuickAdapter<CompareProductResultBean.Item, BaseViewHolder> {

    /**
     * Used for Glide loads, colour lookups and inflating the empty view; set once in the
     * constructor.
     */
    private Context context;

    /**
     * The layout id is passed straight to the base adapter, which inflates it for every row.
     */
    public CompareDetailGoodsAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareProductResultBean.Item item) {

        helper.setText(R.id.tv_name, item.getCommodityName());

        // The price type is compared only after a null check, because unboxing a null would throw;
        // type 1 shows a fixed text instead of a number.
        if (item.getPriceType() != null && item.getPriceType() == 1) {
            helper.setText(R.id.tv_price, "面议");
        } else {
            // Builds price plus "元/" plus unit, so a price of 120 with unit "吨" shows "120元/吨";
            // null parts appear as "null".
            helper.setText(R.id.tv_price, item.getTaxInclusivePrice() + "元/" + item.getProcessUnitName());
        }

        /*** 商品主图 ***/
        ImageView iv_goods = (ImageView) helper.getView(R.id.iv_goods);
        // Corner radius is converted from 3dp to pixels, so the rounding looks the same on every
        // screen density.
        RoundedCorners roundedCorners = new RoundedCorners(ConvertUtils.dp2px(3));
        String imgPath = "";
        if (!TextUtils.isEmpty(item.getImages())) {
            if (item.getImages() != null && !TextUtils.isEmpty(item.getImages())) {
                String imgIds = item.getImages();
                // The images field is a comma-separated list, and only the first entry is shown:
                // "a.jpg,b.jpg" loads "a.jpg".
                String[] imgIdArr = imgIds.split(",");
                if (imgIdArr != null && imgIdArr.length > 0) {
                    imgPath = imgIdArr[0];
                }
            }

            // Runs only when the images field is non-empty; otherwise no load is started for this
            // row. RESOURCE caching stores the transformed result on disk.
            Glide.with(context.getApplicationContext())
                    .load(imgPath)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv_goods);
        }

        ProgressView progressView = helper.getView(R.id.score_progress);
        int position = helper.getAdapterPosition();

        View itemView = helper.itemView;
        // Every card except the last gets a right margin: 7dp when more than two items share the
        // row, 30dp when there are only two.
        if (position != getItemCount() - 1) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (getItemCount() > 2)
                lp.rightMargin = ConvertUtils.dp2px(7);
            else
                lp.rightMargin = ConvertUtils.dp2px(30);
            itemView.setLayoutParams(lp);

        }

        // Each of the first three positions has its own bar colour, card background, price
        // background and buy-text colour.
        if (position == 0) {
            progressView.setInnerLineColor(ColorStateList.valueOf(Color.parseColor("#BE6BB5")));
            itemView.setBackgroundResource(R.drawable.compare_goods_1_bg);
            helper.setBackgroundRes(R.id.tv_price, R.drawable.compare_goods_price_1);
            helper.setTextColor(R.id.tv_buy, context.getResources().getColor(R.color.color_F1972C));
        } else if (position == 1) {
            progressView.setInnerLineColor(ColorStateList.valueOf(Color.parseColor("#DA9C09")));
            itemView.setBackgroundResource(R.drawable.compare_goods_2_bg);
            helper.setBackgroundRes(R.id.tv_price, R.drawable.compare_goods_price_2);
            helper.setTextColor(R.id.tv_buy, context.getResources().getColor(R.color.color_FF718C));
        } else if (position == 2) {
            progressView.setInnerLineColor(ColorStateList.valueOf(Color.parseColor("#749546")));
            itemView.setBackgroundResource(R.drawable.compare_goods_3_bg);
            helper.setBackgroundRes(R.id.tv_price, R.drawable.compare_goods_price_3);
            helper.setTextColor(R.id.tv_buy, context.getResources().getColor(R.color.color_8776FE));
        }

        // A null score shows as "分" with nothing before it, because null2Length0 turns null into
        // an empty string.
        progressView.setText(StringUtils.null2Length0(item.getScore()) + "分");

        int score = 0;
        try {
            // The score is parsed as a double and truncated, so "85.6" becomes 85 and the bar
            // percent is 1 - 0.85 = 0.15. A value over 100 gives 0, a negative value gives 1, and
            // an unparsable or empty string keeps 0, which gives 1.
            score = (int) Double.parseDouble(StringUtils.null2Length0(item.getScore()));
        } catch (NumberFormatException e) {
            LogUtils.error(e);
        }
        // 分数限制在 0~100 之间，进度为剩余比例
        progressView.setPercent(score <= 100 ? (score >= 0 ? (1f - score / 100f) : 1f) : 0);

        //设置子控件点击事件
        helper.addOnClickListener(R.id.tv_buy);

    }
    /**
     * Empties the backing list in place and redraws all rows.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
    /**
     * Inflates item_empty with the given image and text, then hands it to the base adapter's own
     * setEmptyView(View).
     */
    public void setEmptyView(int src, String text){
        View empty = View.inflate(context, R.layout.item_empty, null);
        TextView tvEmpty = empty.findViewById(R.id.tv_empty);
        ImageView ivEmpty = empty.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        ivEmpty.setImageResource(src);
        setEmptyView(empty);
    }
}
