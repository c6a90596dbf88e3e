/*
 * Shows the tags offered during registration as a list of names, each drawn as selected or not
 * from the bean's check flag. The selection state lives in the beans, so a caller that flips
 * isCheck must refresh the row before the change shows.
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
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;

public class RegisterTagAdapter extends BaseQuickAdapter<RegisterTagResultBean, BaseViewHolder> {

    private Context context;

    public RegisterTagAdapter(Context context) {
        super(R.layout.item_register_tag);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RegisterTagResultBean bean) {
        TextView tvName = helper.getView(R.id.tv_name);
        // The selected state drives the tv_name background or text-color selector, so the row look
        // follows bean.isCheck() on every bind, recycled rows included.
        tvName.setSelected(bean.isCheck());
        helper.setText(R.id.tv_name, bean.getTagName());
    }

    /**
     * Sets the drawable's bounds to its minimum size first, because setCompoundDrawables draws
     * nothing for a drawable without bounds, and then places it on the right side of the text.
     */
    private void setTextDrawable(TextView textView, int drawableId) {
        Drawable drawleft = context.getResources().getDrawable(drawableId);
        drawleft.setBounds(0, 0, drawleft.getMinimumWidth(), drawleft.getMinimumHeight());
        //设置右图标
        textView.setCompoundDrawables(null, null, drawleft, null);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates item_empty with the given image and message and hands it to the base adapter as the
     * view shown when there are no rows.
     */
    public void setEmptyView(int drawableId, String content) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        tvEmpty.setText(content);
        ivEmpty.setImageResource(drawableId);
        setEmptyView(view);
    }

}
