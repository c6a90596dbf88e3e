/*
 * Lists helper tips as quoted lines, one askTip per row, and needs no per-row state. clear and
 * setEmptyView match the other help adapter's placeholder handling.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;

/**
 * 语音帮助
 */
public class HelpVoiceAdapterNoMsg extends BaseQuickAdapter<HelpVoiceResult.OpNoticeGreetingsDTOBean.HelperTipsBean, BaseViewHolder> {

    private Context context;

    public HelpVoiceAdapterNoMsg(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpVoiceResult.OpNoticeGreetingsDTOBean.HelperTipsBean item) {
        // Concatenation happens before null2Length0, so that call never receives null. A null
        // askTip is rendered as the word null inside quotes.
        helper.setText(R.id.tv_help_voice_comment, StringUtils.null2Length0("\"" + item.getAskTip() + "\""));
    }

    /**
     * Empties the backing list and redraws, so the empty view, if set, appears.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the publish_empty placeholder with image, message and button text. The button is
     * shown or set GONE by isVisibity, and it carries the listener in either case.
     */
    public void setEmptyView(int id, String text, View.OnClickListener onClickListener, String buttonText, boolean isVisibity) {
        View emptyView = View.inflate(context, R.layout.publish_empty, null);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        TextView tvPublish = emptyView.findViewById(R.id.tv_publish);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        imageView.setImageResource(id);
        tvPublish.setText(buttonText);
        tvPublish.setOnClickListener(onClickListener);
        if (isVisibity) {
            tvPublish.setVisibility(View.VISIBLE);
        } else {
            tvPublish.setVisibility(View.GONE);
        }
        setEmptyView(emptyView);
    }
}
