/*
 * Shows the about screen. Two taps open the privacy policy or the service terms as web pages in
 * MarketDetailActivity, with sharing turned off. The content view is created from view binding in
 * initData, not from a layout id.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityAboutBinding;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;

/**
 * About the app: opens the service terms and the privacy policy.
 */
public class AboutActivity extends CustomBaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id is returned; initData inflates the binding and sets the content view
        // itself.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setOnBackClickListener(() -> finish());
        binding.tvPolicy.setOnClickListener(v -> openPage(Api.PRIVACY_AGREEMENT_URL));
        binding.tvProtocol.setOnClickListener(v -> openPage(Api.PROTOCOL_AGREEMENT_URL));
    }

    /**
     * Passes the URL under the "web_url" key and false under "haveShare". These keys must match
     * the ones MarketDetailActivity reads.
     */
    private void openPage(String url) {
        Intent intent = new Intent(this, MarketDetailActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("haveShare", false);
        start(intent);
    }
}
