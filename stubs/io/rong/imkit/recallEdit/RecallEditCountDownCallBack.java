// Stand-in for RongCloud imkit: told when a recalled message can no longer be edited again.
package io.rong.imkit.recallEdit;

public interface RecallEditCountDownCallBack {
    void onFinish(String messageId);
}
