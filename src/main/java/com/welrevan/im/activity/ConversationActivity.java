/*
 * Runs one group chat screen: the group id and title come from the launching Intent's data URI, a
 * ConversationFragmentEx is placed in the container, and ImViewModel loads group info whose
 * LiveData results update the toolbar, stored preferences and the RongYunIM singleton. Pictures
 * and voice recordings follow one path: the local file is compressed or converted, uploaded with
 * OSSViewModel, and the observer of that upload's LiveData builds a CustomMessageBean that is
 * either sent to the group through RongIM or posted to the customer-service API. EventBus
 * subscribers trigger uploads, voice playback, group refresh and finishing. They share targetId,
 * title, groupAvatar, isHasService, tempPicFile and voiceTempFile with the observers. initData
 * registers the observers in initObserve before it makes the first group info request.
 */
package com.welrevan.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.base.BaseActivity;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.GroupInfoResult;
import com.welrevan.im.bean.ImUserInfoBean;
import com.welrevan.im.bean.ProductDetailBean;
import com.welrevan.im.bean.SaveRfqBean;
import com.welrevan.im.event.ConfirmPriceEvent;
import com.welrevan.im.event.DeleteStyleNTFEvent;
import com.welrevan.im.event.FinishConversationEvent;
import com.welrevan.im.event.MyMessageFAQEvent;
import com.welrevan.im.event.MyMessageIMGEvent;
import com.welrevan.im.event.MyMessageServiceJoinEvent;
import com.welrevan.im.event.MyMessageServiceQuitEvent;
import com.welrevan.im.event.MyMessageServiceSendStatusEvent;
import com.welrevan.im.event.PlayVoiceEvent;
import com.welrevan.im.event.RefreshConversationInfoEvent;
import com.welrevan.im.event.RfqConfirmOrderEvent;
import com.welrevan.im.event.SendServiceEvent;
import com.welrevan.im.event.SendServiceIMGEvent;
import com.welrevan.im.fragment.ConversationFragmentEx;
import com.welrevan.im.interfacepath.VoicePath;
import com.welrevan.im.message.CustomizeIMGMessage;
import com.welrevan.im.message.CustomizeVoiceMessage;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.mvvm.util.IMToolBarView;
import com.welrevan.im.roundimageview.RateRoundImageView;
import com.welrevan.im.util.CenterAlignSpan;
import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.FileUtils;
import com.welrevan.im.util.FlowLayout;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.LogUtils;
import com.welrevan.im.util.SPUtil;
import com.welrevan.im.util.ToastUtil;
import com.welrevan.im.util.Utils;
import com.welrevan.im.viewmodel.ImViewModel;
import com.welrevan.im.viewmodel.OSSViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ConversationActivity extends BaseActivity {


    public static final int OSPU_GOODS_CARD_TYPE = 1;//商品类型
    public static final int MSKU_GOODS_CARD_TYPE = 2;//sku商品类型
    public static final int INQUIRY_CARD_TYPE     = 3;//需求单
    public static final int ORDER_CARD_TYPE       = 4;//订单

    /**
     * Starts as the "title" query parameter and is replaced by the group name once group info
     * arrives. It is the group name written into every outgoing custom message and passed to
     * GroupInfoActivity.
     */
    private String title="";
    /**
     * Set to true by the service-join event and to false by the service-quit event. The send
     * listener reads it to choose which voice upload path a recorded voice message takes.
     */
    private Boolean isHasService = true;
    /**
     * Replaced as a whole by each DeleteStyleNTFEvent, not merged. It is read only when the screen
     * is left through the toolbar back button or the system back key.
     */
    private List<Integer> list; //需要删除的系统消息id
    private  LinearLayout llServiceGoods;
    private  RateRoundImageView item1Img;
    private  TextView item1Title;
    private  LinearLayout llConversationPhone;
    private  FlowLayout flProperties;
    private  ImageView ivGoodsNewGoods;
    private  ImageView ivGoodsHotSale;
    private  ImageView ivGoodsListTop;
    private  ImageView ivTag;
    private FlowLayout reduceActivity;
    /**
     * Filled by the product snapshot result. The phone button reads the supplier phone from it,
     * and onConfirmPriceEvent reads the unit code from it, so that event expects the snapshot to
     * have loaded first.
     */
    private ProductDetailBean serviceGoodsData;//群商品数据

    private TextView tvConversationOrder;
    private FrameLayout container;

    /**
     * Stays null when the Intent carries no targetId, which is why the group info observer checks
     * it before use.
     */
    ConversationFragmentEx conversationFragment;

    private ImViewModel imViewModel;
    private OSSViewModel ossViewModel;

    /**
     * The external storage root with a trailing slash. getSaveImageDir uses it below Android Q,
     * and uploadVoiceListService uses it on every version.
     */
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory()+"/";
    /**
     * Reassigned for each picture in the upload loops, so after a loop it holds only the last
     * picture's file.
     */
    private File tempPicFile;
    private String targetId;
    private String groupAvatar="";

    private IMToolBarView toolbar;
    /**
     * Set to a fresh target path for each recording. The conversion callback may replace it with
     * the converted file, and the voice send success callback deletes whatever it points to at
     * that moment.
     */
    private File voiceTempFile;
    private String voiceUrl = null;
    /**
     * Animation of the voice bubble that is currently playing. Stopping it always goes with
     * selectDrawable(0), which puts the bubble back on its first frame.
     */
    private AnimationDrawable animation;
    /**
     * One player shared by all voice bubbles, so only one recording plays at a time. listener
     * handles its completion.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    private MediaPlayerListener listener = new MediaPlayerListener();


    @Override
    public int initView(Bundle savedInstanceState) {
        // Both view models are scoped to this activity through ViewModelProvider(this), so the
        // observers in initObserve and the upload methods work on the same instances.
        imViewModel = new ViewModelProvider(this).get(ImViewModel.class);
        ossViewModel = new ViewModelProvider(this).get(OSSViewModel.class);
        return R.layout.activity_conversation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        llServiceGoods =  findViewById(R.id.ll_service_goods);
        item1Img = findViewById(R.id.item1_img);
        ivGoodsListTop = findViewById(R.id.iv_goods_list_top);
        ivTag = findViewById(R.id.iv_tag);
        item1Title = findViewById(R.id.item1_title);
        llConversationPhone = findViewById(R.id.ll_conversation_phone);
        flProperties = findViewById(R.id.fl_properties);
        ivGoodsNewGoods = findViewById(R.id.iv_goods_newGoods);
        ivGoodsHotSale = findViewById(R.id.iv_goods_hotSale);
        reduceActivity = findViewById(R.id.reduce_activity);
        tvConversationOrder = findViewById(R.id.tv_conversation_order);
        container = findViewById(R.id.container);

        // Hides the soft keyboard before leaving, deletes the system messages recorded in list,
        // then finishes.
        toolbar.setOnBackClickListener(() -> {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getWindow().peekDecorView();
            if (view != null) {
              imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // deleteMessages takes a primitive int array, so the Integer ids are copied into one
            // first. When list is null or empty, no delete request is made.
            if(list!=null && list.size()>0){
              int[] messageIds = new int[list.size()];
              for (int i = 0; i < list.size(); i++) {
                messageIds[i] = list.get(i);
              }
              RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                  Log.e("融云IM","删除指定的系统消息成功"+aBoolean);
                  ConversationActivity.this.finish();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                  Log.e("融云IM","删除指定的系统消息失败"+errorCode);
                }
              });
            }
            finish();
        });

    //群聊商品信息 - 打电话
    llConversationPhone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The call is placed only when the loaded goods data has a supplier whose phone is neither
        // null nor empty. In every other case, including before the snapshot has loaded, a toast
        // is shown instead.
        if(serviceGoodsData!=null && serviceGoodsData.getSupplier()!=null && serviceGoodsData.getSupplier().getSupplierPhone()!=null && !TextUtils.isEmpty(serviceGoodsData.getSupplier().getSupplierPhone())){
          Utils.CallTelPhone(ConversationActivity.this,ConversationActivity.this,serviceGoodsData.getSupplier().getSupplierPhone());
        } else {
          ToastUtil.show2Txt("电话不存在，请确认后再试");
        }
      }
    });


    //询问详情
    tvConversationOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });

    //点击商品
    llServiceGoods.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });

    // Everything below needs the group id from the data URI query. For a URI whose query is
    // targetId=g1&title=Team, targetId becomes "g1" and title becomes "Team". Without targetId,
    // only the error toast is shown and no fragment, listener or request is set up.
    if (this.getIntent().getData() != null && this.getIntent().getData().getQueryParameter("targetId") != null) {
      targetId  =  this.getIntent().getData().getQueryParameter("targetId");
      RongYunIM.getInstance().setImGroupId(targetId);
      toolbar.setTitleSize(17);

      Bundle bundle =getIntent().getExtras();

      if (this.getIntent().getData() != null && this.getIntent().getData().getQueryParameter("title") != null) {
        title = this.getIntent().getData().getQueryParameter("title");

        // A goodsName extra changes only the text shown in the toolbar. The title field keeps the
        // query value, and that value goes to RongYunIM and into outgoing messages.
        if (bundle != null && bundle.getString("goodsName") != null) {
          toolbar.setTitle(bundle.getString("goodsName"), "");
        } else {
          toolbar.setTitle(title, "");
        }
        RongYunIM.getInstance().setImGroupName(title);
      }

      if (bundle != null && bundle.getString("groupAvatar") != null) {
        groupAvatar = bundle.getString("groupAvatar");
      }

      // The right button opens GroupInfoActivity with the title and id, then logs an analytics
      // event. Which event id is used depends on which of the two app checks on the stored user
      // info is true. When neither is true, no event is logged.
      toolbar.setRightEvent("···", R.color.color_181719, v -> {

        Intent intent = new Intent(ConversationActivity.this, GroupInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("targetId", targetId);
        start(intent);

        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("key1", targetId);
        extraInfo.put("key2", title);
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()){
          RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_more_click","群聊-群成员列表-点击", extraInfo);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()){
          RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_more_click","群聊-群成员列表-点击", extraInfo);
        }
      });

      // The fragment gets the id, title and avatar read above, so those reads must happen before
      // this line.
      conversationFragment = new ConversationFragmentEx(targetId, title, groupAvatar, true);

      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      // replace rather than add, so the container holds only this fragment even if initData runs
      // again.
      fragmentTransaction.replace(R.id.container, conversationFragment);
      fragmentTransaction.commit();

      // 消息发送监听器：语音消息改为上传后以自定义消息发送
      RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
        @Override
        public io.rong.imlib.model.Message onSend(io.rong.imlib.model.Message message) {

          if (message.getContent() instanceof VoiceMessage) {
            if (isHasService) { //有客服
              // The recorded file's URI string is wrapped in a LocalMedia so the list-based upload
              // method can take it.
              String outputVocPath = ((VoiceMessage) message.getContent()).getUri().toString();
              List<LocalMedia> selectedMedias = new ArrayList<>();
              LocalMedia localMedia = new LocalMedia();
              localMedia.setPath(outputVocPath);
              selectedMedias.add(localMedia);
              uploadVoiceList(selectedMedias);
            } else {
              String outputVocPath = ((VoiceMessage) message.getContent()).getUri().toString();
              List<LocalMedia> selectedMedias = new ArrayList<>();
              LocalMedia localMedia = new LocalMedia();
              localMedia.setPath(outputVocPath);
              selectedMedias.add(localMedia);
              uploadVoiceListService(selectedMedias);
            }
            return null;
          } else {
            return message;
          }
        }

        @Override
        public boolean onSent(io.rong.imlib.model.Message message, RongIM.SentMessageErrorCode sendMessageErrorCode) {

          return false;
        }
      });


      // Observers are attached before the group info request, so its result reaches the group info
      // observer.
      initObserve();

      imViewModel.getImGroupInfo(targetId);

    } else {
      ToastUtil.show2Txt("群id有误,请重新启动app再试");
    }


    }


  private void initObserve(){

    // Every result hides the loading view. The enterprise record id and channel code are saved for
    // any successful body. The title, member count, user type, float buttons and RongYunIM state
    // change only when the member list is non-empty; for example, 3 members shows "(3)" next to
    // the group name.
    imViewModel.mGroupInfoResult.observe(this, response -> {
      hideLoading();

      if(response.isSuccess() && response.getBody()!=null){
        // the id comes as a number and is read back as text (ImUserInfoUtils.getEnterpriseRecordId)
        SPUtil.put("enterpriseRecordId",String.valueOf(response.getBody().getEnterpriseRecordId()));
        SPUtil.put("serviceChannelCode",response.getBody().getChannelCode());
        if(response.getBody().getGroupMembers()!=null && response.getBody().getGroupMembers().size()>0){
          title = response.getBody().getGroupName();
          toolbar.setTitle(title);
          toolbar.setTitleNumber("(" + response.getBody().getGroupMembers().size() + ")");

          setUserType(response);

          if(conversationFragment!=null){
            conversationFragment.showFloatBtnLayout();
          }

          RongYunIM.getInstance().setImGroupName(title);
          RongYunIM.getInstance().setGroupMembersBeanList(response.getBody().getGroupMembers());
          RongYunIM.getInstance().setImGroupChannelCode(response.getBody().getChannelCode());
        }
      }
            });

    // Only the loading view reacts to this result; a success leads to nothing further here.
    imViewModel.mIsRfqResult.observe(this, response -> {
      hideLoading();
      if(response.isSuccess()){

      }
    });

    imViewModel.mQuestionListResult.observe(this,response -> {
    });

    imViewModel.mAnswerListResult.observe(this,response -> {
    });

    // A successful customer-service post is broadcast as a send-status event with true. A failure
    // posts nothing.
    imViewModel.mCustomerServiceResult.observe(this,response -> {
      if(response.isSuccess()){
        EventBusUtil.post(new MyMessageServiceSendStatusEvent(true));
      }
    });

    // Requests are chained: the goods snapshot is stored, the loading view is shown again, and the
    // group staff request follows with the same targetId.
    imViewModel.mProductSnapshotResult.observe(this, response -> { //获取群商品
      hideLoading();
      if(response.isSuccess() && response.getBody()!=null){
        serviceGoodsData = response.getBody();
        showLoading();
        imViewModel.getGroupStaff(targetId);
      }
    });

    // Saving a requirement sheet only ends the loading started in onConfirmPriceEvent.
    imViewModel.mSaveRfqResult.observe(this,response -> {
      hideLoading();
    });

    // Ends the loading started by onRfqConfirmOrderEvent. The body is read but not used further.
    imViewModel.mInquiryResult.observe(this,response -> {
      hideLoading();
      if(response.isSuccess()){
        response.getBody();
      }
    });

    // Sends an uploaded picture into the group. hideLoading runs for every result, like the
    // other upload observers.
    ossViewModel.mPutTokenUrlResult.observe(this, new Observer<BaseYouShaResponse<String>>() {
      @Override
      public void onChanged(BaseYouShaResponse<String> tokenUploadResult) {
        hideLoading();
        if(tokenUploadResult.isSuccess()) {

          String url = tokenUploadResult.getBody();
          if (url != null) {
            CustomMessageBean customMessageBean = new CustomMessageBean();
            customMessageBean.setContent("[图片]");
            CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
            fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            if(!StringUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getRealname())){
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
            }else {
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
            }

            fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            customMessageBean.setFromUserInfo(fromUserInfoBean);

            CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
            groupInfoBean.setGroupAvatar(groupAvatar);
            groupInfoBean.setGroupId(targetId);
            groupInfoBean.setGroupName(title);
            customMessageBean.setGroupInfo(groupInfoBean);

            customMessageBean.setType("IMG");

            CustomMessageBean.sizeBean sizeBean = new CustomMessageBean.sizeBean();
            CustomMessageBean.GoodsInfoBean goodsInfoBean = new CustomMessageBean.GoodsInfoBean();
            goodsInfoBean.setGoodsId("");
            goodsInfoBean.setSupplierId("supplierId");

            CustomMessageBean.ImCustomerInfoBean imCustomerInfoBean = new CustomMessageBean.ImCustomerInfoBean();
            imCustomerInfoBean.setEnduserId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            imCustomerInfoBean.setMobile(ImUserInfoUtils.getImUserInfo().getMobile());
            imCustomerInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getNickname());
            imCustomerInfoBean.setName(ImUserInfoUtils.getImUserInfo().getRealname());
            imCustomerInfoBean.setSystemVersion("Android" + DeviceUtils.getSDKVersionName());
            imCustomerInfoBean.setAppVersion(AppUtils.getAppVersionName());
            imCustomerInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            imCustomerInfoBean.setType("user");
            customMessageBean.setImCustomerInfo(imCustomerInfoBean);


            // The message is built for the GROUP conversation type with targetId as the receiver,
            // so it reaches every member of this group.
            Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
            CustomizeIMGMessage rcImgMessage = CustomizeIMGMessage.obtain(fromUserInfoBean, groupInfoBean, "[图片]", null, url, customMessageBean.getType(), sizeBean, goodsInfoBean, imCustomerInfoBean);
            String string = createPushData(targetId);
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(ConversationActivity.this.targetId, conversationType, rcImgMessage);
            setPushConfig(fromUserInfoBean.getNickName()+ ": [图片]", groupInfoBean, string, message);

            // 发送消息到融云服务器
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
              @Override
              public void onAttached(io.rong.imlib.model.Message message) {

              }

              @Override
              public void onSuccess(io.rong.imlib.model.Message message) {

              }

              @Override
              public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

              }
            });
          }else {
            ToastUtil.show2Txt("照片地址有误，请重试");
          }
        }
      }
    });

    // Same upload result handling, but for pictures meant for customer service. The bean is posted
    // through getCustomerService instead of being sent through RongIM, and it carries msgType and
    // url itself. Here only a null real name falls back to the mobile number; an empty real name
    // is kept as it is.
    ossViewModel.mImPicServiceResult.observe(this, new Observer<BaseYouShaResponse<String>>() {
      @Override
      public void onChanged(BaseYouShaResponse<String> tokenUploadResult) {
        hideLoading();
        if(tokenUploadResult.isSuccess()) {

          String url = tokenUploadResult.getBody();
          if (url != null) {
            CustomMessageBean customMessageBean = new CustomMessageBean();
            customMessageBean.setContent("[图片]");
            CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
            fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            if(ImUserInfoUtils.getImUserInfo().getRealname()!=null){
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
            }else {
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
            }

            fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            customMessageBean.setFromUserInfo(fromUserInfoBean);

            CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
            groupInfoBean.setGroupAvatar(groupAvatar);
            groupInfoBean.setGroupId(targetId);
            groupInfoBean.setGroupName(title);
            customMessageBean.setGroupInfo(groupInfoBean);

            customMessageBean.setType("IMG");

            CustomMessageBean.GoodsInfoBean goodsInfoBean = new CustomMessageBean.GoodsInfoBean();
            goodsInfoBean.setGoodsId("");
            goodsInfoBean.setSupplierId("");

            CustomMessageBean.ImCustomerInfoBean imCustomerInfoBean = new CustomMessageBean.ImCustomerInfoBean();
            imCustomerInfoBean.setEnduserId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            imCustomerInfoBean.setMobile(ImUserInfoUtils.getImUserInfo().getMobile());
            imCustomerInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getNickname());
            imCustomerInfoBean.setName(ImUserInfoUtils.getImUserInfo().getRealname());
            imCustomerInfoBean.setSystemVersion("Android" + DeviceUtils.getSDKVersionName());
            imCustomerInfoBean.setAppVersion(AppUtils.getAppVersionName());
            imCustomerInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            imCustomerInfoBean.setType("user");
            customMessageBean.setImCustomerInfo(imCustomerInfoBean);

            customMessageBean.setGoodsInfo(goodsInfoBean);
            customMessageBean.setMsgType("IMG");
            customMessageBean.setUrl(url);

            //发送客服消息
            imViewModel.getCustomerService(customMessageBean);
          }else {
            ToastUtil.show2Txt("照片地址有误，请重试");
          }
        }
      }
    });

    // Builds a VOICE custom message for the group. getDuration runs once for the bean and once
    // more for the message, and each call prepares a player on the URL; both values are in
    // milliseconds, or 0 when preparing fails.
    ossViewModel.mImVoiceResult.observe(this, new Observer<BaseYouShaResponse<String>>() {
      @Override
      public void onChanged(BaseYouShaResponse<String> tokenUploadResult) {
        hideLoading();
        if(tokenUploadResult.isSuccess()) {

          String url = tokenUploadResult.getBody();
          if (url != null) {
            CustomMessageBean customMessageBean = new CustomMessageBean();
            customMessageBean.setContent("[语音]");
            CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
            fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            if(!StringUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getRealname())){
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
            }else {
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
            }
            fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            customMessageBean.setFromUserInfo(fromUserInfoBean);

            CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
            groupInfoBean.setGroupAvatar(groupAvatar);
            groupInfoBean.setGroupId(targetId);
            groupInfoBean.setGroupName(title);
            customMessageBean.setGroupInfo(groupInfoBean);

            customMessageBean.setType("VOICE");

            CustomMessageBean.GoodsInfoBean goodsInfoBean = new CustomMessageBean.GoodsInfoBean();
            goodsInfoBean.setGoodsId("");
            goodsInfoBean.setSupplierId("");

            CustomMessageBean.ImCustomerInfoBean imCustomerInfoBean = new CustomMessageBean.ImCustomerInfoBean();
            imCustomerInfoBean.setEnduserId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            imCustomerInfoBean.setMobile(ImUserInfoUtils.getImUserInfo().getMobile());
            imCustomerInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getNickname());
            imCustomerInfoBean.setName(ImUserInfoUtils.getImUserInfo().getRealname());
            imCustomerInfoBean.setSystemVersion("Android" + DeviceUtils.getSDKVersionName());
            imCustomerInfoBean.setAppVersion(AppUtils.getAppVersionName());
            imCustomerInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            imCustomerInfoBean.setType("user");
            customMessageBean.setImCustomerInfo(imCustomerInfoBean);
            customMessageBean.setDuration( String.valueOf(getDuration(url)));

            Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
            CustomizeVoiceMessage rcVoiceMessage = CustomizeVoiceMessage.obtain(fromUserInfoBean, groupInfoBean, "[语音]", null, url, customMessageBean.getType(), goodsInfoBean, String.valueOf(getDuration(url)), imCustomerInfoBean);
            String string = createPushData(targetId);
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(ConversationActivity.this.targetId, conversationType, rcVoiceMessage);
            setPushConfig(fromUserInfoBean.getNickName()+ ": [语音]", groupInfoBean, string, message);

            // 发送消息到融云服务器
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
              @Override
              public void onAttached(io.rong.imlib.model.Message message) {

              }

              @Override
              public void onSuccess(io.rong.imlib.model.Message message) {

                // Runs only after the server accepts the message. It deletes the local file that
                // voiceTempFile points to at that moment.
                if (voiceTempFile.getAbsolutePath() != null) {
                  FileUtils.deleteFile(voiceTempFile.getAbsolutePath());
                }

              }

              @Override
              public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

              }
            });
          }else {
            ToastUtil.show2Txt("照片地址有误，请重试");
          }
        }
      }
    });

    // Voice counterpart of the customer-service picture observer. The uploaded URL and its
    // duration go into the bean, which is posted through getCustomerService and not sent to the
    // group.
    ossViewModel.mImVoiceServiceResult.observe(this, new Observer<BaseYouShaResponse<String>>() {
      @Override
      public void onChanged(BaseYouShaResponse<String> tokenUploadResult) {
        hideLoading();
        if(tokenUploadResult.isSuccess()) {

          String url = tokenUploadResult.getBody();
          if (url != null) {
            CustomMessageBean customMessageBean = new CustomMessageBean();
            customMessageBean.setContent("[语音]");
            CustomMessageBean.FromUserInfoBean fromUserInfoBean = new CustomMessageBean.FromUserInfoBean();
            fromUserInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            if(!StringUtils.isEmpty(ImUserInfoUtils.getImUserInfo().getRealname())){
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getRealname());
            }else {
              fromUserInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getMobile());
            }
            fromUserInfoBean.setUId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            customMessageBean.setFromUserInfo(fromUserInfoBean);

            CustomMessageBean.GroupInfoBean groupInfoBean = new CustomMessageBean.GroupInfoBean();
            groupInfoBean.setGroupAvatar(groupAvatar);
            groupInfoBean.setGroupId(targetId);
            groupInfoBean.setGroupName(title);
            customMessageBean.setGroupInfo(groupInfoBean);

            customMessageBean.setType("VOICE");

            CustomMessageBean.GoodsInfoBean goodsInfoBean = new CustomMessageBean.GoodsInfoBean();
            goodsInfoBean.setGoodsId("");
            goodsInfoBean.setSupplierId("");

            CustomMessageBean.ImCustomerInfoBean imCustomerInfoBean = new CustomMessageBean.ImCustomerInfoBean();
            imCustomerInfoBean.setEnduserId(ImUserInfoUtils.getImUserInfo().getEnduserId());
            imCustomerInfoBean.setMobile(ImUserInfoUtils.getImUserInfo().getMobile());
            imCustomerInfoBean.setNickName(ImUserInfoUtils.getImUserInfo().getNickname());
            imCustomerInfoBean.setName(ImUserInfoUtils.getImUserInfo().getRealname());
            imCustomerInfoBean.setSystemVersion("Android" + DeviceUtils.getSDKVersionName());
            imCustomerInfoBean.setAppVersion(AppUtils.getAppVersionName());
            imCustomerInfoBean.setAvatar(ImUserInfoUtils.getImUserInfo().getAvatarPath());
            imCustomerInfoBean.setType("user");
            customMessageBean.setImCustomerInfo(imCustomerInfoBean);

            customMessageBean.setGoodsInfo(goodsInfoBean);
            customMessageBean.setMsgType("VOICE");
            customMessageBean.setUrl(url);
            customMessageBean.setDuration( String.valueOf(getDuration(url)));

            //发送客服消息
            imViewModel.getCustomerService(customMessageBean);
          }else {
            ToastUtil.show2Txt("地址有误，请重试");
          }
        }
      }
    });
  }

    /**
     * Finds the group member whose uId equals the stored user's enduserId. That member's userType
     * is copied into the stored user info, which is then saved. When no member matches, nothing is
     * saved; when several match, each one saves and the last one wins.
     */
    private void setUserType(BaseYouShaResponse<GroupInfoResult> response){
        if(response.getBody()!=null && response.getBody().getGroupMembers()!=null){
            for (int i = 0; i < response.getBody().getGroupMembers().size(); i++) {
                GroupInfoResult.GroupMembersBean member = response.getBody().getGroupMembers().get(i);
                if(member.getuId()!=null){
                    ImUserInfoBean imUserInfoBean = ImUserInfoUtils.getImUserInfo();
                    if(imUserInfoBean.getEnduserId()!=null && imUserInfoBean.getEnduserId().equals(member.getuId())){
                        imUserInfoBean.setUserType(member.getUserType());
                        ImUserInfoUtils.saveImUserInfo(imUserInfoBean);
                    }
                }
            }
        }
    }

    /**
     * Handles each picked picture in turn. A file name is made from the current milliseconds, an
     * underscore and a random number from 0 to 99, then the picture is compressed into that file.
     * If that file does not exist afterwards, the original file found from the path is used
     * instead. The file is uploaded public-read into the "im" folder, and the result goes to
     * mPutTokenUrlResult, whose observer sends it to the group.
     */
    public void uploadPicList(List<LocalMedia> selectedMedias) {
    for (int i = 0; i < selectedMedias.size(); i++) {
      // The directory is created with mkdir only, so only its last level is made when missing.
      File directory = new File(getSaveImageDir());
      if (!directory.exists()) {
        //文件目录不存在
        directory.mkdir();
      }
      //创建保存图片的文件对象
      tempPicFile = new File(directory + "/" + System.currentTimeMillis() + "_" + ((int) (Math.random() * 100)) + ".png");

      //压缩照片
      String localPhotoPath = saveBitmapToFile(selectedMedias.get(i).getPath().replaceFirst("file://", ""), tempPicFile.getAbsolutePath());
      //若压缩后的文件不存在，退回到选择的原图地址
      if(tempPicFile.exists()){
        Log.d("images","压缩后的文件存在"+tempPicFile.getAbsolutePath());
      }else {
        tempPicFile = UriUtils.uri2File(Uri.parse(selectedMedias.get(i).getPath().replaceFirst("file://","")));
        Log.d("images","压缩后的不存在"+(tempPicFile != null ? tempPicFile.getAbsolutePath() : null));
      }
      if(tempPicFile!=null){
        showLoading();
        //im场景的图片都上传在im目录下
        ossViewModel.putTokenUrl(tempPicFile.getName(), "public-read", "im", tempPicFile, ossViewModel.mPutTokenUrlResult);
      }
    }

    }

  /**
   * From Android Q on, the app's cache directory is used. Older versions use the external storage
   * root.
   */
  public String getSaveImageDir() {
    String path;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
      path = getCacheDir().getAbsolutePath();
    }else {
      path = IMAGE_DIR;
    }
    return path;
  }


  //设置消息推送
  private void setPushConfig(String content, CustomMessageBean.GroupInfoBean groupInfo, String pushData, io.rong.imlib.model.Message message){
    // The recipient's push title is the group name. content is the visible text, and pushData is
    // the JSON made by createPushData.
    message.setMessagePushConfig(new MessagePushConfig.Builder()
            .setPushTitle(groupInfo.getGroupName()) //消息接收方推送标题。
            .setPushContent(content) //消息接收方推送内容。
            .setPushData(pushData)
            .build());
  }

  //设置消息推送数据 格式为json  groupId==targetId
  private String createPushData(String targetId){

    // For targetId "g1" the result is {"groupId":"g1"}. If building the JSON throws, the empty
    // string is returned.
    JSONObject jsonObject = new JSONObject();
    String jsonStr = "";
    try {
      jsonObject.put("groupId", targetId);
      jsonStr = jsonObject.toString();

    } catch (Exception e) {
      Log.e("ConversationActivity", "解析错误:" + e);
    }
    return jsonStr;
  }


  /*
  客服上传图片 */
  public void uploadPicListService(List<LocalMedia> selectedMedias) {
    // Same compress, fall back and upload steps as uploadPicList. Only the result LiveData
    // differs: mImPicServiceResult, whose observer posts to customer service.
    for (int i = 0; i < selectedMedias.size(); i++) {
      File directory = new File(getSaveImageDir());
      if (!directory.exists()) {
        //文件目录不存在
        directory.mkdir();
      }
      //创建保存图片的文件对象
      tempPicFile = new File(directory + "/" + System.currentTimeMillis() + "_" + ((int) (Math.random() * 100)) + ".png");

      //压缩照片
      String localPhotoPath = saveBitmapToFile(selectedMedias.get(i).getPath().replaceFirst("file://", ""), tempPicFile.getAbsolutePath());
      //若压缩后的文件不存在，退回到选择的原图地址
      if(tempPicFile.exists()){
        Log.d("images","压缩后的文件存在"+tempPicFile.getAbsolutePath());
      }else {
        tempPicFile = UriUtils.uri2File(Uri.parse(selectedMedias.get(i).getPath().replaceFirst("file://","")));
        Log.d("images","压缩后的不存在"+(tempPicFile != null ? tempPicFile.getAbsolutePath() : null));
      }
      if(tempPicFile!=null){
        showLoading();
        //im场景的图片都上传在im目录下
        ossViewModel.putTokenUrl(tempPicFile.getName(), "public-read", "im", tempPicFile, ossViewModel.mImPicServiceResult);
      }
    }
  }

    /***
     * 使用ffmpeg转换音频文件格式
     */
    private void getMp3(File file, VoicePath voicePath) {
        // The output path is the input path with its extension changed to mp3, worked out before
        // the background work starts.
        File convertedFile = getConvertedFile(file);
        Observable.just(1).map(new Function<Integer, File>() {
            @Override
            public File apply(Integer integer) throws Exception {
                // "-y" lets FFmpeg overwrite an existing output file. A non-zero return code is
                // turned into an exception, which ends the stream in onError; onError does
                // nothing, so voicePath is never called back for a failed conversion.
                String[] commands = new String[]{"-y", "-i", file.getPath(), convertedFile.getPath()};
                int result = FFmpeg.execute(commands);
                if (result == 0) {
                    return convertedFile;
                } else {
                    throw new Exception("转换失败");
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        voicePath.callBack(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * voiceTempFile only names a target path here; nothing writes to it. When the callback finds
     * no file there, it switches to the converted mp3. The result is uploaded public-read into the
     * "info" folder and reported to mImVoiceResult, whose observer sends it to the group.
     */
    public void uploadVoiceList(List<LocalMedia> selectedMedias) {
        for (int i = 0; i < selectedMedias.size(); i++) {
            File directory = new File(getSaveImageDir());
            if (!directory.exists()) {
                //文件目录不存在
                directory.mkdir();
            }
            //创建保存语音的文件对象
            voiceTempFile = new File(directory + "/" + System.currentTimeMillis() + "_" + ((int) (Math.random() * 100)) + ".mp3");
            String saveToPath = selectedMedias.get(i).getPath().replaceFirst("file://", "");
            getMp3(new File(selectedMedias.get(i).getPath().replaceFirst("file://", "")), new VoicePath() {
                @Override
                public void callBack(File file) {
                    // The callback reads the voiceTempFile field when it runs, not the value
                    // assigned in its own loop pass.
                    if (voiceTempFile.exists()) {
                        Log.d("file", "文件存在" + voiceTempFile.getAbsolutePath());
                    } else {
                      Log.d("file", "文件不存在" + voiceTempFile.getAbsolutePath());
                        voiceTempFile = file;
                    }
                    if (voiceTempFile != null) {
                        showLoading();
                        ossViewModel.putTokenUrl(voiceTempFile.getName(), "public-read", "info", voiceTempFile, ossViewModel.mImVoiceResult);
                    }
                }
            });
        }
    }


  /*
  客服上传语音 */
  public void uploadVoiceListService(List<LocalMedia> selectedMedias) {
    // Unlike the other upload methods, this one always builds its target in IMAGE_DIR. The
    // converted mp3 is copied or moved there first; if that target still does not exist, the
    // converted file itself is uploaded. The result goes to mImVoiceServiceResult, whose observer
    // posts it to customer service.
    for (int i = 0; i < selectedMedias.size(); i++) {
      File directory = new File(IMAGE_DIR);
      if (!directory.exists()) {
        //文件目录不存在
        directory.mkdir();
      }
      //创建保存语音的文件对象
      voiceTempFile = new File(directory + "/" + System.currentTimeMillis() + "_" + ((int) (Math.random() * 100)) + ".mp3");
      getMp3(new File(selectedMedias.get(i).getPath().replaceFirst("file://","")), new VoicePath() {
          @Override
          public void callBack(File file) {
              FileUtils.copyOrMoveFile(file, voiceTempFile, null, false);
              if(voiceTempFile.exists()){
                  Log.d("file","文件存在"+voiceTempFile.getAbsolutePath());
              }else {
                  Log.d("file","文件不存在"+voiceTempFile.getAbsolutePath());
                  voiceTempFile = file;
              }
              if(voiceTempFile!=null){
                  showLoading();
                  ossViewModel.putTokenUrl(voiceTempFile.getName(), "public-read", "info", voiceTempFile, ossViewModel.mImVoiceServiceResult);
              }
          }
      });

    }
  }

    /**
     * Takes the text after the last dot and replaces it with "mp3" in the path; for example,
     * "/x/rec.aac" becomes "/x/rec.mp3". A path without a dot has the whole path as that last
     * piece, so it becomes just "mp3".
     */
    private static File getConvertedFile(File originalFile) {
        String[] name = originalFile.getPath().split("\\.");
        String targetPath = originalFile.getPath().replace(name[name.length - 1], "mp3");
        return new File(targetPath);
    }

  /**
   * Prepares a player on the URL synchronously and returns its duration in milliseconds. An
   * IOException gives 0. The player is released in every case.
   */
  private int getDuration(String url) {

    MediaPlayer mediaPlayer = new MediaPlayer();
    try{
      mediaPlayer.setDataSource(url);
      mediaPlayer.prepare();
      return mediaPlayer.getDuration();
    }catch (IOException e){
      LogUtils.error(e);
    }finally {
      mediaPlayer.release();
    }
    return 0;
  }

  /**
   * 将图片保存到指定文件
   */
  public String saveBitmapToFile(String bitPath, String savePath) {
    // Decodes twice. The first pass reads only the image bounds. The second pass decodes at a
    // power-of-two sample size, rotates the bitmap by its EXIF angle, and writes it as JPEG at
    // quality 90 to savePath. The saved path is returned, or null if any step throws.
    Bitmap newbms = null;
    int i = 1;
    InputStream in = null;
    try {
      BitmapFactory.Options op = new BitmapFactory.Options();
      // With inJustDecodeBounds, the first decode fills only outWidth and outHeight and returns no
      // bitmap.
      op.inJustDecodeBounds = true;
      //选择压缩率
      op.inSampleSize = 6;
      // From Android Q on, the path is opened as a content URI through FileUtils. Older versions
      // open it as a plain file path.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        in = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(bitPath));
      } else {
        in = new FileInputStream(bitPath);
      }
      Bitmap bitmap = BitmapFactory.decodeStream(in, null, op);
      in.close();

      //宽高的一半都不小于75时，采样率翻倍
      while (op.outWidth / i / 2 >= 75 && op.outHeight / i / 2 >= 75){
        i = i * 2;
      }

      // New options are needed so the second decode produces pixels with only the chosen sample
      // size.
      op = new BitmapFactory.Options();
      op.inSampleSize = i;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        in = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(bitPath));
      } else {
        in = new FileInputStream(bitPath);
      }

      bitmap = BitmapFactory.decodeStream(in, null, op);
      Matrix m = new Matrix();
      //旋转图片
      m.postRotate(readPictureDegree(bitPath));
      // createBitmap with the rotation matrix turns the image upright. The filter flag smooths it
      // for angles other than 0.
      newbms = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

      in.close();

      File file = new File(savePath);
      FileOutputStream fos = new FileOutputStream(file);
      newbms.compress(Bitmap.CompressFormat.JPEG, 90, fos);

      Log.e("getAbsolutePath", file.getAbsolutePath() );

      return file.getAbsolutePath();
    } catch (Exception e) {
      LogUtils.error(e);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          LogUtils.error(e);
        }
      }
    }
    return null;
  }

  /**
   * Maps the EXIF orientation to degrees: 90, 180 or 270 for the matching rotate tags, and 0 for
   * any other tag value or when reading the EXIF data throws. From Android Q on, it reads through
   * a content URI stream, the same way saveBitmapToFile reads the image.
   */
  public  int readPictureDegree(String path) {
    int degree  = 0;
    try {
      int orientation = 1;
      ExifInterface exifInterface;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        InputStream in = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(path));
        exifInterface = new ExifInterface(in);
      } else {
        exifInterface = new ExifInterface(path);
      }
      orientation  = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          degree = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          degree = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          degree = 270;
          break;
        default:
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return degree;
  }

  //im结束会话
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFinishConversationEvent(FinishConversationEvent event) {
      finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMyMessageFAQEvent(MyMessageFAQEvent event) {
    // Requests the answers for the FAQ item at the event's position within the event's list,
    // scoped to this group.
    imViewModel.getAnswerList(event.getList().get(event.getPosition()).getId(), targetId);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageServiceJoinEvent(MyMessageServiceJoinEvent event) {
        // A service joining sets the flag and rebroadcasts the new state as a send-status event so
        // that listeners can follow it.
        isHasService = true;
        EventBusUtil.post(new MyMessageServiceSendStatusEvent(isHasService));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageServiceQuitEvent(MyMessageServiceQuitEvent event) {
        isHasService = false;
        EventBusUtil.post(new MyMessageServiceSendStatusEvent(isHasService));
    }

    //刷新群信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversationInfoEvent(RefreshConversationInfoEvent event) {
        // Asks for the group info again. The result goes through the same observer, so the title,
        // member count and stored values are refreshed.
        imViewModel.getImGroupInfo(targetId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMessageIMGEvent(MyMessageIMGEvent event) {
        // Copies only each picked item's path into new LocalMedia objects, which are then uploaded
        // to the group through uploadPicList.
        List<LocalMedia> selectedMedias = event.getSelectedMedias();
        List<LocalMedia> selectedMedias2 = new ArrayList<>();
        for (int i = 0; i < selectedMedias.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(selectedMedias.get(i).getPath());
            selectedMedias2.add(localMedia);
        }
        //上传照片
        uploadPicList(selectedMedias2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayVoiceEvent(PlayVoiceEvent event) {

        // Acts as a toggle on the shared player. A tap while anything is playing only stops it,
        // even when the tap is on another bubble. Otherwise the player is reset, given the message
        // URL, prepared synchronously and started, and the tapped bubble's animation is started.
        if(mMediaPlayer != null){
            if(mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();

                if(animation != null){
                  animation.stop();
                  animation.selectDrawable(0);
                }
            } else{
                try {
                  // reset is required before setDataSource because the shared player may still
                  // hold the previous recording.
                  mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(event.getCustomizeVoiceMessage().getUrl());
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(listener);

                    animation = event.getAnimationDrawable();
                    if(animation != null){
                      animation.start();
                    }
                } catch (IOException e) {
                    LogUtils.error(e);
                }
            }
        }
    }

    //点击客服，回复订单询问等回复问题
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSendServiceEvent(SendServiceEvent event) {
      // The bean arrives already filled in the event and is forwarded to the customer-service API
      // as it is.
      CustomMessageBean customMessageBean = event.getCustomMessageBean();
      customMessageBean.setMsgType(event.getCustomMessageBean().getMsgType());
      customMessageBean.setType(event.getCustomMessageBean().getType());
      customMessageBean.setGroupInfo(event.getCustomMessageBean().getGroupInfo());
      customMessageBean.setContent(event.getCustomMessageBean().getContent());
      customMessageBean.setUrl(event.getCustomMessageBean().getUrl());
      customMessageBean.setImCustomerInfo(event.getCustomMessageBean().getImCustomerInfo());
      //发送客服消息
      imViewModel.getCustomerService(customMessageBean);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSendServiceIMGEvent(SendServiceIMGEvent event) {
    // Same path copy as onMyMessageIMGEvent, but the pictures go to uploadPicListService, so they
    // end up at customer service rather than in the group chat.
    List<LocalMedia> selectedMedias = event.getSelectedMedias();
    List<LocalMedia> selectedMedias2 = new ArrayList<>();
    for (int i = 0; i < selectedMedias.size(); i++) {
      LocalMedia localMedia = new LocalMedia();
      localMedia.setPath(selectedMedias.get(i).getPath());
      selectedMedias2.add(localMedia);
    }
    //上传照片
    uploadPicListService(selectedMedias2);
  }

  @Override
    public void onBackPressed() {

        // Same cleanup as the toolbar back button, without hiding the keyboard.
        if(list!=null && list.size()>0){
            int[] messageIds = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                messageIds[i] = list.get(i);
            }
            RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    Log.e("融云IM","删除指定的系统消息成功"+aBoolean);
                    ConversationActivity.this.finish();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("融云IM","删除指定的系统消息失败"+errorCode);

                }
            });
        }

        finish();
    }

    //记录退出时需要删除的系统消息id
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteStyleNTFEvent(DeleteStyleNTFEvent event) {
        list = event.getList();
    }

    /**
     * sku 需求单，确认订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRfqConfirmOrderEvent(RfqConfirmOrderEvent  event) {
        // The loading view stays up until the inquiry detail observer hides it.
        showLoading();
        imViewModel.getInquiryDetail(event.getRfqInfoId());
    }


    //确认价格后保存需求单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmPriceEvent(ConfirmPriceEvent event) {
        // Builds the requirement sheet for this group: the quantity as text, the unit code taken
        // from serviceGoodsData, and the expected day. When a date string d is present, the
        // expected time becomes d followed by " 23:59:59", the last second of that day. An event
        // without a bean does nothing.
        if(event.getBean()!=null){

            showLoading();

            String expectTime = event.getBean().getDate();
            SaveRfqBean saveRfqBean = new SaveRfqBean();
            saveRfqBean.setGroupId(targetId);

            SaveRfqBean.DetailReqDTOBean detailReqDTOBean = new SaveRfqBean.DetailReqDTOBean();
            detailReqDTOBean.setGoodsId("");
            detailReqDTOBean.setRfqNum(String.valueOf(event.getBean().getCount()));
            detailReqDTOBean.setUnitCode(serviceGoodsData.getUnit());
            detailReqDTOBean.setExpectDay(event.getBean().getExpectDay());
            if(event.getBean().getDate()!=null){
                detailReqDTOBean.setExpectTime(event.getBean().getDate()+" 23:59:59");
            }

            saveRfqBean.setDetailReqDTO(detailReqDTOBean);

            imViewModel.getSaveRfq(saveRfqBean);

        }
    }


    /**
     * The completion callback stops the player and puts the current bubble's animation back on its
     * first frame, so a recording that plays to its end looks the same as one stopped by a tap.
     */
    private class MediaPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener{

        @Override
        public void onCompletion(MediaPlayer mp) {

          if(animation != null){
            animation.stop();
            animation.selectDrawable(0);
          }
          mp.stop();
        }

        @Override
        public void onPrepared(MediaPlayer mp) {

        }
    }

    /**
     * 在文本末尾追加空格，并在其中放置居中对齐的图标
     */
    public static void setSpanText(TextView textView, String text, int res, Context context) {
        // Pads the text with four spaces and sets the icon span over the middle of that padding.
        // For "ab", the string becomes "ab" plus four spaces (length 6), and the span covers index
        // 3 up to 4. Empty or null text starts as a single space, giving length 5 and a span over
        // index 2 up to 3.
        String str = TextUtils.isEmpty(text) ? " " : text;
        //最后一个字后面需要填充的空格数量
        int count = 4;
        for (int i = 0; i < count; i++) {
            str = str + " ";
        }

        SpannableString ss = new SpannableString(str);
        CenterAlignSpan centerAlignSpan = new CenterAlignSpan(context, res);
        ss.setSpan(centerAlignSpan, str.length() - count + 1, str.length() - 2, 1);
        textView.setText(ss);
    }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The player is stopped and released, and the animation is reset so it does not keep
    // running after the screen is gone.
    if(mMediaPlayer != null){
      // The shared player is released here, after the rest of the activity's teardown.
      mMediaPlayer.stop();
      mMediaPlayer.release();
    }
    if(animation != null){
      animation.stop();
      animation.selectDrawable(0);
    }
  }

  @Override
  public boolean isUserEventBus() {
    return true;
  }


}
