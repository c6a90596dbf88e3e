/*
 * Runs a voice query. A tap on either microphone view starts XFUtils, whose onSuccess callback
 * receives the recognised text. That text is shown and sent to the presenter together with the
 * platform and app version, and the presenter answers through helpVoiceList. A non-empty answer
 * list fills the adapter; an empty or missing one opens GoodsListActivity with the spoken words
 * instead. mVoiceText carries the words between these two callbacks, and onDestroy releases
 * XFUtils.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityHelpVoiceBinding;
import com.quatatra.etamine.di.component.DaggerHelpVoiceComponent;
import com.quatatra.etamine.di.module.HelpVoiceModule;
import com.quatatra.etamine.home.util.XFUtils;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.HelpVoiceContract;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.presenter.HelpVoicePresenter;
import com.quatatra.etamine.mvp.ui.adapter.HelpVoiceAdapter;

/**
 * The voice assistant: what the user says is turned into text and asked of the assistant; its
 * answers are listed, a tap opens the answer's page, and no answer searches goods for the words.
 */
public class HelpVoiceActivity extends CustomBaseActivity<HelpVoicePresenter> implements HelpVoiceContract.View, XFUtils.onTranscodingResult {
    private ActivityHelpVoiceBinding mBinding;
    private HelpVoiceAdapter mAdapter;
    private XFUtils mXFUtils;
    /**
     * Starts empty, so an empty answer triggers no search until some text has been recognised.
     */
    private String mVoiceText = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHelpVoiceComponent.builder()
                .appComponent(appComponent)
                .helpVoiceModule(new HelpVoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id is supplied here. The content comes from the binding inflated in initData.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityHelpVoiceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mAdapter = new HelpVoiceAdapter(this, R.layout.item_help_voice_comment);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An item without a jump URL ignores the tap.
            String url = mAdapter.getData().get(position).getJumpUrl();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(this, MarketDetailActivity.class);
                intent.putExtra("web_url", url);
                start(intent);
            }
        });
        // Created once per activity and released in onDestroy. This activity receives its results.
        mXFUtils = new XFUtils.Builder().build(this);
        mXFUtils.setOnTranscodingResult(this);
        mBinding.ivHelpDelete.setOnClickListener(v -> finish());
        mBinding.ivHelpVoice.setOnClickListener(v -> mXFUtils.start(false));
        mBinding.ivHelpVoice1.setOnClickListener(v -> mXFUtils.start(false));
    }

    @Override
    public void onSuccess(String keyWords) {
        // Kept for helpVoiceList, which uses it as the goods-search fallback.
        mVoiceText = keyWords;
        mBinding.tvHelpVoiceSearchTitle.setText(keyWords);
        HelpVoiceBean bean = new HelpVoiceBean();
        bean.setVoiceText(keyWords);
        bean.setPlatform("android");
        bean.setVersion(AppUtils.getAppVersionName());
        mPresenter.getHelpVoiceList(bean);
    }

    @Override
    public void helpVoiceList(HelpVoiceResult result) {
        // A null result, a null list and an empty list are treated alike and fall through to the
        // search.
        if (result != null && result.getVoiceNavigationInfoDTOList() != null && !result.getVoiceNavigationInfoDTOList().isEmpty()) {
            mBinding.llRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(result.getVoiceNavigationInfoDTOList());
        } else if (!TextUtils.isEmpty(mVoiceText)) {
            Intent intent = new Intent(this, GoodsListActivity.class);
            intent.putExtra("keyWords", mVoiceText);
            start(intent);
        }
    }

    /**
     * Empty, so a failure reported here changes nothing on screen, unlike onFailed, which shows
     * the message.
     */
    @Override
    public void onFail() {
    }

    @Override
    public void onFailed(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onStartRecording() {
    }

    @Override
    public void onEndRecording() {
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before initData has created XFUtils.
        if (mXFUtils != null) {
            mXFUtils.release();
        }
        super.onDestroy();
    }
}
