/*
 * Binds each KeyboardBean to an item inflated from view_keyboard and writes its key text into
 * tv_key; BaseQuickAdapter calls convert once for each bound item.
 */
package com.quatatra.qbuikit.view.keyboard.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.keyboard.model.KeyboardBean;

import java.util.List;

public class CustomKeyboardAdapter extends BaseQuickAdapter<KeyboardBean, BaseViewHolder> {

    public CustomKeyboardAdapter(List<KeyboardBean> data) {
        super(R.layout.view_keyboard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyboardBean item) {
        helper.setText(R.id.tv_key,item.getKey());
        TextView tv_key = helper.itemView.findViewById(R.id.tv_key);
        // Only the key whose label equals this literal gets white text and the bg_keyboard_finish
        // background.
        if ("完成".equals(item.getKey())){
            tv_key.setTextColor(Color.parseColor("#ffffff"));
            tv_key.setBackground(mContext.getResources().getDrawable(R.drawable.bg_keyboard_finish));
        }
    }
}
