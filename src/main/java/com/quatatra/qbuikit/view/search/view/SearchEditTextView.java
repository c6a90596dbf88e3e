/*
 * Provides a search bar. A QBInputField with a leading search icon and a clear button fills this
 * frame, and on request a SearchTag chip is overlaid on the input or a cancel TextView is added at
 * the right edge. showTag switches between typing and a chip holding the current query, and
 * disables the input while the chip is visible. Tapping the chip's close icon routes through
 * onDelete, which flips the tag state back and then notifies the outer delete listener. The tag
 * and cancel views are created on first use and reused afterwards.
 */
package com.quatatra.qbuikit.view.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.field.QBInputField;
import com.quatatra.qbuikit.view.field.subjoin.ImageSubjoin;
import com.quatatra.qbuikit.view.search.SearchTag;
import com.quatatra.qbuikit.view.tag.QBTag;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

public class SearchEditTextView extends FrameLayout implements QBTag.onDeleteListener {
    private QBInputField mField;
    private ImageSubjoin mSubjoin;
    private View mTagView;
    private SearchTag mTag;
    private TextView mCancelText;
    /**
     * These hold the last values passed to showTag and showCancel; onDelete reads isShowTag to
     * decide which way to toggle.
     */
    private boolean isShowTag = false;
    private boolean isShowCancel = false;
    private QBTag.onDeleteListener mDeleteListener;

    public SearchEditTextView(Context context) {
        super(context);
        init();
    }

    public SearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        createImageSubjoin();
        // The field is sized 330 by 33 through ScreenUtils.toPx, with its own padding zeroed and
        // the search icon subjoin added. createImageSubjoin must run first so that mSubjoin is
        // non-null here.
        mField = new QBInputField.Builder(getContext())
                .setShowInputTitle(false)
                .setHint("请输入搜索关键字")
                .addSubjoin(mSubjoin)
                .setPadding(0, 0, 0, 0)
                .setShowEditClear(true)
                .setInputWidth(ScreenUtils.toPx(getContext(), 330))
                .setInputHeight(ScreenUtils.toPx(getContext(), 33))
                .setEditClearIconRes(R.drawable.icon_search_clear)
                .setInputBg(R.drawable.search_bg).build();
        mField.attach(this);
    }

    public EditText getInputView() {
        return mField.getInputView();
    }

    private void createImageSubjoin() {
        // -2 is WRAP_CONTENT for both dimensions, so the icon keeps its own size.
        LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(-2, -2);
        iparams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        iparams.leftMargin = ScreenUtils.toPx(getContext(), 14.5f);
        mSubjoin = new ImageSubjoin(getContext());
        mSubjoin.setLeftAdd(true);
        mSubjoin.setImageRes(R.drawable.iv_search);
        mSubjoin.setParams(iparams);
    }

    private void initTagView() {
        // The chip is built only once and later calls reuse mTagView, so the margin below reflects
        // the layout at the first showTag call.
        if (mTagView == null) {
            mTag = new SearchTag(getContext());
            mTag.setTextSize(12);
            mTag.setTextColor(0xffffffff);
            mTag.setBgColor(0xff7f7f81);
            // This text is replaced by the input's contents whenever showTag(true) runs.
            mTag.setText("124");
            // Registering this view as the chip's listener routes close-icon taps into onDelete
            // below.
            mTag.setDeleteListener(this);
            LayoutParams params = new LayoutParams(-2, -2);
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            if (mField != null) {
                // align the tag with the start of the input text
                int windowY[] = new int[2];
                getLocationInWindow(windowY);
                int[] fieldY = new int[2];
                mField.getInputView().getLocationInWindow(fieldY);

                // The margin is the input's left edge measured from this frame's left edge, plus
                // the input's left padding. For example, a frame at x=0 and an input at x=40 with
                // padding 12 give a margin of 52, so the chip starts where typed text starts.
                params.leftMargin = fieldY[0] - windowY[0] + mField.getInputView().getPaddingLeft();
            }
            mTagView = mTag.attach(this, params);
        }
    }

    public void showTag(boolean isShowTag) {
        this.isShowTag = isShowTag;
        initTagView();
        if (this.isShowTag) {
            mTagView.setVisibility(VISIBLE);
            // Focus is cleared before the input is disabled so it does not keep focus behind the
            // chip; the chip then copies the current query.
            mField.getInputView().clearFocus();
            mField.getInputView().setEnabled(false);
            mTag.setText(mField.getInputView().getText().toString());
        } else {
            mTagView.setVisibility(GONE);
            mField.getInputView().setEnabled(true);
            // Focusability is set before requestFocus so the re-enabled input can take focus and
            // typing can resume.
            mField.getInputView().setFocusable(true);
            mField.getInputView().setFocusableInTouchMode(true);
            mField.getInputView().requestFocus();
        }
    }

    private void initCancelView() {
        // The first call only creates the view, and each later call detaches it. showCancel
        // therefore starts from a removed view and adds it back only when showing, so addView
        // never gets a view already attached here.
        if (mCancelText == null) {
            mCancelText = new TextView(getContext());
            mCancelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mCancelText.setTextColor(0xff4d4d4f);
            mCancelText.setText("取消");
            LayoutParams iparams = new LayoutParams(-2, -2);
            iparams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            iparams.rightMargin = ScreenUtils.toPx(getContext(), 12f);
            mCancelText.setLayoutParams(iparams);
        } else {
            removeView(mCancelText);
        }
    }

    /**
     * This creates the cancel view if needed but does not add it; it appears only after
     * showCancel(true).
     */
    public void setOnCancelClickListener(OnClickListener listener) {
        if (mCancelText == null) {
            initCancelView();
        }
        mCancelText.setOnClickListener(listener);
    }

    /**
     * Null until showCancel or setOnCancelClickListener has been called.
     */
    public TextView getCancelTextView() {
        return mCancelText;
    }

    public void showCancel(boolean isShowCancel) {
        this.isShowCancel = isShowCancel;
        initCancelView();
        if (isShowCancel) {
            addView(mCancelText);
        }
    }

    public boolean isShowCancel() {
        return isShowCancel;
    }

    public boolean isShowTag() {
        return isShowTag;
    }

    @Override
    public void onDelete(int position) {
        // While the chip is shown, this hides it and re-enables the input. The outer listener is
        // told afterwards, with the position SearchTag resolved or -1 when the icon's view has no
        // tag.
        showTag(!isShowTag());
        if (mDeleteListener != null) {
            mDeleteListener.onDelete(position);
        }
    }

    public void setDeleteListener(QBTag.onDeleteListener deleteListener) {
        this.mDeleteListener = deleteListener;
    }
}
