/*
 * Shows a centered warning popup built from one inflated layout that holds a title group, an icon,
 * the content text, two buttons and a divider between the buttons. The fluent setters change those
 * views directly and return the dialog for chaining. On first use, show() wraps the content view
 * and mParams in a QBFullScreenPop with a dim background, and it does so only when the context is
 * an Activity. dismiss() hides the popup and drops it, so the next show() builds a new one. Button
 * taps reach OnClickListener as positive or negative codes.
 */
package com.quatatra.qbuikit.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

/**
 * Desc: 警告对话框
 */
public class QBWarningDialog implements View.OnClickListener {

    /**
     * Created lazily by initPopDialog and cleared by dismiss. While it is non-null, later
     * setContentView or setParams calls do not reach the shown popup.
     */
    private QBFullScreenPop mPop;
    private Context mContext;
    private TextView warningTitleView;
    private Group warningTitleFr;
    private ImageView warningIconView;
    private TextView warningContentView;
    private View contentView;
    private TextView cancelBtn;
    private OnClickListener mClickListener;
    private TextView ok;
    private View lineV;
    /**
     * Layout params used when the popup is built: wrap content, centered, with 32dp left and right
     * margins converted to pixels.
     */
    private FrameLayout.LayoutParams mParams;

    public QBWarningDialog(Context context) {
        mContext = context;

        // Inflated without a parent, and the popup adds it later with mParams. All view fields
        // below come from this layout, so the setters keep acting on these views even after
        // setContentView replaces contentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.qb_warning_dialog, null);
        warningTitleView = contentView.findViewById(R.id.warning_title);
        warningIconView = contentView.findViewById(R.id.warning_icon);
        warningTitleFr = contentView.findViewById(R.id.title);
        warningContentView = contentView.findViewById(R.id.content);
        cancelBtn = contentView.findViewById(R.id.cancel_btn);
        ok = contentView.findViewById(R.id.ok);
        ok.setOnClickListener(this);
        cancelBtn = contentView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(this);
        lineV = contentView.findViewById(R.id.line_v);

        mParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        mParams.leftMargin = ScreenUtils.toPx(mContext, 32);
        mParams.rightMargin = mParams.leftMargin;
        mParams.gravity = Gravity.CENTER;

    }

    @Override
    public void onClick(View view) {
        // Tapping a button only forwards the event; the dialog stays shown until the listener or
        // the caller calls dismiss().
        if (view == ok) {
            if (mClickListener != null) {
                mClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (view == cancelBtn) {
            if (mClickListener != null) {
                mClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        }
    }

    public QBWarningDialog setClickListener(OnClickListener listener) {
        this.mClickListener = listener;
        return this;
    }

    public QBWarningDialog hideTitle(boolean status) {
        if (!status) {
            warningTitleFr.setVisibility(View.VISIBLE);
        } else {
            warningTitleFr.setVisibility(View.GONE);
        }
        return this;
    }

    public QBWarningDialog setWarningRes(int res) {
        warningIconView.setImageResource(res);
        return this;
    }

    public QBWarningDialog setWarningStr(String text) {
        warningTitleView.setText(text);
        return this;
    }

    public QBWarningDialog setContentStr(String text) {
        warningContentView.setText(text);
        return this;
    }

    public QBWarningDialog setCancelStr(String s0) {
        cancelBtn.setText(s0);
        return this;
    }

    public QBWarningDialog setCancelBtnColor(int cl) {
        cancelBtn.setTextColor(cl);
        return this;
    }

    /**
     * The divider is shared with hideOkBtn, so the last call decides its visibility: hiding the
     * cancel button and then calling hideOkBtn(false) shows the divider again.
     */
    public QBWarningDialog hideCancelBtn(boolean status) {
        if (status) {
            lineV.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else {
            lineV.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public QBWarningDialog setOkStr(String s0) {
        ok.setText(s0);
        return this;
    }

    public QBWarningDialog setOkBtnColor(int cl) {
        ok.setTextColor(cl);
        return this;
    }

    public QBWarningDialog hideOkBtn(boolean status) {
        if (status) {
            lineV.setVisibility(View.GONE);
            ok.setVisibility(View.GONE);
        } else {
            lineV.setVisibility(View.VISIBLE);
            ok.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Hides the title, makes both buttons 50dp tall with 17sp text, and gives the content text a
     * 30dp top margin plus the same value as bottom padding. The casts need the buttons and
     * content view to sit directly in a ConstraintLayout, or a ClassCastException is thrown. It
     * overwrites button colors, so call setOkBtnColor or setCancelBtnColor after it.
     */
    public QBWarningDialog showAppleStyle() {
        hideTitle(true);
        lineV.setBackgroundColor(0xffebebeb);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ok.getLayoutParams();
        params.height = ScreenUtils.toPx(mContext, 50);
        ok.setLayoutParams(params);
        ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        ok.setTextColor(0xff2381f9);

        params = (ConstraintLayout.LayoutParams) cancelBtn.getLayoutParams();
        params.height = ScreenUtils.toPx(mContext, 50);
        cancelBtn.setLayoutParams(params);
        cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancelBtn.setTextColor(0xff4c4d4e);

        warningContentView.setTextColor(0xff181719);
        params = (ConstraintLayout.LayoutParams) warningContentView.getLayoutParams();
        params.topMargin = ScreenUtils.toPx(mContext, 30);
        warningContentView.setPadding(warningContentView.getPaddingLeft(),
                warningContentView.getPaddingTop(),
                warningContentView.getPaddingRight(),
                params.topMargin);
        warningContentView.setLayoutParams(params);
        return this;
    }

    /**
     * Takes effect only for a popup not yet built; the inflated view has no parent.
     */
    public QBWarningDialog setContentView(int resId) {
        contentView = LayoutInflater.from(mContext).inflate(resId, null);
        return setContentView(contentView);
    }

    public QBWarningDialog setContentView(View view) {
        this.contentView = view;
        return this;
    }

    /**
     * Falls back to inflating the default layout only when a null view was set through
     * setContentView.
     */
    private View getContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.qb_warning_dialog, null);
        }
        return contentView;
    }

    /**
     * Replaces the default centered params; like setContentView, it is used only when the popup is
     * next built.
     */
    public void setParams(FrameLayout.LayoutParams params) {
        this.mParams = params;
    }

    /**
     * Builds the popup once with a dim background, center style and show animation, then reuses
     * mPop until dismiss clears it.
     */
    private void initPopDialog() {
        if (mPop == null) {
            mPop = new QBFullScreenPop(mContext)
                    .setBackground(0xd3000000)
                    .setContentView(getContentView(), mParams)
                    .setStyle(QBDialogStyle.CENTER)
                    .showAsAnim(true);
        }
    }

    public QBWarningDialog show() {
        // With a non-Activity context nothing is shown and the call returns silently.
        if (mContext instanceof Activity) {
            initPopDialog();
            if (mPop != null) {
                mPop.show();
            }
        }
        return this;
    }

    /**
     * Nulling mPop makes the next show() rebuild the popup from the current content view and
     * params.
     */
    public QBWarningDialog dismiss() {
        if (mPop != null) {
            mPop.hide();
            mPop = null;
        }
        return this;
    }


    /**
     * which is DialogInterface.BUTTON_POSITIVE for the ok button and BUTTON_NEGATIVE for the
     * cancel button.
     */
    public interface OnClickListener {
        void onClick(QBWarningDialog dialog, int which);
    }
}
