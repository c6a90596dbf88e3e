/*
 * Feeds market index items to an XMarqueeView: onCreateView inflates the item layout, and
 * onBindView fills it for a position and sets a click handler. A click opens MarketDetailActivity
 * on a web page for that item's quote code, then logs an analytics event.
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
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<MarketIndexBean> {
    private Context mContext;

    public MarqueeViewAdapter(List<MarketIndexBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflating with a null root means the layout_* attributes on the item layout's root are
        // not applied here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_home_marquee, null);
        return view;
    }

    @Override
    public void onBindView(View parent, View convertView, final int position) {
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        TextView tv_percent = convertView.findViewById(R.id.tv_percent);
        MarketIndexBean marketIndexBean = mDatas.get(position);
        tv_title.setText(mDatas.get(position).getName());
        // A percent containing "-" gets shape_round_11a875_5, and any other non-empty value gets
        // shape_round_ff0036_5. An empty percent leaves both text and background unchanged.
        if (!TextUtils.isEmpty(marketIndexBean.getChangePercent())) {
            tv_percent.setText(marketIndexBean.getChangePercent());
            if (marketIndexBean.getChangePercent().contains("-")) {
                tv_percent.setBackgroundResource(R.drawable.shape_round_11a875_5);
            } else {
                tv_percent.setBackgroundResource(R.drawable.shape_round_ff0036_5);
            }
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The URL is MARKET_INDEX_DETAIL_H5 with the quote code appended, and the extras
                // ask for dark styling and no share button. No FLAG_ACTIVITY_NEW_TASK is added, so
                // the stored context has to be an Activity.
                String classifyhUrl = Api.MARKET_INDEX_DETAIL_H5 + mDatas.get(position).getQuotesCode();
                Intent data = new Intent(mContext, MarketDetailActivity.class);
                data.putExtra("web_url", classifyhUrl);
                data.putExtra("darkStyle", true);
                data.putExtra("haveShare", false);
                mContext.startActivity(data, bundle);
                AnalyticsUtils.onEvent(mContext, "首页", "行情资讯", "点击行情资讯按钮", "点击行情资讯按钮",null);

            }
        });
    }


}
