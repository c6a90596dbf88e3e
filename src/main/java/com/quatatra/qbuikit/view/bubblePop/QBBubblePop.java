/*
 * Popup showing a vertical list of bubble items through a QBBubbleAdapter. BasicPop's constructor
 * inflates pop_bubble and calls initEvent, which wires the RecyclerView and creates the adapter.
 * The data and listener methods then forward to that adapter and notify the list of each change.
 */
package com.quatatra.qbuikit.view.bubblePop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.qbuikit.R;

import java.util.List;

public class QBBubblePop extends BasicPop {

    private RecyclerView mRecyclerView;
    private QBBubbleAdapter mAdapter;

    public QBBubblePop(Context context) {
        super(context);
    }

    @Override
    protected View makeContentView() {
        return LayoutInflater.from(mContext).inflate(R.layout.pop_bubble, null);
    }

    @Override
    protected void initEvent() {
        // Runs from the BasicPop constructor, so mPopView is already inflated here; these fields
        // must keep no initializers, or those would reset them after this call.
        mRecyclerView = mPopView.findViewById(R.id.bubble_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new QBBubbleAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setItemClickListener(QBBubbleAdapter.OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setItemClickListener(listener);
        }
    }

    public void setData(List<QBBubbleItem> data) {
        if (mAdapter != null) {
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void addItem(QBBubbleItem item) {
        if (mAdapter != null) {
            mAdapter.addData(item);
            // The new item is last: adding to a two-item list makes the count 3, so index 2 is
            // reported.
            mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
        }
    }

    public void addItem(String text, int icon, boolean isHot) {
        QBBubbleItem item = new QBBubbleItem();
        item.setIcon(icon);
        item.setShowHot(isHot);
        item.setText(text);
        addItem(item);
    }
}
