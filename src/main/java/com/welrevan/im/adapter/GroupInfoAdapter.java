/*
 * Binds group member beans into list rows, showing each member's nickname and an avatar loaded
 * with Glide. It also offers a helper that empties the list and one that builds the empty-state
 * view from an icon and a tip.
 */
package com.welrevan.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;
import com.welrevan.im.bean.GroupInfoResult;
import com.welrevan.im.roundimageview.RateRoundImageView;

public class GroupInfoAdapter extends BaseQuickAdapter<GroupInfoResult.GroupMembersBean, BaseViewHolder>{

    private Context context;

    public GroupInfoAdapter(Context context, int reportItemLayout) {
        super(reportItemLayout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoResult.GroupMembersBean item) {

        // A null nickname is shown as an empty string.
        helper.setText(R.id.tv_name, StringUtils.null2Length0(item.getNickName()));

        // Uses the base adapter's mContext; a failed load shows the default head icon, and only
        // the decoded resource is cached on disk.
        Glide.with(mContext)
                .load(item.getAvatar())
                .error(R.drawable.icon_mine_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into((RateRoundImageView) helper.getView(R.id.iv_head));

    }

    /**
     * Empties the backing list and refreshes, so the empty view set below can appear.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int iconRes, String tip) {
        // Inflated with no parent; the given tip and icon replace the layout's contents before the
        // view is handed to the base adapter.
        View mView = View.inflate(context, R.layout.item_empty, null);
        TextView mTvTip = (TextView) mView.findViewById(R.id.tv_empty);
        ImageView mIvEmpty = (ImageView) mView.findViewById(R.id.iv_empty);
        mTvTip.setText(tip);
        mIvEmpty.setImageResource(iconRes);
        setEmptyView(mView);
    }

}
