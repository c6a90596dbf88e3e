/*
 * Extends the Rong group conversation fragment with business cards, custom text messages, inquiry
 * actions and analytics. In onCreate it registers on the event bus, gets its two view models and
 * reads a pending card type and JSON from RongYunIM. onActivityCreated then binds views from the
 * host activity, shows at most one pending card (order, inquiry, OSPU goods or MSKU goods) and
 * wires the tag buttons, the long-press popup and the LiveData observers. Sending takes two steps:
 * card buttons and picker dialogs post send events on the bus, and this fragment's own subscribers
 * turn each event into a custom Rong message with push settings. Inquiry checks run through
 * ImViewModel with RxJava, hide the host's loading view on either outcome, and onDestroy
 * unregisters from the bus.
 */
package com.welrevan.im.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.activity.ReportActivity;
import com.welrevan.im.adapter.CustomMessageListAdapter;
import com.welrevan.im.adapter.ShowGoodsMSKUAdapter;
import com.welrevan.im.adapter.ShowGoodsOSPUListAdapter;
import com.welrevan.im.adapter.ShowInquiryListAdapter;
import com.welrevan.im.adapter.ShowOrderListAdapter;
import com.welrevan.im.base.BaseActivity;
import com.welrevan.im.bean.AfterSaleBean;
import com.welrevan.im.bean.ApaasDictBean;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.GoodsFootMarkResult;
import com.welrevan.im.bean.GoodsSelectSelfListResult;
import com.welrevan.im.bean.InquiryCheckRequestBean;
import com.welrevan.im.bean.InquiryCheckResponseBean;
import com.welrevan.im.bean.InquiryCloseRequestBean;
import com.welrevan.im.bean.InquiryListResult;
import com.welrevan.im.bean.MSKUBean;
import com.welrevan.im.bean.OSPUBean;
import com.welrevan.im.bean.OrderPageListResult;
import com.welrevan.im.bean.ProductDetailBean;
import com.welrevan.im.bean.SaveRfqResultBean;
import com.welrevan.im.bean.SureInquiryBean;
import com.welrevan.im.dialog.CloseInquiryDialog;
import com.welrevan.im.dialog.CloseInquiryReplyDialog;
import com.welrevan.im.dialog.CommonConfirmDialog;
import com.welrevan.im.dialog.CommonTitleConfirmDialog;
import com.welrevan.im.dialog.DialogBottomViewPagerFragment;
import com.welrevan.im.dialog.IMMessagePopup;
import com.welrevan.im.event.ClickInquiryGoodsEvent;
import com.welrevan.im.event.ClickInquiryKAInitiativeEvent;
import com.welrevan.im.event.ClickInquiryReplyEvent;
import com.welrevan.im.event.ClickInquiryServiceInitiativeEvent;
import com.welrevan.im.event.MyMessageIMGEvent;
import com.welrevan.im.event.MyMessageServiceSendStatusEvent;
import com.welrevan.im.event.PluginReportEvent;
import com.welrevan.im.event.PluginSendGoodsEvent;
import com.welrevan.im.event.PluginSendInquiryEvent;
import com.welrevan.im.event.PluginSendOrderEvent;
import com.welrevan.im.event.SendInquiryGoodsEvent;
import com.welrevan.im.event.SendMSKUGoodsEvent;
import com.welrevan.im.event.SendOSPUGoodsEvent;
import com.welrevan.im.event.SendOrderGoodsEvent;
import com.welrevan.im.event.SendServiceEvent;
import com.welrevan.im.event.SendServiceIMGEvent;
import com.welrevan.im.event.SubstituteMSKUInquiryActionEvent;
import com.welrevan.im.event.SubstituteOSPUInquiryActionEvent;
import com.welrevan.im.message.BaseMessageContent;
import com.welrevan.im.message.CustomizeIMGMessage;
import com.welrevan.im.message.CustomizeTextMessage;
import com.welrevan.im.message.CustomizeVoiceMessage;
import com.welrevan.im.message.InquiryGoodsCustomizeMessage;
import com.welrevan.im.message.MSKUGoodsCustomizeMessage;
import com.welrevan.im.message.OSPUGoodsCustomizeMessage;
import com.welrevan.im.message.OrderGoodsCustomizeMessage;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.mvvm.network.PGBaseResponse;
import com.welrevan.im.mvvm.util.ViewModelUtil;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.LogUtils;
import com.welrevan.im.util.ToastUtil;
import com.welrevan.im.util.Utils;
import com.welrevan.im.viewmodel.ApaasViewModel;
import com.welrevan.im.viewmodel.ImViewModel;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.model.UserInfo;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.HttpException;

public class ConversationFragmentEx extends ConversationFragment {
    /**
     * Conversation type used by onSendToggleClick for text messages. The card senders build their
     * own local GROUP value and do not read this field.
     */
    Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
    /**
     * Group id of this conversation. It is the Rong target for every message sent here, the group
     * id in GroupInfo beans and in push data, and the groupId suffix on auto-opened card URLs.
     */
    String targetId;
    String title = "";
    String pushContent = "自定义消息";
    String pushData = "自定义消息";
    String groupAvatar = "";
    private ImageView goodsPicIv;
    private TextView goodsNameTv;
    private TextView goodsDetailTv;
    private View CartSendOder;
    private View CartSendInquiry;
    private View CartSendOSPU;
    private View CartSendMSKU;
    /**
     * Copied into the GoodsInfo of each text message built in onSendToggleClick.
     */
    private String goodsId;
    private String supplierId;
    private ProductDetailBean productDetailBean;
    /**
     * Picker dialogs are kept in fields so the send-event handlers can dismiss the matching picker
     * once its card has been handed to Rong. Each show call replaces the stored instance.
     */
    private DialogBottomViewPagerFragment sendOrderFragment;
    private DialogBottomViewPagerFragment sendGoodsFragment;
    private DialogBottomViewPagerFragment sendInquiryFragment;
    private View sendOrderTagLl;
    private View sendGoodsTagLl;
    private View sendInquiryTagLl;
    /**
     * Containers switched by showFloatBtnLayout. quanbubangong is used for channel code "3" and
     * fsAndquanbu for every other channel. btnXuQiuDdan starts the inquiry check flow.
     */
    private LinearLayout quanbubangong;
    private LinearLayout fsAndquanbu;
    private LinearLayout btnXuQiuDdan;


    /**
     * Pending card set up before the conversation opened, read in onCreate. Type 4 shows an order
     * card, 3 an inquiry card, 1 an OSPU goods card and 2 an MSKU goods card. Any other type, or
     * empty or null JSON, shows no card.
     */
    private int cardInfoType = 0;
    private String cardInfoJson = "";

    /**
     * Chooses the send path for text and images. Only Boolean.TRUE sends text straight to Rong and
     * posts images as MyMessageIMGEvent. False and null both post SendServiceEvent or
     * SendServiceIMGEvent instead. MyMessageServiceSendStatusEvent can change the value at any
     * time.
     */
    private Boolean isService;
    private ApaasViewModel apaasViewModel;
    /**
     * Inquiry id that the close and close-reply dialogs act on. The click handlers set it before
     * they request the reason dictionary, and the dialog callbacks read it later. An event without
     * an id leaves the previous value in place.
     */
    private String submitBdsRfqInfoId;

