/*
 * Singleton that starts the IM kit and holds shared state for the chat screens. That state covers
 * the group now open, the card to send when a chat opens, the environment name, the member list
 * used to look up names, and the host's callbacks. init must run before any conversation opens,
 * because it registers the message types, their row providers and the input-bar plugins with the
 * kit. setCreateImGroup sends a request on the io scheduler and handles the reply on the main
 * thread. On success it stores the group's id, name and channel and starts the group conversation;
 * other code reads these values back through the getters.
 */
package com.welrevan.im;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;
import com.welrevan.im.bean.CreateImGroupBean;
import com.welrevan.im.bean.GroupInfoResult;
import com.welrevan.im.message.*;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.plugin.*;
import com.welrevan.im.provider.*;
import com.welrevan.im.repository.ImRepository;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.LogUtils;
import com.welrevan.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * Entry of the IM module for the host app, which calls init at its start: the group chat now open (id, name, channel, members),
 * the card to send when a chat is opened, the environment, and the callbacks the host registers
 * (card clicks, going back to login). setCreateImGroup asks the server for the customer-service
 * group and opens it.
 */
public class RongYunIM {

    /** A sent message can be recalled within this time (ms). */
    public final long RECALL_INTERVAL_TIME = 2 * 60 * 1000L;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile RongYunIM instance;

    /**
     * Only stored and returned here; setEnvironment replaces this default without any check.
     */
    private String environment = "master";
    /**
     * The group fields start null. setCreateImGroup sets them on success, or their setters do; a
     * failed request leaves the previous values in place.
     */
    private String imGroupId;
    private String imGroupName;
    private String imGroupChannelCode;
    private String inquiryUrl;
    private int cardInfoType;
    private String cardInfoJson;
    /**
     * Never null, because setGroupMembersBeanList maps null to an empty list; getNameBySenderId
     * searches this list.
     */
    private List<GroupInfoResult.GroupMembersBean> groupMembersBeanList = new ArrayList<>();
    private IMCardClickListener imCardClickListener;
    private LogOutCallBack logOutCallBack;

    private RongYunIM() {
    }

