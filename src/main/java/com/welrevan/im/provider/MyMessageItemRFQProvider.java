/*
 * Renders CustomizeRFQMessage rows in the chat list as inquiry or quote cards. newView inflates
 * the card once and keeps its child views in a ViewHolder stored as the view's tag. bindView reads
 * that holder back for each row, which may be recycled, and sets or clears every text field, so it
 * depends on newView having run on the same view. For a received quote it shows an order button
 * that posts an RfqConfirmOrderEvent through EventBusUtil. getContentSummary returns the message's
 * content text as a span.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.welrevan.im.MemberUtils;
import com.welrevan.im.R;
import com.welrevan.im.event.RfqConfirmOrderEvent;
import com.welrevan.im.message.CustomizeRFQMessage;
import com.welrevan.im.util.EventBusUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * The tag ties this provider to CustomizeRFQMessage content only.
 */
@ProviderTag(messageContent = CustomizeRFQMessage.class)
public class MyMessageItemRFQProvider extends IContainerItemProvider.MessageProvider<CustomizeRFQMessage> {
    /**
     * Set once at construction. bindView resolves colours and drawables from this context rather
     * than from the row view.
     */
    private Context context;
    public MyMessageItemRFQProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // attachToRoot is false, so the group only supplies layout params and the list adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_message_rfq, group, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mTextViewTitle = view.findViewById(R.id.tv_text_message_title);
        viewHolder.mTextContentLin = view.findViewById(R.id.ll_message_content);
        viewHolder.mTextViewRead = view.findViewById(R.id.tv_message_readStatus);
        viewHolder.mTextViewGoodsName = view.findViewById(R.id.tv_text_message_goodsName);
        viewHolder.mTextViewNum = view.findViewById(R.id.tv_text_message_num);
        viewHolder.mTextViewTime = view.findViewById(R.id.tv_text_message_time);
        viewHolder.mTextViewPrice = view.findViewById(R.id.tv_message_price);
        viewHolder.mBtnOrder = view.findViewById(R.id.tv_btn_message_order);
        // Storing the holder in the tag lets bindView reach the child views without calling
        // findViewById on every bind.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int position, CustomizeRFQMessage content, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // These three resets run on every bind before any branch. Both directions therefore get
        // the same card style, and the read-status view is hidden whatever a recycled view
        // carried.
        viewHolder.mTextViewTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
        viewHolder.mTextContentLin.setBackground(context.getResources().getDrawable(R.drawable.shape_round_white_10));
        viewHolder.mTextViewRead.setVisibility(View.GONE);
        // Only types containing "RFQ" are bound. Any other type clears the recycled view and
        // hides the order button and price.
        if (content!=null && content.getType() !=null && content.getType().contains("RFQ")) {
            // A matching type whose DTO is null goes to the else branch, which blanks the text
            // fields and hides the order button.
            if (content!=null && content.getImRfqDTO() !=null) {
                // null2Length0 turns a null title or goods name into an empty string, so the view
                // shows nothing instead of "null".
                viewHolder.mTextViewTitle.setText(
                        StringUtils.null2Length0(content.getImRfqDTO().getTitle()));
                viewHolder.mTextViewGoodsName.setText(
                        StringUtils.null2Length0(content.getImRfqDTO().getGoodsName()));
                if (content.getImRfqDTO().getExpectTime() != null){
                    // Only the part before the first space is kept. For example "2023-05-01
                    // 00:00:00" becomes "2023-05-01". A string with no space is kept whole. When
                    // expectTime is null, the time view is cleared.
                    String expectTime = content.getImRfqDTO().getExpectTime().split(" ")[0];
                    viewHolder.mTextViewTime.setText("期望交期：" + StringUtils.null2Length0(expectTime));
                } else {
                    viewHolder.mTextViewTime.setText("");
                }

                // Sent messages show the inquiry quantity, but only when the DTO type is "rfq".
                // Received messages show the quote quantity, but only when it is "quo". Every
                // other case clears the number and hides the price and button.
                viewHolder.mTextViewNum.setText("");
                // The button and price are hidden before the direction check. A recycled row that
                // last showed a quote therefore loses them unless the quote branch below turns
                // them on again.
                viewHolder.mBtnOrder.setVisibility(View.GONE);
                viewHolder.mTextViewPrice.setVisibility(View.GONE);
                // Only SEND counts as sent here. Every other direction goes to the "quo" check.
                if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                    if (content.getImRfqDTO().getType() !=null && content.getImRfqDTO().getType().equals("rfq")) {
                        viewHolder.mTextViewNum.setText("询价数量：" +
                                StringUtils.null2Length0(content.getImRfqDTO().getRfqNum()) +
                                StringUtils.null2Length0(content.getImRfqDTO().getUnitCode()));
                        viewHolder.mBtnOrder.setVisibility(View.GONE);
                        viewHolder.mTextViewPrice.setVisibility(View.GONE);
                    }
                }else if (content.getImRfqDTO().getType() !=null && content.getImRfqDTO().getType().equals("quo")) {
                    viewHolder.mTextViewNum.setText("报价数量：" +
                            StringUtils.null2Length0(content.getImRfqDTO().getQuoNum()) +
                            StringUtils.null2Length0(content.getImRfqDTO().getUnitCode()));
                    viewHolder.mBtnOrder.setVisibility(View.VISIBLE);
                    viewHolder.mTextViewPrice.setVisibility(View.VISIBLE);
                    // A user whose bound organisation id is non-empty sees "￥" followed by the
                    // quote price. For example, a price of 12.5 shows as ￥12.5. Any other user
                    // sees the price type name instead of a figure.
                    if (MemberUtils.getUserInfo().getCurrentBindingOrgId()!= null
                            && !TextUtils.isEmpty(MemberUtils.getUserInfo().getCurrentBindingOrgId())){
                        viewHolder.mTextViewPrice.setText(
                                StringUtils.null2Length0("￥"+
                                        content.getImRfqDTO().getQuoPrice()));
                    }else {
                        viewHolder.mTextViewPrice.setText(
                                StringUtils.null2Length0(
                                        content.getImRfqDTO().getPriceTypeName()));
                    }
                }
                // The listener is replaced on every bind that has a DTO, even when the button
                // stays hidden. It reads the content captured at this bind, so a tap posts the
                // rfqInfoId of the message most recently bound to this row.
                viewHolder.mBtnOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBusUtil.post(new RfqConfirmOrderEvent(content.getImRfqDTO().getRfqInfoId()));
                    }
                });
            }else {
                // Missing DTO: the text fields are cleared so a recycled row shows no leftover
                // values.
                viewHolder.mBtnOrder.setVisibility(View.GONE);
                viewHolder.mTextViewTitle.setText("");
                viewHolder.mTextViewGoodsName.setText("");
                viewHolder.mTextViewTime.setText("");
                viewHolder.mTextViewNum.setText("");
                viewHolder.mTextViewPrice.setText("");
            }

        } else {
            // Reached for null content, a null type, or a type without "RFQ".
            viewHolder.mBtnOrder.setVisibility(View.GONE);
            viewHolder.mTextViewPrice.setVisibility(View.GONE);
            viewHolder.mTextViewTitle.setText("");
            viewHolder.mTextViewGoodsName.setText("");
            viewHolder.mTextViewTime.setText("");
            viewHolder.mTextViewNum.setText("");
            viewHolder.mTextViewPrice.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(CustomizeRFQMessage content) {
        // Returns null when there is no content text. Otherwise it returns that text unchanged,
        // wrapped in a span.
        if (content != null && content.getContent() != null) {
            return new SpannableString(StringUtils.null2Length0( content.getContent()));
        }
        return null;
    }

    /**
     * Tapping the card does nothing. Ordering happens only through the order button's listener.
     */
    @Override
    public void onItemClick(View view, int i, CustomizeRFQMessage content, UIMessage uiMessage) {
    }

    @Override
    public void onItemLongClick(View view, int i, CustomizeRFQMessage content, UIMessage uiMessage) {

    }
    /**
     * All fields are filled once in newView and only read afterwards.
     */
    class ViewHolder {
        TextView mTextViewTitle;
        TextView mTextViewGoodsName;
        TextView mTextViewNum;
        TextView mTextViewTime;
        TextView mTextViewPrice;
        TextView mTextViewRead;
        LinearLayout mTextContentLin;
        TextView mBtnOrder;
    }
}
