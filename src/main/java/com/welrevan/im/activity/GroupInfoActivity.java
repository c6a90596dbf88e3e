/*
 * Shows a group's member list. It reads a title and target id from the launching intent, asks
 * ImViewModel for that group's info, and fills the toolbar title, member count and
 * GroupInfoAdapter when the LiveData result arrives. The loading indicator is shown before the
 * request and hidden by the observer.
 */
package com.welrevan.im.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.im.R;
import com.welrevan.im.adapter.GroupInfoAdapter;
import com.welrevan.im.base.BaseActivity;
import com.welrevan.im.mvvm.util.IMToolBarView;
import com.welrevan.im.util.DisplayUtils;
import com.welrevan.im.viewmodel.ImViewModel;

public class GroupInfoActivity extends BaseActivity {
    private String title = "";
    private String targetId = "";
    private ImViewModel imViewModel;

    private IMToolBarView mToolbar;
    private RecyclerView mRecyclerView;
    private GroupInfoAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        imViewModel = new ViewModelProvider(this).get(ImViewModel.class);
        return R.layout.activity_group_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If either extra is absent, the field becomes null, and that null is passed as the group
        // id or later shown as the title.
        title = getIntent().getStringExtra("title");
        targetId = getIntent().getStringExtra("targetId");

        mToolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.recyclerView);

        mToolbar.setOnBackClickListener(() -> finish());

        mAdapter = new GroupInfoAdapter(this, R.layout.item_im_group_info);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        initObserve();
        showLoading();
        imViewModel.getImGroupInfo(targetId);
    }

    private void initObserve() {
        imViewModel.mGroupInfoResult.observe(this, response -> {
            hideLoading();
            // The toolbar and list are updated only for a successful response with at least one
            // member; any other response just hides the loading indicator and leaves the title
            // unset. For 12 members the count text reads (12).
            if (response.isSuccess() && response.getBody() != null && response.getBody().getGroupMembers() != null && response.getBody().getGroupMembers().size() > 0) {
                mToolbar.setTitle(title);
                mToolbar.setTitleNumber("(" + response.getBody().getGroupMembers().size() + ")");
                mAdapter.replaceData(response.getBody().getGroupMembers());
            }
        });
    }
}