    /**
     * The first check skips the lock once the object is built. The second check, inside the lock,
     * stops two threads that both saw null from creating two objects.
     */
    public static RongYunIM getInstance() {
        if (instance == null) {
            synchronized (RongYunIM.class) {
                if (instance == null) {
                    instance = new RongYunIM();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the IM kit: registers the module's message types, the providers that show them in a
     * conversation (a type without one shows no row) and the plugins of the input bar.
     */
    public void init(Application application, String appKey) {
        // The kit must be initialised first, because the registrations below go to the kit it sets
        // up.
        RongIM.init(application, appKey);
        // A custom message class must be registered with the kit before messages of that type can
        // be sent or parsed.
        RongIM.registerMessageType(CustomizeTextMessage.class);
        RongIM.registerMessageType(CustomizeVoiceMessage.class);
        RongIM.registerMessageType(CustomizeIMGMessage.class);
        RongIM.registerMessageType(CustomizeGoodsMessage.class);
        RongIM.registerMessageType(CustomizeRFQMessage.class);
        RongIM.registerMessageType(CustomizeTransferMessage.class);
        RongIM.registerMessageType(CustomizeStyleNtfMessage.class);
        RongIM.registerMessageType(CustomizeSystemNoticeMessage.class);
        RongIM.registerMessageType(CustomizeAutoReplyMessage.class);
        RongIM.registerMessageType(CustomizeFAQMessage.class);
        RongIM.registerMessageType(InquirKAInitiativeCustomizeMessage.class);
        RongIM.registerMessageType(InquireHawkerCustomizeMessage.class);
        RongIM.registerMessageType(InquiryConvertCustomizeMessage.class);
        RongIM.registerMessageType(InquiryGoodsCustomizeMessage.class);
        RongIM.registerMessageType(InquiryMultipleReplyCustomizeMessage.class);
        RongIM.registerMessageType(InquiryReplyCustomizeMessage.class);
        RongIM.registerMessageType(InquiryServiceInitiAtiveCustomizeMessage.class);
        RongIM.registerMessageType(MSKUGoodsCustomizeMessage.class);
        RongIM.registerMessageType(OSPUGoodsCustomizeMessage.class);
        RongIM.registerMessageType(OrderCreateCustomizeMessage.class);
        RongIM.registerMessageType(OrderGoodsCustomizeMessage.class);
        // Providers are built with the application context rather than an activity, so they are
        // not tied to any one screen.
        RongIM.registerMessageTemplate(new MyMessageItemTextProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemVoiceProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemIMGProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemGoodsProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemRFQProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemTransferProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemStyleNtfProvider(application));
        RongIM.registerMessageTemplate(new MyMessageSystemNoticeItemProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemAutoReplyProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemFAQProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemInquiryKAInitiativeProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemInquiryHawkerProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemInquiryConvertProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemInquiryGoodsProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemInquiryMultipleReplyProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemInquiryReplyProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemInquiryServiceInitiativeProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemMSKUGoodsProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemOSPUGoodsProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemOrderCreateProvider(application));
        RongIM.registerMessageTemplate(new MyMessageItemOrderGoodsProvider(application));
        RongIM.registerMessageTemplate(new RecallMessageItemProvider(application));
        // Template for how conversations are shown in the kit's conversation list.
        RongIM.registerConversationTemplate(new CustomGroupConversationProvider());
        // Each input bar gets its own plugins (TakePhotoPlugin keeps the photo being taken).
        // CameraPlugin, an older take-photo entry with the same title, stays off the board.
        RongExtensionManager.getInstance().registerExtensionModule(type -> Arrays.<IPluginModule>asList(
                new IMGPlugin(), new TakePhotoPlugin(), new GoodsPlugin(), new InquiryPlugin(),
                new OrderPlugin(), new ReportPlugin()));
    }

    /**
     * Asks the server for the customer-service group (for goodsId, may be empty) and opens its
     * chat; cardInfoType and cardInfoJson name a card the chat sends when it opens (0 and "" for
     * none). The loading callback is shown around the request.
     */
    public void setCreateImGroup(AppCompatActivity activity, String goodsId, String appVersion, int cardInfoType,
                                 String cardInfoJson, loadingCallBack callBack) {
        // Stored before the request is sent, so they replace the previous card even when the
        // request fails.
        this.cardInfoType = cardInfoType;
        this.cardInfoJson = cardInfoJson;
        CreateImGroupBean bean = new CreateImGroupBean();
        bean.setGoodsId(goodsId);
        bean.setAppVersion(appVersion);
        // The channel code comes from ImUserInfoUtils, not from the caller.
        bean.setChannelCode(ImUserInfoUtils.getServiceChannelCode());
        // callBack may be null, and every use of it is checked.
        if (callBack != null) {
            callBack.onShowLoading();
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the toasts and startConversation run.
        new ImRepository().getCreateImGroup(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseYouShaResponse<GroupInfoResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseYouShaResponse<GroupInfoResult> response) {
                        // Loading is hidden before the reply is checked, so it also goes away when
                        // the reply is a failure.
                        if (callBack != null) {
                            callBack.onHideLoading();
                        }
                        GroupInfoResult group = response.getBody();
                        // Any of three cases counts as failure: an unsuccessful response, no body,
                        // or a null or empty group id. Each case shows the same toast and keeps
                        // the old group fields.
                        if (!response.isSuccess() || group == null || TextUtils.isEmpty(group.getGroupId())) {
                            ToastUtil.show2Txt("群id无效，请确认后重试");
                            return;
                        }
                        // Saved before the chat opens, so the chat screen can read the id, name
                        // and channel through the getters.
                        imGroupId = group.getGroupId();
                        imGroupName = group.getGroupName();
                        imGroupChannelCode = group.getChannelCode();
                        // A null group name is passed as an empty string; the empty Bundle carries
                        // no extras.
                        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.GROUP,
                                group.getGroupId(), group.getGroupName() == null ? "" : group.getGroupName(), new Bundle());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request ends here. It is logged, loading is hidden,
                        // and a generic toast is shown, while the group fields stay as they were.
                        LogUtils.error(e);
                        if (callBack != null) {
                            callBack.onHideLoading();
                        }
                        ToastUtil.show2Txt("网络不可用");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Reports an IM event to the analytics, under the page on top. */
    public void onAnalyticsEvent(String eventId, String eventName, Map<String, Object> params) {
        // The top activity is looked up twice; when there is none, the page sent is an empty
        // string rather than a class name.
        String page = ActivityUtils.getTopActivity() == null ? "" : ActivityUtils.getTopActivity().getClass().getName();
        QBAnalyticsEvent.onEvent(com.blankj.utilcode.util.Utils.getApp(), page, "", eventId, eventName, params);
    }

    /** Nickname of a member of the open group, or "" when unknown. */
    public String getNameBySenderId(String senderId) {
        // A null sender returns "" without searching. The first member with an equal uId wins, so
        // later duplicates are ignored.
        if (senderId != null) {
            for (GroupInfoResult.GroupMembersBean member : groupMembersBeanList) {
                if (senderId.equals(member.getuId())) {
                    // A member found with no nickname also gives "", which callers cannot tell
                    // apart from a miss.
                    return member.getNickName() == null ? "" : member.getNickName();
                }
            }
        }
        return "";
    }

    public String getEnvironment() {
        return environment;
    }

    /**
     * Accepts any string, including null.
     */
    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    /**
     * Null until the first successful setCreateImGroup or a call to setImGroupId.
     */
    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getImGroupName() {
        return imGroupName;
    }

    public void setImGroupName(String imGroupName) {
        this.imGroupName = imGroupName;
    }

    public String getImGroupChannelCode() {
        return imGroupChannelCode;
    }

    public void setImGroupChannelCode(String imGroupChannelCode) {
        this.imGroupChannelCode = imGroupChannelCode;
    }

    /**
     * null becomes a new empty list, while a given list is kept by reference, so later changes to
     * it show up in getNameBySenderId.
     */
    public void setGroupMembersBeanList(List<GroupInfoResult.GroupMembersBean> list) {
        this.groupMembersBeanList = list == null ? new ArrayList<GroupInfoResult.GroupMembersBean>() : list;
    }

    public void setInquiryUrl(String inquiryUrl) {
        this.inquiryUrl = inquiryUrl;
    }

    /**
     * 0 until setCreateImGroup is called.
     */
    public int getCardInfoType() {
        return cardInfoType;
    }

    public String getCardInfoJson() {
        return cardInfoJson;
    }

    public IMCardClickListener getIMCardClickListener() {
        return imCardClickListener;
    }

    /**
     * Stored as given; passing null clears the listener, and getIMCardClickListener then returns
     * null.
     */
    public void setIMCardClickListener(IMCardClickListener listener) {
        this.imCardClickListener = listener;
    }

    public LogOutCallBack getLogOutCallBack() {
        return logOutCallBack;
    }

    /**
     * Like the card listener, this is stored as given and read back unchanged, including null.
     */
    public void setLogOutCallBack(LogOutCallBack logOutCallBack) {
        this.logOutCallBack = logOutCallBack;
    }

    /** Loading shown while a group is created. */
    public interface loadingCallBack {
        /**
         * Called once before the request is sent. onHideLoading is called once, on either the
         * reply or the error.
         */
        void onShowLoading();

        void onHideLoading();
    }

    /** The host app opens the screens behind the chat cards. */
    public interface IMCardClickListener {
        void inquiryAction(Map<String, String> params);

        void openUrl(String url);

        void ospuGoodsAction(String goodsId);

        void mskuGoodsAction(String goodsIdAndSku);

        void orderAction(String orderId);

        void substituteAddInquiryAction(Map<String, String> params);

        void substituteOSPUInquiryAction(Map<String, String> params);

        void substituteMSKUInquiryAction(Map<String, String> params);
    }

    /** The host app goes back to login when the server says the login is gone. */
    public interface LogOutCallBack {
        void toLogin();
    }
}
