/*
 * Lists voice help tips, showing each item's defineTip with null turned into an empty string. The
 * separator is hidden on the last row and shown on every other row. clear and setEmptyView manage
 * the rows and a placeholder with an optional action button.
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
public class HelpVoiceAdapter extends BaseQuickAdapter<HelpVoiceResult.VoiceNavigationInfoDTOListBean, BaseViewHolder> {

    private Context context;

    public HelpVoiceAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpVoiceResult.VoiceNavigationInfoDTOListBean item) {
        helper.setText(R.id.tv_help_voice_comment, StringUtils.null2Length0(item.getDefineTip()));
        // The row at position count − 1 is the last; for example, with four rows, position 3 hides
        // its separator. setVisible(false) makes the separator INVISIBLE, so the row keeps the
        // same height.
        if (getItemCount() - 1 == helper.getLayoutPosition()) {
            helper.setVisible(R.id.view_help_voice, false);
        } else {
            helper.setVisible(R.id.view_help_voice, true);
        }
    }

    /**
     * Empties the backing list and redraws, so the empty view, if set, appears.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Placeholder from publish_empty with an image, a message and a button whose visibility
     * isVisibity decides; the listener is attached even when the button is GONE.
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
