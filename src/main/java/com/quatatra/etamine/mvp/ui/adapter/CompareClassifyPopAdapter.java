/*
 * Lists comparison category options for a popup, showing each name in one colour resource when its
 * bean is marked selected and in another colour otherwise. Selection state lives in PopListBean,
 * so changing it needs a rebind. clear empties the list, and setEmptyView installs the shared
 * empty-state layout.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.PopListBean;

/**
 * 比较类型
 */
public class CompareClassifyPopAdapter extends BaseQuickAdapter<PopListBean, BaseViewHolder> {
    private Context context;

    public CompareClassifyPopAdapter(Context context) {
        super(R.layout.item_pop_compare_classify);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.isSelected()) {
            // Both branches set the colour, so a recycled row never keeps the previous row's
            // highlight.
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_FF002D));
        } else {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_333333));
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int imgId, String str) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        tv_empty.setText(str);
        iv_empty.setImageResource(imgId);
        setEmptyView(view);
    }
}
