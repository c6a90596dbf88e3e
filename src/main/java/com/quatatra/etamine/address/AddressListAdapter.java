/*
 * Adapts UserAddressBean items to address rows. convert fills in the name, initial, phone and
 * address, and registers the edit button for child clicks so the activity's listener receives
 * them. Addresses with defaultFlag 1 get a resource label prefixed, with a rounded background
 * drawn over the start of the text. setEmptyView builds the empty state, whose add button reuses
 * the child-click listener.
 */
package com.quatatra.etamine.address;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.ui.widget.RadiusBackgroundSpan;

public class AddressListAdapter extends BaseQuickAdapter<UserAddressBean, BaseViewHolder> {
    public AddressListAdapter(Context context, int layoutId) {
        super(layoutId);
        // Sets the inherited mContext that setAddressStr and setEmptyView use for resources and
        // inflation.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressBean item) {
        helper.setText(R.id.name, item.getRealName());
        String realName = item.getRealName();
        // Shows the first character as the initial, so "Anna" gives "A"; null, empty or
        // one-character names are shown unchanged.
        helper.setText(R.id.surname,  realName != null && realName.length()>1? realName.substring(0, 1):realName);
        helper.setText(R.id.phone, item.getTelPhone());
        helper.addOnClickListener(R.id.edit);
        setAddressStr((TextView) helper.getView(R.id.address), item.getFullAddress(), item.getDefaultFlag() == 1);

    }

    private void setAddressStr(TextView textView, String addressStr, boolean isDefault) {
        if (isDefault) {
            String deaultStr =mContext.getResources().getString(R.string.address_default);
            addressStr = deaultStr + "  " + addressStr;
            SpannableString spannableString = new SpannableString(addressStr);
            // The span covers indices 0 to 2 only, so it highlights just the label's first two
            // characters.
            spannableString.setSpan(new RadiusBackgroundSpan(0xffeeeef1, 0xff646b81, mContext.getResources().getDimensionPixelSize(R.dimen.dp_8), mContext.getResources().getDimensionPixelSize(R.dimen.dp_3)), 0, 2, 1);
            textView.setText(spannableString);
        }else {
            textView.setText(addressStr);
        }

        if (TextUtils.isEmpty(addressStr)) {

        } else {

        }
    }

    public void setEmptyView(){
        View emptyView = View.inflate(mContext, R.layout.item_empty1, null);
        ((TextView)emptyView.findViewById(R.id.tv_stroll)).setText("还没有收货地址信息，快添加一个吧");
        TextView emptyView1 = (TextView) emptyView.findViewById(R.id.tv_stroll);
        emptyView1.setText("添加地址");
        emptyView1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOnItemChildClickListener() != null) {
                            // Position -1 sends the tap to the activity's tv_stroll case, which
                            // opens the add screen without reading any item.
                            getOnItemChildClickListener().onItemChildClick(AddressListAdapter.this, v, -1);
                        }
                    }
                });
        setEmptyView(emptyView);

    }


}
