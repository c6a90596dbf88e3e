/*
 * Hosts the app's main screen: five tab pages share one container, and switching tabs hides every
 * page and then shows one. The starting tab, the chat target and the push flag come from the
 * launch intent, and a chat push link in a "rong" scheme URI can override them. onNewIntent
 * repeats the same selection when the activity is reused. Each onResume takes the pending deep
 * link held in MyApplication.jumpScheme, opens it as a web page and clears it. EventBus
 * subscribers handle app-wide events: finishing this screen, the foreground analytics upload, the
 * home scroll-to-top state, approval dialogs and error-report uploads through HomeViewModel.
 */
package com.quatatra.etamine.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityManagerUtil;
import com.quatatra.etamine.R;
import com.quatatra.etamine.animation.ActivitySwitcher;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerMainComponent;
import com.quatatra.etamine.di.module.BuriedPointModule;
import com.quatatra.etamine.di.module.MainModule;
import com.quatatra.etamine.home.bean.MainHelpVoiceMessageResult;
import com.quatatra.etamine.home.contract.MainContract;
import com.quatatra.etamine.home.fragment.HomeFragment;
import com.quatatra.etamine.home.fragment.MessageCenterFragment;
import com.quatatra.etamine.home.fragment.MineFragment;
import com.quatatra.etamine.home.presenter.MainPresenter;
import com.quatatra.etamine.home.util.XFUtils;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.MarketFragment;
import com.quatatra.etamine.mvp.contract.BuriedPointContract;
import com.quatatra.etamine.mvp.data.event.ChangeHomeToTopEvent;
import com.quatatra.etamine.mvp.data.event.ErrorUpLoadEvent;
import com.quatatra.etamine.mvp.data.event.FinishMainActivityEvent;
import com.quatatra.etamine.mvp.data.event.HelpVoiceEvent;
import com.quatatra.etamine.mvp.data.event.NotificationApproveEvent;
import com.quatatra.etamine.mvp.data.event.StartHomeToTopEvent;
import com.quatatra.etamine.mvp.data.event.SwitchForegroundEvent;
import com.quatatra.etamine.mvp.data.event.WaterMarkEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.presenter.BuriedPointPresenter;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.fragment.CategoryListFragment;
import com.quatatra.etamine.mvvm.bean.ErrorUpLoadBean;
import com.quatatra.etamine.mvvm.viewmodel.HomeViewModel;
import com.quatatra.etamine.ui.view.InfoTextView;
import com.quatatra.etamine.ui.view.RollingImageView;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.MmkvUtils;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the view for MainPresenter, for the separately injected BuriedPointPresenter and for
 * XFUtils speech results, so the callbacks below come from those three sources.
 */
