/*
 * Shows market search results by hosting a MarketFragment that is told it comes from search,
 * together with the keyword and tab carried by the intent. The keyword appears as a chip in the
 * search bar, and tapping the bar reopens SearchActivity with that keyword and the fragment's
 * current tab. Back, from either the toolbar or the hardware key, launches YarnWebViewActivity
 * with the tab and then finishes, rather than simply closing. A new intent delivered to the
 * running activity rebuilds the screen and replaces the fragment.
 */
package com.quatatra.etamine.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;
import com.quatatra.etamine.mvp.ui.popwindow.MoreFunctionPop;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.base.LibBaseActivity;

/**
 * 行情搜索结果
 */
public class MarketSearchResultActivity extends LibBaseActivity implements TextWatcher {

    private LinearLayout mSearchBar;//搜索框
    private EditText mEditText;

    private FragmentManager mFragmentManager;
    private MarketFragment mMarketFragment;
    protected MoreFunctionPop mMorePop;

    /**
     * Last keyword shown; it keeps its value from an earlier intent when a new intent has no
     * "keyword" extra.
     */
    private String defaultStr = "";
    /**
     * Tab index from the intent, default 0; like defaultStr, it keeps its earlier value when a new
     * intent lacks the extra.
     */
    private int tab = 0;

    private QBToolBarView toolBarView;
    private ImageView ivMore;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Delegates to the private no-argument initView, which is separate from the overridden
        // initView(Bundle) that only supplies the layout.
        initView();
    }

    private void initEditText() {
        mSearchBar = findViewById(R.id.search_bar);
        mEditText = findViewById(R.id.search_text);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.setFocusableInTouchMode(true);
        mEditText.setCursorVisible(true);
        mEditText.setTextIsSelectable(true);
        mEditText.addTextChangedListener(this);
        // Tapping the search bar opens SearchActivity instead of editing in place.
        findViewById(R.id.search_bar).setOnClickListener(view -> jumpToSearchActivty());
        mSearchBar.setBackground(getResources().getDrawable(R.drawable.bg_f2f3f5_17));
        mEditText.setHintTextColor(getResources().getColor(R.color.color_a1a4ab));
    }

    private void jumpToSearchActivty() {
        Intent mSearchIntent = new Intent(this, SearchActivity.class);
        mSearchIntent.putExtra("formType", 4);
        mSearchIntent.putExtra("defaultStr", defaultStr);
        // Sends the fragment's currently selected tab, so mMarketFragment must already have been
        // created by initView.
        mSearchIntent.putExtra("tab", mMarketFragment.mTabLayout.getCurrentTab());
        startActivity(mSearchIntent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_market_search_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void backToPre() {
        //带上数据返回上一页面
        Bundle bundle = new Bundle();
        // mCurPos 2 and the tab are passed to YarnWebViewActivity, and this activity then finishes
        // so it is not left on the back stack.
        bundle.putInt("mCurPos", 2);
        bundle.putInt("tab", tab);
        start(YarnWebViewActivity.class, bundle);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key press and routes it through backToPre, the same path as the
        // toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {// 按下的如果是BACK
            backToPre();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so initView reads the new keyword and tab, then rebuilds the
        // search bar and the fragment.
        setIntent(intent);
        initView();
    }

    private void initView() {
        toolBarView = findViewById(R.id.toolbar);
        initEditText();
        mFragmentManager = getSupportFragmentManager();
        //返回
        toolBarView.setOnBackClickListener(() -> backToPre());
        // 开启一个Fragment事务
        Bundle bundle = new Bundle();
        // Tells the fragment it is being shown as a search result.
        bundle.putBoolean("isFromSearch", true);
        if (getIntent() != null && getIntent().hasExtra("tab")) {
            tab = getIntent().getIntExtra("tab", 0);
            bundle.putInt("tab", tab);
        }

        if (getIntent() != null && getIntent().hasExtra("keyword")) {
            defaultStr = getIntent().getStringExtra("keyword");
        }

        if (!TextUtils.isEmpty(defaultStr)) {
            bundle.putString("keyword", defaultStr);
            String text = defaultStr;
            // Keywords longer than 15 characters are cut for display: a 20-character keyword shows
            // its first 16 characters followed by "...". The full keyword still goes into the
            // fragment's bundle.
            if (defaultStr.length() > 15) {
                text = defaultStr.substring(0, 16) + "...";
            }
            ((LinearLayout) mSearchBar.findViewById(R.id.ll_search_span)).setVisibility(View.VISIBLE);
            ((TextView) mSearchBar.findViewById(R.id.tv_search_span)).setText(text);
            mEditText.setHighlightColor(getResources().getColor(R.color.transparent));
            mEditText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Each initView call creates a new fragment, and replace swaps out whatever is already in
        // the container.
        mMarketFragment = MarketFragment.newInstance(bundle);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.market_search_frag_container, mMarketFragment);
        transaction.commit();

        ivMore = findViewById(R.id.iv_more);
        //右上角点击
        ivMore.setOnClickListener(view -> {
            // The popup is created on the first tap and reused afterwards; each tap toggles it
            // between shown and dismissed.
            if (null != mMorePop) {
                if (mMorePop.isShowing()) {
                    mMorePop.dismiss();
                } else {
                    mMorePop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                }
            } else {
                mMorePop = new MoreFunctionPop(MarketSearchResultActivity.this);
                mMorePop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

}
