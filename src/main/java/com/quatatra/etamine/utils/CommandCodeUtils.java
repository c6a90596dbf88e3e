/*
 * Turns a command code, usually from a push message, into one navigation action: starting an
 * activity with FLAG_ACTIVITY_NEW_TASK, opening a RongIM group conversation, or posting an
 * EventBus event that other code acts on. Several web branches build a URL carrying app and device
 * details, pass it through WidgetHelp.informationDetailsSource with the source tag "push", and
 * hand it to MarketDetailActivity under "web_url". Push-driven branches also write the static
 * fields MyApplication.pushJump, pushRead and pushReadMessageId, which other code reads.
 * clickAction chooses between the click variant and the "NoAction" variant of those values. Once
 * the switch is done, any non-empty pushReadMessageId is recorded and announced with a
 * PushReadEvent, whatever the code was.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.merchant.MainHomeActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteActivity;
import com.quatatra.etamine.merchant.activity.ProductQuoteActivity;
import com.quatatra.etamine.mvp.data.event.MarketEvent;
import com.quatatra.etamine.mvp.data.event.NotificationApproveEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.NotificationResult;
import com.quatatra.etamine.mvp.ui.activity.AboutActivity;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseCertificationActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryManageActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryNewDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.IntegralActivity;
import com.quatatra.etamine.mvp.ui.activity.MyLikeActivity;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.mvp.ui.activity.MyTrackActivity;
import com.quatatra.etamine.mvp.ui.activity.NotificationMessageListActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderManageActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderSucceedActivity;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;
import com.quatatra.etamine.mvp.ui.activity.ServiceStewardActivity;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.event.OpenConversationEvent;
import com.quatatra.etamine.yarn.event.PushOpenUrlEvent;
import com.quatatra.etamine.yarn.event.PushReadEvent;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.WidgetHelp;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Holds no fields. The only state it touches is the MyApplication statics, stored preferences and
 * the event bus, so calls from different places all share those values.
 */
public class CommandCodeUtils {

