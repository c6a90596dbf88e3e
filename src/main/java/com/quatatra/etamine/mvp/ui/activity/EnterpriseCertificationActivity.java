/*
 * Builds a two-tab pager, with certification records first and linked enterprises second, using
 * generated view binding instead of a layout id. initData inflates the binding, makes it the
 * content view and wires the back and apply views. It then gives the adapter a title list and a
 * fragment list whose indexes line up.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityEnterprisecertificationBinding;
import com.quatatra.etamine.mvp.model.OrderTitleBean;
import com.quatatra.etamine.mvp.ui.adapter.OrderManageFragmentAdapter;
import com.quatatra.etamine.mvp.ui.fragment.AttestationRecordFragment;
import com.quatatra.etamine.mvp.ui.fragment.AttestationRelevanceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Enterprise certification: the user's certification records and the enterprises linked to the
 * account; "apply" starts a new certification.
 */
public class EnterpriseCertificationActivity extends CustomBaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id is supplied here. The content view comes from the binding inflated in
        // initData.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityEnterprisecertificationBinding binding = ActivityEnterprisecertificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvApply.setOnClickListener(v -> start(new Intent(this, EnterpriseAddActivity.class)));
        // Titles and fragments are added in pairs, so index i of each list describes the same tab.
        List<OrderTitleBean> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        OrderTitleBean record = new OrderTitleBean();
        record.setName("认证记录");
        titles.add(record);
        // Both fragments get an empty Bundle, so nothing is passed to them from here.
        fragments.add(AttestationRecordFragment.newInstance(new Bundle()));
        OrderTitleBean relevance = new OrderTitleBean();
        relevance.setName("关联企业");
        titles.add(relevance);
        fragments.add(AttestationRelevanceFragment.newInstance(new Bundle()));
        OrderManageFragmentAdapter adapter = new OrderManageFragmentAdapter(getSupportFragmentManager());
        adapter.setList(titles);
        adapter.setFragmentList(fragments);
        binding.viewPager.setAdapter(adapter);
        // No initial tab is chosen, so the pager opens on the records tab.
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