public class MainActivity extends CustomBaseActivity<MainPresenter> implements MainContract.View, XFUtils.onTranscodingResult, BuriedPointContract.View {
    /**
     * The only message code the handler acts on; the timer task sends it to request the
     * voice-assistant greeting.
     */
    private final int UPDATE_MESSAGE = 99;
    /**
     * Handed to MessageCenterFragment when it is created and again on every new intent;
     * initPushIntent replaces it when a push link carries a non-empty target.
     */
    private String mTargetId = ""; //推送消息点击进入的聊天界面ID
    /**
     * Used once: showTabFragment gives it to the message fragment and then resets it to false, so
     * later tab switches do not repeat the push handling.
     */
    private boolean mClickPush = false;//是否是通知栏打开的
    private CategoryListFragment categoryListFragment;
    /**
     * The list index equals the tab position (0 home, 1 category, 2 market, 3 message, 4 mine)
     * because of the add order in initFragments; showTabFragment looks pages up by mCurPos, so
     * that order and POS_MESSAGE must stay in step.
     */
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private HomeFragment mHomeFragment;
    private MessageCenterFragment mMessageCenterFragment;
    private MineFragment mMineFragment;
    private List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> mylistBean;
    private int hotUnread;
    private int noticeUnread;
    private int rongAllUnread;
    private int rongHelpUnread;
    @BindView(R.id.home_bottom_home)
    InfoTextView mHome;
    @BindView(R.id.home_bottom_store)
    InfoTextView mClassify;
    @BindView(R.id.home_bottom_market)
    InfoTextView mMaket;
    @BindView(R.id.home_bottom_record)
    ImageView mRecord;
    @BindView(R.id.home_bottom_mine)
    InfoTextView mMine;
    @BindView(R.id.tv_unRead_total)
    TextView tvUnReadTotal;
    @BindView(R.id.ll_home_bottom_message)
    View mMessageLl;
    @BindView(R.id.home_frag_container)
    FrameLayout mContainer;
    private MarketFragment mMarketFragment;
    /**
     * Found in initData rather than bound; its id is in the OnClick list, and clicking it is how
     * position 0 is selected.
     */
    private ConstraintLayout mHomeTabCl;
    /**
     * Visible only while the home tab is active, where it takes the place of mHome;
     * ChangeHomeToTopEvent animates it.
     */
    private RollingImageView mHomeRiv;
    private TimerTask mTimerTask;
    private Timer mTimer;
    @Inject
    BuriedPointPresenter mBuriedPointPresenter;
    /**
     * Created without a Looper, so it delivers on the thread that builds the activity; the Timer
     * thread only posts to it, and the presenter call therefore runs on that thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other code are ignored, and the request is skipped when no
            // presenter is set.
            if (msg.what == UPDATE_MESSAGE) {
                //获取语音助手问候消息
                if (mPresenter != null) {
                    mPresenter.getHelpVoiceMessage("XIAOSHA_GREET");
                }
            }
        }

    };
    private HomeViewModel mHomeViewModel;
    /**
     * Tab index from 0 to 4; the dispatch chains select nothing for any other value.
     */
    private int mCurPos;
    public static final int POS_MESSAGE = 3;//消息页下标
    private Unbinder mUnbinder;
    private String valueId;
    private String isFirst;
    /**
     * Set from the launch intent and cleared in onPause and onDestroy.
     */
    private boolean isOnclick = false;// 为true时在onResume执行进入动画

