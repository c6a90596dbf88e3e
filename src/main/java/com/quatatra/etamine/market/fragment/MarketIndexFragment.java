/*
 * Shows a market index screen built from two sources. A native list is filled by the presenter
 * through response and onFail, and is re-requested on swipe refresh or when a sort header is
 * tapped. A WebView loads the H5 market list with this fragment attached as the JavaScript object
 * "share". mSortType is the sort state shared by the header clicks and the refresh listener, so a
 * refresh keeps the chosen order. Script in the page calls the bridge methods to read user and
 * device details as JSON, open MarketDetailActivity, clear the WebView cache and forward analytics
 * events.
 */
package com.quatatra.etamine.market.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerMarketIndexFragmentComponent;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.adapter.MarketIndexAdapter;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;
import com.quatatra.etamine.mvp.model.MarketIndexNewActivityBean;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.WebPointEventBean;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketIndexFragment extends CustomBaseFragment<MarketIndexFragmentPresenter> implements MarketIndexFragmentContract.View {

    /**
     * May be null once the view bindings are cleared, which is why clearWKWebViewDataStoreCache
     * and onDestroy check it first.
     */
    @BindView(R.id.webView_market)
    WebView webView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_price_change)
    TextView mPriceChangeTv;

    @BindView(R.id.tv_turnover)
    TextView mTurnoverTv;


    private MarketIndexAdapter mAdapter;
    private List<MarketIndexBean> mMarketIndexList;
    /**
     * Sort code passed unchanged to the presenter: 0 until a header is tapped, 1 and 2 for price
     * change with the down and up arrows, 3 and 4 for turnover with the down and up arrows.
     */
    private int mSortType = 0;



    public static MarketIndexFragment newInstance(Bundle bundle) {
        MarketIndexFragment fragment = new MarketIndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component around a module holding this view and injects the fragment; that
        // sets mPresenter, which the listeners registered in initData call.
        DaggerMarketIndexFragmentComponent
                .builder()
                .appComponent(appComponent)
                .marketIndexFragmentModule(new MarketIndexFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_market_index, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new MarketIndexAdapter(R.layout.item_market_index, getContext());
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Reuses the current mSortType so a pull keeps the chosen order; the spinner is stopped in
        // response or onFail.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                mPresenter.getMarketIndex(mSortType);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail URL is the detail page base plus the quotes code of the row at that
                // position in the adapter's current data; goToMarketDetail builds the same bundle
                // for taps inside the page.
                bundle.putString("web_url", Api.MARKET_INDEX_DETAIL_H5 + mAdapter.getData().get(position).getQuotesCode());
                bundle.putBoolean("darkStyle", true);
                bundle.putBoolean("haveShare", false);
                start(MarketDetailActivity.class, bundle);
            }
        });

        //初始化的时候调用
        clearWKWebViewDataStoreCache();
        WebSettings webSettings = webView.getSettings();//进行一些浏览器通用配置,WebSettings可以配置
        // Runs after the cache clear above and ends by loading the page, so this first load starts
        // from a cleared cache.
        InitWebViewSetting(webSettings);
    }

    /**
     * Called by page script through the share bridge on the WebView's bridge thread, not the UI
     * thread; returns the client, language, token, user and device fields as one JSON string, or
     * an empty string if building it fails.
     */
    @JavascriptInterface
    public String getUserInfo()
    {
        // Serialized by Gson and then put as a string, so the page receives user info as JSON text
        // inside the outer JSON and must parse it again.
        String userInfoJson = new Gson().toJson(MemberUtils.getUserInfo());
        JSONObject jsonObject ;
        try
        {
            jsonObject = new JSONObject();
            jsonObject.put("app-client", "Android");
            jsonObject.put("app-language", SPUtil.getString("language", "zh-cn"));
            jsonObject.put("loginToken",  MemberUtils.getToken());
            jsonObject.put("userInfo",  userInfoJson);
            jsonObject.put("userId",  MemberUtils.getUserInfo().getEnduserId());
            // null2Length0 turns a null org code into an empty string; org.json's put drops a key
            // given null, so this keeps orgCode present.
            jsonObject.put("orgCode",  StringUtils.null2Length0(MemberUtils.getUserInfo().getOrgCode()));
            jsonObject.put("build", AppUtils.getAppVersionCode() + "");
            jsonObject.put("version", AppUtils.getAppVersionName() + "");
            jsonObject.put("systemName", "Android");
            jsonObject.put("system", DeviceUtils.getSDKVersionName());
            jsonObject.put("deviceName", DeviceUtils.getModel());
            jsonObject.put("channelPlatform", "quanbu");
        }catch (JSONException e)
        {
            LogUtils.error(e);
            return "";
        }

        return jsonObject.toString();
    }

    /**
     * Each header toggles between its own two codes, and tapping the other header switches to that
     * header's down code. Example from 0: a price change tap gives 1 with the down arrow, again
     * gives 2 with the up arrow, again gives 1 since 2 is not 1; a turnover tap then gives 3.
     * Every tap sends a new request.
     */
    @OnClick({R.id.ll_price_change, R.id.ll_turnover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_price_change:
                if(mSortType != 1) {
                    mSortType = 1;
                    setSortDownStyle(mPriceChangeTv);
                }
                else {
                    mSortType = 2;
                    setSortUpStyle(mPriceChangeTv);
                }
                mPresenter.getMarketIndex(mSortType);
                break;
            case R.id.ll_turnover:
                if(mSortType != 3) {
                    mSortType = 3;
                    setSortDownStyle(mTurnoverTv);
                }
                else {
                    mSortType = 4;
                    setSortUpStyle(mTurnoverTv);
                }
                mPresenter.getMarketIndex(mSortType);
                break;
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * width and height first; only the right slot is filled and the other slots are cleared.
     */
    private void setSortDownStyle(TextView textView) {
        Drawable rightDrawable = getResources().getDrawable(R.drawable.sort_down);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, rightDrawable, null);
    }

    private void setSortUpStyle(TextView textView) {
        Drawable rightDrawable = getResources().getDrawable(R.drawable.sort_up);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, rightDrawable, null);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * A null or empty list sets the empty view and leaves the adapter data as it was; otherwise
     * replaceData swaps in the whole list. The refresh spinner is turned off either way.
     */
    @Override
    public void response(List<MarketIndexBean> list) {
        if(list == null || list.size() == 0) {
            mAdapter.setEmptyView(R.drawable.empty_icon, "暂时没有数据！");
        }
        else {
            mAdapter.replaceData(list);
        }
        if(mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 跳转页面
     *
     * @param pageInfo
     */
    @JavascriptInterface
    public void openNewPage(String pageInfo) {
        // Builds a relative path from JSON such as
        // {"params":{"url":"a/b","query":{"id":"7","k":null}}}: the url plus ? gives a/b?, id adds
        // id=7&, the null k is skipped, and the trailing & is trimmed, giving a/b?id=7.
        // startGoodsDetailByUrl then prefixes the H5 base URL.
        if (pageInfo != null) {
            MarketIndexNewActivityBean params = new Gson().fromJson(pageInfo, MarketIndexNewActivityBean.class);
            String paramStr;
            // Without a url the path starts as a bare ?, so the result is only the query.
            if (null == params.getParams() || null == params.getParams().getUrl()) {
                paramStr = "?";
            } else {
                paramStr = params.getParams().getUrl() + "?";
            }
            if(params!=null&&params.getParams()!=null&&params.getParams().getQuery()!=null){
                Map<String, ?> map = params.getParams().getQuery();
                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    String value = entry.getValue() == null ? null : entry.getValue().toString();
                    String key = entry.getKey().toString();
                    if (null != entry.getValue() && null != value) {
                        paramStr += key + "=" + value + "&";
                    }
                }
            }
            // Removes the & left after the last pair; with no pairs the string ends in ? and is
            // kept.
            if (paramStr.endsWith("&")) {
                paramStr = paramStr.substring(0, paramStr.length() - 1);
            }
            // 跳到商品详情
            startGoodsDetailByUrl(getContext(), paramStr);
        }
    }

    /**
     * Page-side counterpart of tapping a native row: opens the detail page for quotesCode in dark
     * style without sharing.
     */
    @JavascriptInterface
    public void goToMarketDetail(String quotesCode) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", Api.MARKET_INDEX_DETAIL_H5 + quotesCode);
        bundle.putBoolean("darkStyle", true);
        bundle.putBoolean("haveShare", false);
        start(MarketDetailActivity.class, bundle);
    }

    /**
     * WebView calls belong on the UI thread; when page script calls this it runs on the bridge
     * thread, so the clear is posted to the view. clearCache(true) also removes cached disk files.
     */
    @JavascriptInterface
    public void clearWKWebViewDataStoreCache() {
        // The final local copy lets the posted Runnable use the view even if the field is cleared
        // before it runs.
        final WebView view = webView;
        if (null != view) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.clearCache(true);
            } else {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.clearCache(true);
                    }
                });
            }
        }
    }

    /**
     * Opens MarketDetailActivity at the H5 base URL plus the given relative path; unlike the other
     * detail openings it sets only web_url, without darkStyle or haveShare.
     */
    public static void startGoodsDetailByUrl(Context context, String url) {
        Intent intent = null;
        intent = new Intent(context, MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", Api.BASE_H5_URL + url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Only stops the spinner; the list keeps what it showed before.
     */
    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * 初始化Setting
     *
     * @param webSettings
     */
    protected void InitWebViewSetting(WebSettings webSettings) {
        // getDir with mode 0 returns app-private directories for the cache and geolocation data;
        // getActivity must be non-null, so the fragment has to be attached.
        webSettings.setAppCachePath(getActivity().getDir("webview_cache", 0).getPath());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        // Registered before loadUrl below, because an added JavaScript interface only appears to
        // pages loaded afterwards.
        webView.addJavascriptInterface(this, "share");

        webSettings.setGeolocationDatabasePath(getActivity().getDir("webview_gps", 0).getPath());
        webSettings.setGeolocationEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content modes exist only from API 21; compatibility mode lets an HTTPS page
            // load some HTTP content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setDatabaseEnabled(true);// 开启 database storage API 功能
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptEnabled(true);//支持Javascript
        webSettings.setUseWideViewPort(true); //设置自适应屏幕
        webSettings.setSaveFormData(true);//设置启用或禁用WebView页将保存表单数据
        // Replaces the whole default user agent with the package name.
        webSettings.setUserAgentString(getActivity().getPackageName());

        webView.loadUrl(Api.MARKET_LIST_H5);
    }

    // 数据中心埋点接口
    @JavascriptInterface
    public void savePointEvent(String json) {
        // Unlike the other save methods this runs straight on the bridge thread. Any failure, such
        // as malformed JSON or a null parse result, is logged and swallowed, so nothing is thrown
        // back into the page.
        try {
            WebPointEventBean webPointEventBean = parseEventJson(json);
            AnalyticsUtils.onEvent(getContext(), webPointEventBean.getName(), webPointEventBean.getDetail(), webPointEventBean.getMap());
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e(e.toString());
        }
    }

    @JavascriptInterface
    public void savePointExpEvent(final String json) {
        // Moves the reporting to the UI thread; json is final so the Runnable can capture it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    WebPointEventBean pointEventBean = parseEventJson(json);
                    AnalyticsUtils.onExpEvent(getContext(), pointEventBean.getName(), pointEventBean.getDetail(), pointEventBean.getMap());
                } catch (Exception e) {
                    com.blankj.utilcode.util.LogUtils.e(e.toString());
                }
            }
        });
    }

    @JavascriptInterface
    public void savePointPageExpEvent(final String json) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    WebPointEventBean pointEventBean = parseEventJson(json);
                    AnalyticsUtils.onPageExpEvent(getContext(), pointEventBean.getName(), pointEventBean.getDetail(), pointEventBean.getMap());
                } catch (Exception e) {
                    com.blankj.utilcode.util.LogUtils.e(e.toString());
                }
            }
        });
    }

    private WebPointEventBean parseEventJson(String json) {
        // Gson returns null for null or empty input, and the callers' catch blocks absorb the
        // NullPointerException that follows.
        return new Gson().fromJson(json, WebPointEventBean.class);
    }

    @JavascriptInterface
    public void savePointVisitIn(final String json) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    WebPointEventBean pointEventBean = parseEventJson(json);
                    // Visit-in reports both the current and previous page, while visit-out below
                    // reports only the current one.
                    AnalyticsUtils.pageVisitIn(getContext(), pointEventBean.getCurrent(), pointEventBean.getPrevious());
                } catch (Exception e) {
                    com.blankj.utilcode.util.LogUtils.e(e.toString());
                }
            }
        });
    }

    @JavascriptInterface
    public void savePointVisitOut(final String json) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    WebPointEventBean pointEventBean = parseEventJson(json);
                    AnalyticsUtils.pageVisitOut(getContext(), pointEventBean.getCurrent());
                } catch (Exception e) {
                    com.blankj.utilcode.util.LogUtils.e(e.toString());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(webView != null) {
            webView.destroy();
        }

    }
}
