/*
 * Builds a form field from the qb_field layout: a root LinearLayout holding a title TextView and
 * an input container with a ClearEditText. Builder writes every setting into a QBInputFieldConfig
 * and collects subjoins. build() creates the field, whose constructor reads the config once in
 * init() and attaches each subjoin to the input container in the order added. Later config changes
 * do not reach a field that is already built. attach() then adds the root to a parent view.
 */
package com.quatatra.qbuikit.view.field;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.ClearEditText;
import com.quatatra.qbuikit.view.field.subjoin.ISubjoin;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 输入框
 */
public class QBInputField {
    private List<ISubjoin> mSubjoins;
    private LinearLayout mRoot;
    private TextView titleView;
    private ClearEditText inputView;
    private QBInputFieldConfig mConfig;
    private LinearLayout inputContainer;
    private Context mContext;

    /**
     * Takes the Builder's config and subjoin list by reference, not as copies.
     */
    public QBInputField(Context context, Builder builder) {
        mContext = context;
        mConfig = builder.mConfig;
        mSubjoins = builder.mSubjoins;
        init();
    }

    private void init() {
        // Inflated without a parent, so the root view has no layout params until attach() supplies
        // them.
        mRoot = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.qb_field, null);
        mRoot.setOrientation(mConfig.getOrientation());
        mRoot.setPadding(
                mConfig.getPaddingLeft(),
                mConfig.getPaddingTop(),
                mConfig.getPaddingRight(),
                mConfig.getPaddingBottom());

