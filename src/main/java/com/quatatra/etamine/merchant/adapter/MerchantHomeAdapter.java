/*
 * Home-feed adapter that picks one of three row layouts for each item from its type. Type 0 is an
 * article card with a title, a date, a capped view count and a cover image. Type 1 is a commodity
 * card drawn by OrderUtils. Type 2 is a satisfaction prompt that only registers clicks on its two
 * buttons. convert reads the type and sends the row to the matching setter. The stored context is
 * used for image loading, product binding and inflating the empty view.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.RecommendBean2;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.Utils;

import java.util.List;

public class MerchantHomeAdapter extends BaseMultiItemQuickAdapter<HomeRecommendBean, BaseViewHolder> {

    /**
     * This adapter keeps its own context field, set in the constructor, and uses it for Glide,
     * OrderUtils and empty-view inflation.
     */
    private Context mContext;

    public MerchantHomeAdapter(List<HomeRecommendBean> data, Context context) {
        super(data);
        mContext = context;
        // These type numbers must match the values returned by HomeRecommendBean.getType. Any item
        // with an unregistered type has no layout to use.
        addItemType(1, R.layout.view_home_recommendlist_item1);
        addItemType(0, R.layout.item_market1);
        addItemType(2, R.layout.view_home_recommendlist_item_satisfaction);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean item) {
        // Any type other than 0, 1 or 2 falls to default, which leaves the row unbound.
        switch (item.getType()) {
            case 1:
                setItem1Data(helper, item);
                break;
            case 0:
                setItem2Data(helper, item);
                break;
            case 2:
                setItem3Data(helper, item);
                break;
            default:
                break;
        }

    }

    /**
     * Binds a type-0 article row. If there is no article object it returns at once and binds
     * nothing.
     */
    private void setItem2Data(BaseViewHolder helper, HomeRecommendBean item) {
        if (item.getArticleRspDTO() == null) {
            return;
        }
        RecommendBean2 recommendBean2 = item.getArticleRspDTO();
        ((TextView) helper.getView(R.id.market1_title)).setText(recommendBean2.getTitle());
        // The date is shown only when the string is longer than ten characters, and then only its
        // first ten characters. Shorter or null strings leave the time view as it was.
        if (recommendBean2.getReleaseTime() != null && recommendBean2.getReleaseTime().length() > 10) {
            ((TextView) helper.getView(R.id.market1_time)).setText(recommendBean2.getReleaseTime().substring(0, 10));
        }
        // A null count is shown as 0. A string that is not a number makes parseInt throw
        // NumberFormatException.
        int displayNum = 0;
        if (recommendBean2.getDisplayNum() != null) {
            displayNum = Integer.parseInt(recommendBean2.getDisplayNum());
        }
        String count = String.valueOf(displayNum);
        int maxCount = 9999;
        // Counts above the cap are shown as "9999+". For example, 12000 becomes "9999+", while
        // exactly 9999 stays "9999".
        if (displayNum > maxCount) {
            count = String.valueOf(maxCount) + "+";
        }

        ((TextView) helper.getView(R.id.market1_vision)).setText(count);
        // Only the first cover URL is loaded, after being passed through Utils with the numbers 79
        // and 140. The loading drawable is used both as the placeholder and on error. RESOURCE
        // disk caching stores the decoded, transformed image.
        if (recommendBean2.getCoverPicUrlList() != null && recommendBean2.getCoverPicUrlList().size() > 0) {
            Glide.with(mContext)
                    .load(Utils.setImageResizeHeightAndWidth(mContext, 79, 140, recommendBean2.getCoverPicUrlList().get(0)))
                    .error(R.drawable.iv_loading)
                    .placeholder(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((ImageView) helper.getView(R.id.market1_image));
        }
    }


    /**
     * Binds a type-1 commodity row through OrderUtils, then uses setGone(false) to hide the
     * compare, cart and tag views.
     */
    private void setItem1Data(BaseViewHolder helper, HomeRecommendBean item) {
        if (item.getCommodityDTO() == null) {
            return;
        }
        OrderUtils.setProductData(helper, item.getCommodityDTO(), mContext, false, true);
        helper.setGone(R.id.iv_compare, false);
        helper.setGone(R.id.iv_shopping_car, false);
        helper.setGone(R.id.iv_tag, false);
        // Registers the cart icon so that the list's item-child click listener receives taps on
        // it.
        helper.addOnClickListener(R.id.iv_shopping_car);

    }

    /**
     * Registers the satisfied and dissatisfied buttons as child-click targets. When called from
     * convert, the type check is always true.
     */
    private void setItem3Data(BaseViewHolder helper, HomeRecommendBean item) {
        if (item.getType() == 2) {
            helper.addOnClickListener(R.id.stv_satisfaction);
            helper.addOnClickListener(R.id.stv_dissatisfaction);
        }
    }


    /**
     * Empties the backing list in place and then redraws the whole list.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the empty view from item_empty with the given image and text, like the other adapters
     * do.
     */
    public void setEmptyView(int resId, String emptyText) {
        View emptyView = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);

        tvEmpty.setText(emptyText);
        ivEmpty.setImageResource(resId);
        setEmptyView(emptyView);

        // Lets any header view stay visible while the empty view is shown.
        setHeaderAndEmpty(true);
    }
}
