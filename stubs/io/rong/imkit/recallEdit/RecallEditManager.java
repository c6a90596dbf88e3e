// Stand-in for RongCloud imkit: one countdown per recalled message, after which its "edit again" link goes.
package io.rong.imkit.recallEdit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class RecallEditManager {
    private static final RecallEditManager INSTANCE = new RecallEditManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> countDowns = new HashMap<>();

    public static RecallEditManager getInstance() {
        return INSTANCE;
    }

    public void startCountDown(Message message, long millisInFuture, final RecallEditCountDownCallBack callBack) {
        final String messageId = String.valueOf(message.getMessageId());
        cancelCountDown(messageId);
        Runnable finish = () -> {
            countDowns.remove(messageId);
            callBack.onFinish(messageId);
        };
        countDowns.put(messageId, finish);
        handler.postDelayed(finish, millisInFuture);
    }

    public void cancelCountDown(String messageId) {
        Runnable finish = countDowns.remove(messageId);
        if (finish != null) {
            handler.removeCallbacks(finish);
        }
    }
}
