/*
 * Feeds a list of QBBubbleItem to a RecyclerView, one item_pop_bubble row per item with text, icon
 * and an optional hot badge, and reports row clicks to one listener. The bound position is stored
 * as the row view's tag so the holder's click handler can pass it back. setData and addData only
 * change the list; notifying the RecyclerView is left to the caller.
 */
package com.quatatra.qbuikit.view.bubblePop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.qbuikit.R;

import java.util.ArrayList;
import java.util.List;

public class QBBubbleAdapter extends RecyclerView.Adapter<QBBubbleAdapter.ListHolder> {

    private List<QBBubbleItem> mData;
    private Context mContext;
    private OnItemClickListener mItemClickListener;

    public QBBubbleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public QBBubbleAdapter.ListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_bubble, viewGroup, false);
        return new ListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(QBBubbleAdapter.ListHolder listHolder, final int position) {
        // The tag is rewritten on every bind, so the click handler reads the position of the item
        // the row shows now.
        listHolder.itemView.setTag(position);
        QBBubbleItem item = mData.get(position);
        ((TextView) listHolder.itemView.findViewById(R.id.bubble_text)).setText(item.getText());
        ((ImageView) listHolder.itemView.findViewById(R.id.bubble_img)).setImageResource(item.getIcon());
        View hotIcon = listHolder.itemView.findViewById(R.id.bubble_hot);
        // GONE rather than INVISIBLE, so a row without the badge takes no space for it.
        if (item.isShowHot()) {
            hotIcon.setVisibility(View.VISIBLE);
        } else {
            hotIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before data exists.
        return mData != null ? mData.size() : 0;
    }

    class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ListHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped while no listener is set.
            int position = (int) v.getTag();
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(QBBubbleAdapter.this, v, position);
            }
        }
    }

    public void setData(List<QBBubbleItem> data) {
        this.mData = data;
    }

    public void addData(QBBubbleItem item) {
        // The list is created on the first add when none was given.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(item);
    }

    public List<QBBubbleItem> getData() {
        return mData;
    }

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * 列表点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(QBBubbleAdapter adapter, View view, int position);
    }
}
