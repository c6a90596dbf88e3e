/*
 * Reads a chat group id, title and avatar from SPUtil preferences and opens a RongIM group
 * conversation for whichever of the two entries was tapped. Both entries go through openGroup.
 * That method does nothing when no group id is stored, so a tap before those keys are filled has
 * no visible effect.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityServiceStewardBinding;
import com.quatatra.frame.util.SPUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * The service steward: its two entries open the online service chat and the assistant's chat.
 */
public class ServiceStewardActivity extends CustomBaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The content view is set from view binding in initData rather than from a layout id
        // returned here.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityServiceStewardBinding binding = ActivityServiceStewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // Preferences are read on each click, not once when the screen opens, so values stored
        // after this screen opened are still used.
        binding.ivStewardItem1.setOnClickListener(v -> openGroup(SPUtil.getString("service_group_id", ""),
                SPUtil.getString("service_group_info_name", "在线客服"), SPUtil.getString("service_group_info_avatar", "")));
        binding.ivStewardItem2.setOnClickListener(v -> openGroup(SPUtil.getString("service_help_id", ""),
                getString(R.string.yousha_assistant), SPUtil.getString("service_help_info_avatar", "")));
    }

    private void openGroup(String groupId, String title, String avatar) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The avatar is passed in the bundle under "groupAvatar"; when no avatar is stored, the
        // empty default is passed on.
        bundle.putString("groupAvatar", avatar);
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, groupId, title, bundle);
    }
}
