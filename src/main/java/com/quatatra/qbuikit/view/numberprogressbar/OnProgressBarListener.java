/*
 * Callback that receives a progress bar's current value and its maximum.
 */
package com.quatatra.qbuikit.view.numberprogressbar;

/**
 * Description: 监听进度变化
 */
public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
