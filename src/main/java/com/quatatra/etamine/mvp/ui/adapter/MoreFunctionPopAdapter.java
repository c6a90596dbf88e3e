/*
 * Binds the entries of a more-functions grid, each with a name and an icon, and sizes every cell's
 * height from the screen width.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.MoreFunctionPopBean;
import com.quatatra.etamine.utils.ScreenUtils;

public class MoreFunctionPopAdapter extends BaseQuickAdapter<MoreFunctionPopBean, BaseViewHolder> {
    private Context context;

    public MoreFunctionPopAdapter(Context context) {
        super(R.layout.item_pop_more_function);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreFunctionPopBean item) {
        // Five 16dp gaps are taken from the screen width and the rest is split in four. On a
        // 1080px screen at density 3, 16dp is 48px, so (1080 - 240) / 4 = 210px. That value is
        // written into the item view's existing layout params as its height.
        int width = (ScreenUtils.widthPixels(context) - ConvertUtils.dp2px(16) * 5) / 4;
        helper.itemView.getLayoutParams().height = width;
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getImageResource());
    }


    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int resourceId, String text) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(text);
        imageView.setImageResource(resourceId);
        setEmptyView(view);
    }

}
