/*
 * Shows master recommendation previews as images sized to a 95:170 height-to-width ratio. Each
 * bind waits for the image view to be laid out and derives the height from its width. It then
 * applies that height to both the image and the ll_root container and loads the preview with Glide
 * at exactly that size.
 */
package com.quatatra.etamine.market.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;

import java.util.List;

public class MarketMasterRecommendAdapter extends BaseQuickAdapter<MarketMasterRecommendBean, BaseViewHolder> {
    /**
     * Computed from the first nonzero width measured and then reused for every later item; 0 means
     * the height is not yet known.
     */
    private int targetHeight = 0;

    public MarketMasterRecommendAdapter(int layoutResId, @Nullable List<MarketMasterRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketMasterRecommendBean item) {
        //图片高/宽=95/170  宽=item宽 高可计算
        RoundedImageView imageView = holder.getView(R.id.iv_master_recommend);
        // Posting defers the work until after layout, when getWidth returns the real size rather
        // than 0.
        imageView.post(() -> {
            int width = imageView.getWidth();
            if (targetHeight == 0) {
                // Integer math truncates: a 340 px width gives 32300 / 170 = 190, and a 300 px
                // width gives 28500 / 170 = 167.
                targetHeight = (width * 95) / 170;
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = targetHeight;
            holder.getView(R.id.ll_root).getLayoutParams().height = targetHeight;
            // The override makes Glide decode the image at the view's width and the cached height
            // instead of its own size.
            Glide.with(mContext)
                    .load(item.getPreviewImage())
                    .apply(new RequestOptions().override(width, targetHeight))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((ImageView) holder.getView(R.id.iv_master_recommend));
        });
    }
}
