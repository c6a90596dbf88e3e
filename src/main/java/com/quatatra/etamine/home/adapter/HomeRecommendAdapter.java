/*
 * Shows a mixed recommendation list in which each entry's item type picks a layout. Type 1 rows
 * are products filled by OrderUtils; type 0 rows are articles with an author avatar, title, view
 * count, release time and first cover image. The optional hide flag removes the compare and cart
 * buttons from product rows. clear empties the list, and setEmptyView builds an empty-state view
 * that is shown together with any header.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.home.bean.RecommendBean2;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.ui.view.RateRoundHomeImageView;

import java.util.List;

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Shadows the base adapter's mContext; every method here uses this field, which the
     * constructor sets.
     */
    private Context mContext;
    /**
     * When true, product rows hide their compare and cart icons; the two-argument constructor
     * leaves it false.
     */
    private boolean mHide;

    public HomeRecommendAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.mContext = context;
        // These type numbers must match what each entity's getItemType returns; a type with no
        // registered layout has nothing to inflate.
        addItemType(1, R.layout.view_home_recommendlist_item1);
        addItemType(0, R.layout.view_home_recommendlist_item2);
    }

    public HomeRecommendAdapter(List<MultiItemEntity> data, Context context, boolean mHide) {
        super(data);
        this.mContext = context;
        this.mHide = mHide;
        addItemType(1, R.layout.view_home_recommendlist_item1);
        addItemType(0, R.layout.view_home_recommendlist_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Types other than 0 and 1 fall through with no binding.
        switch (item.getItemType()) {
            case 1:
                setItem1Data(helper, item);
                break;
            case 0:
                setItem2Data(helper, item);
                break;
        }
    }

    private void setItem2Data(BaseViewHolder helper, MultiItemEntity item) {
        // An entity with the right type number but the wrong class is left unbound and keeps
        // whatever the recycled view showed.
        if (item instanceof RecommendBean2) {
            RecommendBean2 data = (RecommendBean2) item;
            Glide.with(mContext).load(data.getAuthorAvatarUrl()).error(R.drawable.ic_my).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(((RoundedImageView) helper.getView(R.id.item2_head)));
            helper.setText(R.id.item2_content, data.getTitle());
            helper.setText(R.id.tv_displayNum, data.getDisplayNum());
            if (data.getReleaseTime() != null) {
                // Expects a release time of at least 16 characters and keeps only the first 16;
                // substring throws on a shorter string.
                helper.setText(R.id.tv_home_time, data.getReleaseTime().substring(0, 16));
            }
            // Only the first cover url is shown; a null or empty list leaves whatever image a
            // recycled row already held.
            if (data.getCoverPicUrlList() != null && data.getCoverPicUrlList().size() > 0) {
                Glide.with(mContext).load(data.getCoverPicUrlList().get(0)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(((RateRoundHomeImageView) helper.getView(R.id.item2_img)));
            }
        }
    }

    private void setItem1Data(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof ProductDetailBean) {
            ProductDetailBean data = (ProductDetailBean) item;
            // OrderUtils fills the whole product row first, so the hide step below overrides
            // whatever visibility it set for the two icons.
            OrderUtils.setProductData(helper, data, mContext, false, true);
            if (mHide) {
                helper.setGone(R.id.iv_compare, false);
                helper.setGone(R.id.iv_shopping_car, false);
            }
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int drawableId, String text) {
        View view = View.inflate(mContext, R.layout.item_empty, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_empty);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        tv.setText(text);
        ivEmpty.setImageResource(drawableId);
        setEmptyView(view);
        // Keeps any header visible alongside the empty view instead of showing the empty view
        // alone.
        setHeaderAndEmpty(true);
    }

}