    /**
     * Each branch reads only some of the parameters. id goes into URLs or extras, companyName is
     * used only by 070708, and url is overwritten by most web branches and read as input only by
     * 9999. isRead, notification and messageList matter only to the detail screens. code must not
     * be null, because a switch on a null String throws NullPointerException. An unknown code
     * falls to default and only the read-marking step at the end runs.
     */
    public static void getCommandCode(Context cpntext, String code, String id, String companyName, String pushReadMessageId, String messageContentType,
                                String url, int isRead, String notification, boolean messageList, boolean clickAction) {
        // Assigned afresh in every branch that launches a screen. Every case ends in break, so no
        // intent carries over from one case to the next.
        Intent intent;
        // A String switch compares with equals, so leading zeros are significant. "07000" and
        // "7000" would be different codes, and four-digit labels such as "7005" or "8000" only
        // match those exact strings. The order of the cases does not matter; "03010" appearing
        // before "03008" changes nothing.
        switch (code) {
            case "100200":
                // 询价/采购单详情
                MyApplication.pushJump = "clickPush";
                // Query built by plain concatenation onto BASE_YARN_URL. statusHeight is the
                // status bar height converted from px to dp; for example, 72 px at density 3.0
                // gives 24. showDebug falls back to "0" when the preference is absent. Model and
                // SDK version names are appended as returned.
                url = Api.BASE_YARN_URL + "inquiryOrder/detail?bdsRfqInfoId=" + id
                        + "&statusHeight=" + ConvertUtils.px2dp(BarUtils.getStatusBarHeight())
                        + "&bundleId=" + AppUtils.getAppPackageName()
                        + "&appVersion=" + AppUtils.getAppVersionName()
                        + "&appBuild=" + AppUtils.getAppVersionCode()
                        + "&OsPlatform=Android"
                        + "&OsName=" + DeviceUtils.getModel()
                        + "&OsVersion=" + DeviceUtils.getSDKVersionName()
                        + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0");
                // The returned string replaces url. Tagging has to happen after the whole query is
                // built and before the intent is created, so that the tagged form is the one
                // passed on.
                url = WidgetHelp.informationDetailsSource(url, "push", "");
                intent = new Intent(cpntext, MarketDetailActivity.class);
                // Android requires this flag to start an activity from a context that is not an
                // Activity, and cpntext may be an application or service context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", url);
                // haveShare false and hideTitle true are read by MarketDetailActivity. The H5 tool
                // branches further down set only haveShare.
                intent.putExtra("haveShare", false);
                intent.putExtra("hideTitle", true);
                cpntext.startActivity(intent);
                break;
            case "100201":
                // 订单管理详情
                MyApplication.pushJump = "clickPush";
                // Same query shape as 100200 with an orderId path. Branch 100208 builds exactly
                // the same URL and launches the same way.
                url = Api.BASE_YARN_URL + "ordermanagement/list/detail?orderId=" + id
                        + "&statusHeight=" + ConvertUtils.px2dp(BarUtils.getStatusBarHeight())
                        + "&bundleId=" + AppUtils.getAppPackageName()
                        + "&appVersion=" + AppUtils.getAppVersionName()
                        + "&appBuild=" + AppUtils.getAppVersionCode()
                        + "&OsPlatform=Android"
                        + "&OsName=" + DeviceUtils.getModel()
                        + "&OsVersion=" + DeviceUtils.getSDKVersionName()
                        + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0");
                url = WidgetHelp.informationDetailsSource(url, "push", "");
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", url);
                intent.putExtra("haveShare", false);
                intent.putExtra("hideTitle", true);
                cpntext.startActivity(intent);
                break;
            // Both paths post the same OpenConversationEvent and differ only in the pushJump
            // value. A subscriber tells click from pass-through by reading MyApplication.pushJump,
            // so the field is written before the post.
            case "100202":
                // 打开聊天页面
                if (clickAction) {
                    //推送点击触发此动作
                    MyApplication.pushJump = "openImConversation";
                    EventBusUtil.post(new OpenConversationEvent());
                } else {
                    //透传消息,收到即触发此动作
                    MyApplication.pushJump = "openImConversationNoAction";
                    EventBusUtil.post(new OpenConversationEvent());
                }
                break;
            case "05000":
                // 成品成本计算
                url = Api.FINISHED_COST_H5;
                // Unlike the order branches, this one sets no pushJump and no hideTitle; only
                // haveShare is passed.
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", url);
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "02000":
                // 悠纱首页指定标签页
                intent = new Intent(cpntext, YarnWebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // mCurPos chooses a starting tab by index: 4 here, 3 on MainActivity for 06000,
                // and 1 or 2 in the 4000x branches.
                intent.putExtra("mCurPos", 4);
                cpntext.startActivity(intent);
                break;
            case "04000":
                // 服务管家
                intent = new Intent(cpntext, ServiceStewardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "06000":
                // 消息中心
                intent = new Intent(cpntext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("mCurPos", 3);
                cpntext.startActivity(intent);
                break;
            // The group id and avatar come from preferences saved earlier, with "" when the key is
            // missing. An empty group id is still passed to startConversation.
            case "06002":
                // 在线客服
                String groupId = SPUtil.getString("service_group_id", "");
                String groupAvatar = SPUtil.getString("service_group_info_avatar", "");
                Bundle bundle = new Bundle();
                // The guard skips only null. An empty avatar string is still put into the bundle
                // under "groupAvatar".
                if (groupAvatar != null) {
                    bundle.putString("groupAvatar", groupAvatar);
                }
                // Opens a GROUP conversation with a fixed literal title. Branch 06001 does the
                // same with different preference keys and takes its title from a string resource
                // instead.
                RongIM.getInstance().startConversation(cpntext, Conversation.ConversationType.GROUP,
                        groupId, "在线客服", bundle);
                break;
            case "06001":
                // 悠纱小助手客服
                String serviceHelpId = SPUtil.getString("service_help_id", "");
                String serviceHelpAvatar = SPUtil.getString("service_help_info_avatar", "");
                Bundle serviceHelpBundle = new Bundle();
                if (serviceHelpAvatar != null) {
                    serviceHelpBundle.putString("groupAvatar", serviceHelpAvatar);
                }
                RongIM.getInstance().startConversation(cpntext, Conversation.ConversationType.GROUP,
                        serviceHelpId, cpntext.getResources().getString(R.string.yousha_assistant), serviceHelpBundle);
                break;
            case "06003":
                // 通知记录
                intent = new Intent(cpntext, NotificationMessageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            // Posts MarketEvent(1), then chooses the screen from "sp_is_supplier". If the flag is
            // true, MainHomeActivity opens on tab 1; if it is false or missing,
            // YarnWebViewActivity opens on tab 2. 40002 moves the post above the if and has the
            // same effect. 40003 differs only in posting MarketEvent(2).
            case "40001":
                // 发送MarketEvent并打开首页对应标签页
                if (SPUtil.getBoolean("sp_is_supplier", false)) {
                    EventBusUtil.post(new MarketEvent(1));
                    intent = new Intent(cpntext, MainHomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mCurPos", 1);
                } else {
                    EventBusUtil.post(new MarketEvent(1));
                    intent = new Intent(cpntext, YarnWebViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mCurPos", 2);
                }
                // Both arms assign intent, so this single startActivity covers either screen.
                cpntext.startActivity(intent);
                break;
            case "40002":
                // 发送MarketEvent并打开首页对应标签页
                EventBusUtil.post(new MarketEvent(1));
                if (SPUtil.getBoolean("sp_is_supplier", false)) {
                    intent = new Intent(cpntext, MainHomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mCurPos", 1);
                } else {
                    intent = new Intent(cpntext, YarnWebViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mCurPos", 2);
                }
                cpntext.startActivity(intent);
                break;
            case "40003":
                // 发送MarketEvent并打开首页对应标签页
                EventBusUtil.post(new MarketEvent(2));
                if (SPUtil.getBoolean("sp_is_supplier", false)) {
                    intent = new Intent(cpntext, MainHomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mCurPos", 1);
                } else {
                    intent = new Intent(cpntext, YarnWebViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mCurPos", 2);
                }
                cpntext.startActivity(intent);
                break;
            // Forwards id, pushReadMessageId under "mDetailId", messageContentType and isRead, and
            // sets isDetail to true. The same pushReadMessageId is also marked read after the
            // switch.
            case "7005":
                // 付款成功
                intent = new Intent(cpntext, OrderSucceedActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", id);
                intent.putExtra("mDetailId", pushReadMessageId);
                intent.putExtra("messageContentType", messageContentType);
                intent.putExtra("isRead", isRead);
                intent.putExtra("isDetail", true);
                cpntext.startActivity(intent);
                break;
            case "15001":
                // 询价详情
                intent = new Intent(cpntext, InquiryDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("inquiryId", id);
                intent.putExtra("mDetailId", pushReadMessageId);
                intent.putExtra("messageContentType", messageContentType);
                intent.putExtra("isRead", isRead);
                cpntext.startActivity(intent);
                break;
            case "100125":
                // 询价采购详情
                intent = new Intent(cpntext, InquiryNewDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("saleInquiryRecordId", id);
                intent.putExtra("messageContentType", messageContentType);
                intent.putExtra("mDetailId", pushReadMessageId);
                intent.putExtra("isRead", isRead);
                cpntext.startActivity(intent);
                break;
            // This branch fills a Bundle and applies it with putExtras instead of single putExtra
            // calls. The URL is GOOD_DETAIL_H5 with id appended directly, so id "123" gives
            // GOOD_DETAIL_H5 + "123".
            case "01001":
                // 商品详情
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle mBundle = new Bundle();
                mBundle.putString("web_url", Api.GOOD_DETAIL_H5 + id);
                mBundle.putBoolean("hideTitle", true);
                mBundle.putBoolean("showCompare", true);
                mBundle.putBoolean("showShoppingCar", true);
                mBundle.putBoolean("messageList", messageList);
                mBundle.putString("mDetailId", pushReadMessageId);
                mBundle.putString("messageContentType", messageContentType);
                // The value of notification is not forwarded. Only the fact that it is non-null
                // reaches the screen, stored as the fixed string "notification".
                if (notification != null) {
                    mBundle.putString("notification", "notification");
                }
                intent.putExtras(mBundle);
                cpntext.startActivity(intent);
                break;
            case "8000":
                // 我的报价
                intent = new Intent(cpntext, MyQuoteActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "8001":
                // 产品报价
                intent = new Intent(cpntext, ProductQuoteActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "8003":
                // 发布信息
                intent = new Intent(cpntext, PostMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // position 0 is the starting index handed to PostMessageActivity.
                intent.putExtra("position", 0);
                cpntext.startActivity(intent);
                break;
            case "070707":
                // 企业认证
                url = WidgetHelp.informationDetailsSource(Api.COMPANY_AUTHENTICATE, "push", "");
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.putExtra("web_url", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("haveShare", false);
                intent.putExtra("isBdSUrl", true);
                intent.putExtra("hideTitle", true);
                cpntext.startActivity(intent);
                break;
            case "070708":
                // 企业认证审批通知
                NotificationResult.MessageInfoBean bean = new NotificationResult.MessageInfoBean();
                bean.setBusinessId(id);
                bean.setCompanyName(companyName);
                EventBusUtil.post(new NotificationApproveEvent(bean));
                break;
            case "07000":
                // 我的订单
                intent = new Intent(cpntext, OrderManageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "07001":
                // 订单管理, 初始标签3
                intent = new Intent(cpntext, OrderManageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("mInitIndex", 3);
                // Among the order-list codes, only 07001 also forwards mDetailId and
                // messageContentType.
                intent.putExtra("mDetailId", pushReadMessageId);
                intent.putExtra("messageContentType", messageContentType);
                cpntext.startActivity(intent);
                break;
            case "07003":
                // 订单管理, 初始标签4
                intent = new Intent(cpntext, OrderManageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("mInitIndex", 4);
                cpntext.startActivity(intent);
                break;
            case "07004":
                // 订单管理, 初始标签5
                intent = new Intent(cpntext, OrderManageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("mInitIndex", 5);
                cpntext.startActivity(intent);
                break;
            case "08000":
                // 我的发布
                intent = new Intent(cpntext, MyPublishActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "09000":
                // 足迹
                intent = new Intent(cpntext, MyTrackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "10000":
                // 点赞
                intent = new Intent(cpntext, MyLikeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "11000":
                // 我的积分
                intent = new Intent(cpntext, IntegralActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "12000":
                // 我的地址
                intent = new Intent(cpntext, AddressListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "13000":
                // 购物车
                intent = new Intent(cpntext, ShoppingCartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "14000":
                // 企业认证
                intent = new Intent(cpntext, EnterpriseCertificationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "15000":
                // 询价管理
                intent = new Intent(cpntext, InquiryManageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "16000":
                // 个人信息
                intent = new Intent(cpntext, UserInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "17000":
                // 关于我们
                intent = new Intent(cpntext, AboutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "18000":
                // 设置
                intent = new Intent(cpntext, SettingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "50000":
                // 搜索
                intent = new Intent(cpntext, SearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cpntext.startActivity(intent);
                break;
            case "100208":
                // 订单详情
                MyApplication.pushJump = "clickPush";
                // Identical URL and launch to 100201. Either code reaches the same order detail
                // page.
                url = Api.BASE_YARN_URL + "ordermanagement/list/detail?orderId=" + id
                        + "&statusHeight=" + ConvertUtils.px2dp(BarUtils.getStatusBarHeight())
                        + "&bundleId=" + AppUtils.getAppPackageName()
                        + "&appVersion=" + AppUtils.getAppVersionName()
                        + "&appBuild=" + AppUtils.getAppVersionCode()
                        + "&OsPlatform=Android"
                        + "&OsName=" + DeviceUtils.getModel()
                        + "&OsVersion=" + DeviceUtils.getSDKVersionName()
                        + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0");
                url = WidgetHelp.informationDetailsSource(url, "push", "");
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", url);
                intent.putExtra("haveShare", false);
                intent.putExtra("hideTitle", true);
                cpntext.startActivity(intent);
                break;
            // Same query shape under the createContract path. Unlike the order detail branches,
            // this one does not set pushJump.
            case "100400":
                // 创建合同
                url = Api.BASE_YARN_URL + "order/createContract?orderId=" + id
                        + "&statusHeight=" + ConvertUtils.px2dp(BarUtils.getStatusBarHeight())
                        + "&bundleId=" + AppUtils.getAppPackageName()
                        + "&appVersion=" + AppUtils.getAppVersionName()
                        + "&appBuild=" + AppUtils.getAppVersionCode()
                        + "&OsPlatform=Android"
                        + "&OsName=" + DeviceUtils.getModel()
                        + "&OsVersion=" + DeviceUtils.getSDKVersionName()
                        + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0");
                url = WidgetHelp.informationDetailsSource(url, "push", "");
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", url);
                intent.putExtra("haveShare", false);
                intent.putExtra("hideTitle", true);
                cpntext.startActivity(intent);
                break;
            case "03000":
                // 工具页H5
                url = Api.TOOLS_H5;
                // The tool pages (03000 to 03010) load a fixed H5 address, either TOOLS_H5 or
                // BASE_H5_URL plus a fixed path. They get no "push" tag, no hideTitle and no id.
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", url);
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03001":
                // 定长计重H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The path is appended with no separator, so BASE_H5_URL is expected to end where
                // a path can start directly.
                intent.putExtra("web_url", Api.BASE_H5_URL + "lengthCalc");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03002":
                // 定长重量H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "fixedLengthWeight");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03003":
                // 长度重量转化H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "lengtWeightChange");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03004":
                // 纱线支数H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "yarnCount");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03005":
                // 重量计算H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "weightCalc");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03006":
                // minificationCalc H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "minificationCalc");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03007":
                // 转换大写H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "upperCase");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03010":
                // 潘通色卡H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "pantone");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03008":
                // 币种转换H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "currencyCalc");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            case "03009":
                // 成本核算H5
                intent = new Intent(cpntext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", Api.BASE_H5_URL + "costing");
                intent.putExtra("haveShare", false);
                cpntext.startActivity(intent);
                break;
            // Only this branch reads url as input. A null or empty url skips the branch entirely.
            // Otherwise the tagged url is posted in a PushOpenUrlEvent with the action "openUrl"
            // on click or "openUrlNoAction" for pass-through, and no activity is started here.
            case "9999":
                // 推送自定义h5地址
                if (!TextUtils.isEmpty(url)) {
                    url = WidgetHelp.informationDetailsSource(url, "push", "");
                    if (clickAction) {
                        //推送点击触发此动作
                        EventBusUtil.post(new PushOpenUrlEvent(url, "openUrl"));
                    } else {
                        //透传消息,收到即触发此动作
                        EventBusUtil.post(new PushOpenUrlEvent(url, "openUrlNoAction"));
                    }
                }
                break;
            // Unknown codes do nothing inside the switch but still reach the read-marking below.
            default:
                break;
        }
        // Runs after every case, because break leaves only the switch. TextUtils.isEmpty is true
        // for both null and "", so either one skips this step.
        if (!TextUtils.isEmpty(pushReadMessageId)) {
            // Both paths store the id in MyApplication.pushReadMessageId and post a PushReadEvent;
            // only the pushRead value differs. The statics are written before the post so that a
            // subscriber reading them sees the current message.
            if (clickAction) {
                //推送点击触发此动作
                MyApplication.pushRead = "pushRead";
                MyApplication.pushReadMessageId = pushReadMessageId;
                EventBusUtil.post(new PushReadEvent(pushReadMessageId));
            } else {
                //透传消息,收到即触发此动作
                MyApplication.pushRead = "pushReadNoAction";
                MyApplication.pushReadMessageId = pushReadMessageId;
                EventBusUtil.post(new PushReadEvent(pushReadMessageId));
            }
        }
    }
}
