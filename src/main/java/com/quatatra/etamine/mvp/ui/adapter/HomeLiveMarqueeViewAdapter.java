/*
 * Feeds live deal records to an XMarqueeView ticker. The ticker asks for a row view through
 * onCreateView, then fills it for a position through onBindView, which reads from the base class's
 * mDatas list. Each field is written only when its value is present.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class HomeLiveMarqueeViewAdapter extends XMarqueeViewAdapter<HomeLiveBean> {
    private Context mContext;

    public HomeLiveMarqueeViewAdapter(List<HomeLiveBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // The view is inflated with a null parent, so it is created without a parent and is not
        // attached here.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_home_marquee, null);
        return inflate;
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {

        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
        // A null entry at this position leaves the row's text untouched.
        HomeLiveBean homeLiveBean = mDatas.get(position);
        if (homeLiveBean != null) {
            // The title needs both parts. An area "A" and goods "B" give "A B". If either part is
            // null, no title is set.
            if (homeLiveBean.getDealArea() != null && homeLiveBean.getGoodsName() != null) {
                tvTitle.setText(homeLiveBean.getDealArea() + " " + homeLiveBean.getGoodsName());
            }
            if(homeLiveBean.getDealTime()!=null){
                tvTime.setText(homeLiveBean.getDealTime());
            }
            if(homeLiveBean.getDealAmount()!=null){
                // The amount is shown after "¥" and a space, exactly as stored, with no number
                // formatting.
                tvPrice.setText("¥ "+homeLiveBean.getDealAmount());
            }
        }


    }
}
