// Stand-in for RongCloud imkit: the conversation's input bar. Text input with a send button, a hold-to-talk
// button, and a board of the registered plugins; it runs the plugins' permission requests and activity results
// through the conversation fragment and hands input to the IExtensionClickListener.
package io.rong.imkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    /** Read by name (reflection) in the module's TakePhotoPlugin. */
    private IExtensionClickListener mExtensionClickListener;
    private Fragment mFragment;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private final List<IPluginModule> mPlugins = new ArrayList<>();
    private EditText mEditText;
    private GridView mPluginBoard;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.rc_ext_extension_bar, this, true);
        View container = findViewById(R.id.rc_container_layout);
        inflater.inflate(R.layout.rc_ext_input_panel, container instanceof ViewGroup ? (ViewGroup) container : this, true);
        mEditText = findViewById(R.id.rc_edit_text);
        final View send = findViewById(R.id.rc_send_toggle);
        final View audio = findViewById(R.id.rc_audio_input_toggle);
        send.setOnClickListener(v -> {
            String text = mEditText.getText().toString();
            if (text.trim().length() > 0 && mExtensionClickListener != null) {
                mExtensionClickListener.onSendToggleClick(v, text);
                mEditText.setText("");
            }
        });
        audio.setOnTouchListener((v, event) -> {
            if (mExtensionClickListener != null) {
                mExtensionClickListener.onVoiceInputToggleTouch(v, event);
            }
            return true;
        });
        View voiceToggle = findViewById(R.id.rc_voice_toggle);
        if (voiceToggle != null) {
            voiceToggle.setOnClickListener(v -> {
                boolean toVoice = audio.getVisibility() != VISIBLE;
                audio.setVisibility(toVoice ? VISIBLE : GONE);
                mEditText.setVisibility(toVoice ? GONE : VISIBLE);
                send.setVisibility(toVoice ? GONE : VISIBLE);
            });
        }
        mPluginBoard = new GridView(context);
        mPluginBoard.setNumColumns(4);
        mPluginBoard.setVisibility(GONE);
        mPluginBoard.setAdapter(new PluginAdapter());
        mPluginBoard.setOnItemClickListener((parent, view, position, id) -> {
            mPluginBoard.setVisibility(GONE);
            mPlugins.get(position).onClick(mFragment, this);
        });
        addView(mPluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View pluginToggle = findViewById(R.id.rc_plugin_toggle);
        if (pluginToggle != null) {
            pluginToggle.setOnClickListener(v -> mPluginBoard.setVisibility(mPluginBoard.getVisibility() == VISIBLE ? GONE : VISIBLE));
        }
    }

    /** Called by the conversation fragment that holds this bar; the plugins come from the registered modules. */
    public void bind(Fragment fragment, IExtensionClickListener listener, Conversation.ConversationType type, String targetId) {
        mFragment = fragment;
        mExtensionClickListener = listener;
        mConversationType = type;
        mTargetId = targetId;
        mPlugins.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> plugins = module.getPluginModules(type);
            if (plugins != null) {
                mPlugins.addAll(plugins);
            }
        }
        ((BaseAdapter) mPluginBoard.getAdapter()).notifyDataSetChanged();
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    /** Puts text into the input box, e.g. a recalled message to edit again. */
    public void setInputText(String text) {
        mEditText.setVisibility(VISIBLE);
        mEditText.setText(text);
        mEditText.setSelection(text.length());
    }

    /** The plugin's own request code (lowest 8 bits) with its place on the board above them. */
    public int getPluginRequestCode(int requestCode, IPluginModule plugin) {
        int index = mPlugins.indexOf(plugin);
        if (index < 0) {
            mPlugins.add(plugin);
            index = mPlugins.size() - 1;
        }
        // A requestCode of 256 or more is silently cut to its low 8 bits here, whereas RongCloud's
        // RongExtension throws IllegalArgumentException for it in startActivityForPluginResult and
        // requestPermissionForPluginResult.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    private IPluginModule pluginOf(int requestCode) {
        int index = (requestCode >> 8) - 1;
        return index >= 0 && index < mPlugins.size() ? mPlugins.get(index) : null;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        mFragment.requestPermissions(permissions, getPluginRequestCode(requestCode, plugin));
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        mFragment.startActivityForResult(intent, getPluginRequestCode(requestCode, plugin));
    }

    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = pluginOf(requestCode);
        if (plugin instanceof IPluginRequestPermissionResultCallback) {
            return ((IPluginRequestPermissionResultCallback) plugin)
                    .onRequestPermissionResult(mFragment, this, requestCode & 0xff, permissions, grantResults);
        }
        return false;
    }

    /** A picture plugin's picks go on to the listener as onImageResult. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pluginOf(requestCode);
        if (plugin == null) {
            return;
        }
        plugin.onActivityResult(requestCode & 0xff, resultCode, data);
        if (plugin instanceof ImagePlugin && resultCode == Activity.RESULT_OK && mExtensionClickListener != null) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(getContext(), data);
            if (!picked.isEmpty()) {
                mExtensionClickListener.onImageResult(picked);
            }
        }
    }

    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext()).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }

    private class PluginAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPlugins.size();
        }

        @Override
        public Object getItem(int position) {
            return mPlugins.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            IPluginModule plugin = mPlugins.get(position);
            item.setGravity(android.view.Gravity.CENTER);
            item.setText(plugin.obtainTitle(parent.getContext()));
            item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(parent.getContext()), null, null);
            return item;
        }
    }
}
