/*
 * Runs a keyword search screen. It reads launch extras, restores a comma-joined history list from
 * MmkvUtils under a key chosen by the launch source, and asks the presenter for a hot-search list
 * whose callback fills a two-column grid. A typed query, a goods history tag or a voice result is
 * first sent to the presenter's getHelpVoiceList. helpVoiceList then either opens
 * MarketDetailActivity with the first returned jump URL or falls back to startSearch with the
 * stored edText. fromType picks both the history key and the destination screen, and keyboard
 * callbacks slide the voice view along with the keyboard.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerSearchComponent;
import com.quatatra.etamine.di.module.SearchModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.util.XFUtils;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.MarketSearchResultActivity;
import com.quatatra.etamine.mvp.contract.SearchContract;
import com.quatatra.etamine.mvp.data.event.FinishSearchEvent;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HotSearchBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvp.presenter.SearchPresenter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.KeyboardMgr;
import com.quatatra.etamine.utils.MmkvUtils;
import com.quatatra.etamine.utils.ScreenUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.tagflowlayout.CustomTagFlowLayout;
import com.quatatra.frame.widget.tagflowlayout.OnTagClickListener;
import com.quatatra.frame.widget.tagflowlayout.TagAdapter;
import com.quatatra.frame.widget.tagflowlayout.TagBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as its own listener for text edits, the editor action key, keyboard show and hide from
 * KeyboardMgr, and results from XFUtils, so every one of those callbacks works on this instance's
 * fields.
 */
public class SearchActivity extends CustomBaseActivity<SearchPresenter> implements SearchContract.View, TextWatcher, TextView.OnEditorActionListener, KeyboardMgr.Callback, XFUtils.onTranscodingResult {
    @BindView(R.id.search_top_bar)
    LinearLayout mTopBar;
    @BindView(R.id.rl_content)
    View contentView;
    @BindView(R.id.search_bar)
    LinearLayout mSearchBar;
    @BindView(R.id.search_icon)
    ImageView searchIcon;

