/*
 * Shows menu items in a RecyclerView, and every row view is made by the first item's createView.
 * Binding hands the row view to the item at that position and reapplies the item's title and
 * selected flag. A click toggles that item, and in single choice first clears the row clicked
 * before it. It then calls the listener and refreshes both rows.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class QBListMenuAdapter<T> extends RecyclerView.Adapter<QBListMenuAdapter<T>.ListHolder> {

    private Context mContext;

    private List<AbsMenuItem<T>> mData;
    private boolean multiChoose = false;

    /**
     * Row last selected by a click; -1 when none.
     */
    private int lastPosition = -1;

    public QBListMenuAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mData != null && mData.size() > 0) {
            AbsMenuItem item = mData.get(0);
            View v = item.createView(mContext);
            return new ListHolder(v);
        }
        return null;
    }



    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        AbsMenuItem<T> item = mData.get(position);
        // The position is kept in the tag because each holder sets its click listener once and
        // reads the position back on every click.
        holder.itemView.setTag(position);
        item.setView(holder.itemView);
        item.setTitleStr(item.getTitleStr());
        // Reapplying the flag runs select or unSelect, so a recycled view drops the look of the
        // item it showed before.
        item.setSelected(item.isSelected());
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }


    public void setData(List<AbsMenuItem<T>> data) {
        mData = data;
    }

    public List<AbsMenuItem<T>> getData() {
        return mData;
    }

    class ListHolder extends RecyclerView.ViewHolder {

        public ListHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();

                    int prePosition = lastPosition;

                    // Example: row 1 is selected and row 3 is clicked, so prePosition is 1, row 1
                    // is cleared, lastPosition becomes 3, row 3 is set, and rows 3 and 1 are
                    // refreshed. Clicking row 3 again sets lastPosition to -1 and clears it.
                    if (mData.get(position).isSelected()) {
                        lastPosition = -1;
                    } else {
                        if (!multiChoose && lastPosition >= 0 && lastPosition < mData.size()) {
                            mData.get(lastPosition).setSelected(false);
                        }
                        lastPosition = position;
                    }
                    mData.get(position).setSelected(!mData.get(position).isSelected());
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(QBListMenuAdapter.this, v, position);
                    }
                    notifyItemChanged(position);
                    notifyItemChanged(prePosition);
                }
            });
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(QBListMenuAdapter adapter, View view, int position);
    }
}
