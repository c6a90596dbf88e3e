/*
 * Binds circle post rows: the avatar through Glide, nickname, time, content, and the favourite,
 * like and comment counts. It also registers the delete, share and phone views for child clicks.
 * getShowNumber shortens the counts into K or W forms. setEmptyView builds an empty state from the
 * publish_empty layout whose publish button forwards clicks to the given listener.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.utils.TimeUtils;

import java.text.DecimalFormat;

public class MyLikeCircleAdapter extends BaseQuickAdapter<CirclesListResult, BaseViewHolder> {
    private Context context;

    public MyLikeCircleAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

    }

    @Override

    protected void convert(BaseViewHolder helper, CirclesListResult item) {

        // Without an avatar URL no load is started; any pending load is cleared and the default
        // avatar is shown.
        if (!TextUtils.isEmpty(item.getAvatarUrl()))
            Glide.with(context).load(item.getAvatarUrl())
                    .fallback(R.drawable.ic_my).error(R.drawable.ic_my).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((RoundedImageView) helper.getView(R.id.iv_circles_head));
        else {
            // Clearing cancels a request this view may still hold from an earlier row, so that
            // request cannot finish later and replace the default avatar.
            Glide.with(context).clear((RoundedImageView) helper.getView(R.id.iv_circles_head));
            helper.setImageResource(R.id.iv_circles_head, R.drawable.ic_my);
        }
        helper.setText(R.id.tv_circles_name, StringUtils.null2Length0(item.getNickName()));
        // The time is written only when present; a null createTime leaves the view's existing
        // text.
        if (item.getCreateTime() != null)helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getCreateTime()));
        helper.setText(R.id.tv_content,StringUtils.null2Length0(item.getContent()));
        helper.setText(R.id.tv_like, "喜欢 " + getShowNumber(item.getFavoriteNum()));
        helper.setText(R.id.tv_favor, "点赞 " + getShowNumber(item.getLikeNum()));
        helper.setText(R.id.tv_comment, "评论 " + getShowNumber(item.getCommentNum()));
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_circles_phone);


    }


    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int resourceId, String text, View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.publish_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        TextView tv_publish = (TextView) view.findViewById(R.id.tv_publish);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(text);
        imageView.setImageResource(resourceId);
        tv_publish.setOnClickListener(listener);
        setEmptyView(view);
    }

    /**
     * Counts under 1000 print as they are, negatives included. Counts from 1000 to 9999 are
     * divided by 1000 and get "K+", and counts from 10000 up are divided by 10000 and get "W+".
     * One decimal at most is kept, with trailing zeros dropped: 1234 gives "1.2K+", 2000 gives
     * "2K+" and 12345 gives "1.2W+". 9999 rounds up to "10K+".
     */
    public String getShowNumber(int nu) {
        String nums = "";
        //nu低于1000直接显示
        if (nu < 1000) {
            nums = nu + "";
            return nums;
        } else if (nu < 10000) {
            //nu在1000和10000之间以K展示 保留一位小数点
            DecimalFormat df = new DecimalFormat();
            // new DecimalFormat() follows the default locale, so the decimal separator may be a
            // comma. Grouping also applies to large W values: 12345678 gives "1,234.6W+" where the
            // comma is the grouping mark.
            df.setMaximumFractionDigits(1);
            df.setMinimumFractionDigits(0);
            nums = df.format(((float) nu / 1000));
            nums = nums + "K+";
            return nums;
        } else if (nu < 100000) {
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(1);
            df.setMinimumFractionDigits(0);
            //nu在10000和100000之间以W展示 保留一位小数点
            nums = df.format(((float) nu / 10000));
            nums = nums + "W+";
            return nums;
        } else if (nu >= 100000) {
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(1);
            df.setMinimumFractionDigits(0);
            //nu不低于100000以W展示 保留一位小数点
            nums = df.format(((float) nu / 10000));
            nums = nums + "W+";
            return nums;
        }
        return nums;
    }
}