    @BindView(R.id.search_text)
    TextView searchText;

    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.search_voice_icon)
    ImageView searchVoiceIcon;

    @BindView(R.id.search_cancel)
    TextView mCancelBtn;
    @BindView(R.id.view_voice)
    View mVioceView;
    @BindView(R.id.history_more)
    TextView mHistoryMore;
    @BindView(R.id.search_history)
    CustomTagFlowLayout mHistoryLayout;

    /**
     * Not bound by ButterKnife; initUIData finds it inside mSearchBar using the same id as
     * searchText, and onNewIntent relies on that having already happened.
     */
    EditText mEditText;

    //历史搜索列表控件
    private SearchHistoryTagAdapter mHistoryAdapter;
    /**
     * In-memory copy of the stored history, newest first; insertHistory and toTopHistory rebuild
     * the stored string from this list, so its order is what gets persisted.
     */
    private List<TagBean> mHistoryData = new ArrayList<>();

    private XFUtils xfUtils;
    /**
     * Query that startSearch receives when helpVoiceList finds no jump URL; it is set by the
     * search key, a goods history tag or a voice result, and cleared by the delete button.
     */
    private String edText;
    /**
     * Read from the "formType" extra and 0 when that extra is absent; 0 matches none of the
     * constants below, so startSearch then opens no screen and history uses the news key.
     */
    private int fromType = 0;
    /**
     * Prefilled query from the "defaultStr" extra; besides filling the field, it decides what the
     * cancel button does.
     */
    private String defaultStr;

    /**
     * Launch-source values compared with fromType: 1, 2, 3 and 5 count as goods searches in
     * isJumpToGoodsList, and 4 routes to MarketSearchResultActivity.
     */
    final static public int HOME_FROM_TYPE = 1;//首页来的数据
    final static public int STORE_FROM_TYPE = 2;//商城
    final static public int HOME_FROM_CATEGORY = 3;
    final static public int FROM_HANGQING = 4;
    final static public int FROM_GOODS_LIST = 5;//商品列表搜索

    private KeyboardMgr mKeyboardMgr;
    /**
     * Last height reported by KeyboardMgr in OnShowKeyboard.
     */
    private int mKeyboardHeight = 0;
    private CommonDialogFragment dialogFragment;
    private LinearLayout mLlSearchHistory;
    private TextView mTvHotSearch;
    private RecyclerView mRvHotSearch;
    private HotSearchAdapter mHotSearchAdapter;
    private ImageView mIvDelete;
    private List<HotSearchViewBean> mHotSearchDataList = new ArrayList<>();

    /**
     * 比价 1
     */
    public static final int COMPARE_TYPE = 1;

    /**
     * Forwarded as the "tab" extra to MarketSearchResultActivity.
     */
    private int tab = 0;
    private int mCusPosition = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with a SearchModule bound to this view; this is how
        // mPresenter, used by the loads in initData, gets set.
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Makes the status bar transparent, then returns the layout id for the base class to
        // inflate.
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The hasExtra checks leave tab and mCusPosition at 0 when the caller did not send these
        // keys.
        if (getIntent() != null && getIntent().hasExtra("tab")) {
            tab = getIntent().getIntExtra("tab", 0);
        }

        if (getIntent() != null && getIntent().hasExtra("mCurPos")) {
            mCusPosition = getIntent().getIntExtra("mCurPos", 0);
        }

        DisplayUtils.setStatusBarColor(this, mTopBar);
        // KeyboardMgr watches contentView and reports keyboard changes back to OnShowKeyboard and
        // OnHideKeyboard on this activity.
        mKeyboardMgr = new KeyboardMgr(this, contentView, this);
        xfUtils = new XFUtils.Builder().build(this);
        xfUtils.setOnTranscodingResult(this);

        // defaultStr and fromType must be read before the three init calls below, because those
        // prefill the field and choose the history key and the hot-search channel from fromType.
        Intent intent = getIntent();
        if (intent != null) {
            defaultStr = intent.getStringExtra("defaultStr");
            fromType = intent.getIntExtra("formType", 0);
        }
        initUIData();
        initHistoryList();
        initHotSearchData();
    }

    /**
     * 初始化热门搜索
     */
    private void initHotSearchData() {
        HotSearchRequestBean requestBean = new HotSearchRequestBean();
        // For example, fromType 2 requests channel COMMODITY, while fromType 4 or 0 requests
        // ARTICLES; only the first page of ten items is asked for.
        String channel = isJumpToGoodsList() ? "COMMODITY" : "ARTICLES";
        requestBean.setChannel(channel);
        requestBean.setPageNumber(1);
        requestBean.setPageSize(10);
        mPresenter.getHotSearchList(requestBean);
    }

    /**
     * Runs when an existing instance is reused. Unlike initData, it resets tab and mCusPosition to
     * 0 when their extras are missing. It reloads neither the history nor the hot-search list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            defaultStr = intent.getStringExtra("defaultStr");
            fromType = intent.getIntExtra("formType", 0);
            tab = intent.getIntExtra("tab", 0);
            mCusPosition = intent.getIntExtra("mCurPos", 0);
        }
        // An empty defaultStr leaves the field's current text untouched.
        if (!TextUtils.isEmpty(defaultStr)) {
            mEditText.setText(defaultStr);
            mEditText.setSelection(defaultStr.length());
        }
        mSearchBar.setSelected(true);
        mEditText.requestFocus();
        //显示键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initUIData() {
        // Views without a @BindView field are looked up by id here.
        mLlSearchHistory = (LinearLayout) findViewById(R.id.ll_search_history);
        mRvHotSearch = (RecyclerView) findViewById(R.id.hot_search);
        mTvHotSearch = (TextView) findViewById(R.id.tv_hot_search_title);
        //搜索记录的标签
        mHistoryLayout.setCanScroll(false);
        mHistoryLayout.setHorizontalScrollBarEnabled(false);
        mHistoryLayout.setVerticalScrollBarEnabled(false);
        mIvDelete = (ImageView) findViewById(R.id.iv_delete);
        // Shown at first; once the text changes, afterTextChanged keeps its visibility in step
        // with the field.
        searchDelete.setVisibility(View.VISIBLE);//清空按钮
        searchVoiceIcon.setVisibility(View.GONE);//语音按钮
        mEditText = mSearchBar.findViewById(R.id.search_text);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.setFocusableInTouchMode(true);
        mEditText.setCursorVisible(true);
        mEditText.setTextIsSelectable(true);
        // The listeners are attached before the defaultStr setText below, so that setText already
        // runs afterTextChanged.
        mEditText.addTextChangedListener(this);
        mEditText.setOnEditorActionListener(this);
        mEditText.requestFocus();
        if (!TextUtils.isEmpty(defaultStr)) {
            mEditText.setText(defaultStr);
            mEditText.setSelection(defaultStr.length());
        }
        mSearchBar.setBackground(getResources().getDrawable(R.drawable.bg_f2f3f5_17));//设置背景
        mEditText.setHintTextColor(getResources().getColor(R.color.color_a1a4ab));
        //显示键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // A local lookup that shadows the bound field; its hit area grows by 20 dp on each side,
        // converted to pixels by ConvertUtils.
        ImageView searchDelete = mSearchBar.findViewById(R.id.search_delete);
        ViewUtils.expandTouchArea(searchDelete, ConvertUtils.toPx(this, 20.0F), ConvertUtils.toPx(this, 20.0F),
                ConvertUtils.toPx(this, 20.0F), ConvertUtils.toPx(this, 20.0F));

        // Clearing history goes through a confirm dialog; only the dialog's confirm callback calls
        // removeAllHistory.
        mIvDelete.setOnClickListener(v -> {
            //删除搜索记录
            dialogFragment = CommonDialogFragment.newInstance("提醒", "确认删除搜索历史？");
            dialogFragment.setOnConfirmClickListener(() -> {
                //确定
                removeAllHistory();
            });
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        });

        // Two-column grid; SpaceItemDecoration adds 17 dp above each cell.
        mRvHotSearch.setLayoutManager(new GridLayoutManager(this, 2));
        mRvHotSearch.addItemDecoration(new SpaceItemDecoration(17));
        mHotSearchAdapter = new HotSearchAdapter(R.layout.item_hot_search);
        // The position indexes mHotSearchDataList, the list last handed to replaceData. The tapped
        // word moves to the front of history before navigation. Goods sources open
        // GoodsListActivity directly, without the getHelpVoiceList step used by typed searches,
        // and fromType 0 only updates history.
        mHotSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotSearchViewBean item = mHotSearchDataList.get(position);
            insertHistory(item.getHotSearchContent());
            if (isJumpToGoodsList()) {
                jumpToGoodList(item.getHotSearchContent());
            } else if (fromType == FROM_HANGQING) {
                //跳转到资讯搜索结果列表
                jumpToSearchResult(item.getHotSearchContent());
            }
        });
        mRvHotSearch.setAdapter(mHotSearchAdapter);
    }

    /**
     * Opens MarketSearchResultActivity with the current tab and the keyword; this screen stays
     * open underneath.
     */
    private void jumpToSearchResult(String keyWords) {
        Intent intent = new Intent();
        intent.putExtra("tab", tab);
        intent.putExtra("keyword", keyWords);
        intent.setClass(this, MarketSearchResultActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Empties memory, the adapter and the stored key together, then hides the whole history
     * section.
     */
    private void removeAllHistory() {
        mHistoryData.clear();//清除所有标签
        mHistoryAdapter.clear();//adapter清除所有标签
        MmkvUtils.getInstance().removeKey(getHistoryKey());
        mHistoryLayout.setVisibility(View.GONE);
        mLlSearchHistory.setVisibility(View.GONE);
    }

    private void initHistoryList() {
        mHistoryAdapter = new SearchHistoryTagAdapter();
        mHistoryLayout.setOnTouchListener((v, event) -> true);
        mHistoryLayout.setTagAdapter(mHistoryAdapter);
        mHistoryLayout.setTagListener(new OnTagClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Goods sources go through jumpToGoodsList, which asks the presenter before
                // navigating; FROM_HANGQING moves the tag to the front and opens results directly.
                if (isJumpToGoodsList()) {
                    jumpToGoodsList(position);
                } else if (fromType == FROM_HANGQING) {
                    //跳转到资讯搜索结果列表
                    TagBean tagBean = mHistoryData.get(position);
                    // toTopHistory reorders mHistoryData, which is why tagBean is read before this
                    // call.
                    toTopHistory(position);
                    jumpToSearchResult(tagBean.getName());
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        updateHistoryList();
    }

    /**
     * 是否跳转到商品列表
     */
    private boolean isJumpToGoodsList() {
        // True for fromType 1, 2, 3 or 5; false for 4 and for the default 0.
        return fromType == HOME_FROM_TYPE || fromType == HOME_FROM_CATEGORY || fromType == STORE_FROM_TYPE || fromType == FROM_GOODS_LIST;
    }

    private void jumpToGoodsList(int position) {
        // Kept in edText so helpVoiceList can fall back to startSearch with this name.
        edText = mHistoryData.get(position).getName();
        toTopHistory(position);
        // Text, platform and app version name go to the presenter; the reply arrives in
        // helpVoiceList.
        HelpVoiceBean helpVoiceBean = new HelpVoiceBean();
        helpVoiceBean.setVoiceText(mHistoryData.get(position).getName());
        helpVoiceBean.setPlatform("android");
        helpVoiceBean.setVersion(AppUtils.getAppVersionName());
        mPresenter.getHelpVoiceList(helpVoiceBean);
    }

    /**
     * 跳转到商品搜索列表
     *
     * @param keyWords
     */
    private void jumpToGoodList(String keyWords) {
        // Starts GoodsListActivity with a "keyWords" extra; passing 0 to overridePendingTransition
        // turns off the transition animation.
        Intent intent = new Intent(this, GoodsListActivity.class);
        intent.putExtra("keyWords", keyWords);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void updateHistoryList() {
        // MmkvUtils gives "" for a missing key, so stringToList always has text to split.
        String searchHistory = MmkvUtils.getInstance().decodeString(getHistoryKey());
        // Cleared first so that a repeat call rebuilds the list instead of appending to it.
        mHistoryData.clear();
        List<String> list = stringToList(searchHistory, ",");
        for (String string : list) {
            // Empty pieces are dropped: a stored "shoes,,bag" yields the tags shoes and bag, and
            // the section is hidden when no tag is left.
            if (!TextUtils.isEmpty(string)) {
                mHistoryData.add(createTagBean(string));
            }
        }
        if (mHistoryData.size() == 0) {
            mLlSearchHistory.setVisibility(View.GONE);
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            mHistoryLayout.setVisibility(View.VISIBLE);
        }
        // The adapter receives the same list object that this class keeps editing.
        mHistoryAdapter.addAllTags(mHistoryData);
    }

    private String getHistoryKey() {
        // Goods and news searches keep separate histories; any fromType outside the goods set,
        // including 0, uses the news key.
        if (isJumpToGoodsList()) {
            return "SEARCH_HISTORY_goods";
        } else {
            return "SEARCH_HISTORY_news";
        }
    }

    private TagBean createTagBean(String string) {
        TagBean tagBean = new TagBean();
        tagBean.setName(string);
        return tagBean;
    }

    private HotSearchViewBean createHotSearchViewBean(String string, int number) {
        HotSearchViewBean tagBean = new HotSearchViewBean();
        tagBean.setHotSearchContent(string);
        tagBean.setNumber(number);
        return tagBean;
    }

    /**
     * Removes every exact match, then puts the query first, so a repeated search moves to the top
     * instead of appearing twice. For example, history [a, b, c] with query b becomes [b, a, c]
     * and is stored as "b,a,c". The list has no size limit.
     */
    private void insertHistory(String query) {
        // A null or empty query changes nothing and stores nothing.
        if (TextUtils.isEmpty(query)) return;
        List<TagBean> list = new ArrayList<>();
        for (TagBean tagBean : mHistoryData) {
            if (!tagBean.getName().equals(query)) {
                list.add(tagBean);
            }
        }
        mHistoryData.clear();
        mHistoryData.addAll(list);
        mHistoryData.add(0, createTagBean(query));
        List<String> listStr = new ArrayList<>();
        for (TagBean tagBean : mHistoryData) {
            listStr.add(tagBean.getName());
        }
        String str = listToString(listStr, ",");
        // Saved under the key for the current fromType before the adapter refresh.
        MmkvUtils.getInstance().encode(getHistoryKey(), str);
        mHistoryAdapter.addAllTags(mHistoryData);
        mLlSearchHistory.setVisibility(View.VISIBLE);
        mHistoryLayout.setVisibility(View.VISIBLE);
    }

    private void toTopHistory(int position) {
        // Position 0 is already first and out-of-range positions are ignored; for example, [a, b,
        // c] with position 2 becomes [c, a, b].
        if (position > 0 && position < mHistoryData.size()) {
            String tagBean = mHistoryData.get(position).getName();
            mHistoryData.remove(position);
            mHistoryData.add(0, createTagBean(tagBean));
            List<String> listStr = new ArrayList<>();
            for (TagBean tagBeanTemp : mHistoryData) {
                listStr.add(tagBeanTemp.getName());
            }
            String str = listToString(listStr, ",");
            MmkvUtils.getInstance().encode(getHistoryKey(), str);
            mHistoryAdapter.addAllTags(mHistoryData);
        }

    }

    /**
     * Puts the separator between items but not after the last; [a, b] gives "a,b" and an empty
     * list gives an empty string.
     */
    public String listToString(List<String> list, String separator) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                stringBuilder.append(list.get(i));
            } else {
                stringBuilder.append(list.get(i)).append(separator);
            }
        }

        return stringBuilder.toString();
    }

    public List<String> stringToList(String str, String separator) {
        // The separator is treated by String.split as a regular expression, and trailing empty
        // pieces are dropped; str must not be null.
        String[] strArray = str.split(separator);
        // Copied into an ArrayList so callers get a list they can resize.
        List<String> list = new ArrayList<>(Arrays.asList(strArray));
        return list;
    }

    /**
     * 搜索商品
     *
     * @param query
     */
    private void startSearch(String query) {
        // query must not be null because trim is called on it. Goods sources open
        // GoodsListActivity through the base-class start helper and FROM_HANGQING opens market
        // results; any other fromType opens nothing.
        if (isJumpToGoodsList()) {
            Intent intent = new Intent(this, GoodsListActivity.class);
            intent.putExtra("keyWords", query.trim());
            start(intent);
        } else if (fromType == FROM_HANGQING) {
            //跳转搜索结果列表
            jumpToSearchResult(query.trim());
        }
    }

    @OnClick({R.id.history_more, R.id.search_cancel, R.id.search_delete, R.id.view_voice})
    public void onClick(View v) {
        switch (v.getId()) {
            // With no prefilled text, cancel closes the screen. Otherwise it opens a results
            // screen for defaultStr: market results for FROM_HANGQING, and the goods list for
            // every other fromType, including 0.
            case R.id.search_cancel:
                if (TextUtils.isEmpty(defaultStr)) {
                    finish();
                } else {
                    if (fromType == FROM_HANGQING) {
                        jumpToSearchResult(defaultStr);
                    } else {
                        jumpToGoodList(defaultStr);
                    }
                }

                break;
            case R.id.search_delete:
                // Clears both the field and edText; afterTextChanged then hides this button.
                mEditText.setText("");
                edText = "";
                break;
            case R.id.history_more:
                mHistoryMore.setVisibility(View.GONE);
                break;
            case R.id.view_voice:
                // The voice view first asks for RECORD_AUDIO.
                requestPermission();
                break;
        }
    }

    private void jumpToMain() {
        // Opens MainActivity with mCurPos 2 in the bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("mCurPos", 2);
        start(MainActivity.class, bundle);
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribe(permission -> {

                    // xfUtils.start(true) runs only when the permission is granted; a denial is
                    // only logged.
                    if (permission.granted) {
                        xfUtils.start(true);
                    } else {
                        Timber.e("%s is denied.", permission.name);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any length above zero shows the delete button, and an empty field hides it.
        if (s.length() > 0) {
            searchDelete.setVisibility(View.VISIBLE);
        } else {
            searchDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key is handled, and any other action returns false so default handling
        // runs. Input that is blank after trimming shows a toast and consumes the key without
        // searching. Otherwise the keyboard hides, the query enters history, statistics and
        // analytics are recorded, and the presenter is asked for a result whose callback picks the
        // destination.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                edText = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(edText)) {
                    ToastUtil.show2Txt("请输入关键词");
                    return true;
                }

                //隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // History is saved before the presenter call, so the query stays in history even
                // if the request later fails.
                insertHistory(edText);

                StatisticsUtils.onSearch(mContext, edText);


                HelpVoiceBean helpVoiceBean = new HelpVoiceBean();
                helpVoiceBean.setVoiceText(edText);
                helpVoiceBean.setPlatform("android");
                helpVoiceBean.setVersion(AppUtils.getAppVersionName());
                mPresenter.getHelpVoiceList(helpVoiceBean);

                //埋点
                if (fromType == HOME_FROM_TYPE) {
                    //首页
                    AnalyticsUtils.onEvent(this, "首页", "搜索框", "在搜索框输入字符串后点击搜索", "在搜索框输入字符串后点击搜索", null);

                } else if (fromType == STORE_FROM_TYPE) {
                    //商城首页
                    AnalyticsUtils.onEvent(this, "商城", "搜索框", "在搜索框输入字符串后点击搜索", "在搜索框输入字符串后点击搜索", null);
                }

                // This search-content event fires for every source, with the trimmed text as
                // SearchContent; the two events above fire only for fromType 1 and 2.
                HashMap<String, Object> params = new HashMap<>();
                params.put("SearchContent", edText);
                AnalyticsUtils.onExpEvent(this, "搜索",
                        "搜索内容", "用户搜索内容", "用户搜索内容", params);
                return true;
        }
        return false;
    }

    /**
     * Inflates a fresh item view for each tag, ignoring any view passed in, and shows the tag
     * name.
     */
    class SearchHistoryTagAdapter extends TagAdapter<TagBean> {

        @Override
        public View getView(int position, View tagView, ViewGroup parent) {

            tagView = getLayoutInflater().inflate(R.layout.item_search_history_v2, null);
            TextView textView = (TextView) tagView.findViewById(R.id.tv_tag);
            TagBean data = getItem(position);
            textView.setText(data.getName());

            return tagView;
        }
    }


    @Override
    public void OnShowKeyboard(KeyboardMgr keyboardMgr) {
        mKeyboardHeight = keyboardMgr.GetKeyboardHeight();
        mVioceView.setVisibility(View.VISIBLE);
        // The target is the negative keyboard height plus the gap between contentView's bottom and
        // the screen bottom. For example, a keyboard of 800 px, a screen of 2000 px and a content
        // bottom of 1900 px give -800 + 100 = -700.
        animTranslateView(-mKeyboardHeight + (ScreenUtils.heightPixels(this) - contentView.getBottom()));
    }

    @Override
    public void OnHideKeyboard(KeyboardMgr keyboardMgr) {
        // Slides the view back to offset 0, then makes it INVISIBLE, which keeps its layout space.
        animTranslateView(0);
        mVioceView.setVisibility(View.INVISIBLE);
    }

    private void animTranslateView(int target) {
        // Skips the animation when the view is already at the target; otherwise it animates from
        // the current translationY over 150 ms, so a call made mid-animation starts from wherever
        // the view is.
        if (mVioceView.getTranslationY() == target) {
            return;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(mVioceView, "translationY", new float[]{mVioceView.getTranslationY(), target});
        animator.setDuration(150);
        animator.start();
    }

    @Override
    public void onStartRecording() {

    }

    @Override
    public void onEndRecording() {

    }

    @Override
    public void onSuccess(String resustPath) {
        // Treats the result string as a query: it moves to the front of the list, the joined list
        // is saved, and the string becomes edText and is sent to the presenter, as a keyboard
        // search would be. The stored history is appended to mHistoryData without clearing it
        // first.
        List<String> list = stringToList(MmkvUtils.getInstance().decodeString(getHistoryKey()), ",");
        for (String string : list) {
            mHistoryData.add(createTagBean(string));
        }
        mHistoryData.remove(createTagBean(resustPath));
        mHistoryData.add(0, createTagBean(resustPath));
        this.edText = resustPath;

        List<String> listStr = new ArrayList<>();
        for (TagBean tagBean : mHistoryData) {
            listStr.add(tagBean.getName());
        }
        String str = listToString(listStr, ",");
        //存入mmkv
        MmkvUtils.getInstance().encode(getHistoryKey(), str);

        HelpVoiceBean helpVoiceBean = new HelpVoiceBean();
        helpVoiceBean.setVoiceText(resustPath);
        helpVoiceBean.setPlatform("android");
        helpVoiceBean.setVersion(AppUtils.getAppVersionName());
        mPresenter.getHelpVoiceList(helpVoiceBean);
    }


    @Override
    public void onFailed(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on RESULT_OK with data are the launch values replaced, with missing ints read as 0;
        // the field and the lists are not reloaded.
        if (resultCode == RESULT_OK && data != null) {
            defaultStr = data.getStringExtra("defaultStr");
            fromType = data.getIntExtra("formType", 0);
            tab = data.getIntExtra("tab", 0);
            mCusPosition = data.getIntExtra("mCurPos", 0);
        }
    }

    @Override
    public void onFail() {

    }

    /**
     * 处理收到的消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishSearchEvent(FinishSearchEvent event) {
        // Any FinishSearchEvent this activity receives closes the screen, on the main thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created xfUtils.
        if (xfUtils != null) {
            xfUtils.release();
        }
    }

    @Override
    public void helpVoiceList(HelpVoiceResult data) {
        // Only the first entry is used. If it has a jump URL, MarketDetailActivity opens with that
        // URL as "web_url". A null reply, an empty list or a null first URL falls back to
        // startSearch(edText).
        if (data == null || data.getVoiceNavigationInfoDTOList() == null || data.getVoiceNavigationInfoDTOList().size() <= 0
                || data.getVoiceNavigationInfoDTOList().get(0).getJumpUrl() == null) {
            startSearch(edText);
        } else {
            //详情
            Bundle bundle = new Bundle();
            bundle.putString("web_url", data.getVoiceNavigationInfoDTOList().get(0).getJumpUrl());
            start(MarketDetailActivity.class, bundle);
        }
    }

    @Override
    public void getHotSearchList(HotSearchListBean data) {
        // An empty or failed reply hides both the title and the grid.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            showHotSearch(View.GONE);
        } else {
            showHotSearch(View.VISIBLE);
            // Items are numbered from 1 in reply order and appended to mHotSearchDataList before
            // replaceData; for example, a three-item reply gets ranks 1, 2 and 3.
            int index = 1;
            for (HotSearchBean hotSearchBean : data.getList()) {
                HotSearchViewBean hotSearchViewBean = createHotSearchViewBean(hotSearchBean.getWords(), index);
                mHotSearchDataList.add(hotSearchViewBean);
                index++;
            }
            mHotSearchAdapter.replaceData(mHotSearchDataList);
        }
    }

    private void showHotSearch(int visible) {
        // The null checks let this run before initUIData has looked up the views.
        if (mRvHotSearch != null) {
            mRvHotSearch.setVisibility(visible);
        }
        if (mTvHotSearch != null) {
            mTvHotSearch.setVisibility(visible);
        }
    }

    @Override
    public void getHotSearchListFail() {
        showHotSearch(View.GONE);
    }

    /**
     * Pairs a hot word with its 1-based rank.
     */
    class HotSearchViewBean {
        private String hotSearchContent;
        private int number;

        public String getHotSearchContent() {
            return hotSearchContent;
        }

        public void setHotSearchContent(String hotSearchContent) {
            this.hotSearchContent = hotSearchContent;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    class HotSearchAdapter extends BaseQuickAdapter<HotSearchViewBean, BaseViewHolder> {


        public HotSearchAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotSearchViewBean item) {
            helper.<TextView>getView(R.id.tv_name)
                    .setText(item.getHotSearchContent());

            TextView number = helper.getView(R.id.tv_number);
            number.setText(item.getNumber() + "");
            // Ranks up to 3 use color_FF0036 and later ranks use color_a1a4ab; both branches set a
            // color, so a recycled holder never keeps the previous item's color.
            if (item.getNumber() <= 3) {
                number.setTextColor(getResources().getColor(R.color.color_FF0036));
            } else {
                number.setTextColor(getResources().getColor(R.color.color_a1a4ab));
            }
        }
    }

    /**
     * 间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets the same top offset, space in dp converted to pixels on each call,
            // while the left, right and bottom offsets stay 0.
            outRect.top = (int) DeviceUtils.dpToPixel(SearchActivity.this, space);
        }
    }

}
