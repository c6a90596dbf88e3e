/*
 * Feeds QuestionBean items to BaseQuickAdapter. The base class builds each row from the layout id
 * passed to the constructor, then calls convert for each position to fill in that item's question
 * text.
 */
package com.welrevan.im.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;
import com.welrevan.im.bean.CustomMessageBean;

/**
 * Suggested questions under an automatic reply, one per row.
 */
public class CustomMessageAutoReplyAdapter extends BaseQuickAdapter<CustomMessageBean.QuestionBean, BaseViewHolder> {

    public CustomMessageAutoReplyAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // Sets the base adapter's mContext at construction, so code that runs before any row
        // exists can already read it.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomMessageBean.QuestionBean item) {
        // Only getQuestion is read, so the item's id never reaches the row.
        helper.setText(R.id.tv_customize_message, item.getQuestion());
    }
}
