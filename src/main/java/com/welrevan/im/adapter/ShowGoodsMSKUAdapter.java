/*
 * Binds goods items into rows with a send button: first image, title, a price line, property tags
 * and a close control. The static binder takes any view holding the same child ids, so the list
 * rows pass showClose false while another card can show the close control. Price text depends on
 * an expiry check first and then on visibility and price type. The send button's background is
 * picked from the IM user's channel code.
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
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.GoodsFootMarkResult;
import com.welrevan.im.util.FlowLayout;
import com.welrevan.im.util.GoodsUtils;
import com.welrevan.im.util.ImUserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowGoodsMSKUAdapter extends BaseQuickAdapter<GoodsFootMarkResult, BaseViewHolder> {
    private Context context;

    public interface closeClickCallBack{
        void onCallBack();
    }

    public ShowGoodsMSKUAdapter(Context context, int showGoodsItemLayout){
        super(showGoodsItemLayout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFootMarkResult item) {
        // Clicks on the send button are delivered through the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_send);
        setGoodsMSKUAdapterData(context, helper.itemView, item, false);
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

    /**
     * Looks up each child by id in the given view; tv_title, tv_money, tv_send, iv_goods_pic and
     * rl_close must exist, while fl_properties may be absent.
     */
    public static void setGoodsMSKUAdapterData(Context context, View view, GoodsFootMarkResult item, boolean showClose){

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_send = view.findViewById(R.id.tv_send);
        ImageView iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
        RelativeLayout rl_close = view.findViewById(R.id.rl_close);

        FlowLayout fl_properties = view.findViewById(R.id.fl_properties);

        // Only the first image is shown; with no images the view is cleared.
        if(item.getImgList()!=null && item.getImgList().size()>0){
            Glide.with(context)
                    .load(item.getImgList().get(0))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv_goods_pic);
        }else{
            // Clearing cancels any pending load for a recycled view so a previous item's image
            // does not show up.
            Glide.with(context).clear(iv_goods_pic);
            iv_goods_pic.setImageDrawable(null);
        }

        tv_title.setText(StringUtils.null2Length0(item.getCommodityName()));
        // An expired price shows the consult text and skips all other price logic.
        if(GoodsUtils.checkPriceExpire(item.getPriceExpireDate())){
            tv_money.setText("可咨询");
        }else{

            if(item.getPrice()!=null){
                // Both values must be non-null because intValue is called on them; only visible
                // price with type 2 shows an amount.
                if(item.getPrice().getCanSeePrice().intValue() == 1 && item.getPrice().getPriceType().intValue() == 2){
                    //可见价格 && 一口价
                    String money = StringUtils.null2Length0(item.getPrice().getValue());

                    // ¥ is the fallback; a present unit with a null symbol gives an empty prefix,
                    // so "99" then shows " 99起".
                    String mPriceUnit = "¥";
                    if(item.getPrice().getPriceUnit()!=null){
                        mPriceUnit = StringUtils.null2Length0(item.getPrice().getPriceUnit().getSymbol());
                    }

                    // With symbol "$" and value "99" the text becomes "$ 99起".
                    tv_money.setText(mPriceUnit + " "+money+"起");
                }else{
                    tv_money.setText("¥ ?");
                }
            }else{
                tv_money.setText("¥ ?");
            }

        }

        if(fl_properties!=null){
            // Copies key, value and show type into message property beans; an empty list is still
            // passed when there are none, so old tags are replaced.
            List<CustomMessageBean.PropertiesBean> mProperties = new ArrayList<>();
            if(item.getProperties()!=null && item.getProperties().size()>0){
                for(int i=0; i < item.getProperties().size(); i++){
                    CustomMessageBean.PropertiesBean mTempPropertiesBean = new CustomMessageBean.PropertiesBean();
                    mTempPropertiesBean.setKey(item.getProperties().get(i).getKey());
                    mTempPropertiesBean.setValue(item.getProperties().get(i).getValue());
                    mTempPropertiesBean.setShowType(item.getProperties().get(i).getShowType());
                    mProperties.add(mTempPropertiesBean);
                }
            }
            GoodsUtils.addProperties(fl_properties, mProperties, context);
        }


        if(showClose){
            rl_close.setVisibility(View.VISIBLE);
        }else{
            rl_close.setVisibility(View.GONE);
        }

        // Only codes "1", "2" and "3" change the send background; any other code leaves the view's
        // current background in place.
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
