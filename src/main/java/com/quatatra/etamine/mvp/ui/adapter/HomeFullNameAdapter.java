/*
 * Lists contact confirmation entries with name and mobile number. For contacts whose whitelist
 * flag is "1", it adds a label whose trailing space is replaced by an icon. The label's visibility
 * is reset on every bind so recycled rows stay correct. A reset method and an icon-and-message
 * empty view are included.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;

public class HomeFullNameAdapter extends BaseQuickAdapter<HomeMsgResult.contactInfoConfirmDTOListBean, BaseViewHolder> {
    private Context context;

    public HomeFullNameAdapter(Context context) {
        super(R.layout.item_home_full_name);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, HomeMsgResult.contactInfoConfirmDTOListBean item) {
        helper.setText(R.id.item_full_name, StringUtils.null2Length0(item.getContactName()));
        helper.setText(R.id.item_mobile, StringUtils.null2Length0(item.getContactMobile()));
        TextView tv_login_permission = helper.getView(R.id.tv_login_permission);
        // Hidden first because rows are recycled. Without this, a row that once showed the label
        // would keep it for a contact without the flag.
        tv_login_permission.setVisibility(View.GONE);
        // Only the exact string "1" shows the label. Null, empty or any other value leaves it
        // hidden.
        if (!TextUtils.isEmpty(item.getIsFinancialWhiteList()) && item.getIsFinancialWhiteList().equals("1")) {
            tv_login_permission.setVisibility(View.VISIBLE);
            SpannableString spannableString=new SpannableString("(登录权限 )");
            // 用图标替换文字后的空格（下标5）
            Drawable icon1 = context.getResources().getDrawable(R.drawable.login_permission_icon);
            // An ImageSpan draws within the drawable's bounds, so the bounds are set to the icon's
            // natural size. Without bounds the icon would have no size.
            icon1.setBounds(0, 0, icon1.getIntrinsicWidth(), icon1.getIntrinsicHeight());
            // The range 5 to 6 covers exactly one character, the space before ")". ALIGN_BOTTOM
            // lines the icon up with the bottom of the text.
            spannableString. setSpan( new ImageSpan(icon1, ImageSpan.ALIGN_BOTTOM), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_login_permission.setText(spannableString);
        }
    }

    /**
     * Clears the adapter's backing list and redraws every row.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空
     */
    public void setEmptyView(int icon, String msg) {

        // Inflates item_empty, fills its message and icon, and registers it as the base adapter's
        // empty view.
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        tv_empty.setText(msg);
        iv_empty.setImageResource(icon);
        setEmptyView(view);
    }

}
