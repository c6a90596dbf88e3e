/*
 * Lets a user report a group chat by picking one of six fixed reasons. Tapping a reason logs an
 * analytics event with the current group's id and name, then sends a ReportSaveBean built from
 * that reason and the stored profile through ImViewModel. The observer hides the loading indicator
 * and shows a toast on success. A separate text link opens a reporting web page in
 * CommonWebActivity.
 */
package com.welrevan.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.im.MemberUtils;
import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.adapter.ReportAdapter;
import com.welrevan.im.base.BaseActivity;
import com.welrevan.im.bean.ReportSaveBean;
import com.welrevan.im.mvvm.util.IMToolBarView;
import com.welrevan.im.util.DisplayUtils;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.ToastUtil;
import com.welrevan.im.viewmodel.ImViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends BaseActivity {
    private ImViewModel imViewModel;

    private IMToolBarView mToolbar;
    private RecyclerView mRecyclerView;
    private TextView mTvReport;
    private ReportAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        imViewModel = new ViewModelProvider(this).get(ImViewModel.class);
        return R.layout.activity_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTvReport = findViewById(R.id.tv_report);

        mToolbar.setOnBackClickListener(() -> finish());
        mTvReport.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonWebActivity.class);
            // CommonWebActivity receives the page address under the web_url extra.
            intent.putExtra("web_url", "https://company.example/js/reporting.html");
            startActivity(intent);
        });
        mAdapter = new ReportAdapter(this, R.layout.item_report_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap map = new HashMap<>();
                map.put("key1", RongYunIM.getInstance().getImGroupId());
                map.put("key2", RongYunIM.getInstance().getImGroupName());
                // The reason text is read from the adapter's data at the tapped position, so the
                // order of the list built below decides which reason each row sends.
                map.put("key3", mAdapter.getData().get(position));
                // Only one event name is sent, chosen by which app flag ImUserInfoUtils reports;
                // if neither flag is set, no event is logged, but the report is still submitted.
                if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_report_item_click", "群聊-举报-item-点击",map);
                } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_report_item_click", "群聊-举报-item-点击",map);
                }
                showLoading();
                ReportSaveBean bean=new ReportSaveBean();
                bean.setContent(mAdapter.getData().get(position));
                // The id and name come from MemberUtils.getUserInfo, which falls back to a blank
                // profile with empty fields when none is stored.
                bean.setEnduserId(MemberUtils.getUserInfo().getEnduserId());
                bean.setEnduserName(MemberUtils.getUserInfo().getRealname());
                imViewModel.getSaveComplain(bean);
            }
        });
        List<String> list = new ArrayList<>();
        list.add("存在赌博行为");
        list.add("存在欺诈骗钱行为");
        list.add("存在发布不适当的信息对我造成骚扰");
        list.add("存在传播谣言信息");
        list.add("存在发布仿冒品信息");
        list.add("存在侵犯未成年权益");
        mAdapter.addData(list);
        initObserve();
    }

    private void initObserve() {
        imViewModel.mReportResult.observe(this, booleanBaseYouShaResponse -> {
            hideLoading();
            // The loading indicator is hidden on every response, but a failed response shows
            // nothing to the user.
            if (booleanBaseYouShaResponse.isSuccess()) {
                ToastUtil.show2Txt("投诉成功，我们会及时跟进核实并处理");
            }
        });
    }
}
