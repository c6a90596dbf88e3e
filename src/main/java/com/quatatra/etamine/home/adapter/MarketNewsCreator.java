/*
 * Builds one page of a looping news ticker from a NewsFlashBean. CreateView inflates
 * item_home_market_news and shows the release time as HH:mm followed by the content. Only the time
 * prefix is coloured. A tap logs an analytics event, starts YarnWebViewActivity with mCurPos set
 * to 2, stores the news flash id in the static MyApplication.jumpNewId, and posts a MarketEvent
 * for MarketFragmentAdapter.NEWS through EventBusUtil. The id is written before the event is
 * posted, so it is already set when the event goes out. GetViewPosition returns the index given at
 * construction.
 */
package com.quatatra.etamine.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.market.adapter.MarketFragmentAdapter;
import com.quatatra.etamine.mvp.data.event.MarketEvent;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.util.EventBusUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页-》 市场快讯统一处理
 */

public class MarketNewsCreator<T> implements LoopViewPager.ItemCreator {

    /**
     * Item data. T is unbounded, so CreateView renders content only when it is a NewsFlashBean.
     */
    private T bean;

    /**
     * Page index returned by GetViewPosition.
     */
    private int position;

    private String fromCode;

    /**
     * bannerBean
     *
     * @param bannerBean
     * @param position
     */
    public MarketNewsCreator(T bannerBean, final int position) {
        this.bean = bannerBean;
        this.position = position;
    }

    @Override
    public View CreateView(final Context context, View oldView, int type) {
        // Inflated with no parent and attachToRoot false. A bean of another type gets this view
        // with no text set and no click handler.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_market_news, null, false);
        if (bean instanceof NewsFlashBean) {
            final NewsFlashBean newsFlashBean = (NewsFlashBean) this.bean;
            TextView textView = view.findViewById(R.id.tv_title);

            // Stays empty when the release time is missing or cannot be parsed. The title is then
            // the content alone, and the coloured span runs from 0 to 0.
            String time = "";
            if (!TextUtils.isEmpty(newsFlashBean.getReleaseTime())) {
                try {
                    // Parses with the default locale and time zone. For example, a value whose
                    // time part is 09:30:15 becomes "09:30 ", and the trailing space separates it
                    // from the content.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(newsFlashBean.getReleaseTime());
                    SimpleDateFormat simpleDateFormatOne = new SimpleDateFormat("HH:mm");
                    time = simpleDateFormatOne.format(date) + " ";

                } catch (ParseException e) {
                    // On a parse failure the error is logged and the prefix is dropped; the item
                    // is still shown.
                    LogUtils.error(e.toString());
                    time = "";
                }
            }
            // Java string concatenation turns a null content into the text "null" after the
            // prefix.
            String title = time + newsFlashBean.getContent();
            SpannableString spannableString = new SpannableString(title);
            // 只给时间前缀着色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFF4745);
            int sstart = 0;
            // The span covers the range from 0 to the prefix length. For "09:30 " that is 0 to 6,
            // which includes the space.
            int send = sstart + time.length();
            spannableString.setSpan(foregroundColorSpan, sstart, send, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击进入行情

                    //首页-市场快讯--进入行情点击
                    AnalyticsUtils.onEvent(context, "risk_home_news",
                            "\u9996\u9875-\u5e02\u573a\u5feb\u8baf-\u8fdb\u5165\u884c\u60c5\u70b9\u51fb", null);

                    Intent intent;
                    //跳 行情-》市场资讯
                    intent = new Intent(context, YarnWebViewActivity.class);
                    int postion = 2;
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context passed in is
                    // not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mCurPos", postion);
                    context.startActivity(intent);
                    MarketEvent event = new MarketEvent(MarketFragmentAdapter.NEWS);

                    MyApplication application = (MyApplication) context.getApplicationContext();
                    // jumpNewId is a static field, so this sets a process-wide value. It is
                    // written after the activity is started but before the event is posted.
                    MyApplication.jumpNewId = newsFlashBean.getNewsFlashId();
                    EventBusUtil.post(event);
                }
            });
        }

        return view;
    }

    @Override
    public int GetViewPosition(View view) {
        return position;
    }

    @Override
    public void DestroyView(View arg0, int arg1) {
    }
}
