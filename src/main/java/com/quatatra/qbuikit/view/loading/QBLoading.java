/*
 * Wraps a QBLoadingView in a Dialog, so one call shows a loading, success or failure message and
 * dismiss closes it. The first show builds the dialog and view, and later calls reuse them,
 * changing only the state, text and cancelable flag before showing again. Every public variant
 * goes through show with cancelable set to true.
 */
package com.quatatra.qbuikit.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.quatatra.qbuikit.R;

public class QBLoading {

    private Context mContext;

    public QBLoading(Context context) {
        mContext = context;
    }

    private Dialog mLoadingDialog;
    private QBLoadingView mLoadingView;

    private void show(String msg, int state, boolean isCancleable) {
        // Lazy creation means that moving from loading to success updates the same dialog window
        // rather than building a second one.
        if (mLoadingDialog == null) {
            mLoadingView = new QBLoadingView(mContext);
            mLoadingDialog = new Dialog(mContext, R.style.loading1);
            mLoadingDialog.setContentView(mLoadingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        mLoadingView.loading(state);
        mLoadingView.setLoadingMsg(msg);
        mLoadingDialog.setCancelable(isCancleable);
        mLoadingDialog.show();
    }

    public void dismiss() {
        // Does nothing if no state was ever shown, because the dialog is only created inside show.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    public void loading() {
        loading("正在加载");
    }

    public void loading(String msg) {
        show(msg, QBLoadingView.LOADING, true);
    }

    public void loadSuccess() {
        loadSuccess("加载成功");
    }

    public void loadSuccess(String msg) {
        show(msg, QBLoadingView.SUCCESS, true);
    }

    public void loadFailed() {
        loadFailed("加载失败");
    }

    public void loadFailed(String msg) {
        show(msg, QBLoadingView.FAILED, true);
    }
}
