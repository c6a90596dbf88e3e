/*
 * Shows cached request logs, one row per request: path, headers, the body and the response, with
 * the last two pretty-printed as JSON when not empty. A long press on the response copies it to
 * the clipboard and shows a toast. clear and setEmptyView let the screen empty the list and choose
 * what an empty list shows.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.LogCachePrintBean;
import com.quatatra.frame.util.ToastUtil;

public class ShowLogListAdapter extends BaseQuickAdapter<LogCachePrintBean, BaseViewHolder> {

    private Context context;

    public ShowLogListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogCachePrintBean bean) {
        helper.setText(R.id.tv_path, "" + StringUtils.null2Length0(bean.getPath()));
        helper.setText(R.id.tv_header, "" + StringUtils.null2Length0(bean.getHeader()));
        String body = bean.getBody();
        // Empty or null bodies show as blank instead of being passed to the JSON formatter.
        helper.setText(R.id.tv_body, StringUtils.isEmpty(body) ? "" : JsonUtils.formatJson(body));
        String response = bean.getResponse();
        helper.setText(R.id.tv_response, StringUtils.isEmpty(response) ? "" : JsonUtils.formatJson(response));
        TextView mTvResponse = helper.getView(R.id.tv_response);
        if (mTvResponse != null) {
            mTvResponse.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The raw response is copied, not the indented text shown, so the clipboard
                    // holds the body exactly as it was cached.
                    ClipData mClipData = ClipData.newPlainText("Label", bean.getResponse());
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.show2Txt("复制成功");
                    // Returning false leaves the long press unconsumed, so other long-press
                    // handling on the view can still run.
                    return false;
                }
            });
        }

    }


    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Inflates item_empty with the given image and message and sets it as the view shown when the
     * log list is empty.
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
