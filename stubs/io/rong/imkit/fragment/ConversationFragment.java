// Stand-in for RongCloud imkit: the conversation screen's fragment. Shows the stored messages of the conversation
// named by the activity's URI (rong://{package}/conversation/{type}?targetId=...), adds each one the server
// delivers, holds the input bar, records voice messages, and routes the plugins' results.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.rong.eventbus.EventBus;
import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.VoiceMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.List;

/**
 * Voice messages are recorded straight to an AAC file with MediaRecorder in this stub, while the
 * library records through its own audio manager, which shows a recording popup.
 */
public class ConversationFragment extends Fragment implements IExtensionClickListener {
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private RongExtension mRongExtension;
    private AutoRefreshListView mList;
    private MessageListAdapter mAdapter;
    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private long mVoiceStart;

    private final RongIMClient.OnReceiveMessageListener mReceiveListener = (message, left) -> {
        if (message.getConversationType() == mConversationType && message.getTargetId().equals(mTargetId)) {
            mAdapter.addOrReplace(UIMessage.obtain(message));
            if (mList != null) {
                mList.setSelection(mAdapter.getCount() - 1);
            }
        }
        return false;
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            mTargetId = uri.getQueryParameter("targetId");
            mConversationType = Conversation.ConversationType.valueOfName(uri.getLastPathSegment());
        }
        mRongExtension = view.findViewById(R.id.rc_extension);
        if (mRongExtension != null) {
            mRongExtension.bind(this, this, mConversationType, mTargetId);
        }
        View msgList = view.findViewById(R.id.rc_layout_msg_list);
        mList = msgList == null ? null : msgList.findViewById(R.id.rc_list);
        if (mList == null && msgList instanceof ViewGroup) {
            mList = inflater.inflate(R.layout.rc_fr_messagelist, (ViewGroup) msgList, true).findViewById(R.id.rc_list);
        }
        mAdapter = onResolveAdapter(getContext());
        if (mList != null) {
            mList.setAdapter(mAdapter);
        }
        if (mTargetId != null && mConversationType != null) {
            // The conversation's whole stored history is loaded in one pass here, whereas the
            // library's fragment loads a page at a time and adds older messages as the list is
            // pulled down.
            for (Message message : RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId)) {
                mAdapter.addOrReplace(UIMessage.obtain(message));
            }
            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
        RongIMClient.getInstance().addKitReceiveMessageListener(mReceiveListener);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeKitReceiveMessageListener(mReceiveListener);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Looks a view up below the given one; null when that one is null. */
    protected View findViewById(View view, int id) {
        return view == null ? null : view.findViewById(id);
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /** The kit sends no text of its own: the conversation screen decides what content a text becomes. */
    @Override
    public void onSendToggleClick(View v, String text) {
    }

    /** The kit sends no pictures of its own: the conversation screen decides how picked pictures go out. */
    @Override
    public void onImageResult(List<LocalMedia> selectedMedias) {
    }

    /** Records while the button is held; on release a clip of a second or more is sent as a VoiceMessage. */
    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        // A clip shorter than one second, a cancelled touch or a failed stop all delete the file,
        // so only an ACTION_UP after at least a full second sends anything.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mVoiceFile = new File(v.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
            mRecorder = new MediaRecorder();
            try {
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mRecorder.setOutputFile(mVoiceFile.getAbsolutePath());
                mRecorder.prepare();
                mRecorder.start();
                mVoiceStart = System.currentTimeMillis();
            } catch (Exception e) {
                mRecorder.release();
                mRecorder = null;
            }
        } else if (mRecorder != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            int seconds = (int) ((System.currentTimeMillis() - mVoiceStart) / 1000);
            boolean recorded = true;
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                recorded = false;
            }
            mRecorder.release();
            mRecorder = null;
            if (recorded && seconds >= 1 && event.getAction() == MotionEvent.ACTION_UP) {
                RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType,
                        VoiceMessage.obtain(Uri.fromFile(mVoiceFile), seconds)), null, null, null);
            } else {
                mVoiceFile.delete();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallMessageEditClick(Event.RecallMessageEditClickEvent event) {
        if (mRongExtension != null && event.getMessage().getContent() instanceof RecallNotificationMessage) {
            String text = ((RecallNotificationMessage) event.getMessage().getContent()).getRecallContent();
            if (text != null && !text.isEmpty()) {
                mRongExtension.setInputText(text);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) {
            mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRongExtension != null) {
            mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }
}
