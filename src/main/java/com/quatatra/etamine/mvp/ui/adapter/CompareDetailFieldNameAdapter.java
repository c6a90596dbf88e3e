/*
 * Binds a list of strings into a tv_name view inside a layout the caller chooses;
 * CompareDetailFieldValueAdapter uses it as the nested list of one product's field values. clear
 * empties the list, and setEmptyView installs the shared empty-state layout with the caller's
 * image and text.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;

/**
 * 商品的属性名字
 */
public class CompareDetailFieldNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CompareDetailFieldNameAdapter(Context context,int layoutId) {
        super(layoutId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Shows the string as it is, so a null entry leaves the view empty.
        helper.setText(R.id.tv_name, item);

    }

    /**
     * 清空数据
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }
    public void setEmptyView(int imgId, String str) {
        View view= View.inflate(context, R.layout.item_empty,null);
        TextView tv_empty=(TextView)view.findViewById(R.id.tv_empty);
        ImageView iv_empty=(ImageView)view.findViewById(R.id.iv_empty);
        tv_empty.setText(str);
        iv_empty.setImageResource(imgId);
        setEmptyView(view);
    }
}
