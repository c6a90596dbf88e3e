/*
 * Renders each search term as a selectable cell in a grid. Both the label's selected state and the
 * check icon follow the item's isSelected flag, so flipping the flag and rebinding the cell
 * updates both. FilterPannelDialogAdapter uses it as the inner grid adapter.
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
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;

public class FilterDropItemAdapter extends BaseQuickAdapter<FilterDropItemBean.SearchTermsBean, BaseViewHolder> {

    private Context context;

    public FilterDropItemAdapter(Context context) {
        super(R.layout.item_filter_drop_child);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterDropItemBean.SearchTermsBean item) {
        TextView textView =helper.getView(R.id.tv_name);
        // Putting the label into the selected state lets any selected-state colours or backgrounds
        // in its layout respond.
        textView.setSelected(item.isSelected());
        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so the check icon
        // keeps its space whether it is shown or not.
        helper.setVisible(R.id.iv_select,item.isSelected());
        helper.setText(R.id.tv_name,item.getName());
    }

    private void setTextDrawable(TextView textView, int id){
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null,null,drawable,null);
    }
    /**
     * Empties the backing list and redraws every row, so the grid shows its empty view if one is
     * set.
     */
    public void clear(){
        mData.clear();
        notifyDataSetChanged();
    }
    /**
     * Same placeholder construction as in the other adapters: image and message from item_empty,
     * passed to the base setEmptyView(View).
     */
    public void setEmptyView(int id, String text) {
        View emptyView = View.inflate(context, R.layout.item_empty, null);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        imageView.setImageResource(id);
        setEmptyView(emptyView);
    }
}
