/*
 * Shows goods category entries as an icon and a name. On each bind, the adapter gives every item
 * except the last two a right margin derived from the screen width, which spaces the items across
 * the row. It also has a reset and an icon-and-message empty view.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.ScreenUtils;

public class HomeMenuAdapter extends BaseQuickAdapter<GoodsAllTypeResult, BaseViewHolder> {
    private Context context;

    public HomeMenuAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, GoodsAllTypeResult item) {
        View itemView = helper.itemView;

        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        }

        if (!TextUtils.isEmpty(item.getIconUrl())) {
            // The image is loaded through the application context, so the request is not tied to
            // an activity's lifecycle. Only the transformed resource is cached on disk.
            Glide.with(context.getApplicationContext())
                    .load(item.getIconUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }

        // The margin is recomputed on every bind because recycled rows keep the margin from their
        // previous position.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // The last two positions get no margin. With 6 items, positions 0 to 3 get the gap and
        // positions 4 and 5 get 0.
        if (helper.getAdapterPosition() < getItemCount() - 2) {
            // The width left after 32 and 240 (both through ConvertUtils.toPx) is split into three
            // equal gaps, and integer division drops the remainder. For example, on a 1080px
            // screen where these convert to 96 and 720, the gap is (1080 − 96 − 720) / 3 = 88px.
            layoutParams.rightMargin = (ScreenUtils.widthPixels(context) - ConvertUtils.toPx(context, 32.0F) - ConvertUtils.toPx(context, 240.0F)) / 3;
        } else {
            layoutParams.rightMargin = 0;
        }
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Clears the adapter's backing list and redraws every row.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空
     */
    public void setEmptyView(int icon, String msg) {

        // Inflates item_empty with the given message and icon and registers it with the base
        // adapter.
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        tv_empty.setText(msg);
        iv_empty.setImageResource(icon);
        setEmptyView(view);
    }

}
