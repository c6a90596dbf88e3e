// Stand-in for RongCloud imlib: the IM client, with the IM server played on this device. Messages live in an
// in-memory store; a sent message goes through encode() and the registered type's decoding constructor, as it
// would on the wire, and is delivered back to this device's receive listeners.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    public enum ErrorCode { UNKNOWN, PARAMETER_ERROR }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_DISCONN_KICK }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** @param left how many messages of the same batch are still to come */
        boolean onReceived(Message message, int left);
    }

    /** Longest video, in seconds, that the picker offers. */
    private static final int VIDEO_LIMIT_TIME = 300;

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static Context context;
    private static OnReceiveMessageListener receiveListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private final List<Message> store = new ArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<OnReceiveMessageListener> kitListeners = new CopyOnWriteArrayList<>();
    private int lastMessageId;
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * RongCloud's init uses the app key to pick the app on its servers; this stub ignores appKey
     * and keeps only the application context.
     */
    public static void init(Context ctx, String appKey) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** The local server knows a user by the token the app's backend issued, so the token is the user id. */
    public static void connect(String token, ConnectCallback callback) {
        // RongCloud's connect sends the token to its servers, which check it and answer later with
        // the user id; this stub accepts any non-empty token and calls onDatabaseOpened and
        // onSuccess at once, on the caller's thread.
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        INSTANCE.currentUserId = token;
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
        }
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) {
            INSTANCE.messageTypes.put(tag.value(), type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** The kit's own listeners (an open conversation), called before the app's. */
    public void addKitReceiveMessageListener(OnReceiveMessageListener listener) {
        kitListeners.add(listener);
    }

    public void removeKitReceiveMessageListener(OnReceiveMessageListener listener) {
        kitListeners.remove(listener);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * RongCloud's logout also ends the server connection and its push; this stub only clears the
     * user id, so the store, conversations and listeners stay as they were.
     */
    public void logout() {
        currentUserId = null;
    }

    public int getVideoLimitTime() {
        return VIDEO_LIMIT_TIME;
    }

    public void sendMessage(final Message message, final String pushContent, final String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                send(message, pushContent, pushData, callback);
            }
        });
    }

    private void send(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message == null || message.getContent() == null ? null
                : message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag == null || message.getTargetId() == null || message.getConversationType() == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        message.setObjectName(tag.value());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (message.getMessagePushConfig() == null && (pushContent != null || pushData != null)) {
            message.setMessagePushConfig(new MessagePushConfig.Builder()
                    .setPushContent(pushContent).setPushData(pushData).build());
        }
        message.setMessageId(++lastMessageId);
        boolean kept = (tag.flag() & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0;
        if (kept) {
            store.add(message);
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        try {
            message.setContent(carry(tag.value(), message.getContent()));
        } catch (Exception e) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, ErrorCode.UNKNOWN);
            }
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        if (kept) {
            onStored(message, (tag.flag() & MessageTag.ISCOUNTED) != 0);
        }
        deliver(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** A message another member of the conversation sent, as the server carries it (its type's name and bytes): decoded by the registered type, stored and delivered to this device. */
    public void receive(Conversation.ConversationType type, String targetId, String objectName, byte[] data,
                        String senderUserId) throws Exception {
        Class<? extends MessageContent> contentType = messageTypes.get(objectName);
        Message message = Message.obtain(targetId, type, contentType.getConstructor(byte[].class).newInstance((Object) data));
        message.setObjectName(objectName);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENT);
        message.setMessageId(++lastMessageId);
        int flag = contentType.getAnnotation(MessageTag.class).flag();
        if ((flag & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0) {
            store.add(message);
            onStored(message, (flag & MessageTag.ISCOUNTED) != 0);
        }
        deliver(message);
    }

    /** What the receiving end gets: the content's bytes decoded by the type registered under its name. */
    private MessageContent carry(String objectName, MessageContent content) throws Exception {
        Class<? extends MessageContent> type = messageTypes.get(objectName);
        if (type == null) {
            type = content.getClass();
        }
        return type.getConstructor(byte[].class).newInstance((Object) content.encode());
    }

    private void onStored(Message message, boolean counted) {
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            conversations.put(key, conversation);
        }
        conversation.setLatestMessage(message);
        if (counted && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private void deliver(Message message) {
        for (OnReceiveMessageListener listener : kitListeners) {
            listener.onReceived(message, 0);
        }
        if (receiveListener != null) {
            receiveListener.onReceived(message, 0);
        }
    }

    /** Replaces a sent message by a recall notice, which is carried and delivered like any message. */
    public void recallMessage(Message message, String pushContent, String recallContent,
                              ResultCallback<RecallNotificationMessage> callback) {
        if (message == null || message.getMessageDirection() != Message.MessageDirection.SEND) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        RecallNotificationMessage notice = new RecallNotificationMessage(currentUserId, System.currentTimeMillis(),
                message.getObjectName(), recallContent);
        String objectName = RecallNotificationMessage.class.getAnnotation(MessageTag.class).value();
        try {
            notice = (RecallNotificationMessage) carry(objectName, notice);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(ErrorCode.UNKNOWN);
            }
            return;
        }
        message.setContent(notice);
        message.setObjectName(objectName);
        if (pushContent != null) {
            MessagePushConfig old = message.getMessagePushConfig();
            message.setMessagePushConfig(new MessagePushConfig.Builder()
                    .setPushTitle(old == null ? null : old.getPushTitle())
                    .setPushData(old == null ? null : old.getPushData())
                    .setPushContent(pushContent).build());
        }
        deliver(message);
        if (callback != null) {
            callback.onSuccess(notice);
        }
    }

    /**
     * RongCloud sends the request to the other members of the conversation; this stub only marks
     * the stored copy as a read-receipt message, so no one is asked for a receipt.
     */
    public void sendReadReceiptRequest(Message message, OperationCallback callback) {
        Message stored = find(message == null ? 0 : message.getMessageId());
        if (stored == null) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        if (stored.getReadReceiptInfo() == null) {
            stored.setReadReceiptInfo(new ReadReceiptInfo());
        }
        stored.getReadReceiptInfo().setIsReadReceiptMessage(true);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        for (int id : messageIds) {
            Message stored = find(id);
            if (stored != null) {
                store.remove(stored);
                Conversation conversation = conversations.get(key(stored.getConversationType(), stored.getTargetId()));
                if (conversation != null && conversation.getLatestMessage() == stored) {
                    List<Message> rest = getHistoryMessages(stored.getConversationType(), stored.getTargetId());
                    conversation.setLatestMessage(rest.isEmpty() ? null : rest.get(rest.size() - 1));
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        conversations.remove(key(type, targetId));
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** The stored messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        // RongCloud's history call pages by an oldest message id and a count and answers through a
        // callback; this one returns every stored message of the conversation at once.
        List<Message> result = new ArrayList<>();
        for (Message message : store) {
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                result.add(message);
            }
        }
        return result;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> result = new ArrayList<>(conversations.values());
        Collections.sort(result, (a, b) -> Long.compare(sentTime(b), sentTime(a)));
        callback.onSuccess(result);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        for (Conversation conversation : conversations.values()) {
            total += conversation.getUnreadMessageCount();
        }
        callback.onSuccess(total);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Conversation conversation = conversations.get(key(type, targetId));
        callback.onSuccess(conversation == null ? 0 : conversation.getUnreadMessageCount());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    private Message find(int messageId) {
        for (Message message : store) {
            if (message.getMessageId() == messageId) {
                return message;
            }
        }
        return null;
    }

    private static long sentTime(Conversation conversation) {
        return conversation.getLatestMessage() == null ? 0 : conversation.getLatestMessage().getSentTime();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
