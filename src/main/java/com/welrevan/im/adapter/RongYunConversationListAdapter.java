/*
 * Renders conversation rows from the latest message in each conversation: group name, message
 * text, received time, a generated group avatar and an unread badge. Rows without a conversation
 * or latest message are blanked and show the first default avatar. The avatar is chosen from five
 * drawables by the first five characters of the group id, so the same group always gets the same
 * picture.
 */
package com.welrevan.im.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.SearchConversationBean;
import com.welrevan.im.message.BaseMessageContent;
import com.welrevan.im.util.ConvertUtils;
import com.welrevan.im.util.TimeUtils;

public class RongYunConversationListAdapter extends BaseQuickAdapter<SearchConversationBean, BaseViewHolder> {
    /**
     * Used only to inflate the empty view; row binding uses the base adapter's mContext.
     */
    private Context context;

    public RongYunConversationListAdapter(Context context, int itemLayoutRes) {
        super(itemLayoutRes);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SearchConversationBean item) {
        TextView mMessageUnreadView = viewHolder.getView(R.id.rc_unread_message);
        if(item.getConversation()!=null && item.getConversation().getLatestMessage()!=null){
            // The latest message must be a BaseMessageContent, otherwise this cast throws
            // ClassCastException.
            BaseMessageContent baseMessageContent1 = (BaseMessageContent) item.getConversation().getLatestMessage();
            CustomMessageBean.GroupInfoBean groupInfoBean1 = baseMessageContent1.groupInfo;

            viewHolder.setText(R.id.tv_title, StringUtils.null2Length0(groupInfoBean1.getGroupName()));
            viewHolder.setText(R.id.tv_content, StringUtils.null2Length0(baseMessageContent1.content));
            // The received-time number is passed as its decimal string for formatting.
            viewHolder.setText(R.id.tv_time, TimeUtils.formatServiceTime(String.valueOf(item.getConversation().getReceivedTime())));
            viewHolder.setImageDrawable(R.id.iv_avatar, getGroupAvatar(groupInfoBean1.getGroupId()));
            int mUnreadCount = item.getConversation().getUnreadMessageCount();

            // A count of 5 shows "5" in an 18dp badge; a count of 150 first sets that, then the
            // inner branch switches to a 24x16dp "more" background with no text.
            if (mUnreadCount > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mMessageUnreadView.getLayoutParams();
                layoutParams.width = ConvertUtils.toPx(mContext, 18);
                layoutParams.height = ConvertUtils.toPx(mContext, 18);
                mMessageUnreadView.setLayoutParams(layoutParams);
                mMessageUnreadView.setVisibility(View.VISIBLE);
                mMessageUnreadView.setBackgroundResource(R.drawable.shape_mine_number);
                mMessageUnreadView.setText(""+item.getConversation().getUnreadMessageCount());

                if(item.getConversation().getUnreadMessageCount()>99){

                    // Re-reads the same params object and resizes it for the over-99 look.
                    layoutParams = (ConstraintLayout.LayoutParams) mMessageUnreadView.getLayoutParams();
                    layoutParams.width = ConvertUtils.toPx(mContext, 24);
                    layoutParams.height = ConvertUtils.toPx(mContext, 16);
                    mMessageUnreadView.setVisibility(View.VISIBLE);
                    mMessageUnreadView.setLayoutParams(layoutParams);
                    mMessageUnreadView.setBackgroundResource(R.drawable.iv_unread_more);
                    mMessageUnreadView.setText("");
                }

            } else {
                // Hides the badge so a recycled row does not keep a previous count.
                mMessageUnreadView.setVisibility(View.GONE);
            }
        }else{
            viewHolder.setText(R.id.tv_title, "");
            viewHolder.setText(R.id.tv_content, "");
            viewHolder.setText(R.id.tv_time, "");
            // "1" is shorter than five characters, so this always yields the first default avatar.
            viewHolder.setImageDrawable(R.id.iv_avatar, getGroupAvatar("1"));
            mMessageUnreadView.setVisibility(View.GONE);
        }

    }

    /**
     * Parses the first five characters as an int and picks one of five avatars by its remainder
     * mod 5; for "10023abc", 10023 % 5 = 3 selects avatar 4. A non-digit among those characters
     * throws NumberFormatException.
     */
    public Drawable getGroupAvatar(String groupId) {
        if (groupId == null || groupId.length() < 5)
            return mContext.getResources().getDrawable(R.drawable.group_default_avatar_1);

        int groupIdStartNum = Integer.parseInt(groupId.substring(0, 5));
        int num = groupIdStartNum % 5;
        // Kept as the default because a leading minus, such as "-1234", gives a negative remainder
        // that matches no case.
        int drawableId = R.drawable.group_default_avatar_1;
        switch (num) {
            case 0:
                drawableId = R.drawable.group_default_avatar_1;
                break;
            case 1:
                drawableId = R.drawable.group_default_avatar_2;
                break;
            case 2:
                drawableId = R.drawable.group_default_avatar_3;
                break;
            case 3:
                drawableId = R.drawable.group_default_avatar_4;
                break;
            case 4:
                drawableId = R.drawable.group_default_avatar_5;
                break;
        }

        return mContext.getResources().getDrawable(drawableId);
    }

    /**
     * Empties the backing list and refreshes the rows.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int iconRes, String tip) {
        View mView = View.inflate(context, R.layout.item_empty, null);
        TextView mTvTip = (TextView) mView.findViewById(R.id.tv_empty);
        ImageView mIvEmpty = (ImageView) mView.findViewById(R.id.iv_empty);
        mTvTip.setText(tip);
        mIvEmpty.setImageResource(iconRes);
        setEmptyView(mView);
    }

}