    /**
     * Android re-creates fragments through this constructor. In that case targetId, groupAvatar
     * and isService stay null and title stays empty.
     */
    public ConversationFragmentEx() {

    }
    /**
     * Main entry point. Stores the group id, title, avatar and initial send path before the
     * fragment is attached.
     */
    public ConversationFragmentEx(String targetId, String title, String groupAvatar, Boolean isService) {
        this.targetId = targetId;
        this.title = title;
        this.groupAvatar = groupAvatar;
        this.isService = isService;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy. Every @Subscribe method below
        // can therefore receive events for the fragment's whole life, including before
        // onActivityCreated has bound any views.
        EventBusUtil.register(this);
        // Both view models are scoped to this fragment. imViewModel must exist before
        // onActivityCreated because the click handlers, the event handlers and initObserve all use
        // it.
        apaasViewModel =  new ViewModelProvider(this).get(ApaasViewModel.class);
        imViewModel = new ViewModelProvider(this).get(ImViewModel.class);
        // The pending card is read once per creation, and the card branches in onActivityCreated
        // work from these copies.
        cardInfoType = RongYunIM.getInstance().getCardInfoType();
        cardInfoJson = RongYunIM.getInstance().getCardInfoJson();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up in the host activity, not in the fragment's own layout. The host
        // layout must contain every one of these ids for the visibility and listener calls below
        // to work.
        sendOrderTagLl = getActivity().findViewById(R.id.ll_send_order_tag);
        sendGoodsTagLl = getActivity().findViewById(R.id.ll_send_goods_tag);
        sendInquiryTagLl = getActivity().findViewById(R.id.ll_send_inquriy_tag);
        goodsPicIv = getActivity().findViewById(R.id.iv_goods_pic);
        goodsNameTv = getActivity().findViewById(R.id.tv_goods_name);
        goodsDetailTv = getActivity().findViewById(R.id.tv_goods_detail);
        CartSendOder = getActivity().findViewById(R.id.cart_send_order);
        CartSendInquiry = getActivity().findViewById(R.id.cart_send_inquiry);
        CartSendOSPU = getActivity().findViewById(R.id.cart_send_goods_ospu);
        CartSendMSKU = getActivity().findViewById(R.id.cart_send_goods_msku);
        quanbubangong = getActivity().findViewById(R.id.ll_channelCode_quanbubangong);
        fsAndquanbu = getActivity().findViewById(R.id.ll_channelCode_fs_quanbu);
        btnXuQiuDdan = getActivity().findViewById(R.id.ll_send_tag_xuqiudan);

        // Installs a static RongIM click listener each time the activity is created. Portrait,
        // message and link clicks return false, so the kit keeps its default handling for them.
        // Only long clicks are taken over.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                // The popup's actions are built first. The code after this listener decides
                // whether a popup is shown at all.
                IMMessagePopup.IMMessagePopupListener listener = new IMMessagePopup.IMMessagePopupListener() {

                    @Override
                    public void onRecall() {
                        // The recall notice text starts with the sender nickname taken from the
                        // custom content. For a nickname Ann the notice is "Ann 撤回了一条消息". Content
                        // that is not a BaseMessageContent, or has no sender info, leaves the name
                        // empty, so the notice starts with a space.
                        String content = "";
                        if (message.getContent() != null && message.getContent() instanceof BaseMessageContent) {
                            CustomMessageBean.FromUserInfoBean fromUserInfo = ((BaseMessageContent) message.getContent()).fromUserInfo;
                            if (fromUserInfo != null) {
                                content = fromUserInfo.getNickName();
                            }
                        }
                        String finalContent = content;
                        CommonConfirmDialog.newInstance("是否撤回该消息", "撤回", "取消", new CommonConfirmDialog.DialogListener() {
                            @Override
                            public void onConfirm() {
                                //直接调用融云本地撤回消息
                                if (message.getContent() != null && message.getContent() instanceof BaseMessageContent) {
                                    CustomMessageBean.GroupInfoBean groupInfo = ((BaseMessageContent) message.getContent()).groupInfo;
                                    CustomMessageBean.FromUserInfoBean fromUserInfo = ((BaseMessageContent) message.getContent()).fromUserInfo;

                                    //自定义透传消息分类显示数据
                                    String pushData = createPushData(message.getTargetId());
                                    // The push override is set only when both group info and
                                    // sender info exist. Otherwise the recall goes out with the
                                    // message's current push settings.
                                    if (groupInfo != null && fromUserInfo != null) {
                                        MessagePushConfig pushConfig = new MessagePushConfig.Builder()
                                                .setPushTitle(groupInfo.getGroupName())
                                                .setPushContent(fromUserInfo.getNickName() + " 撤回了一条消息")
                                                .setPushData(pushData).build();
                                        message.setMessagePushConfig(pushConfig);
                                    }
                                }
                                // The recall runs even when the content is not a
                                // BaseMessageContent. The second argument is the text of the
                                // recall notice.
                                RongIM.getInstance().recallMessage(message, finalContent + " 撤回了一条消息");
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getChildFragmentManager(), "CommonConfirmDialog");
                    }

                    @Override
                    public void onCopy() {
                        // Copy works only for a CustomizeTextMessage with non-empty text. The
                        // success toast appears only after the text has been passed to the
                        // clipboard helper.
                        if (message.getContent() != null && message.getContent() instanceof CustomizeTextMessage) {
                            String text = ((CustomizeTextMessage) message.getContent()).getContent();
                            if (!TextUtils.isEmpty(text)) {
                                Utils.plainText(getActivity(), text);
                                ToastUtil.show2Txt("复制成功");
                            }
                        }
                    }
                };

                // Copy is offered for every custom text message, sent or received.
                boolean isShowCopy = false;
                if (message.getContent() != null && message.getContent() instanceof CustomizeTextMessage) {
                    isShowCopy = true;
                }

                // Recall is offered only for messages this user sent, of the custom text, voice or
                // image types, while sentTime plus RECALL_INTERVAL_TIME is still later than now.
                // For example, with an interval of 120000 ms a text sent 90 s ago shows recall and
                // one sent 150 s ago does not.
                boolean showRecallBtn = false;
                if(message.getMessageDirection() == Message.MessageDirection.SEND && message.getContent() != null &&
                        (message.getContent() instanceof CustomizeTextMessage || message.getContent() instanceof CustomizeVoiceMessage || message.getContent() instanceof CustomizeIMGMessage)
                        && message.getSentTime() + RongYunIM.getInstance().RECALL_INTERVAL_TIME > new Date().getTime()) {
                    showRecallBtn = true;
                }
                // If neither action applies, no popup appears. The method still returns true
                // below, so the long click counts as handled either way.
                if (showRecallBtn || isShowCopy) {
                    imMessagePopup = new IMMessagePopup(getActivity(), showRecallBtn, isShowCopy, listener);
                    // For sent messages the popup is aligned to the right and top of the bubble,
                    // and for received messages to the left and top. A transparent background
                    // means only the popup content is drawn.
                    if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                        imMessagePopup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setPopupGravity(Gravity.RIGHT | Gravity.TOP)
                                .setBackgroundColor(Color.TRANSPARENT).showPopupWindow(view);
                    } else {
                        imMessagePopup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setPopupGravity(Gravity.LEFT | Gravity.TOP)
                                .setBackgroundColor(Color.TRANSPARENT).showPopupWindow(view);
                    }
                }
                return true;
            }
        });

        // Scrolling to the bottom is tried twice, one and two seconds after setup, so rows the
        // list gains after the first try are still reached. Lookup or cast failures during this
        // setup are only logged.
        try {
            //延迟将消息列表滚动到最底部
            View layout = findViewById(getView(), R.id.rc_layout_msg_list);
            if (layout != null) {
                AutoRefreshListView mList = (AutoRefreshListView) findViewById(layout, R.id.rc_list);
                if (mList != null) {
                    mList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mList.setSelection(mList.getBottom());
                            mList.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mList.setSelection(mList.getBottom());
                                }
                            }, 1000);
                        }
                    }, 1000);

                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }

        // Must run after the tag views above are bound, because it changes their visibility.
        showFloatBtnLayout();

        //区别加载展示订单或者询单
        if (cardInfoJson != null && !TextUtils.isEmpty(cardInfoJson)) {
            if (4 == cardInfoType) {
                //展示订单
                CartSendOder.setVisibility(View.VISIBLE);
                OrderPageListResult orderBean = GsonUtils.fromJson(cardInfoJson, OrderPageListResult.class);
                if (orderBean != null) {
                    // The adapter helper fills the card view, and its send button then builds the
                    // message payload from the same parsed bean.
                    ShowOrderListAdapter.setOrderAdapterData(getContext(), CartSendOder, orderBean, true);
                    CartSendOder.findViewById(R.id.tv_send).setOnClickListener(view1 -> {
                        //发送订单消息
                        CustomMessageBean.OrderCardInfoBean orderCard = new CustomMessageBean.OrderCardInfoBean();
                        // null2Length0 turns a null order number or status name into an empty
                        // string, so these card fields are never null.
                        orderCard.setId(orderBean.getOrderId());
                        orderCard.setOrderNo(StringUtils.null2Length0(orderBean.getOrderNo()));
                        orderCard.setOrderStatus(StringUtils.null2Length0(orderBean.getOrderStatus() + ""));
                        orderCard.setOrderStatusStr(StringUtils.null2Length0(orderBean.getOrderStatusName()));

                        // Goods details come from the first order item only. An order with no
                        // items sends a card holding just the id, number and status. The price
                        // symbol is always ¥.
                        if (orderBean.getOrderItems() != null && orderBean.getOrderItems().size() > 0) {
                            OrderPageListResult.OrderItemsBean orderItemsBean = orderBean.getOrderItems().get(0);
                            orderCard.setImgUrl(orderItemsBean.getGoodsImage());
                            orderCard.setGoodsName(orderItemsBean.getGoodsName());
                            orderCard.setQuantity(orderItemsBean.getNumber() + "");
                            CustomMessageBean.OrderCardInfoBean.Price price = new CustomMessageBean.OrderCardInfoBean.Price();
                            price.setSymbol("¥");
                            price.setValue(orderItemsBean.getGoodsPrice() + "");
                            orderCard.setPrice(price);
                            orderCard.setUnit(orderItemsBean.getUnit() + "");
                            orderCard.setDeliveryTime(orderItemsBean.getCreateTime());

                            // After-sale entries are copied field by field into the message's own
                            // bean type. The list is set only when there is at least one entry;
                            // otherwise the card has none.
                            if (orderItemsBean.getAfterSaleService() != null && orderItemsBean.getAfterSaleService().size() > 0) {
                                List<CustomMessageBean.AfterSaleServiceBean> saleServiceList = new ArrayList<>();
                                for (int i = 0; i < orderItemsBean.getAfterSaleService().size(); i++) {
                                    AfterSaleBean afterSaleBean = orderItemsBean.getAfterSaleService().get(i);
                                    CustomMessageBean.AfterSaleServiceBean afterSaleServiceBean = new CustomMessageBean.AfterSaleServiceBean();
                                    afterSaleServiceBean.setCode(afterSaleBean.getCode());
                                    afterSaleServiceBean.setName(afterSaleBean.getName());
                                    afterSaleServiceBean.setSelectedCode(afterSaleBean.getSelectedCode());
                                    afterSaleServiceBean.setSelectedDes(afterSaleBean.getSelectedDes());
                                    afterSaleServiceBean.setSelectedName(afterSaleBean.getSelectedName());
                                    afterSaleServiceBean.setSelectedValue(afterSaleBean.getSelectedValue());
                                    afterSaleServiceBean.setExtra(afterSaleBean.getExtra());
                                    saleServiceList.add(afterSaleServiceBean);
                                }
                                orderCard.setAfterSaleService(saleServiceList);
                            }
                        }

                        // The card is not sent here. This fragment's onSendOrderGoodsEvent
                        // receives the event and builds the Rong message, so pending cards and
                        // orders picked in the dialog follow the same send path.
                        EventBusUtil.post(new SendOrderGoodsEvent(orderCard));

                        // Hiding the card after posting lets the pending card be sent only once
                        // per screen. The close button hides it without sending.
                        CartSendOder.setVisibility(View.GONE);

                        // Analytics carry the order id and the group id and name. An app that is
                        // neither quanbu nor welrevan records nothing.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("key1", orderCard.getId());
                        map.put("key2", RongYunIM.getInstance().getImGroupId());
                        map.put("key3", RongYunIM.getInstance().getImGroupName());
                        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_remind_sendorder", "群聊-提醒发送订单卡片-发送订单", map);
                        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_remind_sendorder", "群聊-提醒发送订单卡片-发送订单", map);
                        }
                    });
                }
                closeCart(CartSendOder);
            } else if (3 == cardInfoType) {
                //展示询单
                CartSendInquiry.setVisibility(View.VISIBLE);
                InquiryListResult.InquiryListBean inquiryBean = GsonUtils.fromJson(cardInfoJson, InquiryListResult.InquiryListBean.class);
                if (inquiryBean != null) {
                    ShowInquiryListAdapter.setInquiryAdapterData(getContext(), CartSendInquiry, inquiryBean, true);
                    CartSendInquiry.findViewById(R.id.tv_send).setOnClickListener(view1 -> {
                        //发送询单消息
                        CustomMessageBean.InquiryGoodsCardInfoBean inquiryCard = new CustomMessageBean.InquiryGoodsCardInfoBean();
                        // Same shape as the order card. Here the price value is the expected price
                        // of the first detail row and the delivery time is its expected time.
                        inquiryCard.setId(inquiryBean.getBdsRfqInfoId());
                        inquiryCard.setInquiryNo(StringUtils.null2Length0(inquiryBean.getRfqNo()));
                        inquiryCard.setInquiryStatus(StringUtils.null2Length0(inquiryBean.getStatus() + ""));
                        inquiryCard.setInquiryStatusStr(StringUtils.null2Length0(inquiryBean.getStatusName()));

                        if (inquiryBean.getBdsRfqDetailList() != null && inquiryBean.getBdsRfqDetailList().size() > 0) {
                            InquiryListResult.InquiryListBean.BdsRfqDetailListBean rfqDetailListBean = inquiryBean.getBdsRfqDetailList().get(0);
                            inquiryCard.setGoodsAvatar(rfqDetailListBean.getGoodsImage());
                            inquiryCard.setGoodsName(rfqDetailListBean.getGoodsName());
                            CustomMessageBean.InquiryGoodsCardInfoBean.Price price = new CustomMessageBean.InquiryGoodsCardInfoBean.Price();
                            price.setSymbol("¥");
                            price.setValue(rfqDetailListBean.getExpectPrice());
                            inquiryCard.setPrice(price);
                            inquiryCard.setQuantity(rfqDetailListBean.getRfqNum() + "");
                            inquiryCard.setUnit(rfqDetailListBean.getUnitName() + "");
                            inquiryCard.setDeliveryTime(rfqDetailListBean.getExpectTime());

                            if (rfqDetailListBean.getAfterSaleService() != null && rfqDetailListBean.getAfterSaleService().size() > 0) {
                                List<CustomMessageBean.AfterSaleServiceBean> saleServiceList = new ArrayList<>();
                                for (int i = 0; i < rfqDetailListBean.getAfterSaleService().size(); i++) {
                                    AfterSaleBean afterSaleBean = rfqDetailListBean.getAfterSaleService().get(i);
                                    CustomMessageBean.AfterSaleServiceBean afterSaleServiceBean = new CustomMessageBean.AfterSaleServiceBean();
                                    afterSaleServiceBean.setCode(afterSaleBean.getCode());
                                    afterSaleServiceBean.setName(afterSaleBean.getName());
                                    afterSaleServiceBean.setSelectedCode(afterSaleBean.getSelectedCode());
                                    afterSaleServiceBean.setSelectedDes(afterSaleBean.getSelectedDes());
                                    afterSaleServiceBean.setSelectedName(afterSaleBean.getSelectedName());
                                    afterSaleServiceBean.setSelectedValue(afterSaleBean.getSelectedValue());
                                    afterSaleServiceBean.setExtra(afterSaleBean.getExtra());
                                    saleServiceList.add(afterSaleServiceBean);
                                }
                                inquiryCard.setAfterSaleService(saleServiceList);
                            }
                        }

                        // Handled by onSendInquiryGoodsEvent in this fragment, which also
                        // dismisses the inquiry picker if it is open.
                        EventBusUtil.post(new SendInquiryGoodsEvent(inquiryCard));

                        CartSendInquiry.setVisibility(View.GONE);

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("key1", inquiryCard.getId());
                        map.put("key2", RongYunIM.getInstance().getImGroupId());
                        map.put("key3", RongYunIM.getInstance().getImGroupName());
                        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_remindinquiry_send", "群聊-提醒发送询单卡片-发到群聊", map);
                        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_remindinquiry_send","群聊-提醒发送询单卡片-发到群聊", map);
                        }
                    });
                }
                closeCart(CartSendInquiry);

            } else if (1 == cardInfoType) {
                CartSendOSPU.setVisibility(View.VISIBLE);
                OSPUBean ospuBean = GsonUtils.fromJson(cardInfoJson, OSPUBean.class);
                if (ospuBean != null) {
                    // The card URL is stored on RongYunIM before the data check, so it is set even
                    // when the bean has no goods data.
                    RongYunIM.getInstance().setInquiryUrl(ospuBean.getUrl());
                    if (ospuBean.getData() != null) {
                        GoodsSelectSelfListResult.GoodsSelectSelfDataBean ospuListBean = ospuBean.getData();
                        if (ospuListBean != null) {
                            ShowGoodsOSPUListAdapter.setGoodsOSPUAdapterData(getContext(), CartSendOSPU, ospuListBean, true);
                            CartSendOSPU.findViewById(R.id.tv_send).setOnClickListener(view1 -> {
                                //发送OSPU商品消息
                                CustomMessageBean.OSPUCardInfoBean ospuCard = new CustomMessageBean.OSPUCardInfoBean();
                                // OSPU cards carry a price range instead of a single price. The
                                // lowest and highest prices are turned into strings, and the Price
                                // object holds only the currency symbol. The OSPU's MSKU ids go
                                // into supplierIds when there are any.
                                ospuCard.setId(ospuListBean.getOspuId());
                                ospuCard.setAlias(StringUtils.null2Length0(ospuListBean.getName()));
                                ospuCard.setImgUrl(StringUtils.null2Length0(ospuListBean.getImageUrl()));
                                ospuCard.setPriceExpireDate(StringUtils.null2Length0(ospuListBean.getPriceExpireDate()));
                                ospuCard.setUnit(StringUtils.null2Length0(ospuListBean.getPriceUnit()));
                                if (ospuListBean.getMskuIds() != null && ospuListBean.getMskuIds().size() > 0) {
                                    List<String> supplierIds = new ArrayList<>();
                                    supplierIds.addAll(ospuListBean.getMskuIds());
                                    ospuCard.setSupplierIds(supplierIds);
                                }
                                ospuCard.setLowestPrice(String.valueOf(ospuListBean.getLowestPrice()));
                                ospuCard.setHighestPrice(String.valueOf(ospuListBean.getHighestPrice()));
                                CustomMessageBean.OSPUCardInfoBean.Price priceBean = new CustomMessageBean.OSPUCardInfoBean.Price();
                                priceBean.setSymbol(StringUtils.null2Length0(ospuListBean.getSymbol()));
                                ospuCard.setPrice(priceBean);
                                // Handled by onSendOSPUGoodsEvent, which builds and sends the
                                // OSPU_GOODS message.
                                EventBusUtil.post(new SendOSPUGoodsEvent(ospuCard));
                                CartSendOSPU.setVisibility(View.GONE);

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("key1", ospuCard.getId());
                                map.put("key2", ospuCard.getAlias());
                                // Prices that are empty, unparsable or not above zero are reported
                                // as "无". For example "12.50" is reported as is, while "0" and
                                // "abc" both report "无"; the parse failure is only logged.
                                if (!TextUtils.isEmpty(ospuCard.getHighestPrice())) {
                                    double highestPrice = 0;
                                    try {
                                        highestPrice = Double.parseDouble(ospuCard.getHighestPrice());
                                    } catch (Exception e) {
                                        LogUtils.error(e);
                                    }
                                    if (highestPrice > 0) {
                                        map.put("key3", ospuCard.getHighestPrice());
                                    } else {
                                        map.put("key3", "无");
                                    }
                                } else {
                                    map.put("key3", "无");
                                }
                                // The same rule applies to the lowest price in key4.
                                if (!TextUtils.isEmpty(ospuCard.getLowestPrice())) {
                                    double lowestPrice = 0;
                                    try {
                                        lowestPrice = Double.parseDouble(ospuCard.getLowestPrice());
                                    } catch (Exception e) {
                                        LogUtils.error(e);
                                    }
                                    if (lowestPrice > 0) {
                                        map.put("key4", ospuCard.getLowestPrice());
                                    } else {
                                        map.put("key4", "无");
                                    }
                                } else {
                                    map.put("key4", "无");
                                }

                                map.put("key5", RongYunIM.getInstance().getImGroupId());
                                map.put("key6", RongYunIM.getInstance().getImGroupName());

                                if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                                    RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_remind_send_ospu_goods", "群聊-提醒发送OSPU商品卡片-发到群聊", map);
                                } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                                    RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_remind_send_ospu_goods","群聊-提醒发送OSPU商品卡片-发到群聊", map);
                                }
                            });
                        }
                    }
                }
                closeCart(CartSendOSPU);

                //延迟自动打开卡片链接
                if (ImUserInfoUtils.getImUserInfo() != null && !TextUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getChannelCode())
                        && !ImUserInfoUtils.getImUserInfo().getChannelCode().equals("3")) {
                    // Runs for any non-empty channel code other than "3". After 200 ms, and only
                    // when a card click listener is registered, it records the float-card
                    // analytics and opens the card URL with "&groupId=" and targetId appended. A
                    // URL ending in "?sku=7" with target g1 becomes "?sku=7&groupId=g1".
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                                String url = ospuBean.getUrl() + "&groupId=" + targetId;
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("key1", RongYunIM.getInstance().getImGroupId());
                                map.put("key2", RongYunIM.getInstance().getImGroupName());
                                map.put("key3", url);
                                if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                                    RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_float_card_click", "群聊-悬浮卡片-点击", map);
                                } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                                    RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_float_card_click","群聊-悬浮卡片-点击", map);
                                }
                                RongYunIM.getInstance().getIMCardClickListener().openUrl(url);
                            }
                        }
                    }, 200);
                }

            } else if (2 == cardInfoType) {
                CartSendMSKU.setVisibility(View.VISIBLE);
                MSKUBean mskuBean = GsonUtils.fromJson(cardInfoJson, MSKUBean.class);
                if (mskuBean != null) {
                    // As in the OSPU branch, the card URL is stored on RongYunIM before the goods
                    // data is used.
                    RongYunIM.getInstance().setInquiryUrl(mskuBean.getUrl());
                    if (mskuBean.getData() != null) {
                        GoodsFootMarkResult goodsMSKUBean = mskuBean.getData();
                        ShowGoodsMSKUAdapter.setGoodsMSKUAdapterData(getContext(), CartSendMSKU, goodsMSKUBean, true);
                        CartSendMSKU.findViewById(R.id.tv_send).setOnClickListener(view1 -> {
                            //发送MSKU商品消息
                            CustomMessageBean.MSKUCardInfoBean mskuCard = new CustomMessageBean.MSKUCardInfoBean();
                            // supplierIssueId goes on the card and is also read back later for the
                            // analytics map.
                            mskuCard.setId(goodsMSKUBean.getCommodityId());
                            mskuCard.setSupplierIssueId(goodsMSKUBean.getSupplierIssueId());
                            mskuCard.setPriceExpireDate(StringUtils.null2Length0(goodsMSKUBean.getPriceExpireDate()));
                            // Only the first image is used. Without images the card has no image
                            // URL.
                            if (goodsMSKUBean.getImgList() != null && goodsMSKUBean.getImgList().size() > 0) {
                                mskuCard.setImgUrl(goodsMSKUBean.getImgList().get(0));
                            }
                            mskuCard.setAlias(StringUtils.null2Length0(goodsMSKUBean.getCommodityName()));
                            if (goodsMSKUBean.getProperties() != null && goodsMSKUBean.getProperties().size() > 0) {
                                List<CustomMessageBean.PropertiesBean> propertysBeanList = new ArrayList<>();
                                for (int i = 0; i < goodsMSKUBean.getProperties().size(); i++) {
                                    GoodsFootMarkResult.PropertiesBean propertysBean = goodsMSKUBean.getProperties().get(i);
                                    CustomMessageBean.PropertiesBean propertysBean1 = new CustomMessageBean.PropertiesBean();
                                    propertysBean1.setKey(propertysBean.getKey());
                                    propertysBean1.setValue(propertysBean.getValue());
                                    propertysBean1.setShowType(propertysBean.getShowType());
                                    propertysBeanList.add(propertysBean1);
                                }
                                mskuCard.setPropertys(propertysBeanList);
                            }

                            // When both prices exist, the unit ends up as the second price's unit,
                            // because the second block overwrites the unit set from the first.
                            // With a first unit "kg" and a second unit "t" the card carries "t". A
                            // missing priceUnit leaves that Price without a symbol.
                            if (goodsMSKUBean.getPrice() != null) {
                                mskuCard.setUnit(StringUtils.null2Length0(goodsMSKUBean.getPrice().getUnit()));
                                CustomMessageBean.MSKUCardInfoBean.Price priceBean = new CustomMessageBean.MSKUCardInfoBean.Price();
                                if (goodsMSKUBean.getPrice().getPriceUnit() != null)
                                    priceBean.setSymbol(StringUtils.null2Length0(goodsMSKUBean.getPrice().getPriceUnit().getSymbol()));
                                priceBean.setValue(StringUtils.null2Length0(goodsMSKUBean.getPrice().getValue()));
                                mskuCard.setPrice(priceBean);
                            }

                            if (goodsMSKUBean.getSecondPrice() != null) {
                                mskuCard.setUnit(StringUtils.null2Length0(goodsMSKUBean.getSecondPrice().getUnit()));
                                CustomMessageBean.MSKUCardInfoBean.Price priceBean = new CustomMessageBean.MSKUCardInfoBean.Price();
                                if (goodsMSKUBean.getSecondPrice().getPriceUnit() != null)
                                    priceBean.setSymbol(StringUtils.null2Length0(goodsMSKUBean.getSecondPrice().getPriceUnit().getSymbol()));
                                priceBean.setValue(StringUtils.null2Length0(goodsMSKUBean.getSecondPrice().getValue()));
                                mskuCard.setSecondPrice(priceBean);
                            }

                            // supplierIds holds the values of the supplier properties in the same
                            // order, with null values turned into empty strings.
                            if (goodsMSKUBean.getSupplierProperties() != null && goodsMSKUBean.getSupplierProperties().size() > 0) {
                                List<String> supplierIds = new ArrayList<>();
                                for (int i = 0; i < goodsMSKUBean.getSupplierProperties().size(); i++) {
                                    supplierIds.add(StringUtils.null2Length0(goodsMSKUBean.getSupplierProperties().get(i).getValue()));
                                }
                                mskuCard.setSupplierIds(supplierIds);
                            }

                            if (goodsMSKUBean.getAfterSaleJson() != null && goodsMSKUBean.getAfterSaleJson().size() > 0) {
                                List<CustomMessageBean.AfterSaleServiceBean> saleServiceList = new ArrayList<>();
                                for (int i = 0; i < goodsMSKUBean.getAfterSaleJson().size(); i++) {
                                    AfterSaleBean afterSaleBean = goodsMSKUBean.getAfterSaleJson().get(i);
                                    CustomMessageBean.AfterSaleServiceBean afterSaleServiceBean = new CustomMessageBean.AfterSaleServiceBean();
                                    afterSaleServiceBean.setCode(afterSaleBean.getCode());
                                    afterSaleServiceBean.setName(afterSaleBean.getName());
                                    afterSaleServiceBean.setSelectedCode(afterSaleBean.getSelectedCode());
                                    afterSaleServiceBean.setSelectedDes(afterSaleBean.getSelectedDes());
                                    afterSaleServiceBean.setSelectedName(afterSaleBean.getSelectedName());
                                    afterSaleServiceBean.setSelectedValue(afterSaleBean.getSelectedValue());
                                    afterSaleServiceBean.setExtra(afterSaleBean.getExtra());
                                    saleServiceList.add(afterSaleServiceBean);
                                }
                                mskuCard.setAfterSaleService(saleServiceList);
                            }
                            // Handled by onSendMSKUGoodsEvent, which sends the MSKU_GOODS message
                            // and dismisses the goods picker.
                            EventBusUtil.post(new SendMSKUGoodsEvent(mskuCard));
                            CartSendMSKU.setVisibility(View.GONE);

                            HashMap<String, Object> map = new HashMap<>();
                            // The quanbu and welrevan apps use different key layouts. Quanbu reports
                            // both prices in key3 and key4. Welrevan reports only the second price
                            // in key3, so every later key shifts down by one.
                            if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                                map.put("key1", mskuCard.getId());
                                map.put("key2", mskuCard.getAlias());
                                if (mskuCard.getPrice() != null) {
                                    if (!TextUtils.isEmpty(mskuCard.getPrice().getValue())) {
                                        map.put("key3", mskuCard.getPrice().getValue());
                                    } else {
                                        map.put("key3", "无");
                                    }
                                } else {
                                    map.put("key3", "无");
                                }
                                if (mskuCard.getSecondPrice() != null) {
                                    if (!TextUtils.isEmpty(mskuCard.getSecondPrice().getValue())) {
                                        map.put("key4", mskuCard.getSecondPrice().getValue());
                                    } else {
                                        map.put("key4", "无");
                                    }
                                } else {
                                    map.put("key4", "无");
                                }
                                map.put("key5", mskuCard.getSupplierIssueId());
                                map.put("key6", RongYunIM.getInstance().getImGroupId());
                                map.put("key7", RongYunIM.getInstance().getImGroupName());
                                RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_remind_send_msku_goods", "群聊-提醒发送MSKU商品卡片-发到群聊", map);
                            } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                                map.put("key1", mskuCard.getId());
                                map.put("key2", mskuCard.getAlias());
                                if (mskuCard.getSecondPrice() != null) {
                                    if (!TextUtils.isEmpty(mskuCard.getSecondPrice().getValue())) {
                                        map.put("key3", mskuCard.getSecondPrice().getValue());
                                    } else {
                                        map.put("key3", "无");
                                    }
                                } else {
                                    map.put("key3", "无");
                                }
                                map.put("key4", mskuCard.getSupplierIssueId());
                                map.put("key5", RongYunIM.getInstance().getImGroupId());
                                map.put("key6", RongYunIM.getInstance().getImGroupName());
                                RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_remind_send_msku_goods","群聊-提醒发送MSKU商品卡片-发到群聊", map);
                            }
                        });
                    }
                }
                closeCart(CartSendMSKU);

                //延迟自动打开卡片链接
                if (ImUserInfoUtils.getImUserInfo() != null && !TextUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getChannelCode())
                        && !ImUserInfoUtils.getImUserInfo().getChannelCode().equals("3")) {
                    // Same delayed auto-open as the OSPU branch, using the MSKU card URL.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (RongYunIM.getInstance().getIMCardClickListener() != null) {
                                String url = mskuBean.getUrl() + "&groupId=" + targetId;
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("key1", RongYunIM.getInstance().getImGroupId());
                                map.put("key2", RongYunIM.getInstance().getImGroupName());
                                map.put("key3", url);
                                if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                                    RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_float_card_click", "群聊-悬浮卡片-点击", map);
                                } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                                    RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_float_card_click","群聊-悬浮卡片-点击", map);
                                }
                                RongYunIM.getInstance().getIMCardClickListener().openUrl(url);
                            }
                        }
                    }, 200);
                }
            }
        }
        // Each tag button opens its picker and then records an analytics event, only for quanbu or
        // welrevan apps.
        sendOrderTagLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendOrderDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("key1", RongYunIM.getInstance().getImGroupId());
                map.put("key2", RongYunIM.getInstance().getImGroupName());
                if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_sendorder_click", "群聊-发订单-点击", map);
                } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_sendorder_click","群聊-发订单-点击", map);
                }
            }
        });
        sendGoodsTagLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendGoodsDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("key1", RongYunIM.getInstance().getImGroupId());
                map.put("key2", RongYunIM.getInstance().getImGroupName());
                if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_sendgoods_click", "群聊-发商品-点击", map);
                } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_sendgoods_click","群聊-发商品-点击", map);
                }
            }
        });

        sendInquiryTagLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendInquiryDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("key1", RongYunIM.getInstance().getImGroupId());
                map.put("key2", RongYunIM.getInstance().getImGroupName());
                if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_myinquiry_click", "群聊-我的询单-点击", map);
                } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
                    RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_myinquiry_click","群聊-我的询单-点击", map);
                }
            }
        });

        //需求订单点击
        btnXuQiuDdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check request carries the enterprise record id and the service channel code.
                // The same channel code also picks the endpoint below.
                InquiryCheckRequestBean requestBean = new InquiryCheckRequestBean();
                String channelCode = ImUserInfoUtils.getServiceChannelCode();
                requestBean.setEnterpriseRecordId(ImUserInfoUtils.getEnterpriseRecordId());
                requestBean.setChannelPlatform(channelCode);

                // The loading view is shown only when the host is a BaseActivity, and each
                // callback hides it the same way. Any other host shows no loading view.
                if (getActivity() != null && getActivity() instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showLoading();
                }
                // A service channel code of "quanbu" uses the grey check endpoint. Any other
                // value, including null, uses the normal one. Both paths open the add-inquiry page
                // through jumpSubstituteAddInquiryAction on success.
                if (channelCode != null && channelCode.equals("quanbu")) {
                    imViewModel.getGreyInquiryCheck(requestBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<InquiryCheckResponseBean>() {
                                @Override
                                public void onNext(InquiryCheckResponseBean response) {
                                    if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                        BaseActivity activity = (BaseActivity) getActivity();
                                        activity.hideLoading();
                                    }
                                    // A response that is not successful only hides the loading
                                    // view. No message is shown.
                                    if (response.isSuccess()) {
                                        //跳转询单落地页
                                        jumpSubstituteAddInquiryAction();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                        BaseActivity activity = (BaseActivity) getActivity();
                                        activity.hideLoading();
                                    }
                                    BaseYouShaResponse mBody = new BaseYouShaResponse();
                                    mBody.setMsg(e.getLocalizedMessage());
                                    // Errors become toasts by type. Unknown host, socket timeout
                                    // and parse failures get fixed texts, and HTTP errors go
                                    // through pgErrorParse with an empty default. Any other error
                                    // type only hides the loading view. A failure inside this
                                    // mapping is logged, not rethrown.
                                    try {
                                        if (e instanceof UnknownHostException) {
                                            ToastUtil.show2Txt("网络不可用");
                                        } else if (e instanceof SocketTimeoutException) {
                                            ToastUtil.show2Txt("请求网络超时");
                                        } else if (e instanceof HttpException) {
                                            HttpException httpException = (HttpException) e;
                                            pgErrorParse(httpException, "");
                                        } else if (e instanceof JsonParseException
                                                || e instanceof ParseException
                                                || e instanceof JSONException
                                                || e instanceof JsonIOException) {
                                            ToastUtil.show2Txt("数据解析错误");
                                        }
                                    } catch (Exception ex) {
                                        com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }

                                // The Disposable is not kept, so the request is not cancelled with
                                // the fragment. The getActivity() checks in the callbacks cover a
                                // response that arrives after the fragment has left its activity.
                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });
                } else {
                    // Same handling as the grey branch above, against the normal check endpoint.
                    imViewModel.getInquiryCheck(requestBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<InquiryCheckResponseBean>() {
                                @Override
                                public void onNext(InquiryCheckResponseBean response) {
                                    if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                        BaseActivity activity = (BaseActivity) getActivity();
                                        activity.hideLoading();
                                    }
                                    if (response.isSuccess()) {
                                        //跳转询单落地页
                                        jumpSubstituteAddInquiryAction();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                        BaseActivity activity = (BaseActivity) getActivity();
                                        activity.hideLoading();
                                    }
                                    BaseYouShaResponse mBody = new BaseYouShaResponse();
                                    mBody.setMsg(e.getLocalizedMessage());
                                    try {
                                        if (e instanceof UnknownHostException) {
                                            ToastUtil.show2Txt("网络不可用");
                                        } else if (e instanceof SocketTimeoutException) {
                                            ToastUtil.show2Txt("请求网络超时");
                                        } else if (e instanceof HttpException) {
                                            HttpException httpException = (HttpException) e;
                                            pgErrorParse(httpException, "");
                                        } else if (e instanceof JsonParseException
                                                || e instanceof ParseException
                                                || e instanceof JSONException
                                                || e instanceof JsonIOException) {
                                            ToastUtil.show2Txt("数据解析错误");
                                        }
                                    } catch (Exception ex) {
                                        com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });
                }
            }
        });

        // Observers are registered last, with the fragment as lifecycle owner. LiveData delivers
        // to them only while the fragment is at least started.
        initObserve();

    }

    /**
     * Shows the server's error for an HTTP failure. convertPGStatusMsg turns the exception into a
     * PGBaseResponse; code "1002" gets a titled confirm dialog and every other code a toast. Both
     * use the server message, or defMsg when that is empty, so with the empty defMsg used in this
     * class an empty server message gives empty text. A null conversion shows nothing.
     */
    private void pgErrorParse(HttpException httpException, String defMsg) {
        PGBaseResponse baseResponse = ViewModelUtil.convertPGStatusMsg(httpException);
        if (baseResponse != null) {
            if (baseResponse.getCode() != null && baseResponse.getCode().equals("1002")) {
                CommonTitleConfirmDialog.newInstance("异常提醒", !TextUtils.isEmpty(baseResponse.getMsg()) ? baseResponse.getMsg() : defMsg, "确定", "", new CommonTitleConfirmDialog.DialogListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getChildFragmentManager(), "CommonConfirmDialog");
            } else {
                ToastUtil.show2Txt(!TextUtils.isEmpty(baseResponse.getMsg()) ? baseResponse.getMsg() : defMsg);
            }
        }
    }

    /**
     * Opens the add-inquiry page through the registered card click listener, passing the group id,
     * enterprise record id, user mobile and service channel code. With no listener registered it
     * does nothing.
     */
    private void jumpSubstituteAddInquiryAction() {
        if (RongYunIM.getInstance().getIMCardClickListener() != null) {
            //跳转询单落地页
            Map<String, String> map = new HashMap<>();
            map.put("imGroupId", targetId);
            map.put("enterpriseRecordId", ImUserInfoUtils.getEnterpriseRecordId());
            map.put("userPhone", ImUserInfoUtils.getImUserInfo().getMobile());
            map.put("channelCode", ImUserInfoUtils.getServiceChannelCode());
            RongYunIM.getInstance().getIMCardClickListener().substituteAddInquiryAction(map);
        }
    }

    /**
     * Chooses which floating tag container to show. Channel code "3" hides fsAndquanbu and shows
     * quanbubangong only for identity "ka". Any other channel shows fsAndquanbu, hides
     * quanbubangong, and hides the order and inquiry tags for visitors. The goods tag is not
     * changed here.
     */
    public void showFloatBtnLayout() {
        if ("3".equals(ImUserInfoUtils.getImUserInfo().getChannelCode())) {
            if(ImUserInfoUtils.getImUserInfo() != null && !TextUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getIdentity())) {
                if(ImUserInfoUtils.getImUserInfo().getIdentity().equals("ka")) {
                    quanbubangong.setVisibility(View.VISIBLE);
                } else {
                    quanbubangong.setVisibility(View.GONE);
                }
            }  else {
                quanbubangong.setVisibility(View.GONE);
            }
            fsAndquanbu.setVisibility(View.GONE);
        } else {
            fsAndquanbu.setVisibility(View.VISIBLE);
            quanbubangong.setVisibility(View.GONE);

            if(ImUserInfoUtils.getImUserInfo().isVisitor()) {
                sendOrderTagLl.setVisibility(View.GONE);
                sendInquiryTagLl.setVisibility(View.GONE);
            } else {
                sendOrderTagLl.setVisibility(View.VISIBLE);
                sendInquiryTagLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The close button hides the card without sending it.
     */
    private void closeCart(View view) {
        view.findViewById(R.id.rl_close).setOnClickListener(view1 -> {
            view.setVisibility(View.GONE);
        });
    }

    /**
     * Connects the asynchronous steps of the inquiry close flow. An apaasDict or apaasReplyDict
     * result opens the matching reason dialog, the chosen reason is sent through inquiryClose, and
     * the close and confirm results each end in a success toast.
     */
    private void initObserve() {
        apaasViewModel.mApaasDictResult.observe(this, response -> {
            // Only code 0 with a non-null body opens the dialog. Any other response is ignored
            // without feedback.
            if (response.getCode() == 0) {
                ApaasDictBean.DataDTO data = response.getBody();
                if(data != null) {
                    // The dialog receives submitBdsRfqInfoId when it is created. The callback
                    // reads the field again when a reason is chosen.
                    CloseInquiryDialog closeInquiryDialog = CloseInquiryDialog.newInstance(submitBdsRfqInfoId,data,reason -> {
                        //关闭询单
                        InquiryCloseRequestBean qar = new InquiryCloseRequestBean();
                        // The author is the user's real name, and the remark is the reason text
                        // returned by the dialog.
                        qar.setAuthor(ImUserInfoUtils.getImUserInfo().getRealname());
                        qar.setBdsRfqInfoId(submitBdsRfqInfoId);
                        qar.setRemark(reason);
                        imViewModel.inquiryClose(qar);
                    });
                    // getFragmentManager() is the manager that holds this fragment, unlike the
                    // child manager used by the confirm dialogs.
                    closeInquiryDialog.show(getFragmentManager(),"CloseInquiryDialog");
                }
            }
        });
        apaasViewModel.mApaasDictReplyResult.observe(this, response -> {
            if (response.getCode() == 0) {
                ApaasDictBean.DataDTO data = response.getBody();
                if(data != null) {
                    CloseInquiryReplyDialog closeInquiryReplyDialog = CloseInquiryReplyDialog.newInstance(submitBdsRfqInfoId,data,reason -> {
                        InquiryCloseRequestBean qar = new InquiryCloseRequestBean();
                        qar.setAuthor(ImUserInfoUtils.getImUserInfo().getRealname());
                        qar.setBdsRfqInfoId(submitBdsRfqInfoId);
                        qar.setRemark(reason);
                        //关闭询单
                        imViewModel.inquiryClose(qar);
                    });
                    closeInquiryReplyDialog.show(getFragmentManager(),"CloseInquiryReplyDialog");
                }
            }
        });
        imViewModel.mCloseInquiryResult.observe(this, new androidx.lifecycle.Observer<BaseYouShaResponse<SaveRfqResultBean>>() {
            @Override
            public void onChanged(BaseYouShaResponse<SaveRfqResultBean> response) {
                // Only a body whose isSuccess() is true produces feedback. Failures and empty
                // bodies are silent.
                if (response.getBody() != null) {
                    if(response.getBody().isSuccess()) {
                        ToastUtil.show2Txt("操作成功");
                    }
                }
            }
        });
        // Result of inquirySure from the confirm path of onClickInquiryServiceInitiativeEvent,
        // handled the same way as a close result.
        imViewModel.mInquirySureResult.observe(this, new androidx.lifecycle.Observer<BaseYouShaResponse<SaveRfqResultBean>>() {
            @Override
            public void onChanged(BaseYouShaResponse<SaveRfqResultBean> response) {
                if (response.getBody() != null) {
                    if(response.getBody().isSuccess()) {
                        ToastUtil.show2Txt("操作成功");
                    }
                }
            }
        });
    }

    /**
     * Welrevan users always get the OSPU picker. Channel "3" users get the OSPU picker in welrevan_app
     * groups and the browsing-history MSKU picker in other groups. Everyone else gets the MSKU
     * picker.
     */
    public void showSendGoodsDialog() {
        // Each branch adds one tab and one fragment, so tabs and fragmentList always have the same
        // length and order.
        List<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> tabs = new ArrayList<>();
        if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            tabs.add("自选商品");
            fragmentList.add(SendGoodsOSPUFragment.newInstance());
        } else if ("3".equals(ImUserInfoUtils.getImUserInfo().getChannelCode())) {
            if ("welrevan_app".equals(RongYunIM.getInstance().getImGroupChannelCode())) {
                //按群组渠道展示自选商品
                tabs.add("自选商品");
                fragmentList.add(SendGoodsOSPUFragment.newInstance());
            } else {
                tabs.add("我的浏览");
                fragmentList.add(SendGoodsMSKUFragment.newInstance());
            }
        } else {
            tabs.add("我的浏览");
            fragmentList.add(SendGoodsMSKUFragment.newInstance());
        }
        // The new dialog replaces sendGoodsFragment, so the OSPU and MSKU send handlers dismiss
        // the picker that is now on screen.
        sendGoodsFragment = DialogBottomViewPagerFragment.newInstance("请选择商品", tabs, false);
        sendGoodsFragment.setFragmentList(fragmentList);
        sendGoodsFragment.show(getFragmentManager(), "sendGoodsFragment");
    }

    /**
     * Order picker with a single tab. The stored instance lets onSendOrderGoodsEvent dismiss it.
     */
    public void showSendOrderDialog() {
        List<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("我的订单");
        fragmentList.add(SendOrderFragment.newInstance());
        sendOrderFragment = DialogBottomViewPagerFragment.newInstance("请选择订单", tabs, false);
        sendOrderFragment.setFragmentList(fragmentList);
        sendOrderFragment.show(getFragmentManager(), "sendOrderFragment");
    }

    /**
     * Inquiry picker with a single tab. The stored instance lets onSendInquiryGoodsEvent dismiss
     * it.
     */
    public void showSendInquiryDialog() {
        List<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("我的询单");
        fragmentList.add(SendInquiryListFragment.newInstance());
        sendInquiryFragment = DialogBottomViewPagerFragment.newInstance("请选择询单", tabs, false);
        sendInquiryFragment.setFragmentList(fragmentList);
        sendInquiryFragment.show(getFragmentManager(), "sendInquiryFragment");
    }

    /**
     * Only requests the close-reason dictionary. The dialog appears later, from the
     * mApaasDictResult observer in initObserve, when the result arrives.
     */
    public void showCloseInquiryDialog() {
        apaasViewModel.apaasDict();
    }

    /**
     * Reply variant. The dialog appears from the mApaasDictReplyResult observer.
     */
    public void showCloseInquiryReplyDialog() {
        apaasViewModel.apaasReplyDict();
    }

    /**
     * Replaces the kit's send button handling with a custom text message. The bean collects
     * sender, group, goods and customer info. With isService TRUE the message is sent to Rong
     * here; otherwise the whole bean is posted as a SendServiceEvent and this method sends nothing
     * itself.
     */
    @Override
    public void onSendToggleClick(View v, String text) {
        Log.e("发送内容", text);

        CustomMessageBean bean = new CustomMessageBean();
        bean.setContent(text);
        CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
        fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
        // The nickname falls back to the mobile only when the real name is null, so an empty real
        // name is kept. The card handlers below also fall back when the name is empty.
        if (ImUserInfoUtils.getImUserInfo().getRealname() != null) {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
        } else {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
        }
        fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
        bean.setFromUserInfo(fromUserInfoBean);

        CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
        groupInfoBean.setGroupAvatar(groupAvatar);
        groupInfoBean.setGroupId(targetId);
        groupInfoBean.setGroupName(RongYunIM.getInstance().getImGroupName());
        bean.setGroupInfo(groupInfoBean);
        // type and msgType are both TEXT; only type is passed on to CustomizeTextMessage.obtain.
        bean.setType("TEXT");

        CustomMessageBean.GoodsInfoBean goodsInfoBean = new CustomMessageBean.GoodsInfoBean();
        goodsInfoBean.setGoodsId(goodsId);
        goodsInfoBean.setSupplierId(supplierId);
        bean.setGoodsInfo(goodsInfoBean);

        bean.setImCustomerInfo(createImCustomerInfoBean());
        bean.setMsgType("TEXT");
        //聊天内容使用自定义消息类型，通过自定义消息体传递参数
        if (Boolean.TRUE.equals(isService)) {
            String pushData = createPushData(targetId);
            CustomizeTextMessage customizeMessage = CustomizeTextMessage.obtain(fromUserInfoBean, groupInfoBean, text, null, null, bean.getType(), goodsInfoBean, bean.getImCustomerInfo());//调用静态方法创建消息
            Message message = Message.obtain(targetId, conversationType, customizeMessage);
            // Push content is the nickname and the text, so nickname "Ann" with text "hi" gives
            // "Ann: hi". The title is the group name and the data is the groupId JSON from
            // createPushData.
            setPushConfig(fromUserInfoBean.getNickName() + ": " + bean.getContent(), groupInfoBean, pushData, message);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    // After a successful send, a read receipt request is sent for the message.
                    // When that succeeds, the message is marked as a read-receipt message (its
                    // ReadReceiptInfo is created if absent) and the list is redrawn so the row can
                    // show this.
                    RongIMClient.getInstance().sendReadReceiptRequest(message, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            ReadReceiptInfo readReceiptInfo = message.getReadReceiptInfo();
                            if (readReceiptInfo == null) {
                                readReceiptInfo = new ReadReceiptInfo();
                                message.setReadReceiptInfo(readReceiptInfo);
                            }
                            readReceiptInfo.setIsReadReceiptMessage(true);
                            try {
                                View layout = findViewById(getView(), R.id.rc_layout_msg_list);
                                if (layout != null) {
                                    AutoRefreshListView mList = (AutoRefreshListView) findViewById(layout, R.id.rc_list);
                                    // The adapter cast holds because onResolveAdapter installs a
                                    // CustomMessageListAdapter, a MessageListAdapter subtype.
                                    if (mList != null) {
                                        ((MessageListAdapter) mList.getAdapter()).notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                LogUtils.error(e);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        } else {
            // On this path the full bean, including text and sender info, goes to whichever
            // subscriber handles SendServiceEvent.
            EventBusUtil.post(new SendServiceEvent(bean));
        }
    }

    /**
     * Attaches a push config to message2, with the title from groupInfo's group name, the content
     * from message and the data from pushData. groupInfo must be non-null because its name is read
     * directly.
     */
    public void setPushConfig(String message, CustomMessageBean.GroupInfoBean groupInfo, String pushData, Message message2) {
        //MessagePushConfig 实例化，通过 Builder 中可设置自定义推送内容。
        MessagePushConfig config = new MessagePushConfig.Builder()
                .setPushTitle(groupInfo.getGroupName()) //设置通知栏标题
                .setPushContent(message) //设置通知内容
                .setPushData(pushData) //设置自定义消息内容
                .build();
        message2.setMessagePushConfig(config);
    }

    /**
     * Builds push data JSON that holds only the group id, so "g1" gives {"groupId":"g1"}. A null
     * id removes the key and gives {}. A JSON failure is logged and the result is "", so callers
     * always get a string.
     */
    private String createPushData(String talkId) {
        String pushData = "";
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", talkId);
            pushData = object.toString();
        } catch (Exception e) {
            Log.e("ConversationActivity", "解析错误:" + e);
        }
        return pushData;
    }

    /**
     * Image picks are routed by isService: TRUE posts MyMessageIMGEvent and anything else posts
     * SendServiceIMGEvent. A null or empty list posts nothing.
     */
    @Override
    public void onImageResult(List<LocalMedia> list) {
        if (list != null && list.size() > 0) {
            if (Boolean.TRUE.equals(isService)) {
                EventBusUtil.post(new MyMessageIMGEvent(list));
            } else {
                EventBusUtil.post(new SendServiceIMGEvent(list));
            }
        }
    }

    /**
     * Lets other parts of the app switch the send path at runtime. The new value applies to the
     * next text or image sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageServiceSendStatusEvent(MyMessageServiceSendStatusEvent event) {
        isService = event.getService();
    }

    /**
     * The plus-panel goods entry opens the same picker as the goods tag but records its own
     * analytics event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPluginSendGoodsEvent(PluginSendGoodsEvent event) {
        showSendGoodsDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_jiahao_goods_click", "群聊-加号-商品-点击", map);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_jiahao_goods_click","群聊-加号-商品-点击", map);
        }
    }

    /**
     * The plus-panel inquiry entry opens the same picker as the inquiry tag, with its own
     * analytics event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPluginSendInquiryEvent(PluginSendInquiryEvent event) {
        showSendInquiryDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_jiahao_inquiryorder_click", "群聊-加号-询单-点击", map);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_jiahao_inquiryorder_click","群聊-加号-询单-点击", map);
        }
    }

    /**
     * The plus-panel order entry opens the same picker as the order tag, with its own analytics
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPluginSendOrderEvent(PluginSendOrderEvent event) {
        showSendOrderDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_jiahao_order_click", "群聊-加号-订单-点击", map);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_jiahao_order_click", "群聊-加号-订单-点击", map);
        }
    }

    /**
     * Analytics are recorded first. ReportActivity opens only while the fragment is attached to an
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPluginReportEvent(PluginReportEvent event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_jiahao_report_click", "群聊-加号-举报-点击", map);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_jiahao_report_click","群聊-加号-举报-点击", map);
        }
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), ReportActivity.class));
        }
    }

    /**
     * Turns an OSPU card from the bus into an OSPU_GOODS message for this group and sends it. Card
     * fields are copied into a new bean and the property and supplier id lists into new lists. The
     * Price carries only the symbol. A null card sends nothing and leaves the picker open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendOSPUGoodsEvent(SendOSPUGoodsEvent event) {
        CustomMessageBean.OSPUCardInfoBean ospuCard = event.getBean();
        if (ospuCard != null) {
            CustomMessageBean bean1 = new CustomMessageBean();
            bean1.setContent("[OSPU商品]");
            CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
            fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            // The nickname falls back to the mobile when the real name is null or empty.
            if (!StringUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getRealname())) {
                fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
            } else {
                fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
            }
            fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            bean1.setFromUserInfo(fromUserInfoBean);

            CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
            groupInfoBean.setGroupAvatar(groupAvatar);
            groupInfoBean.setGroupId(targetId);
            groupInfoBean.setGroupName(RongYunIM.getInstance().getImGroupName());
            bean1.setGroupInfo(groupInfoBean);

            bean1.setType("OSPU_GOODS");

            CustomMessageBean.sizeBean sizeBean = new CustomMessageBean.sizeBean();
            bean1.setImCustomerInfo(createImCustomerInfoBean());

            CustomMessageBean.OSPUCardInfoBean ospuCardInfoBean = new CustomMessageBean.OSPUCardInfoBean();
            ospuCardInfoBean.setAlias(ospuCard.getAlias());
            ospuCardInfoBean.setImgUrl(ospuCard.getImgUrl());
            ospuCardInfoBean.setUnit(ospuCard.getUnit());
            ospuCardInfoBean.setId(ospuCard.getId());
            ospuCardInfoBean.setHighestPrice(ospuCard.getHighestPrice());
            ospuCardInfoBean.setLowestPrice(ospuCard.getLowestPrice());
            ospuCardInfoBean.setQuantity(ospuCard.getQuantity());
            List<String> propertys = new ArrayList<>();
            if (ospuCard.getPropertys() != null) {
                for (int i = 0; i < ospuCard.getPropertys().size(); i++) {
                    propertys.add(ospuCard.getPropertys().get(i));
                }
            }
            ospuCardInfoBean.setPropertys(propertys);
            List<String> stringList = new ArrayList<>();
            if (ospuCard.getSupplierIds() != null) {
                for (int i = 0; i < ospuCard.getSupplierIds().size(); i++) {
                    stringList.add(ospuCard.getSupplierIds().get(i));
                }
            }
            ospuCardInfoBean.setSupplierIds(stringList);
            CustomMessageBean.OSPUCardInfoBean.Price price = new CustomMessageBean.OSPUCardInfoBean.Price();
            if (ospuCard.getPrice() != null) {
                price.setSymbol(ospuCard.getPrice().getSymbol());
            }
            ospuCardInfoBean.setPrice(price);
            bean1.setOSPUCardInfo(ospuCardInfoBean);

            // The conversation type is fixed to GROUP here, regardless of the conversationType
            // field.
            Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
            String pushData = createPushData(targetId);

            OSPUGoodsCustomizeMessage customizeMessage = OSPUGoodsCustomizeMessage.obtain(bean1);
            Message message = Message.obtain(targetId, conversationType, customizeMessage);
            // Card pushes use the fixed text "[卡片消息]" after the nickname instead of card details.
            setPushConfig(fromUserInfoBean.getNickName() + ": [卡片消息]", groupInfoBean, pushData, message);
            // The send callbacks are empty, so neither success nor failure changes anything here.
            // The picker is dismissed right after the send is requested.
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });

            // Dismisses only if the goods picker is still on screen. A card sent from the pending
            // OSPU card finds no open picker.
            if (sendGoodsFragment != null && sendGoodsFragment.isShowing()) {
                sendGoodsFragment.dismiss();
            }
        }
    }

    /**
     * Inquiry version of onSendOSPUGoodsEvent. It copies the id, number, status, goods, quantity,
     * unit, delivery time, total amount, price and after-sale list into an INQUIRY_GOODS message.
     * A card without a Price gives the message an empty Price object rather than none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendInquiryGoodsEvent(SendInquiryGoodsEvent event) {
        CustomMessageBean.InquiryGoodsCardInfoBean inquiryCard = event.getBean();
        CustomMessageBean bean1 = new CustomMessageBean();
        bean1.setContent("[询单]");
        CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
        fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
        if (!StringUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getRealname())) {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
        } else {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
        }
        fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
        bean1.setFromUserInfo(fromUserInfoBean);

        CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
        groupInfoBean.setGroupAvatar(groupAvatar);
        groupInfoBean.setGroupId(targetId);
        groupInfoBean.setGroupName(RongYunIM.getInstance().getImGroupName());
        bean1.setGroupInfo(groupInfoBean);

        bean1.setType("INQUIRY_GOODS");

        CustomMessageBean.sizeBean sizeBean = new CustomMessageBean.sizeBean();
        bean1.setImCustomerInfo(createImCustomerInfoBean());

        CustomMessageBean.InquiryGoodsCardInfoBean inquiryCardInfoBean = new CustomMessageBean.InquiryGoodsCardInfoBean();
        inquiryCardInfoBean.setId(inquiryCard.getId());
        inquiryCardInfoBean.setInquiryNo(inquiryCard.getInquiryNo());
        inquiryCardInfoBean.setInquiryStatus(inquiryCard.getInquiryStatus());
        inquiryCardInfoBean.setInquiryStatusStr(inquiryCard.getInquiryStatusStr());

        inquiryCardInfoBean.setGoodsAvatar(inquiryCard.getGoodsAvatar());
        inquiryCardInfoBean.setGoodsName(inquiryCard.getGoodsName());
        inquiryCardInfoBean.setQuantity(inquiryCard.getQuantity());
        inquiryCardInfoBean.setUnit(inquiryCard.getUnit());
        inquiryCardInfoBean.setDeliveryTime(inquiryCard.getDeliveryTime());
        inquiryCardInfoBean.setTotalAmount(inquiryCard.getTotalAmount());
        CustomMessageBean.InquiryGoodsCardInfoBean.Price price = new CustomMessageBean.InquiryGoodsCardInfoBean.Price();
        if (inquiryCard.getPrice() != null) {
            price.setSymbol(inquiryCard.getPrice().getSymbol());
            price.setValue(inquiryCard.getPrice().getValue());
        }
        inquiryCardInfoBean.setPrice(price);
        inquiryCardInfoBean.setAfterSaleService(inquiryCard.getAfterSaleService());
        bean1.setInquiryGoodsCardInfo(inquiryCardInfoBean);

        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        InquiryGoodsCustomizeMessage customizeMessage = InquiryGoodsCustomizeMessage.obtain(bean1);
        String pushData = createPushData(targetId);
        Message message = Message.obtain(targetId, conversationType, customizeMessage);
        setPushConfig(fromUserInfoBean.getNickName() + ": [卡片消息]", groupInfoBean, pushData, message);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

        // Same dismissal rule for the inquiry picker. A card sent from the pending inquiry card
        // finds no open picker.
        if (sendInquiryFragment != null && sendInquiryFragment.isShowing()) {
            sendInquiryFragment.dismiss();
        }
    }

    /**
     * Order version: copies the order card into an ORDER_GOODS message, with an empty Price object
     * when the card has none, sends it and dismisses the order picker if it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendOrderGoodsEvent(SendOrderGoodsEvent event) {
        CustomMessageBean.OrderCardInfoBean orderCard = event.getBean();
        CustomMessageBean bean1 = new CustomMessageBean();
        bean1.setContent("[订单]");
        CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
        fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
        if (!StringUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getRealname())) {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
        } else {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
        }
        fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
        bean1.setFromUserInfo(fromUserInfoBean);

        CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
        groupInfoBean.setGroupAvatar(groupAvatar);
        groupInfoBean.setGroupId(targetId);
        groupInfoBean.setGroupName(RongYunIM.getInstance().getImGroupName());
        bean1.setGroupInfo(groupInfoBean);

        bean1.setType("ORDER_GOODS");

        CustomMessageBean.sizeBean sizeBean = new CustomMessageBean.sizeBean();
        bean1.setImCustomerInfo(createImCustomerInfoBean());

        CustomMessageBean.OrderCardInfoBean orderCardInfoBean = new CustomMessageBean.OrderCardInfoBean();
        orderCardInfoBean.setId(orderCard.getId());
        orderCardInfoBean.setOrderNo(orderCard.getOrderNo());
        orderCardInfoBean.setOrderStatus(orderCard.getOrderStatus());
        orderCardInfoBean.setOrderStatusStr(orderCard.getOrderStatusStr());

        orderCardInfoBean.setImgUrl(orderCard.getImgUrl());
        orderCardInfoBean.setGoodsName(orderCard.getGoodsName());
        orderCardInfoBean.setQuantity(orderCard.getQuantity());
        orderCardInfoBean.setUnit(orderCard.getUnit());
        orderCardInfoBean.setDeliveryTime(orderCard.getDeliveryTime());
        orderCardInfoBean.setTotalAmount(orderCard.getTotalAmount());
        CustomMessageBean.OrderCardInfoBean.Price price = new CustomMessageBean.OrderCardInfoBean.Price();
        if (orderCard.getPrice() != null) {
            price.setSymbol(orderCard.getPrice().getSymbol());
            price.setValue(orderCard.getPrice().getValue());
        }
        orderCardInfoBean.setPrice(price);
        orderCardInfoBean.setAfterSaleService(orderCard.getAfterSaleService());
        bean1.setOrderCardInfo(orderCardInfoBean);

        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        OrderGoodsCustomizeMessage customizeMessage = OrderGoodsCustomizeMessage.obtain(bean1);
        String pushData = createPushData(targetId);
        Message message = Message.obtain(targetId, conversationType, customizeMessage);
        setPushConfig(fromUserInfoBean.getNickName() + ": [卡片消息]", groupInfoBean, pushData, message);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

        if (sendOrderFragment != null && sendOrderFragment.isShowing()) {
            sendOrderFragment.dismiss();
        }
    }

    /**
     * Snapshot of the current user for the customer info block of each message. The system version
     * is "Android" followed directly by the SDK version name, so "10" gives "Android10". Nickname
     * and real name fill separate fields, and the type is always "user".
     */
    private CustomMessageBean.ImCustomerInfoBean createImCustomerInfoBean() {
        CustomMessageBean.ImCustomerInfoBean imCustomerInfoBean = new CustomMessageBean.ImCustomerInfoBean();
        imCustomerInfoBean.setEnduserId(ImUserInfoUtils.getImUserInfo().getEnduserId());
        imCustomerInfoBean.setMobile(ImUserInfoUtils.getImUserInfo().getMobile());
        imCustomerInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getNickname());
        imCustomerInfoBean.setName(ImUserInfoUtils.getImUserInfo().getRealname());
        imCustomerInfoBean.setSystemVersion("Android" + DeviceUtils.getSDKVersionName());
        imCustomerInfoBean.setAppVersion(AppUtils.getAppVersionName());
        imCustomerInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
        imCustomerInfoBean.setType("user");
        return imCustomerInfoBean;
    }

    /**
     * MSKU version: copies the name, image, unit, id, quantity, properties, supplier ids, supplier
     * issue id and after-sale list into an MSKU_GOODS message. Only the first price is copied,
     * with its symbol, value, type and description. The message gets no second price from the
     * card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMSKUGoodsEvent(SendMSKUGoodsEvent event) {
        CustomMessageBean.MSKUCardInfoBean mskuCard = event.getBean();
        CustomMessageBean bean1 = new CustomMessageBean();
        bean1.setContent("[MSKU商品]");
        CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
        fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
        if (!StringUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getRealname())) {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
        } else {
            fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
        }
        fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
        bean1.setFromUserInfo(fromUserInfoBean);

        CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
        groupInfoBean.setGroupAvatar(groupAvatar);
        groupInfoBean.setGroupId(targetId);
        groupInfoBean.setGroupName(RongYunIM.getInstance().getImGroupName());
        bean1.setGroupInfo(groupInfoBean);

        bean1.setType("MSKU_GOODS");

        CustomMessageBean.sizeBean sizeBean = new CustomMessageBean.sizeBean();
        bean1.setImCustomerInfo(createImCustomerInfoBean());

        CustomMessageBean.MSKUCardInfoBean mskuCardInfoBean = new CustomMessageBean.MSKUCardInfoBean();
        mskuCardInfoBean.setAlias(mskuCard.getAlias());
        mskuCardInfoBean.setImgUrl(mskuCard.getImgUrl());
        mskuCardInfoBean.setUnit(mskuCard.getUnit());
        mskuCardInfoBean.setId(mskuCard.getId());
        mskuCardInfoBean.setQuantity(mskuCard.getQuantity());
        // The same property bean objects are added; only the list that holds them is new.
        List<CustomMessageBean.PropertiesBean> propertys = new ArrayList<>();
        if (mskuCard.getPropertys() != null) {
            for (int i = 0; i < mskuCard.getPropertys().size(); i++) {
                CustomMessageBean.PropertiesBean propertysBean = mskuCard.getPropertys().get(i);
                propertys.add(propertysBean);
            }
        }
        mskuCardInfoBean.setPropertys(propertys);
        List<String> stringList = new ArrayList<>();
        if (mskuCard.getSupplierIds() != null) {
            for (int i = 0; i < mskuCard.getSupplierIds().size(); i++) {
                stringList.add(mskuCard.getSupplierIds().get(i));
            }
        }
        mskuCardInfoBean.setSupplierIds(stringList);
        CustomMessageBean.MSKUCardInfoBean.Price price = new CustomMessageBean.MSKUCardInfoBean.Price();
        if (mskuCard.getPrice() != null) {
            price.setSymbol(mskuCard.getPrice().getSymbol());
            price.setValue(mskuCard.getPrice().getValue());
            price.setPriceType(mskuCard.getPrice().getPriceType());
            price.setPriceTypeDesc(mskuCard.getPrice().getPriceTypeDesc());
        }
        mskuCardInfoBean.setPrice(price);
        mskuCardInfoBean.setSupplierIssueId(mskuCard.getSupplierIssueId());
        mskuCardInfoBean.setAfterSaleService(mskuCard.getAfterSaleService());
        bean1.setMSKUCardInfo(mskuCardInfoBean);

        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        MSKUGoodsCustomizeMessage customizeMessage = MSKUGoodsCustomizeMessage.obtain(bean1);
        String pushData = createPushData(targetId);
        Message message = Message.obtain(targetId, conversationType, customizeMessage);
        setPushConfig(fromUserInfoBean.getNickName() + ": [卡片消息]", groupInfoBean, pushData, message);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

        if (sendGoodsFragment != null && sendGoodsFragment.isShowing()) {
            sendGoodsFragment.dismiss();
        }
    }

    /**
     * Confirm sends inquirySure for the card's id, and does nothing when there is no id. Decline
     * stores the id if there is one and starts the close flow, which opens the reason dialog when
     * the dictionary arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickInquiryServiceInitiativeEvent(ClickInquiryServiceInitiativeEvent event) {
        if (event.isConfirm()) {
            if (event.getBean() != null && event.getBean().getId() != null) {
                SureInquiryBean bean = new SureInquiryBean();
                bean.setBdsRfqInfoId(event.getBean().getId());
                imViewModel.inquirySure(bean);
            }
        } else {
            if (event.getBean() != null && event.getBean().getId() != null) {
                submitBdsRfqInfoId = event.getBean().getId();
            }
            showCloseInquiryDialog();
        }
    }

    /**
     * Only the decline case is handled; a confirm event is ignored. The id is stored before the
     * reply dictionary is requested, so the reply dialog closes that inquiry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickInquiryReplyEvent(ClickInquiryReplyEvent event) {
        if (!event.isConfirm()) {
            if (event.getBean() != null && event.getBean().getId() != null) {
                submitBdsRfqInfoId = event.getBean().getId();
            }
            showCloseInquiryReplyDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickInquiryKAInitiativeEvent(ClickInquiryKAInitiativeEvent event) {
    }

    /**
     * Records the inquiry card click with the group id, group name and card id. A null id is sent
     * as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickInquiryGoodsEvent(ClickInquiryGoodsEvent event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        map.put("key3", StringUtils.null2Length0(event.getBean().getId()));
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_inquiry_card_click", "群聊-询单卡片-点击", map);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_inquiry_card_click","群聊-询单卡片-点击", map);
        }
        if (event.getBean() != null) {
            TextUtils.isEmpty(event.getFromType());
        }
    }

    /**
     * Same check flow as the requirement-order button. On success the quanbu path forwards the
     * event's map to substituteOSPUInquiryAction. Any other channel code opens the add-inquiry
     * page through jumpSubstituteAddInquiryAction and does not use the event's map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubstituteOSPUInquiryActionEvent(SubstituteOSPUInquiryActionEvent event) {
        InquiryCheckRequestBean requestBean = new InquiryCheckRequestBean();
        String channelCode = ImUserInfoUtils.getServiceChannelCode();
        requestBean.setEnterpriseRecordId(ImUserInfoUtils.getEnterpriseRecordId());
        requestBean.setChannelPlatform(channelCode);

        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoading();
        }
        if(channelCode != null && channelCode.equals("quanbu")) {
            imViewModel.getGreyInquiryCheck(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InquiryCheckResponseBean>() {
                        @Override
                        public void onNext(InquiryCheckResponseBean response) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            if(response.isSuccess()) {
                                //跳转询单落地页
                                RongYunIM.getInstance().getIMCardClickListener().substituteOSPUInquiryAction(event.getMap());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            BaseYouShaResponse mBody = new BaseYouShaResponse();
                            mBody.setMsg(e.getLocalizedMessage());
                            try {
                                if (e instanceof UnknownHostException) {
                                    ToastUtil.show2Txt("网络不可用");
                                } else if (e instanceof SocketTimeoutException) {
                                    ToastUtil.show2Txt("请求网络超时");
                                } else if (e instanceof HttpException) {
                                    HttpException httpException = (HttpException) e;
                                    pgErrorParse(httpException, "");
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    ToastUtil.show2Txt("数据解析错误");
                                }
                            } catch (Exception ex) {
                                com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } else {
            imViewModel.getInquiryCheck(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InquiryCheckResponseBean>() {
                        @Override
                        public void onNext(InquiryCheckResponseBean response) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            if(response.isSuccess()) {
                                //跳转询单落地页
                                jumpSubstituteAddInquiryAction();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            BaseYouShaResponse mBody = new BaseYouShaResponse();
                            mBody.setMsg(e.getLocalizedMessage());
                            try {
                                if (e instanceof UnknownHostException) {
                                    ToastUtil.show2Txt("网络不可用");
                                } else if (e instanceof SocketTimeoutException) {
                                    ToastUtil.show2Txt("请求网络超时");
                                } else if (e instanceof HttpException) {
                                    HttpException httpException = (HttpException) e;
                                    pgErrorParse(httpException, "");
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    ToastUtil.show2Txt("数据解析错误");
                                }
                            } catch (Exception ex) {
                                com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    /**
     * MSKU version of onSubstituteOSPUInquiryActionEvent. On success the quanbu path forwards the
     * event's map to substituteMSKUInquiryAction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubstituteMSKUInquiryActionEvent(SubstituteMSKUInquiryActionEvent event) {
        InquiryCheckRequestBean requestBean = new InquiryCheckRequestBean();
        String channelCode = ImUserInfoUtils.getServiceChannelCode();
        requestBean.setEnterpriseRecordId(ImUserInfoUtils.getEnterpriseRecordId());
        requestBean.setChannelPlatform(channelCode);

        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoading();
        }
        if(channelCode != null && channelCode.equals("quanbu")) {
            imViewModel.getGreyInquiryCheck(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InquiryCheckResponseBean>() {
                        @Override
                        public void onNext(InquiryCheckResponseBean response) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            if(response.isSuccess()) {
                                //跳转询单落地页
                                RongYunIM.getInstance().getIMCardClickListener().substituteMSKUInquiryAction(event.getMap());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            BaseYouShaResponse mBody = new BaseYouShaResponse();
                            mBody.setMsg(e.getLocalizedMessage());
                            try {
                                if (e instanceof UnknownHostException) {
                                    ToastUtil.show2Txt("网络不可用");
                                } else if (e instanceof SocketTimeoutException) {
                                    ToastUtil.show2Txt("请求网络超时");
                                } else if (e instanceof HttpException) {
                                    HttpException httpException = (HttpException) e;
                                    pgErrorParse(httpException, "");
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    ToastUtil.show2Txt("数据解析错误");
                                }
                            } catch (Exception ex) {
                                com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } else {
            imViewModel.getInquiryCheck(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InquiryCheckResponseBean>() {
                        @Override
                        public void onNext(InquiryCheckResponseBean response) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            if(response.isSuccess()) {
                                //跳转询单落地页
                                jumpSubstituteAddInquiryAction();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) getActivity();
                                activity.hideLoading();
                            }
                            BaseYouShaResponse mBody = new BaseYouShaResponse();
                            mBody.setMsg(e.getLocalizedMessage());
                            try {
                                if (e instanceof UnknownHostException) {
                                    ToastUtil.show2Txt("网络不可用");
                                } else if (e instanceof SocketTimeoutException) {
                                    ToastUtil.show2Txt("请求网络超时");
                                } else if (e instanceof HttpException) {
                                    // This branch does not use pgErrorParse. It shows the server
                                    // message when there is one, otherwise the text from
                                    // ViewModelUtil.convertStatusCode, so code "1002" here gives a
                                    // toast rather than a dialog.
                                    HttpException httpException = (HttpException) e;
                                    PGBaseResponse baseResponse = ViewModelUtil.convertPGStatusMsg(httpException);
                                    String msg = "";
                                    if (baseResponse != null) {
                                        if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                            msg = baseResponse.getMsg();
                                        }
                                    }
                                    ToastUtil.show2Txt(TextUtils.isEmpty(msg) ? ViewModelUtil.convertStatusCode(httpException) : msg);
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    ToastUtil.show2Txt("数据解析错误");
                                }
                            } catch (Exception ex) {
                                com.blankj.utilcode.util.LogUtils.e(ex.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    /**
     * Holds the popup so it outlives the long-click callback that creates it. Each long click that
     * offers an action replaces it.
     */
    IMMessagePopup imMessagePopup;
    /**
     * Created in onCreate and used by the click handlers, the event handlers and initObserve.
     */
    ImViewModel imViewModel;
    /**
     * Created on first need and then reused, so repeated touches without permission share one
     * dialog.
     */
    CommonConfirmDialog permissionTipsDialog;

    /**
     * Voice input needs RECORD_AUDIO. Without it the touch is not passed on and an explanation
     * dialog is shown; its confirm button requests the permission with request code 100. With the
     * permission, the touch goes on to the kit's handler. Without an activity nothing happens.
     */
    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        if (getActivity() != null) {
            if (!PermissionCheckUtil.checkPermissions(getActivity(), permissions)) {
                if (permissionTipsDialog == null) {
                    permissionTipsDialog = CommonConfirmDialog.newInstance("想获取您的录音权限,同意后可发送语音消息", "确定", "取消", new CommonConfirmDialog.DialogListener() {
                        @Override
                        public void onConfirm() {
                            PermissionCheckUtil.requestPermissions(getActivity(), permissions, 100);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                // The isShowing check stops a stream of touch events from showing the same dialog
                // twice.
                if (!permissionTipsDialog.isShowing()) {
                    permissionTipsDialog.show(getChildFragmentManager(), "permissionTipsDialog");
                }
            } else {
                callSuperVoiceInputToggleTouch(v, event);
            }
        }
    }

    /**
     * Public wrapper that reaches the kit's own voice handler, bypassing the permission check in
     * the override above.
     */
    public void callSuperVoiceInputToggleTouch(View v, MotionEvent event) {
        super.onVoiceInputToggleTouch(v, event);
    }

    /**
     * Supplies the custom list adapter. The cast in onSendToggleClick relies on this returning a
     * MessageListAdapter.
     */
    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new CustomMessageListAdapter(context);
    }

    /**
     * Unregistering pairs with the register in onCreate. Without it the bus would keep a reference
     * to this fragment and deliver events after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