    public String mLastPV = this.getClass().getName();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .buriedPointModule(new BuriedPointModule(this))
                .build()
                .inject(this);

    }

    /**
     * Returns the layout id for the base class to inflate. The ViewModel is created here so
     * mHomeViewModel already exists when an ErrorUpLoadEvent arrives.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        //设置透明状态栏
        DisplayUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);
        mHomeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        UserInfoUtils.setQBAnalyticsConfigUser();
        return R.layout.activity_home;
    }

    /**
     * Both views must be found before initFragments, because it calls onClick and onClick touches
     * mHomeTabCl and mHomeRiv.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mHomeTabCl = findViewById(R.id.cl_bottom_home);
        mHomeRiv = findViewById(R.id.rolling_view_home);
        initFragments();
        uploadBuriedPointHome();

    }

    /**
     * valueId and the other creation extras are not read again; the existing fragments are reused,
     * and only the tab, the push flag and the chat target are updated.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives 0, which selects the home tab.
        mCurPos = intent.getIntExtra("mCurPos", 0);
        mClickPush = intent.getBooleanExtra("clickPush", false);
        // A chat push link on the new intent picks the chat tab and target, as at creation.
        setIntent(intent);
        // Runs after setIntent because initPushIntent reads getIntent(); called earlier, it would
        // parse the previous intent.
        initPushIntent();
        mMessageCenterFragment.setTargetId(mTargetId);
        // Going through onClick applies the status bar mode, the tab highlight and the fragment
        // switch exactly as a tap would; for example, mCurPos 3 becomes onClick(mMessageLl).
        if (mCurPos == 0) {
            onClick(mHomeTabCl);
        } else if (mCurPos == 1) {
            onClick(mClassify);
        } else if (mCurPos == 2) {
            onClick(mMaket);
        } else if (mCurPos == 3) {
            onClick(mMessageLl);
        } else if (mCurPos == 4) {
            onClick(mMine);
        }
    }


    /**
     * The Timer runs its task on its own background thread, and the task only posts UPDATE_MESSAGE
     * to mHandler. onDestroy cancels the timer and drops any queued messages.
     */
    private void getHelpVoiceMessage() {
        //定时获取语音助手消息
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(UPDATE_MESSAGE);
            }
        };

        mTimer.schedule(mTimerTask, 1000, 60000);  // 1s 之后开始启动，时间间隔为 60s
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the location permission request as soon as the base class has finished creating
        // the activity.
        requestLocationPermission();
    }

    @Override
    protected void onResume() {
        // isOnclick is cleared in onPause, so the return animation plays only on the first resume
        // after a launch that asked for it.
        if (isOnclick)
            ActivitySwitcher.backAnimationIn(findViewById(R.id.ll_newHome), getWindowManager());

        // jumpScheme is a static pending deep link. It is cleared after this block whatever its
        // host, so each link is handled only once.
        if (!TextUtils.isEmpty(MyApplication.jumpScheme)) {
            Uri uri = Uri.parse(MyApplication.jumpScheme);
            // 获取scheme
            String scheme = uri.getScheme();
            LogUtils.i(TAG, "scheme: " + scheme);
            // 获取host
            String host = uri.getHost();
            LogUtils.i(TAG, "host: " + host);
            // 获取port
            int port = uri.getPort();
            LogUtils.i(TAG, "port: " + port);
            // 获取path
            String path = uri.getPath();
            LogUtils.i(TAG, "path: " + path);
            // 获取query
            String query = uri.getQuery();
            LogUtils.i(TAG, "query: " + query);
            // 获取title参数
            String title = uri.getQueryParameter("title");
            LogUtils.i(TAG, "title: " + title);
            // 获取url参数
            String url = uri.getQueryParameter("url");
            LogUtils.i(TAG, "url: " + url);
            // The raw query has its first five characters dropped and the rest is appended to
            // Api.BASE_H5_URL; for a query "url=/page", substring(5) gives "page".
            if (!TextUtils.isEmpty(host) && host.equals("jumpH5") && !TextUtils.isEmpty(query)) {//jumpH5?url
                String substring = query.substring(5);
                String web_url = Api.BASE_H5_URL + substring;
                // The checks are substring matches taken in order, so the first keyword found
                // decides the screen: product detail pages open through startGoodsDetailByUrl,
                // "exponent" pages open with no share and the dark style, "finishedCost" pages
                // open with no share, and any other page opens with the web URL alone.
                if (substring.contains("produceDetail")) {
                    MarketDetailActivity.startGoodsDetailByUrl(this, web_url);
                } else if (substring.contains("exponent")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", web_url);
                    bundle.putBoolean("haveShare", false);
                    bundle.putBoolean("darkStyle", true);
                    start(MarketDetailActivity.class, bundle);
                } else if (substring.contains("finishedCost")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", web_url);
                    bundle.putBoolean("haveShare", false);
                    start(MarketDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", web_url);
                    start(MarketDetailActivity.class, bundle);
                }
            }
            MyApplication.jumpScheme = "";
        }
        super.onResume();
    }

    @Override
    protected void requestLocationPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(p -> {
                    if (p.granted) {
                        // `permission.name` is granted.
                        Timber.e("%s is granted.", p.name);
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        //注册地理信息
                        QBAnalyticsEvent.onLocEvent(mContext);
                    } else if (p.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Timber.d("%s is denied. More info should be provided.", p.name);
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        Timber.e("%s is denied.", p.name);
                    }
                });
    }

    /**
     * Reads the creation extras first; initPushIntent may then override mCurPos, mTargetId and
     * mClickPush, so it must run before the fragments are built and a tab is chosen.
     */
    private void initFragments() {
        valueId = getIntent().getStringExtra("valueId");
        mCurPos = getIntent().getIntExtra("mCurPos", 0);
        isFirst = getIntent().getStringExtra("isFirst");
        isOnclick = getIntent().getBooleanExtra("isOnclick", false);
        mClickPush = getIntent().getBooleanExtra("clickPush", false);
        mylistBean = (List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean>) getIntent().getSerializableExtra("mylistBean");
        mTargetId = getIntent().getStringExtra("targetId");
        initPushIntent();
        mFragments = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        // Fragments restored with a re-created activity (the tabs and their pages) are removed
        // before they start, so only the tabs added below are shown.
        FragmentTransaction restored = mFragmentManager.beginTransaction();
        // Fragments with a container id, such as the tab pages restored by the system, are
        // removed; fragments with id 0, which have no container, are kept. commitNow finishes the
        // removal before the new pages are added.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment.getId() != 0) {
                restored.remove(fragment);
            }
        }
        restored.commitNow();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // A single empty Bundle is shared by the market, message and mine pages.
        Bundle bundle = new Bundle();
        mHomeFragment = HomeFragment.newInstance(valueId, mylistBean, isFirst);
        mFragments.add(mHomeFragment);
        transaction.add(R.id.home_frag_container, mHomeFragment);

        categoryListFragment = new CategoryListFragment();
        mFragments.add(categoryListFragment);
        transaction.add(R.id.home_frag_container, categoryListFragment);


        mMarketFragment = MarketFragment.newInstance(bundle);
        mFragments.add(mMarketFragment);
        transaction.add(R.id.home_frag_container, mMarketFragment);

        mMessageCenterFragment = MessageCenterFragment.newInstance(bundle);
        mMessageCenterFragment.setClickPush(mClickPush);
        mMessageCenterFragment.setTargetId(mTargetId);
        mFragments.add(mMessageCenterFragment);
        transaction.add(R.id.home_frag_container, mMessageCenterFragment);

        mMineFragment = MineFragment.newInstance(bundle);
        mFragments.add(mMineFragment);
        transaction.add(R.id.home_frag_container, mMineFragment);
        // commit is asynchronous, but the FragmentManager runs pending transactions in commit
        // order, so the hide and show transactions queued by onClick below run after these adds.
        transaction.commit();
        if (mCurPos == 0) {
            onClick(mHomeTabCl);
        } else if (mCurPos == 1) {
            onClick(mClassify);
        } else if (mCurPos == 2) {
            onClick(mMaket);
        } else if (mCurPos == 3) {
            onClick(mMessageLl);
        } else if (mCurPos == 4) {
            onClick(mMine);
        }
    }

    /**
     * Every case sets the status bar mode and mCurPos, swaps mHome and the rolling view,
     * highlights exactly one tab and then shows the matching page.
     */
    @OnClick({R.id.cl_bottom_home, R.id.home_bottom_store, R.id.home_bottom_market, R.id.home_bottom_record, R.id.home_bottom_mine, R.id.ll_home_bottom_message, R.id.home_bottom_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_bottom_home:
                // Checked before mCurPos is reassigned, so only a second tap on an already active
                // home tab, while mHomeToTop is true, asks the home page to scroll to the top.
                if (mCurPos == 0 && mHomeToTop) {
                    EventBusUtil.post(new StartHomeToTopEvent());
                }
                // Light mode off (light status bar icons) for home only; the other tabs turn it on
                // to get dark icons.
                BarUtils.setStatusBarLightMode(this, false);
                BarUtils.transparentStatusBar(this);
                mCurPos = 0;
                mHomeRiv.setVisibility(View.VISIBLE);
                mHome.setVisibility(View.GONE);
                mHome.setSelected(true);
                mClassify.setSelected(false);
                mMaket.setSelected(false);
                mMessageLl.setSelected(false);
                mMine.setSelected(false);
                showTabFragment(mCurPos);
                AnalyticsUtils.onEvent(mContext, "底部导航栏", "首页", "点击首页按钮", "点击首页按钮", null);
                break;
            case R.id.home_bottom_store:
                BarUtils.setStatusBarLightMode(this, true);
                BarUtils.transparentStatusBar(this);
                mCurPos = 1;
                mHomeRiv.setVisibility(View.GONE);
                mHome.setVisibility(View.VISIBLE);
                mHome.setSelected(false);
                mClassify.setSelected(true);
                mMaket.setSelected(false);
                mMessageLl.setSelected(false);
                mMine.setSelected(false);
                showTabFragment(mCurPos);
                break;
            case R.id.home_bottom_market:
                //状态栏亮色模式，设置状态栏黑色文字、图标
                BarUtils.setStatusBarLightMode(this, true);
                BarUtils.transparentStatusBar(this);
                mCurPos = 2;
                mHomeRiv.setVisibility(View.GONE);
                mHome.setVisibility(View.VISIBLE);
                mHome.setSelected(false);
                mClassify.setSelected(false);
                mMaket.setSelected(true);
                mMessageLl.setSelected(false);
                mMine.setSelected(false);
                showTabFragment(mCurPos);
                AnalyticsUtils.onEvent(mContext, "risk_market_tab", "行情-tab点击", null);
                break;
            case R.id.ll_home_bottom_message:
                // The message and mine tabs adjust mContainer's top margin by the status bar
                // height instead of calling transparentStatusBar.
                BarUtils.subtractMarginTopEqualStatusBarHeight(mContainer);
                BarUtils.setStatusBarLightMode(this, true);
                mCurPos = POS_MESSAGE;
                mHomeRiv.setVisibility(View.GONE);
                mHome.setVisibility(View.VISIBLE);
                mHome.setSelected(false);
                mClassify.setSelected(false);
                mMaket.setSelected(false);
                mMessageLl.setSelected(true);
                mMine.setSelected(false);
                showTabFragment(mCurPos);
                break;
            case R.id.home_bottom_mine:
                BarUtils.subtractMarginTopEqualStatusBarHeight(mContainer);
                BarUtils.setStatusBarLightMode(this, true);
                mCurPos = 4;
                mHomeRiv.setVisibility(View.GONE);
                mHome.setVisibility(View.VISIBLE);
                mHome.setSelected(false);
                mClassify.setSelected(false);
                mMaket.setSelected(false);
                mMessageLl.setSelected(false);
                mMine.setSelected(true);
                showTabFragment(mCurPos);
                AnalyticsUtils.onEvent(mContext, "底部导航栏", "我的", "点击我的按钮", "点击我的按钮", null);
                break;

        }
    }

    /**
     * Acts only when the intent data has the scheme "rong" and isFromPush equals "true". "options"
     * must be JSON whose "rc" field is itself a JSON string. For example,
     * {"rc":"{\"targetId\":\"t1\"}"} sets mTargetId to "t1", mCurPos to 3 and mClickPush to true.
     * A null "options" becomes "" and throws JSONException, which is caught and logged, as is a
     * missing targetId.
     */
    private void initPushIntent() {
        Intent intent = getIntent();
        if (intent.getData() != null && "rong".equals(intent.getData().getScheme())) {
            if (intent.getData().getQueryParameter("isFromPush") != null && intent.getData().getQueryParameter("isFromPush").equals("true")) {
                String data = getIntent().getStringExtra("options");
                try {
                    JSONObject jsonObject = new JSONObject(StringUtils.null2Length0(data));
                    if (jsonObject.has("rc")) {
                        JSONObject rcObj = new JSONObject(jsonObject.getString("rc"));
                        mTargetId = rcObj.getString("targetId");
                        // An empty target leaves the tab and the push flag unchanged.
                        if (mTargetId != null && !mTargetId.isEmpty()) {
                            //聊天界面
                            mCurPos = POS_MESSAGE;
                            mClickPush = true;
                        }
                    }
                } catch (JSONException e) {
                    Log.e("MainActivity", "解析错误:" + e);
                }
            }
        }
    }

    /**
     * Moves the recognised keyword to the front of the stored search history, dropping any earlier
     * copy, and converts the list back to a HashSet before saving it. It then opens
     * GoodsListActivity with the keyword as the "keyWords" extra.
     */
    @Override
    public void onSuccess(String keyWords) {//语音识别回调
        Set<String> stringSet = MmkvUtils.getInstance().decodeStringSet("SEARCH_HISTORY");
        List<String> lists = new ArrayList<String>(stringSet);
        lists.remove(keyWords);
        lists.add(0, keyWords);
        HashSet<String> strings = new HashSet<>(lists);
        MmkvUtils.getInstance().encodeSet("SEARCH_HISTORY", strings);
        Intent speechIntent = new Intent(this, GoodsListActivity.class);
        speechIntent.putExtra("keyWords", keyWords);
        start(speechIntent);
    }

    @Override
    public void onStartRecording() {

    }

    @Override
    public void onEndRecording() {

    }

    @Override
    public void onFailed(final String errorMsg) {

    }

    /**
     * position must be 0 to 4, otherwise mFragments.get throws. Hiding all pages and showing one
     * are separate transactions that run in commit order.
     */
    private void showTabFragment(int position) {
        hideTabFragment();
        Fragment fragment = mFragments.get(position);
        if (fragment instanceof MessageCenterFragment) {
            ((MessageCenterFragment) fragment).setClickPush(mClickPush);
            mClickPush = false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Hides every registered page in one transaction, skipping null entries.
     */
    private void hideTabFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a first press at time t shows the hint and stores t; a second press at
            // t+1500 ms exits, while one at t+2500 ms shows the hint again and stores the new
            // time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.show2Txt("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Finishes every tracked activity and then ends the process. Returning true keeps
                // the default back handling, which would finish only this activity, from running.
                ActivityManagerUtil.getInstance().finishAllActivity();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void CustomerCenterInfo(LibUserInfoBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(WaterMarkEvent event) {
        // 取用户手机号后四位用于水印
        String mobile = MemberUtils.getUserInfo().getMobile();
        if (!TextUtils.isEmpty(mobile) && 11 == mobile.length()) {
            mobile.substring(7, 11);
            //TODO 设置手机水印
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isOnclick = false;
    }

    /**
     * Cancelling the timer stops further posts, and removeCallbacksAndMessages(null) drops every
     * message still queued on the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOnclick = false;
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMainActivityEvent(FinishMainActivityEvent event) {

        finish();
    }

    /**
     * Repeats the home analytics upload that initData performs, each time the app returns to the
     * foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchForegroundEvent(SwitchForegroundEvent event) {

        uploadBuriedPointHome();
    }

    private void uploadBuriedPointHome() {
        mBuriedPointPresenter.uploadBuriedPointHome();
    }

    /**
     * Rebroadcasts the greeting text to subscribers as a HelpVoiceEvent; a null comment is sent as
     * "".
     */
    @Override
    public void response(MainHelpVoiceMessageResult result) {
        if (null != result) {
            EventBusUtil.post(new HelpVoiceEvent(StringUtils.null2Length0(result.getComment())));
        }
    }

    /**
     * Latest state from ChangeHomeToTopEvent; the home tab click reads it to decide whether to
     * post StartHomeToTopEvent.
     */
    private boolean mHomeToTop;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeHomeToTopEvent(ChangeHomeToTopEvent event) {
        mHomeToTop = event.isToTop();
        if (event.isToTop()) {
            // true starts the rolling view's animation and false plays it back, mirroring the home
            // page's scroll state.
            mHomeRiv.startAnimate();
        } else {
            mHomeRiv.backAnimate();
        }

    }

    /**
     * Shows the dialog on whichever activity is on top, which need not be this one; that activity
     * must be a CustomBaseActivity for the cast to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationApproveEvent(NotificationApproveEvent event) {
        CustomBaseActivity currentActivity = (CustomBaseActivity) ActivityManagerUtil.currentActivity();
        currentActivity.showApproveDialog(event);

    }


    /**
     * Returns the tab index last selected through onClick or set by initPushIntent.
     */
    public int getCurrentPos() {
        return mCurPos;
    }


    /**
     * Copies the failed request's body text, URL and parameters into the report and uploads it
     * through mHomeViewModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorUpLoadEvent(ErrorUpLoadEvent event) {
        ErrorUpLoadBean errorUpLoadBean = new ErrorUpLoadBean();
        errorUpLoadBean.setMsg(event.getBodyString());
        errorUpLoadBean.setUrl(event.getUrl());
        errorUpLoadBean.setParams(event.getBody());
        // Extension info is set only for an 11-character mobile: the characters at index 3 to 10
        // are reversed, so "abcdefghijk" gives "kjihgfed".
        if (MemberUtils.getUserInfo().getMobile().length() == 11) {
            errorUpLoadBean.setExtensionInfo(new StringBuffer((MemberUtils.getUserInfo().getMobile().substring(3, 11))).reverse().toString());
        }
        LogUtils.e("错误日志上报接口返回数据：" + errorUpLoadBean.getMsg());
        LogUtils.e("错误日志上报接口Url：" + errorUpLoadBean.getUrl());
        LogUtils.e("错误日志上报接口请求参数：" + errorUpLoadBean.getParams());
        LogUtils.e("错误日志上报接口扩展字段：" + errorUpLoadBean.getExtensionInfo());
        mHomeViewModel.getErrorUpLoad(errorUpLoadBean);
    }

    @Override
    public void userInfoFail() {

    }

}
