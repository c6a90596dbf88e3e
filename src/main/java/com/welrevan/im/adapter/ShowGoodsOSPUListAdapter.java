/*
 * Binds self-selected goods into rows with a send button, reusing a static binder that fills
 * image, name, a price range string and the close control for any view with the same child ids.
 * Price formatting is delegated to GoodsUtils with the symbol, lowest and highest price and expiry
 * date. The send button's background follows the IM user's channel code, as in the MSKU goods
 * adapter.
 */
package com.welrevan.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.im.R;
import com.welrevan.im.bean.GoodsSelectSelfListResult;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

public class ShowGoodsOSPUListAdapter extends BaseQuickAdapter<GoodsSelectSelfListResult.GoodsSelectSelfDataBean, BaseViewHolder> {
    private Context context;

    public ShowGoodsOSPUListAdapter(Context context, int showGoodsItemLayout){
        super(showGoodsItemLayout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSelectSelfListResult.GoodsSelectSelfDataBean item) {
        helper.addOnClickListener(R.id.tv_send);
        // List rows always pass showClose false, hiding the close control.
        setGoodsOSPUAdapterData(context, helper.itemView, item, false);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int iconRes, String tip) {
        View mView = View.inflate(context, R.layout.item_empty, null);
        TextView mTvTip = (TextView) mView.findViewById(R.id.tv_empty);
        ImageView mIvEmpty = (ImageView) mView.findViewById(R.id.iv_empty);
        mTvTip.setText(tip);
        mIvEmpty.setImageResource(iconRes);
        setEmptyView(mView);
    }

    public static void setGoodsOSPUAdapterData(Context context, View view, GoodsSelectSelfListResult.GoodsSelectSelfDataBean item, boolean showClose){

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_send = view.findViewById(R.id.tv_send);
        ImageView iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
        RelativeLayout rl_close = view.findViewById(R.id.rl_close);

        // With a null URL the view is cleared.
        if(item.getImageUrl()!=null){
            // A URL that fails to load shows the loading drawable instead.
            Glide.with(context)
                    .load(item.getImageUrl())
                    .error(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv_goods_pic);
        }else{
            // Cancels any pending load on a recycled view before blanking it.
            Glide.with(context).clear(iv_goods_pic);
            iv_goods_pic.setImageDrawable(null);
        }

        tv_title.setText(StringUtils.null2Length0(item.getName()));

        // The string concatenations turn a null price or date into the text "null" before it
        // reaches the formatter.
        tv_money.setText(GoodsUtils.getOSPUPriceStr(item.getSymbol(),""+item.getLowestPrice(),""+item.getHighestPrice(),""+item.getPriceExpireDate()));

        if(showClose){
            rl_close.setVisibility(View.VISIBLE);
        }else{
            rl_close.setVisibility(View.GONE);
        }

        // Codes other than "1", "2" and "3", or a missing user or code, leave the send background
        // unchanged.
        if(ImUserInfoUtils.getImUserInfo()!=null && ImUserInfoUtils.getImUserInfo().getChannelCode()!=null){
            String tempChannelCode = ImUserInfoUtils.getImUserInfo().getChannelCode();
            if(tempChannelCode.equals("1")){
                tv_send.setBackgroundResource(R.drawable.shape_round_3225de_4);
            }else if(tempChannelCode.equals("2")){
                tv_send.setBackgroundResource(R.drawable.shape_round_gradient_ff0036_ff6244_30);
            }else if(tempChannelCode.equals("3")) {
                tv_send.setBackgroundResource(R.drawable.shape_round_0e6aff_4);
            }
        }
    }

}
