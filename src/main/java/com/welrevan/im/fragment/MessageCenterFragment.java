/*
 * Builds the message centre screen from a view binding. Two rows each open a RongIM group chat
 * whose id, title and avatar are read from SPUtil. A notification hint is shown or hidden on every
 * resume according to the system's notification switch, with one button into the app's
 * notification settings and one to dismiss the hint.
 */
package com.welrevan.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.welrevan.im.databinding.FragmentMessagecenterBinding;
import com.welrevan.im.util.SPUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * The IM module's message centre: entries to the online service and assistant chats, and a hint
 * with a shortcut to the settings when notifications are off.
 */
public class MessageCenterFragment extends BaseFragment {
    private FragmentMessagecenterBinding mBinding;

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMessagecenterBinding.inflate(inflater, container, false);
        // The service row falls back to the fixed title 在线客服 when no name is stored, while the
        // assistant row falls back to an empty title.
        mBinding.llHomeService.setOnClickListener(v -> openGroup(SPUtil.getString("service_group_id", ""),
                SPUtil.getString("service_group_info_name", "在线客服"), SPUtil.getString("service_group_info_avatar", "")));
        mBinding.llHomeAssistant.setOnClickListener(v -> openGroup(SPUtil.getString("service_help_id", ""),
                SPUtil.getString("service_help_info_name", ""), SPUtil.getString("service_help_info_avatar", "")));
        mBinding.tvNoticePermissionOpen.setOnClickListener(v -> {
            // Opens the system page for this app's notification settings; the package extra names
            // which app that page shows.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            startActivity(intent);
        });
        // Hiding is not stored, so onResume shows the hint again if notifications are still off.
        mBinding.llNoticePermissionClose.setOnClickListener(v -> mBinding.llMessageCenterNoticePermission.setVisibility(View.GONE));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so the hint disappears once the user turns notifications on
        // in settings and comes back.
        boolean enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        mBinding.llMessageCenterNoticePermission.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void openGroup(String groupId, String title, String avatar) {
        // With no stored group id (the default is an empty string), a click does nothing.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("groupAvatar", avatar);
        // The avatar travels in the bundle under the key groupAvatar, alongside the group id and
        // title.
        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.GROUP, groupId, title, bundle);
    }
}