        inputContainer = mRoot.findViewById(R.id.input_container);
        inputContainer.setBackgroundResource(mConfig.getInputBg());
        titleView = mRoot.findViewById(R.id.qb_input_title);
        // Color, size, text and gravity are applied only when the title is shown; a hidden title
        // is GONE and takes no space. Title size is applied in dp units.
        if (mConfig.isShowInputTitle()) {
            titleView.setTextColor(mConfig.getTitleColor());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mConfig.getTitleSize());
            titleView.setText(mConfig.getTitle());
            // The cast needs the title to be a direct child of a LinearLayout in qb_field.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.gravity = mConfig.getTitleGravity();
            titleView.setLayoutParams(params);
        } else {
            titleView.setVisibility(View.GONE);
        }

        inputView = mRoot.findViewById(R.id.qb_input_edittext);
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mConfig.getInputSize());
        inputView.setTextColor(mConfig.getInputColor());
        inputView.setHint(mConfig.getHint());
        inputView.setMaxLines(mConfig.getMaxLine());
        inputView.setClearIcon(mConfig.getEditClearIconRes());
        inputView.showClearIcon(mConfig.isShowEditClear());
        // When more than one line is allowed, text starts at the top and wraps instead of
        // scrolling sideways.
        if (mConfig.getMaxLine() > 1) {
            inputView.setGravity(Gravity.TOP);
            inputView.setSingleLine(false);
            inputView.setHorizontallyScrolling(false);
        }
        // Keeps only the class and variation bits so that flags do not affect the check. For
        // example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // still reduces to a text password and gets masked.
        final int inputClass = mConfig.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        boolean pwdInput = inputClass == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || inputClass == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || inputClass == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if (pwdInput) {
            inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Set after the transformation method, as in the existing order. Keep the masking step
        // above if this order changes.
        // A text type also gets the multi-line flag when more than one line is allowed, so the
        // type does not switch single-line mode back on.
        int inputType = mConfig.getInputType();
        if (mConfig.getMaxLine() > 1 && (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        inputView.setInputType(inputType);

        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
        // The title-to-input gap becomes a left margin when title and input sit side by side, and
        // a top margin when they are stacked. For example, VERTICAL with a 12dp gap gives the
        // container a topMargin of 12dp in pixels.
        if (mConfig.getOrientation() == LinearLayout.HORIZONTAL) {
            viewParams.leftMargin = mConfig.getTitleInputDis();
        } else {
            viewParams.topMargin = mConfig.getTitleInputDis();
        }
        viewParams.width = mConfig.getInputWidth();
        viewParams.height = mConfig.getInputHeight();
        inputContainer.setLayoutParams(viewParams);

        // Subjoins are attached after the container is sized and styled.
        for (ISubjoin subjoin : mSubjoins) {
            subjoin.attach(inputContainer);
        }
    }

    public EditText getInputView() {
        return inputView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * 使用本类添加layoutParams
     */
    public void attach(ViewGroup container) {
        // Uses MATCH_PARENT width and WRAP_CONTENT height.
        attach(container, null);
    }

    /**
     * 外部添加layoutParams
     */
    public void attach(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        // A null argument means the default full-width, wrap-content params. The root view can
        // have only one parent, so a second attach without first removing it makes addView throw
        // IllegalStateException.
        layoutParams = layoutParams == null ?
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT) :
                layoutParams;
        container.addView(mRoot, layoutParams);
    }

    public static class Builder {
        private Context mContext;
        private QBInputFieldConfig mConfig;
        private List<ISubjoin> mSubjoins = new ArrayList<>();

        /**
         * Defaults are a fixed title color, title size 14, no title gap, horizontal layout, the
         * hint 请输入, a 280 by 40dp input, 12dp top padding and 20dp left and right padding. Bottom
         * padding and all other values stay as QBInputFieldConfig sets them.
         */
        public Builder(Context context) {
            mContext = context;
            mConfig = new QBInputFieldConfig();
            mConfig.setTitleColor(0xff333333);
            mConfig.setTitleSize(14);
            mConfig.setTitleInputDis(0);
            mConfig.setOrientation(LinearLayout.HORIZONTAL);
            mConfig.setHint("请输入");
            mConfig.setInputWidth(ScreenUtils.toPx(context, 280));
            mConfig.setInputHeight(ScreenUtils.toPx(context, 40));
            mConfig.setPaddingTop(ScreenUtils.toPx(context, 12));
            mConfig.setPaddingLeft(ScreenUtils.toPx(context, 20));
            mConfig.setPaddingRight(ScreenUtils.toPx(context, 20));
        }

        /**
         * Uses the given config without the defaults above. Setters write straight into that same
         * object, so the caller sees every change.
         */
        public Builder(Context context, QBInputFieldConfig config) {
            mContext = context;
            mConfig = config;
        }

        public Builder setTitle(String str) {
            mConfig.setTitle(str);
            return this;
        }

        public Builder setTitleColor(int cl) {
            mConfig.setTitleColor(cl);
            return this;
        }

        public Builder setTitleSize(int sp) {
            mConfig.setTitleSize(sp);
            return this;
        }

        public Builder setHint(String str) {
            mConfig.setHint(str);
            return this;
        }

        public Builder setInputSize(int sp) {
            mConfig.setInputSize(sp);
            return this;
        }

        public Builder setInputColor(int cl) {
            mConfig.setInputColor(cl);
            return this;
        }

        public Builder setInputType(int type) {
            mConfig.setInputType(type);
            return this;
        }

        public Builder setInputWidth(int width) {
            mConfig.setInputWidth(width);
            return this;
        }

        public Builder setInputHeight(int height) {
            mConfig.setInputHeight(height);
            return this;
        }

        public Builder setOrientation(int orientation) {
            mConfig.setOrientation(orientation);
            return this;
        }

        public Builder addSubjoin(ISubjoin subjoin) {
            mSubjoins.add(subjoin);
            return this;
        }

        /**
         * Arguments come in the order left, right, top, bottom, which differs from Android's
         * View.setPadding order of left, top, right, bottom.
         */
        public Builder setPadding(int l, int r, int t, int b) {
            mConfig.setPaddingLeft(l);
            mConfig.setPaddingRight(r);
            mConfig.setPaddingTop(t);
            mConfig.setPaddingBottom(b);
            return this;
        }

        public Builder setTitleInputDis(int px) {
            mConfig.setTitleInputDis(px);
            return this;
        }

        public Builder setTitleGravity(int titleGravity) {
            mConfig.setTitleGravity(titleGravity);
            return this;
        }

        public Builder setMaxLine(int line) {
            mConfig.setMaxLine(line);
            return this;
        }

        public Builder setInputBg(int bg) {
            mConfig.setInputBg(bg);
            return this;
        }

        public Builder setShowInputTitle(boolean status) {
            mConfig.setShowInputTitle(status);
            return this;
        }

        public Builder setEditClearIconRes(int image) {
            mConfig.setEditClearIconRes(image);
            return this;
        }

        public Builder setShowEditClear(boolean status) {
            mConfig.setShowEditClear(status);
            return this;
        }

        /**
         * Each call builds a new field that shares this builder's config and subjoin list.
         */
        public QBInputField build() {
            return new QBInputField(mContext, this);
        }
    }
}
