/*
 * Lists recent search strings and can cap how many show until the caller asks for all of them.
 * getItemCount decides the visible rows from the list, the showAll flag and the cap. Each holder
 * remembers the position it was last bound to and reports the row text and that position to one of
 * two listeners: one for a tap on the row and one for the delete icon. The setters only store
 * values and do not refresh the view, so the caller must call a notify method after setList,
 * setShowAll or setMaxShowNum.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;

import java.util.List;

/**
 * 搜索历史纪录适配器
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private Context mContext;
    private List<String> mList;
    private boolean showAll = false;// 是否展示全部条目
    private int mMaxShowNum;// 不展示全部条目时的最大展示量

    public SearchHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is kept by reference, not copied, so the caller's later changes show up on the next
     * notify.
     */
    public void setList(List<String> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public int getMaxShowNum() {
        return mMaxShowNum;
    }

    /**
     * With showAll false the cap starts at 0, so nothing shows until a cap is set here.
     */
    public void setMaxShowNum(int maxShowNum) {
        this.mMaxShowNum = maxShowNum;
    }

    @Override
    public SearchHistoryAdapter.SearchHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, parent, false);
        SearchHistoryAdapter.SearchHolder holder = new SearchHistoryAdapter.SearchHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchHistoryAdapter.SearchHolder holder, final int position) {
        // The position is saved on each bind because the click listeners are created once per
        // holder and must report the row they show now.
        holder.setTextStr(mList.get(position));
        holder.setPosition(position);
    }


    @Override
    public int getItemCount() {
        // Null list gives 0 rows; with showAll the full size is used; otherwise the size is
        // capped, so 10 entries with a cap of 6 show 6, and 4 entries show 4.
        return mList != null ? (showAll ? mList.size() : (mList.size() > mMaxShowNum ? mMaxShowNum : mList.size())) : 0;
    }


    class SearchHolder extends RecyclerView.ViewHolder {

        private TextView mStr;
        private ImageView mDel;
        /**
         * Updated on every bind by setPosition, so it is the position at the last bind, not one
         * looked up at click time.
         */
        private int position;

        public SearchHolder(View itemView) {
            super(itemView);
            mStr = (TextView) itemView.findViewById(R.id.history_str);
            mDel = (ImageView) itemView.findViewById(R.id.history_delete);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The string passed is the text shown in the row, read from the TextView
                        // rather than from mList.
                        mOnItemClickListener.onItemClick(v, mStr.getText().toString(), position);
                    }
                }
            });
            mDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        // Only the delete icon calls this listener; removing the entry and
                        // refreshing the list is left to the listener.
                        mOnItemChildClickListener.onItemChildClick(v, mStr.getText().toString(), position);
                    }
                }
            });
        }

        private void setTextStr(String str) {
            mStr.setText(str);
        }

        private void setPosition(int position) {
            this.position = position;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, String str, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, String str, int position);
    }
}
