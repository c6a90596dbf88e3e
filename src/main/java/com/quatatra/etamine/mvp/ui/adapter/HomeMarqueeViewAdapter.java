/*
 * Feeds a ticker that rotates two kinds of entries, chosen by the rotation type string. "quotes"
 * entries show a market name and change percent. Tapping one posts a MarketEvent and opens
 * MainActivity with a position extra. "article" entries show a title. Tapping one opens
 * MarketDetailActivity on a web page for that article. Each row layout contains both sub-views,
 * and onBindView shows the one matching the entry. Both click paths record the same analytics
 * event.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.mvp.data.event.MarketEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.ArticleBean;
import com.quatatra.etamine.mvp.model.bean.HomeMarketReferBean;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class HomeMarqueeViewAdapter extends XMarqueeViewAdapter<HomeMarketReferBean> {
    private Context mContext;

    public HomeMarqueeViewAdapter(List<HomeMarketReferBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_refer_home_marquee, null);
        return inflate;
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {
        // One inflated row holds both layouts. Visibility picks the one that applies, because the
        // same view may be rebound to an entry of the other type.
        View marketView = convertView.findViewById(R.id.market_view);
        View referView = convertView.findViewById(R.id.refer_view);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvPercent = (TextView) convertView.findViewById(R.id.tv_percent);
        TextView tvReferTitle = (TextView) convertView.findViewById(R.id.tv_refer_title);
        HomeMarketReferBean homeMarketReferBean = mDatas.get(position);
        // The type is compared by exact string. Any other or null type goes to the last branch,
        // which hides both layouts.
        if (homeMarketReferBean.getRotationInfoType() != null && homeMarketReferBean.getRotationInfoType().equals("quotes")) {

            MarketIndexBean quotesInfoDTO = homeMarketReferBean.getQuotesInfoDTO();
            if (quotesInfoDTO != null) {
                marketView.setVisibility(View.VISIBLE);
                referView.setVisibility(View.GONE);

                tvTitle.setText(quotesInfoDTO.getName());
                if (!TextUtils.isEmpty(quotesInfoDTO.getChangePercent())) {
                    tvPercent.setText(quotesInfoDTO.getChangePercent());
                    // The sign decides the badge colour. Text containing "-", such as "-1.25%",
                    // gets the shape_round_11a875_5 background. Any other text, such as "0.80%",
                    // gets shape_round_ff0036_5. An empty percent leaves both the text and the
                    // background unchanged.
                    if (quotesInfoDTO.getChangePercent().contains("-")) {
                        tvPercent.setBackgroundResource(R.drawable.shape_round_11a875_5);
                    } else {
                        tvPercent.setBackgroundResource(R.drawable.shape_round_ff0036_5);
                    }
                }

                // The event is posted before MainActivity starts, so subscribers see
                // MarketEvent(1) along with the "mCurPos" extra of 2. The listener is replaced on
                // every bind.
                marketView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusUtil.post(new MarketEvent(1));
                        Intent intent=new Intent(mContext,MainActivity.class);
                        intent.putExtra("mCurPos", 2);
                        mContext.startActivity(intent);

                        AnalyticsUtils.onEvent(mContext,"首页","行情资讯","点击行情资讯按钮","点击行情资讯按钮",null);
                    }
                });
            }
        } else if (homeMarketReferBean.getRotationInfoType() != null && homeMarketReferBean.getRotationInfoType().equals("article")) {
            // articleBean is captured by the click listener, so a tap uses the entry bound at this
            // moment.
            ArticleBean articleBean = homeMarketReferBean.getArticleDTO();
            marketView.setVisibility(View.GONE);
            referView.setVisibility(View.VISIBLE);
            if (articleBean != null && articleBean.getTitle() != null) {
                tvReferTitle.setText(articleBean.getTitle());
            }
            referView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an article id there is no page to open, so the tap is ignored and no
                    // analytics event is logged.
                    if (articleBean == null || articleBean.getArticleId() == null) {
                        return;
                    }

                    // The page address is the Api.MARKET_DETAIL_H5 prefix followed directly by the
                    // article id. It is passed to the detail screen as "web_url".
                    String url = Api.MARKET_DETAIL_H5 + articleBean.getArticleId();
                    Bundle options = new Bundle();
                    Intent intent = new Intent(mContext, MarketDetailActivity.class);
                    intent.putExtra("web_url", url);
                    mContext.startActivity(intent, options);
                    AnalyticsUtils.onEvent(mContext,"首页","行情资讯","点击行情资讯按钮","点击行情资讯按钮",null);
                }
            });
        } else {
            marketView.setVisibility(View.GONE);
            referView.setVisibility(View.GONE);
        }
    }


}
