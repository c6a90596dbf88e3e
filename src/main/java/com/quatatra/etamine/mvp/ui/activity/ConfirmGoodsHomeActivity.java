/*
 * Lets the user confirm receipt of a batch of production orders passed in through the "bean"
 * intent extra. initData shows the orders and wires the customer-service entries and the confirm
 * button. Confirming first asks for approval in a dialog, then sends every listed outbound order
 * id with transfer status 3 through PGDDOrderViewModel. initObserve fills the list and watches the
 * view model's result, showing a toast and closing the screen when the body is true.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.welrevan.im.RongYunIM;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.mvp.model.bean.ConfirmPGDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.ui.adapter.PGDDOrderAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.PGDDOrderViewModel;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产定单的确认收货
 */
public class ConfirmGoodsHomeActivity extends CustomBaseActivity {
    /**
     * Holds the orders read from the intent; when it is null, the list is cleared and the empty
     * view is configured instead.
     */
    private PGDDOrderAdapter mAdapter;
    private List<DDOrderListPGResultBean.DataBean> data;

    /**
     * Created in initView so that it exists before initData registers its click handlers and
     * observers.
     */
    private PGDDOrderViewModel mViewModel;
    private CommonDialogFragment dialogFragment;

    /**
     * No Dagger injection happens here; the screen's state comes from the view model instead.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(ConfirmGoodsHomeActivity.this);
        mViewModel = new ViewModelProvider(this).get(PGDDOrderViewModel.class);
        return R.layout.activity_confirm_goods_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An unchecked cast of the serialized extra, which is null when the extra is missing;
        // initObserve handles that case.
        data = (List<DDOrderListPGResultBean.DataBean>) getIntent().getSerializableExtra("bean");
        QBToolBarView toolbar = findViewById(R.id.toolbar);

        DisplayUtils.setStatusBarColor(ConfirmGoodsHomeActivity.this, toolbar);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvService = findViewById(R.id.tv_service);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        mAdapter = new PGDDOrderAdapter(R.layout.pg_dd_order_item, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SimpleDecoration(mContext, ConvertUtils.toPx(mContext, 1), mContext.getResources().getColor(R.color.color_EEEEEE)));
        recyclerView.setAdapter(mAdapter);
        // Each row's service button and the page-level tv_service open the same customer-service
        // chat.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_service) {
                if (mContext != null) {
                    toContactService();
                }
            }
        });

        tvService.setOnClickListener(v -> toContactService());

        // Ids are gathered at click time from the adapter, so they follow the displayed rows in
        // order; two rows give a two-element list.
        tvConfirm.setOnClickListener(v -> {
            ConfirmPGDDOrderRequestBean requestBean = new ConfirmPGDDOrderRequestBean();
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ids.add(mAdapter.getData().get(i).getOutboundOrderId());
            }
            requestBean.setTransferStatus(3);
            requestBean.setOutboundOrderIdList(ids);
            dialogFragment = CommonDialogFragment.newInstance("提醒", "确定要批量确认收货单吗？");
            // Nothing is sent until the dialog's confirm callback runs, and that callback shows
            // loading before calling the view model.
            dialogFragment.setOnConfirmClickListener(() -> {
                showLoading();
                mViewModel.confirmPGDDOrderRight(requestBean);
            });
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        });

        // Must run after mAdapter is created, because it replaces or clears the adapter's data.
        initObserve();
    }

    private void initObserve() {
        if (data != null) {
            mAdapter.replaceData(data);
        } else {
            mAdapter.clear();
            mAdapter.setEmptyView(false);
        }

        // Loading is hidden for every result, but only a non-null true body counts as success; any
        // other result leaves the screen open with no message.
        mViewModel.mConfirmDDOrderResultRight.observe(this, response -> {
            hideLoading();
            if (response.getBody() != null && response.getBody()) {
                confirmSuccess();
            }
        });
    }

    private void toContactService() {
        if (mContext != null) {
            // Opens the chat through RongYunIM with the app version code as a string, and forwards
            // its loading callbacks to this screen's indicator. mContext is cast to
            // AppCompatActivity for this call.
            RongYunIM.getInstance().setCreateImGroup((AppCompatActivity) mContext, "", String.valueOf(AppUtils.getAppVersionCode()), 0, "",
                    new RongYunIM.loadingCallBack() {
                        @Override
                        public void onShowLoading() {
                            showLoading();
                        }

                        @Override
                        public void onHideLoading() {
                            hideLoading();
                        }
                    }
            );
        }
    }


    /**
     * On success the screen shows a toast and then closes.
     */
    private void confirmSuccess() {
        ToastUtil.show2Txt("确认成功");
        finish();
    }
}
