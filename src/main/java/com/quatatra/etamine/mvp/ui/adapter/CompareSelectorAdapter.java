/*
 * Shows the slots of the product comparison selector. A slot with no product shows a placeholder
 * image and hides its delete icon. A slot with a product shows that product's first image and
 * shows the delete icon. Taps on the delete icon are registered as child clicks for the owner to
 * handle, and `clear` and the empty-view helper manage the list as a whole.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.CompareGoodsSelectorBean;

public class CompareSelectorAdapter extends BaseQuickAdapter<CompareGoodsSelectorBean, BaseViewHolder> {

    private Context context;
    private final int countLimit = 3;

    /**
     * Uses item_compare_selector as the row layout.
     */
    public CompareSelectorAdapter(Context context) {
        super(R.layout.item_compare_selector);
        this.context = context;
    }

    /**
     * Lets the caller choose a different row layout; that layout needs the iv_pic and
     * iv_pic_delete ids that convert looks up.
     */
    public CompareSelectorAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareGoodsSelectorBean item) {

        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);

        int position = helper.getLayoutPosition();
        // A slot whose product bean is null is an empty slot. It loads the plain placeholder
        // drawable without corner rounding and hides the delete icon.
        if(item.getProductBean() == null){//占位默认图
            RoundedCorners roundedCorners = new RoundedCorners(5);
            Glide.with(mContext.getApplicationContext())
                    .load(R.drawable.compare_select_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv_pic);
            helper.setVisible(R.id.iv_pic_delete,false);
        }else {
            RoundedCorners roundedCorners = new RoundedCorners(5);
            // A filled slot loads only when its product has at least one image. It shows the first
            // one, rounded by 5 pixels and center-cropped, and then shows the delete icon.
            if (item != null && item.getProductBean()!=null& item.getProductBean().getImgList() != null && item.getProductBean().getImgList().size() > 0) {
                    Glide.with(mContext.getApplicationContext())
                            .load(item.getProductBean().getImgList().get(0))
                            .apply(RequestOptions.bitmapTransform(roundedCorners))
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(iv_pic);
                helper.setVisible(R.id.iv_pic_delete,true);
            }
        }
        //设置子控件点击事件
        helper.addOnClickListener(R.id.iv_pic_delete);
    }
    /**
     * Empties the backing list in place and redraws all slots.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
    /**
     * Inflates item_empty with the given image and text, then installs it through the base
     * adapter's setEmptyView(View).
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
