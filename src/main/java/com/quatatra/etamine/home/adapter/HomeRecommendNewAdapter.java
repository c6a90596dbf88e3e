/*
 * Binds a home-feed list of HomeRecommendBean rows to one of three layouts, chosen by each item's
 * type: 0 for an article card, 1 for a product card and 2 for a satisfaction prompt. The base
 * multi-item adapter uses that type to pick the layout registered in the constructor. convert then
 * switches on the same type to fill the layout, so the constructor keys and the switch cases must
 * stay in step. Taps on the cart icon and on the two satisfaction buttons are only registered as
 * child clicks and reach the base adapter's item-child click listener. clear and setEmptyView let
 * the host empty the list and show a placeholder.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.RecommendBean2;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.ui.view.RateRoundHomeImageView;
import com.quatatra.etamine.utils.Utils;

import java.util.List;

/**
 * 首页推荐文章适配器
 */

public class HomeRecommendNewAdapter extends BaseMultiItemQuickAdapter<HomeRecommendBean, BaseViewHolder> {
    /**
     * Context used for Glide requests, product binding and inflating the empty view; the adapter
     * keeps it for its whole lifetime.
     */
    private Context mContext;

    /**
     * Each key given to addItemType must equal a value returned by HomeRecommendBean.getType() for
     * the matching layout to be inflated.
     */
    public HomeRecommendNewAdapter(List<HomeRecommendBean> data, Context context) {
        super(data);

        mContext = context;
        //绑定layout布局
        addItemType(1, R.layout.view_home_recommendlist_item1);
        addItemType(0, R.layout.view_home_recommendlist_item2);     //文章布局
        addItemType(2, R.layout.view_home_recommendlist_item_satisfaction);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean item) {
        // The helper names are not in type order: type 0 goes to setItem2Data and type 1 to
        // setItem1Data. Any other type falls to default and the row is left unfilled.
        switch (item.getType()) {
            case 0:
                setItem2Data(helper, item);
                break;
            case 1:
                setItem1Data(helper, item);
                break;
            case 2:
                setItem3Data(helper, item);
                break;
            default:
                break;
        }

    }

    /**
     * 设置文章部分的内容
     *
     * @param helper
     * @param item
     */
    private void setItem2Data(BaseViewHolder helper, HomeRecommendBean item) {

        // A row with no article DTO is not touched, so its views keep what they were inflated or
        // last bound with.
        if (item.getArticleRspDTO() != null) {

            RecommendBean2 recommendBean2 = item.getArticleRspDTO();

            // Only the decoded resource is cached on disk, and the ic_my drawable replaces the
            // avatar if the load fails.
            RequestOptions options = new RequestOptions().error(R.drawable.ic_my).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(mContext).load(recommendBean2.getAuthorAvatarUrl()).apply(options).into(((RoundedImageView) helper.getView(R.id.item2_head)));
            helper.setText(R.id.item2_content, recommendBean2.getTitle());
            helper.setText(R.id.tv_displayNum, recommendBean2.getDisplayNum());
            // Keeps the first ten characters, so a time of the form yyyy-MM-dd HH:mm:ss shows as
            // yyyy-MM-dd. A null time leaves the old text.
            if (recommendBean2.getReleaseTime() != null)
                helper.setText(R.id.tv_home_time, recommendBean2.getReleaseTime().substring(0, 10));

            // Only the first cover URL is used. It is passed through Utils.setImageResizeHeight
            // with 128 before loading, and iv_loading is shown both while loading and on error.
            if (recommendBean2.getCoverPicUrlList() != null && recommendBean2.getCoverPicUrlList().size() > 0) {
                RequestOptions options2 = new RequestOptions().error(R.drawable.iv_loading)
                        .placeholder(R.drawable.iv_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext).load(Utils.setImageResizeHeight(mContext, 128, recommendBean2.getCoverPicUrlList().get(0))).apply(options2).into(((RateRoundHomeImageView) helper.getView(R.id.item2_img)));
            }
        }

    }

    /**
     * 设置首页的购物部分的内容
     *
     * @param helper
     * @param item
     */
    private void setItem1Data(BaseViewHolder helper, HomeRecommendBean item) {
        if (item.getCommodityDTO() != null) {

            // The shared OrderUtils helper fills the product fields with flags false and true, and
            // the lines below then adjust this layout's icons.
            OrderUtils.setProductData(helper, item.getCommodityDTO(), mContext, false, true);

            // A false value makes the view GONE, so the compare, cart and tag icons are all hidden
            // on this card.
            helper.setGone(R.id.iv_compare, false);        //没有比较对比的功能
            helper.setGone(R.id.iv_shopping_car, false);      //没有购物车的功能
            helper.setGone(R.id.iv_tag, false);         //没有标签的布局
            helper.addOnClickListener(R.id.iv_shopping_car);

        }
    }

    /**
     * 添加用户满意度布局
     *
     * @param helper
     * @param item
     */
    private void setItem3Data(BaseViewHolder helper, HomeRecommendBean item) {
        // This row has no data to bind. It only registers both satisfaction buttons as child-click
        // sources.
        if (item.getType() == 2) {
            helper.addOnClickListener(R.id.stv_satisfaction);
            helper.addOnClickListener(R.id.stv_dissatisfaction);
        }

    }


    /**
     * Empties the adapter's data list in place and redraws every row.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 显示空数据界面
     *
     * @param icon
     * @param emptyDes
     */
    public void setEmptyView(int icon, String emptyDes) {
        // Inflates item_empty with no parent and fills in its text and icon.
        // setHeaderAndEmpty(true) keeps any header shown together with the empty view.
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(emptyDes);
        ivEmpty.setImageResource(icon);
        setEmptyView(emptyView);
        setHeaderAndEmpty(true);
    }

}
