/*
 * A bottom-sheet dialog fragment that offers camera, gallery or cancel. onCreateDialog builds the
 * dialog from select_picture_pop with the custom_dialog style and wires the three buttons.
 * onActivityCreated then sets the slide-in animation style, and onStart sizes the window full
 * width at the bottom. The camera and gallery buttons call the matching DialogWindowCallback
 * method when one is set and then dismiss, while cancel only dismisses.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.MyDialogFragment;

public class SelectPictureDialog extends MyDialogFragment {

    private TextView mCameraTv;
    private TextView mPictureTv;
    private TextView mCancelTv;
    /**
     * The callback is set only through the setter and is not kept in the arguments bundle, so a
     * fragment recreated by the system has none and its buttons only dismiss.
     */
    private DialogWindowCallback mDialogWindowCallback;

    //实例化
    public static SelectPictureDialog newInstance() {
        // The fragment gets an empty arguments bundle, so no options are passed in.
        SelectPictureDialog selectPictureDialog = new SelectPictureDialog();
        Bundle args = new Bundle();
        selectPictureDialog.setArguments(args);
        return selectPictureDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // onStart runs once the dialog exists, so these settings apply to the shown window: a
            // tap outside cancels it, the fullscreen flag is set, the width matches the screen,
            // the height wraps its content, and the window is pinned to the bottom edge.
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.select_picture_pop, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);

        mCameraTv = view.findViewById(R.id.tv_camera);
        mPictureTv = view.findViewById(R.id.tv_picture);
        mCancelTv = view.findViewById(R.id.tv_cancel);

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mCameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, and the dialog closes whether or not one is set.
                if (mDialogWindowCallback != null)
                    mDialogWindowCallback.selectCamera();
                dismiss();
            }
        });
        mPictureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button reports the gallery choice through selectPhoto under the same rule:
                // the callback runs only if present, then the dialog dismisses.
                if (mDialogWindowCallback != null)
                    mDialogWindowCallback.selectPhoto();
                dismiss();
            }
        });

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //动画在此设置
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PopBottomAnimation;

    }

    public void setDialogWindowCallback(DialogWindowCallback dialogWindowCallback) {
        this.mDialogWindowCallback = dialogWindowCallback;
    }

    public interface DialogWindowCallback {
        void selectCamera();

        void selectPhoto();

    }
}
