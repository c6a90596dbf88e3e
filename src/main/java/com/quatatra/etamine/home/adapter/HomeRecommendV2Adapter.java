/*
 * Binds HomeRecommendBean rows to one of three layouts, chosen by item type: 0 for an article
 * card, 1 for a product card built from the item1v2 layout, and 2 for an advertisement image. The
 * constructor registers each type's layout, and convert switches on the same type to fill it.
 * Article rows are bound exactly as in HomeRecommendNewAdapter. Product rows use
 * OrderUtils.setProductDataV2 and register both the cart and compare icons as child clicks. Type 2
 * rows load the advertisement picture with rounded corners. clear and setEmptyView let the host
 * empty the list or show a placeholder.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.RecommendBean2;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.ui.view.RateRoundHomeImageView;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.Utils;

import java.util.List;

public class HomeRecommendV2Adapter extends BaseMultiItemQuickAdapter<HomeRecommendBean, BaseViewHolder> {
    /**
     * Context for Glide, product binding and the empty view; the adapter holds it for its whole
     * lifetime.
     */
    private Context mContext;

    /**
     * The keys given here must equal the values HomeRecommendBean.getType() returns. The
     * constructor and the switch in convert share these three values.
     */
    public HomeRecommendV2Adapter(List<HomeRecommendBean> data, Context context) {
        super(data);

        mContext = context;
        //绑定layout布局
        addItemType(1, R.layout.view_home_recommendlist_item1v2);
        addItemType(0, R.layout.view_home_recommendlist_item2);
        addItemType(2, R.layout.view_home_recommendlist_item_ad);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean item) {
        // Type 0 goes to setItem2Data, 1 to setItem1Data and 2 to setItem3Data. Any other type
        // leaves the row unbound.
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

    private void setItem2Data(BaseViewHolder helper, HomeRecommendBean item) {

        // A row with no article DTO keeps its inflated or previously bound content, since nothing
        // here clears it.
        if (item.getArticleRspDTO() != null) {

            RecommendBean2 recommendBean2 = item.getArticleRspDTO();

            // The ic_my drawable replaces a failed avatar, and only the decoded resource is cached
            // on disk.
            RequestOptions options = new RequestOptions().error(R.drawable.ic_my).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(mContext).load(recommendBean2.getAuthorAvatarUrl()).apply(options).into(((RoundedImageView) helper.getView(R.id.item2_head)));
            helper.setText(R.id.item2_content, recommendBean2.getTitle());
            helper.setText(R.id.tv_displayNum, recommendBean2.getDisplayNum());
            // Shows the first ten characters, which is the date part of a yyyy-MM-dd HH:mm:ss
            // value. A null time leaves the old text in place.
            if (recommendBean2.getReleaseTime() != null)
                helper.setText(R.id.tv_home_time, recommendBean2.getReleaseTime().substring(0, 10));

            // Only the first cover URL is resized, using setImageResizeHeight with 128, and
            // loaded. iv_loading covers both the wait and a failure.
            if (recommendBean2.getCoverPicUrlList() != null && recommendBean2.getCoverPicUrlList().size() > 0) {
                RequestOptions options2 = new RequestOptions().error(R.drawable.iv_loading)
                        .placeholder(R.drawable.iv_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext).load(Utils.setImageResizeHeight(mContext, 128, recommendBean2.getCoverPicUrlList().get(0))).apply(options2).into(((RateRoundHomeImageView) helper.getView(R.id.item2_img)));
            }
        }

    }

    private void setItem1Data(BaseViewHolder helper, HomeRecommendBean item) {
        if (item.getCommodityDTO() != null) {

            // Uses the V2 product helper. Unlike the other home adapter, the compare icon is not
            // hidden.
            OrderUtils.setProductDataV2(helper, item.getCommodityDTO(), mContext, false, true);

            // A false value sets GONE, so the cart icon and the tag are hidden on this card.
            helper.setGone(R.id.iv_shopping_car, false);      //没有购物车的功能
            helper.setGone(R.id.iv_tag, false);         //没有标签的布局
            // Both icons become child-click sources, reported through the base adapter's
            // item-child click listener. Of the two, only the compare icon stays visible.
            helper.addOnClickListener(R.id.iv_shopping_car);
            helper.addOnClickListener(R.id.iv_compare);

        }
    }

    private void setItem3Data(BaseViewHolder helper, HomeRecommendBean item) {
        // All three checks must pass. An ad row without a DTO or an image URL gets no new image.
        if (item.getType() == 2 &&
                item.getAdvertisementDTO() != null &&
                item.getAdvertisementDTO().getAdImgUrl() != null) {
            // The URL first goes through setImageResizeHeight with 170. The corner radius is 6
            // converted by ConvertUtils.toPx and applied as a Glide bitmap transform. iv_loading
            // is shown while loading and on failure.
            Glide.with(mContext).load(Utils.setImageResizeHeight(mContext, 170, item.getAdvertisementDTO().getAdImgUrl()))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.toPx(mContext, 6.0F))))
                    .error(R.drawable.iv_loading)
                    .placeholder(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((ImageView) helper.getView(R.id.iv_pic));
        }

    }


    /**
     * Empties the adapter's data list in place and redraws all rows.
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
        // Inflates item_empty with no parent, sets its text and icon, and keeps any header visible
        // alongside it.
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(emptyDes);
        ivEmpty.setImageResource(icon);
        setEmptyView(emptyView);
        setHeaderAndEmpty(true);
    }
}
