/*
 * Renders goods messages as a card with an image, a title, joined detail entries and a price line.
 * bindView reads the message's goods data and picks the price text by whether the current user has
 * a bound organisation id. With an id, it shows a price-type description or name, or else a
 * symbol, price and unit string; without one, it shows only the price-type name. Images load
 * through Glide with a rounded-corner transform.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welrevan.im.MemberUtils;
import com.welrevan.im.R;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.message.CustomizeGoodsMessage;
import com.welrevan.im.util.ConvertUtils;
import com.welrevan.im.util.OrderUtils;
import com.welrevan.im.util.RoundedCornersTransform;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(
        messageContent = CustomizeGoodsMessage.class
)
public class MyMessageItemGoodsProvider extends IContainerItemProvider.MessageProvider<CustomizeGoodsMessage> {
    /**
     * Context supplied at construction. It is used for Glide and for the corner-size conversion.
     */
    private Context context;

    public MyMessageItemGoodsProvider(Context context) {
        this.context = context;
    }

    class ViewHolder {
        ImageView mIvGoodsPic;
        TextView mTvGoodsName;
        TextView mTvGoodsDetail;
        TextView mTvGoodsPrice;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_text_message_goods, group, false);
        final ViewHolder holder = new ViewHolder();
        holder.mIvGoodsPic = (ImageView) view.findViewById(R.id.iv_goods_pic);
        holder.mTvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
        holder.mTvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
        holder.mTvGoodsDetail = (TextView) view.findViewById(R.id.tv_goods_detail);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, CustomizeGoodsMessage data, UIMessage message) {
        final ViewHolder holder = (ViewHolder) v.getTag();
        if (data.getGoodsDTO() != null) {
            final CustomMessageBean.GoodsDTO goodsDTO = data.getGoodsDTO();
            holder.mTvGoodsName.setText("" + goodsDTO.getTitle());
            // The price is cleared first so that a recycled view shows no old price when none of
            // the branches below sets one.
            holder.mTvGoodsPrice.setText("");
            // A bound organisation id selects the full price rules; without one, only a price-type
            // name can be shown.
            if (MemberUtils.getUserInfo().getCurrentBindingOrgId() != null && !TextUtils.isEmpty(MemberUtils.getUserInfo().getCurrentBindingOrgId())) {
                // A price-type name takes priority over the numeric price. Its description, when
                // present, is shown in place of the name, and the whole text is styled at size 15.
                if (!TextUtils.isEmpty(goodsDTO.getPriceTypeName())) {
                    if (!TextUtils.isEmpty(goodsDTO.getPriceTypeDesc())) {
                        SpannableString spannableString = OrderUtils.getMoneySpannable(goodsDTO.getPriceTypeDesc(), 0, goodsDTO.getPriceTypeDesc().length(), 15);
                        holder.mTvGoodsPrice.setText(spannableString);
                    } else {
                        SpannableString spannableString = OrderUtils.getMoneySpannable(goodsDTO.getPriceTypeName(), 0, goodsDTO.getPriceTypeName().length(), 15);
                        holder.mTvGoodsPrice.setText(spannableString);
                    }
                } else {
                    if (!(goodsDTO.getPrice() == null)) {
                        // Default currency sign, used when the goods carry no symbol.
                        String unit = "¥";
                        if (!(goodsDTO.getSymbol() == null)) {
                            unit = goodsDTO.getSymbol();
                        }
                        // The style covers only the price digits. With no symbol, price 12.5 and
                        // unit kg, the text is ¥12.5/kg and the span runs from 1 to 5, at size 19.
                        SpannableString spannableString = OrderUtils.getMoneySpannable(unit + goodsDTO.getPrice() + "/" + goodsDTO.getUnit(), unit.length(), unit.length() + goodsDTO.getPrice().length(), 19);
                        holder.mTvGoodsPrice.setText(spannableString);
                    }

                }
            } else {
                if (!TextUtils.isEmpty(goodsDTO.getPriceTypeName())) {
                    SpannableString spannableString = OrderUtils.getMoneySpannable(goodsDTO.getPriceTypeName(), 0, goodsDTO.getPriceTypeName().length(), 15);
                    holder.mTvGoodsPrice.setText(spannableString);
                }
            }

            if (goodsDTO.getDetail() != null) {
                StringBuffer stringBuffer = new StringBuffer();
                // Joins the detail entries with two spaces and no trailing separator, so a, b and
                // c become "a  b  c".
                for (int i = 0; i < goodsDTO.getDetail().size(); i++) {
                    stringBuffer.append(goodsDTO.getDetail().get(i));
                    if (i < goodsDTO.getDetail().size() - 1) {
                        stringBuffer.append("  ");
                    }
                }
                holder.mTvGoodsDetail.setText(stringBuffer);
            }

            if (goodsDTO.getGoodsImg() != null) {
                // The corner radius is 10 dp converted to pixels, and the four flags choose which
                // corners are rounded.
                RoundedCornersTransform transform = new RoundedCornersTransform(context, ConvertUtils.toPx(context, 10));
                transform.setNeedCorner(true, true, false, false);
                // The loading drawable serves as both placeholder and error image.
                // DiskCacheStrategy.RESOURCE caches the transformed image on disk.
                Glide.with(context)
                        .load(goodsDTO.getGoodsImg())
                        .error(R.drawable.iv_loading)
                        .apply(new RequestOptions().transform(transform))
                        .placeholder(R.drawable.iv_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(holder.mIvGoodsPic);

            }
        }

    }

    @Override
    public Spannable getContentSummary(CustomizeGoodsMessage data) {
        // The summary is the content text, or null when the message or its content is missing.
        if (data != null && data.getContent() != null) {
            return new SpannableString(StringUtils.null2Length0(data.getContent()));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, CustomizeGoodsMessage content, UIMessage message) {
        if (content == null || content.getGoodsDTO() == null || TextUtils.isEmpty(content.getGoodsDTO().getGoodsId())) {
            return;
        }
        String goodsId = content.getGoodsDTO().getGoodsId();
    }

    @Override
    public void onItemLongClick(View view, int position, CustomizeGoodsMessage content, UIMessage message) {

    }

}
