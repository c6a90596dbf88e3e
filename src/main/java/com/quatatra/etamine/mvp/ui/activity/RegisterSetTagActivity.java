/*
 * Shows the tags from registerGetTags in a three-column grid, flips an item's check state on each
 * tap, and sends the ids of the checked items through registerSaveTags. The check state lives only
 * in the adapter's beans, so the list placed by responseGetTag is also what the Next button reads.
 * Only responseGetTag and responseSaveTag act; the other NewRegisterContract callbacks are empty.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityRegisterSetTagBinding;
import com.quatatra.etamine.di.component.DaggerNewRegisterComponent;
import com.quatatra.etamine.di.module.NewRegisterModule;
import com.quatatra.etamine.mvp.contract.NewRegisterContract;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.presenter.NewRegisterPresenter;
import com.quatatra.etamine.mvp.ui.adapter.RegisterTagAdapter;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Last step of registering: the new user picks the tags that fit them; they are saved and the
 * screen closes.
 */
public class RegisterSetTagActivity extends CustomBaseActivity<NewRegisterPresenter> implements NewRegisterContract.View {
    private ActivityRegisterSetTagBinding mBinding;
    private RegisterTagAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this screen as the NewRegisterContract view.
        DaggerNewRegisterComponent.builder()
                .appComponent(appComponent)
                .newRegisterModule(new NewRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityRegisterSetTagBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.setOnBackClickListener(() -> finish());
        mAdapter = new RegisterTagAdapter(this);
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the bean held by the adapter and redraws only that cell; nothing is sent until
            // Next.
            RegisterTagResultBean bean = mAdapter.getData().get(position);
            bean.setCheck(!bean.isCheck());
            mAdapter.notifyItemChanged(position);
        });
        mBinding.tvNext.setOnClickListener(v -> {
            // Ids are collected in list order; with none checked a toast is shown and nothing is
            // saved.
            List<String> tagIds = new ArrayList<>();
            for (RegisterTagResultBean bean : mAdapter.getData()) {
                if (bean.isCheck()) {
                    tagIds.add(bean.getId());
                }
            }
            if (tagIds.isEmpty()) {
                ToastUtil.show2Txt("请选择标签");
                return;
            }
            RegisterTagRequestBean request = new RegisterTagRequestBean();
            request.setTagIds(tagIds);
            mPresenter.registerSaveTags(request);
        });
        // Requested last, after the adapter is attached, so the reply always has a list to fill.
        mPresenter.registerGetTags();
    }

    @Override
    public void responseGetTag(List<RegisterTagResultBean> result) {
        // Replaces the whole list, so checks made on earlier data are dropped.
        mAdapter.setNewData(result);
    }

    @Override
    public void responseSaveTag() {
        // Closes only after the save succeeds; onFailSaveTag is empty, so a failed save leaves the
        // screen open.
        finish();
    }

    /**
     * The remaining callbacks are empty and change nothing here.
     */
    @Override
    public void response(LibUserInfoBean bean) {
    }

    @Override
    public void onAlreadyRegister() {
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onFailGetTag() {
    }

    @Override
    public void onFailSaveTag() {
    }

    @Override
    public void responseSend() {
    }

    @Override
    public void onFailSend() {
    }

    @Override
    public void onFailCheckCode() {
    }

    @Override
    public void responseCheckCode() {
    }

    @Override
    public void responseSetPassword(PwdTokenBean tokenBean) {
    }

    @Override
    public void onFailSetPassword() {
    }
}
