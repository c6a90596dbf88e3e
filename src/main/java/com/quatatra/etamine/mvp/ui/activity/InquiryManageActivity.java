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
 * The user's inquiries (RFQ) and the quotes on them, one tab each; the "mInitIndex" extra picks the tab.
 */
public class InquiryManageActivity extends CustomBaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0 because the layout is not given here; initData inflates the view binding and
        // sets it as the content view.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityInquiryManageBinding binding = ActivityInquiryManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setOnBackClickListener(() -> finish());
        // The buyer's own inquiries by status (InquiryManageFragment; -1: all), and the quotes waiting for
        // the buyer's confirmation (InquiryNewManageFragment, customer status 1); MineFragment opens 已报价 as 4.
        String[] names = {"全部", "未报价", "部分报价", "待确认", "已报价", "已失效"};
        // Must line up with names one for one. Tabs 2 and 3 both carry status 1, and only the
        // newInquiry flag on tab 3 tells them apart.
        int[] statuses = {-1, 0, 1, 1, 2, 3};
        List<OrderTitleBean> titles = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            OrderTitleBean title = new OrderTitleBean();
            title.setName(names[i]);
            title.setOrderStatus(statuses[i]);
            title.setQuanbuInquiryStatus(statuses[i]);
            // Only tab 3 (待确认) is marked as a new inquiry; every other tab is a plain status list.
            title.setNewInquiry(i == 3);
            titles.add(title);
        }
        InquiryManageFragmentAdapter adapter = new InquiryManageFragmentAdapter(getSupportFragmentManager());
        adapter.setList(titles);
        binding.marketPager.setAdapter(adapter);
        binding.marketTab.setViewPager(binding.marketPager);
        // The index counts along the names array, so reordering the tabs changes what callers
        // open. A missing extra opens tab 0 (全部).
        binding.marketPager.setCurrentItem(getIntent().getIntExtra("mInitIndex", 0));
    }
}
