/*
 * Gives fragments a shared base that records the host activity as a BaseActivity when attached,
 * and lazily builds one SHLoading dialog that showLoading and hideLoading then reuse.
 */
package com.welrevan.im.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrevan.im.base.BaseActivity;
import com.welrevan.im.util.SHLoading;

public class BaseFragment extends Fragment {

    protected BaseActivity mActivity;

    private SHLoading scLoding;

    protected BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unconditional, so attaching to a host that is not a BaseActivity throws
        // ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void showLoading() {
        // The dialog is built once and only while an activity is attached; with no activity,
        // showLoading does nothing.
        if (scLoding == null && getActivity() != null) {
            scLoding = new SHLoading(getActivity());
            scLoding.setCancelable(false);
            scLoding.setCanceledOnTouchOutside(true);
        }
        // The isShowing check lets showLoading be called repeatedly without showing the dialog
        // again.
        if (scLoding != null && !scLoding.isShowing()) {
            scLoding.show();
        }
    }

    public void hideLoading() {
        if (scLoding != null && scLoding.isShowing()) {
            scLoding.dismiss();
        }
    }
}
