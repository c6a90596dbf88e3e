/*
 * Builds the message tab. initView inflates the binding and puts the RongIM conversation list into
 * R.id.container as a child fragment. initData wires the entry rows, the voice helper and the
 * notification-settings link, then asks the presenter for a greeting. lazyLoad, which is also
 * rerun when a resumed tab is shown again, decides whether the permission hint is visible and
 * consumes a pending push target once. For a push to open its chat, setClickPush and setTargetId
 * must be called before lazyLoad runs.
 */
package com.quatatra.etamine.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.databinding.FragmentMessagecenterBinding;
import com.quatatra.etamine.di.component.DaggerMessageComponent;
import com.quatatra.etamine.di.module.MessageModule;
import com.quatatra.etamine.home.bean.MessageInfoListResult;
import com.quatatra.etamine.mvp.contract.MessageContract;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.mvp.presenter.MessagePresenter;
import com.quatatra.etamine.mvp.ui.activity.HelpVoiceActivity;
import com.quatatra.etamine.mvp.ui.activity.NotificationMessageListActivity;
import com.quatatra.etamine.utils.PermissionUtils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.SPUtil;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * The message tab: notifications, online service and the assistant's chat, the assistant's
 * greeting, and a hint when notifications are off. Opened from a push, it opens that chat.
 */
public class MessageCenterFragment extends CustomBaseFragment<MessagePresenter> implements MessageContract.View {
    private FragmentMessagecenterBinding mBinding;
    /**
     * Set by the host together with mTargetId. lazyLoad clears it after opening the chat, so a
     * push opens at most one chat.
     */
    private boolean mClickPush;
    private String mTargetId;

    public static MessageCenterFragment newInstance(Bundle bundle) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setClickPush(boolean clickPush) {
        mClickPush = clickPush;
    }

    public void setTargetId(String targetId) {
        mTargetId = targetId;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMessagecenterBinding.inflate(inflater, container, false);
        // replace rather than add, so whatever was in R.id.container is swapped out instead of
        // having a second list stacked on it.
        getChildFragmentManager().beginTransaction().replace(R.id.container, new ConversationListFragment()).commit();
        return mBinding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.llHomeMessage.setOnClickListener(v -> startActivity(new Intent(getContext(), NotificationMessageListActivity.class)));
        // Id, name and avatar are read from SPUtil at click time, so values stored after this
        // fragment was created still apply. When no name is stored, a default name is used
        // instead.
        mBinding.llHomeService.setOnClickListener(v -> openGroup(SPUtil.getString("service_group_id", ""),
                SPUtil.getString("service_group_info_name", "在线客服"), SPUtil.getString("service_group_info_avatar", "")));
        mBinding.llHomeAssistant.setOnClickListener(v -> openGroup(SPUtil.getString("service_help_id", ""),
                SPUtil.getString("service_help_info_name", getString(R.string.yousha_assistant)), SPUtil.getString("service_help_info_avatar", "")));
        mBinding.ivHelpVoice.setOnClickListener(v -> start(HelpVoiceActivity.class));
        // Opens the system notification settings page for this app, identified by its package
        // name.
        mBinding.tvNoticePermissionOpen.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            startActivity(intent);
        });
        mBinding.llNoticePermissionClose.setOnClickListener(v -> {
            // Static flag: dismissing the hint marks notifications as handled for the whole
            // process, so lazyLoad keeps the hint hidden even if notifications stay off.
            MyApplication.isNotificationOpen = true;
            mBinding.llMessageCenterNoticePermission.setVisibility(View.GONE);
        });
        // The answer arrives in responseGreeting. On failure, the default title stays as it is.
        mPresenter.getGreeting();
    }

    private void openGroup(String groupId, String title, String avatar) {
        // An empty or missing group id returns without opening anything.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The avatar goes along in the bundle under groupAvatar. It may be an empty string when
        // none was stored.
        bundle.putString("groupAvatar", avatar);
        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.GROUP, groupId, title, bundle);
    }

    @Override
    protected void lazyLoad() {
        // The hint shows only if both values are false. For example, isNotificationOpen false with
        // notifications disabled gives VISIBLE; either one true gives GONE.
        boolean notificationsOff = !MyApplication.isNotificationOpen && !PermissionUtils.areNotificationsEnabled(getContext());
        mBinding.llMessageCenterNoticePermission.setVisibility(notificationsOff ? View.VISIBLE : View.GONE);
        if (mClickPush && !TextUtils.isEmpty(mTargetId)) {
            // Cleared before opening, so a later lazyLoad from onHiddenChanged does not open the
            // same chat again.
            mClickPush = false;
            // Unlike openGroup, the title is empty and no bundle is passed, so no avatar goes
            // along.
            RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.GROUP, mTargetId, "", null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only a tab that is both shown and resumed; toggling the visibility of a
        // non-resumed fragment does nothing.
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void responseGreeting(String result) {
        // A null or empty greeting leaves whatever title tvVoiceTitle already had.
        if (!TextUtils.isEmpty(result)) {
            mBinding.tvVoiceTitle.setText(result);
        }
    }

    @Override
    public void responseGreetingFail() {
    }

    @Override
    public void responseMessageList(List<MessageInfoListResult> bean) {
    }

    @Override
    public void response(MessageResult result) {
    }

    @Override
    public void CustomerCenterInfo(LibUserInfoBean bean) {
    }
}
