/*
 * Turns each goods attribute bean into a tag view for the FlowLayout that shows the bean's
 * attribute name.
 */
package com.quatatra.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quatatra.frame.R;
import com.quatatra.frame.data.entity.GoodsSkuAttributesTagBean;
import com.quatatra.frame.view.flowlayout.FlowLayout;
import com.quatatra.frame.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * (商品属性标签)
 */
public class GoodsAttrAdapter extends TagAdapter<GoodsSkuAttributesTagBean> {

    private LayoutInflater inflate;


    public GoodsAttrAdapter(Context mContext, List<GoodsSkuAttributesTagBean> list) {
        super(list);
        this.inflate = LayoutInflater.from(mContext);
    }

    /**
     * Inflates a fresh TextView on every call with no reuse, using parent for layout params
     * without attaching it; every tag is left enabled.
     */
    @Override
    public View getView(FlowLayout parent, int position, GoodsSkuAttributesTagBean att) {
        TextView tv = (TextView) inflate.inflate(R.layout.lib_item_goods_attr_tag, parent, false);
        tv.setText(att.getAttrName());
        tv.setEnabled(true);
        return tv;
    }

}
