/*
 * Default dropdown content: a vertical list of menu items with reset and confirm buttons. The
 * constructor inflates pop_pulldown_menu through setContentView. Its initData hook finds the list
 * and the buttons, then initUIData hides both buttons and attaches a new adapter. setMenuData,
 * which QBPullDownMenu calls before showing, and setData both swap the adapter's list and redraw
 * it.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.qbuikit.R;

import java.util.List;

public class QBListMenuPop<T> extends AbsMenuPop implements View.OnClickListener {

    protected RecyclerView mRecyclerView;

    protected TextView mResetBtn;
    protected TextView mConfirmBtn;

    private QBListMenuAdapter<T> mAdapter;

    public QBListMenuPop(Context context) {
        super(context);
        setContentView(R.layout.pop_pulldown_menu);
    }

    @Override
    public void initData() {
        mRecyclerView = (RecyclerView) findViewById(R.id.pull_down_list);
        mResetBtn = (TextView) findViewById(R.id.pull_down_reset);
        // Both buttons route to onClick, which does nothing here, so a subclass handles them by
        // overriding it.
        mResetBtn.setOnClickListener(this::onClick);
        mConfirmBtn = (TextView) findViewById(R.id.pull_down_confirm);
        mConfirmBtn.setOnClickListener(this::onClick);
        initUIData();
    }


    protected void initUIData() {
        mResetBtn.setVisibility(View.GONE);
        mConfirmBtn.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new QBListMenuAdapter<T>(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    public void setItemClickListener(QBListMenuAdapter.OnItemClickListener itemClickListener) {
        // mAdapter is created during the constructor, so this can be called at any time after
        // construction.
        mAdapter.setItemClickListener(itemClickListener);
    }

    public void setData(List<AbsMenuItem<T>> data) {
        if (mAdapter != null) {
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMenuData(List data) {
        if (mAdapter != null) {
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
