/*
 * Renders conversation search results, highlighting the first place the current search text
 * appears in each group name. Each row also gets a generated group avatar and an unread badge;
 * rows lacking a conversation or latest message are blanked. setSearchText must be called before
 * the rows are rebound, because convert reads the stored text on every bind. Avatar choice and
 * badge sizing follow the same rules as the conversation list adapter.
 */
package com.welrevan.im.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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

public class SearchConversationListAdapter extends BaseQuickAdapter<SearchConversationBean, BaseViewHolder> {
    private Context context;
    /**
     * Starts empty; indexOf("") returns 0, so before any search a zero-length span is set at the
     * start and nothing looks highlighted.
     */
    private String searchText = "";

    public SearchConversationListAdapter(Context context, int itemLayoutRes) {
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
            String groupName = StringUtils.null2Length0(groupInfoBean1.getGroupName());
            SpannableString mSearchStr = new SpannableString(groupName);
            // Finds only the first, case-sensitive match; for name "Sales Team" and search "Team",
            // index is 6 and the span covers 6 to 10.
            int index = groupName.indexOf(searchText);
            if(index!=-1){
                // highlight the matched part of the group name
                mSearchStr.setSpan(new ForegroundColorSpan(0xff0e6aff), index, index + searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Only the title is set here; content and time are cleared in the else branch but not
            // written in this one.
            viewHolder.setText(R.id.tv_title, mSearchStr);

            viewHolder.setImageDrawable(R.id.iv_avatar, getGroupAvatar(groupInfoBean1.getGroupId()));
            int mUnreadCount = item.getConversation().getUnreadMessageCount();

            // Counts from 1 to 99 show the number in an 18dp badge; above 99 the inner branch
            // changes it to a 24x16dp "more" badge with no text.
            if (mUnreadCount > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mMessageUnreadView.getLayoutParams();
                layoutParams.width = ConvertUtils.toPx(mContext, 18);
                layoutParams.height = ConvertUtils.toPx(mContext, 18);
                mMessageUnreadView.setLayoutParams(layoutParams);
                mMessageUnreadView.setVisibility(View.VISIBLE);
                mMessageUnreadView.setBackgroundResource(R.drawable.shape_mine_number);
                mMessageUnreadView.setText(""+item.getConversation().getUnreadMessageCount());

                if(item.getConversation().getUnreadMessageCount()>99){

                    layoutParams = (ConstraintLayout.LayoutParams) mMessageUnreadView.getLayoutParams();
                    layoutParams.width = ConvertUtils.toPx(mContext, 24);
                    layoutParams.height = ConvertUtils.toPx(mContext, 16);
                    mMessageUnreadView.setVisibility(View.VISIBLE);
                    mMessageUnreadView.setLayoutParams(layoutParams);
                    mMessageUnreadView.setBackgroundResource(R.drawable.iv_unread_more);
                    mMessageUnreadView.setText("");
                }

            } else {
                // Hides the badge so a recycled row does not keep an old count.
                mMessageUnreadView.setVisibility(View.GONE);
            }
        }else{
            viewHolder.setText(R.id.tv_title, "");
            viewHolder.setText(R.id.tv_content, "");
            viewHolder.setText(R.id.tv_time, "");
            // "1" is shorter than five characters, so this gives the first default avatar.
            viewHolder.setImageDrawable(R.id.iv_avatar, getGroupAvatar("1"));
            mMessageUnreadView.setVisibility(View.GONE);
        }

    }

    /**
     * Parses the first five characters and maps the value mod 5 to one of five avatars; "20001x"
     * gives 20001 % 5 = 1, avatar 2. Non-digits there throw NumberFormatException.
     */
    public Drawable getGroupAvatar(String groupId) {
        if (groupId == null || groupId.length() < 5)
            return mContext.getResources().getDrawable(R.drawable.group_default_avatar_1);

        int groupIdStartNum = Integer.parseInt(groupId.substring(0, 5));
        int num = groupIdStartNum % 5;
        // Stays the default when the parsed number is negative, since its remainder matches no
        // case.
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
     * Must not be null, because convert calls indexOf with it; the caller must refresh the adapter
     * for the new text to show.
     */
    public void setSearchText(String searchText){
        this.searchText = searchText;
    }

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
