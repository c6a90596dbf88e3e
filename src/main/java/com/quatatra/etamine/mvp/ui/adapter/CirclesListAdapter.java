/*
 * Binds social-circle posts to rows showing the avatar, nickname, formatted time, text, like and
 * comment counts, and like and favorite icons. Avatars load through Glide, with a default image
 * when the URL is missing. Counts are turned into text, with a cap on comments. Four child views
 * are registered for clicks, so the screen's item-child click listener can tell like, collect,
 * share and phone taps apart. clear() and the empty-view overload mirror the other adapters.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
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

/**
 * Describe：圈数据适配器
 */
public class CirclesListAdapter extends BaseQuickAdapter<CirclesListResult, BaseViewHolder> {
    private Context context;

    public CirclesListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CirclesListResult result) {
//        头像
        if (result.getAvatarUrl() != null) {
            // Loading from the URL only starts when it is non-null; otherwise the default image is
            // loaded into the view. RESOURCE caching stores the decoded, transformed result rather
            // than the source data.
            Glide.with(context)
                    .load(result.getAvatarUrl())
                    .fallback(R.drawable.ic_my)
                    .error(R.drawable.ic_my)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((RoundedImageView) helper.getView(R.id.iv_circles_head));
        } else {
            // A null URL loads the default avatar drawable through Glide instead.
            Glide.with(context)
                    .load(R.drawable.ic_my)
                    .into((RoundedImageView) helper.getView(R.id.iv_circles_head));
        }
        //姓名
        helper.setText(R.id.tv_circles_name, StringUtils.null2Length0(result.getNickName()));
//        时间
        if (result.getCreateTime() != null) {
            // The time is only rewritten when createTime is non-null; TimeUtils.formatTime turns
            // it into the displayed text.
            helper.setText(R.id.tv_circles_time, TimeUtils.formatTime(result.getCreateTime()));

        }
//        内容
        helper.setText(R.id.tv_circles_content, StringUtils.null2Length0(result.getContent()));

//        点赞
        helper.setText(R.id.tv_circles_likeNum, String.valueOf(result.getLikeNum()));
//        评论
        if (result.getCommentNum() > 99) {
            // The like count is shown uncapped, but comment counts above 99 are capped: 100 shows
            // "99+" while 99 shows "99".
            helper.setText(R.id.iv_circles_commentNum, "99+");
        } else {
            helper.setText(R.id.iv_circles_commentNum, String.valueOf(result.getCommentNum()));
        }
//        点赞状态
        if (result.isIsLike()) {
            // Each icon branch sets an image in both cases, so a reused row always reflects this
            // item's like and favorite state.
            helper.setImageResource(R.id.iv_circles_like, R.drawable.icon_like_select);
        } else {
            helper.setImageResource(R.id.iv_circles_like, R.drawable.icon_like_normal);
        }
//        收藏状态
        if (result.isIsFavorite()) {
            helper.setImageResource(R.id.iv_circles_collect, R.drawable.icon_collect_select);
        } else {
            helper.setImageResource(R.id.iv_circles_collect, R.drawable.icon_collect_normal);

        }
        //        子控件点击事件
        helper.addOnClickListener(R.id.iv_circles_like);
        // Together with the like icon registered just above, clicks on these views go to the
        // adapter's item-child click listener with the row position, not to the whole-row click
        // listener.
        helper.addOnClickListener(R.id.iv_circles_collect);
        helper.addOnClickListener(R.id.iv_circles_share);
        helper.addOnClickListener(R.id.tv_circles_phone);

    }

    /**
     * Empties the data and redraws the list; the empty view then appears if one was set.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int image, String content) {
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
        textView.setText(content);
        imageView.setImageResource(image);
        setEmptyView(view);
    }
}
