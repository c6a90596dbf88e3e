/*
 * Binds selectable grade entries for a filter drop-down using the fixed item_filter_drop_child
 * layout. Each row shows the entry's name and reflects its check flag through the name view's
 * selected state, while the separate selection icon is kept invisible.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;

public class InterestItemAdapter extends BaseQuickAdapter<DictCategoryCodeResult.CRMCUSTOMERGRADEBean, BaseViewHolder> {
    private Context context;

    public InterestItemAdapter(Context context) {
        super(R.layout.item_filter_drop_child);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictCategoryCodeResult.CRMCUSTOMERGRADEBean item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        tv_name.setSelected(item.isCheck());
        // setVisible(false) makes the icon INVISIBLE rather than GONE, so it still takes up its
        // space in the row.
        helper.setVisible(R.id.iv_select, false);
        helper.setText(R.id.tv_name, item.getName());
    }

    /**
     * setCompoundDrawables draws nothing for a drawable whose bounds are unset, so the bounds are
     * first set to its minimum width and height. Only the right-hand slot is filled; the other
     * three are cleared.
     */
    private void setTextDrawable(TextView textView, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);//只放右边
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
