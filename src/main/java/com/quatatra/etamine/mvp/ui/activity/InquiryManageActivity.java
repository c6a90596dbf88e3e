package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityInquiryManageBinding;
import com.quatatra.etamine.mvp.model.OrderTitleBean;
import com.quatatra.etamine.mvp.ui.adapter.InquiryManageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's inquiries (RFQ), listed by InquiryNewManageFragment.
 */
public class InquiryManageActivity extends CustomBaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityInquiryManageBinding binding = ActivityInquiryManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setOnBackClickListener(() -> finish());
        List<OrderTitleBean> titles = new ArrayList<>();
        OrderTitleBean all = new OrderTitleBean();
        all.setName("全部询价");
        all.setNewInquiry(true);
        titles.add(all);
        InquiryManageFragmentAdapter adapter = new InquiryManageFragmentAdapter(getSupportFragmentManager());
        adapter.setList(titles);
        binding.marketPager.setAdapter(adapter);
        binding.marketTab.setViewPager(binding.marketPager);
    }
}
