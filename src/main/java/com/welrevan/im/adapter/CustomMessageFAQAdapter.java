package com.welrevan.im.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;
import com.welrevan.im.bean.CustomMessageBean;

/**
 * Questions of a FAQ card, one per row; the divider is hidden under the last one.
 */
public class CustomMessageFAQAdapter extends BaseQuickAdapter<CustomMessageBean.QuestionBean, BaseViewHolder> {

    public CustomMessageFAQAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomMessageBean.QuestionBean item) {
        helper.setText(R.id.tv_customize_message, item.getQuestion());
        // The divider shows on rows 0 to size-2 and hides on the last row: with 3 items, only row
        // 2 hides it. Any header rows would shift getAdapterPosition against this count.
        helper.setGone(R.id.view_customize, helper.getAdapterPosition() < getData().size() - 1);
    }
}
