/*
 * Binds a user's published posts to rows showing the post time, the text and three counters, and
 * turns clicks on the delete and share buttons into child clicks for the caller. getShowNumber
 * shortens each counter before display, and setEmptyView supplies the view shown when the list has
 * no rows.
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
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.utils.TimeUtils;

import java.text.DecimalFormat;

public class PublishListAdapter extends BaseQuickAdapter<CirclesListResult, BaseViewHolder> {

    private Context context;

    public PublishListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CirclesListResult bean) {
        // The time is only written when createTime is non-null, so a recycled row whose bean has
        // no time keeps whatever tv_time text it showed before.
        if (bean.getCreateTime() != null) {
            helper.setText(R.id.tv_time, TimeUtils.formatTime(bean.getCreateTime()));
        }
        helper.setText(R.id.tv_content, StringUtils.null2Length0(bean.getContent()));
        // Each counter goes through getShowNumber, so 1234 shows as "1.2K+" and 15000 as "1.5W+".
        helper.setText(R.id.tv_like, "喜欢 " + getShowNumber(bean.getFavoriteNum()));
        helper.setText(R.id.tv_favor, "点赞 " + getShowNumber(bean.getLikeNum()));
        helper.setText(R.id.tv_comment, "评论 " + getShowNumber(bean.getCommentNum()));
        // Registering these ids sends taps on them to the adapter's item-child click listener, so
        // the hosting screen decides per id and position what to do.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_share);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds the empty view from publish_empty with the given image and text, and wires its
     * tv_publish button to the caller's listener so an empty list still offers a way to post.
     */
    public void setEmptyView(int drawableId, String content, View.OnClickListener mOnClickListener) {
        View view = View.inflate(context, R.layout.publish_empty, null);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        TextView tvPublish = (TextView) view.findViewById(R.id.tv_publish);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        tvEmpty.setText(content);
        ivEmpty.setImageResource(drawableId);
        tvPublish.setOnClickListener(mOnClickListener);
        setEmptyView(view);
    }

    /**
     * 取一位后直接返回
     */
    public String getShowNumber(int number) {
        // Values below 1000, negatives included, are shown as plain digits, so 999 stays "999".
        if (number < 1000) {
            return number + "";
        } else if (number < 10000) {
            // For 1000 to 9999 the value is divided by 1000 and kept to at most one fraction
            // digit, with trailing zeros dropped: 1234 gives 1.234, shown as "1.2K+", and 3000
            // gives "3K+".
            float sum = number / 1000f;
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMaximumFractionDigits(1);//小数点位数
            decimalFormat.setMinimumFractionDigits(0);
            String p = decimalFormat.format(sum);//format 返回相应的String字符串
            return p + "K+";
        } else if (number < 100000) {
            // For 10000 to 99999 the divisor is 10000, so 15000 gives 1.5, shown as "1.5W+".
            float sum = number / 10000f;
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMaximumFractionDigits(1);//小数点位数
            decimalFormat.setMinimumFractionDigits(0);
            String p = decimalFormat.format(sum);//format 返回相应的String字符串
            return p + "W+";
        } else if (number >= 100000) {
            // Larger values keep the same divisor of 10000 with no further unit, so 123456 gives
            // 12.3456, shown as "12.3W+".
            float sum = number / 10000f;
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMaximumFractionDigits(1);//小数点位数
            decimalFormat.setMinimumFractionDigits(0);
            String p = decimalFormat.format(sum);//format 返回相应的String字符串
            return p + "W+";
        } else {
            return "";
        }

    }

}
