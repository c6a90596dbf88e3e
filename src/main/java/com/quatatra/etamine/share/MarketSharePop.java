/*
 * Builds a bottom share sheet entirely in code and reports which SHARE_MEDIA target the user
 * tapped. onCreateDialog calls init to assemble a full-window vertical layout; its bottom holds a
 * white row of items for WEIXIN, WEIXIN_CIRCLE, QQ and QZONE plus a cancel bar, and onStart then
 * widens the window to the screen width. The items, the row and the cancel bar all send clicks to
 * the one onClick. onShareClick stores the choice for getShareType and hands it to the
 * ShareListener from setShareListener.
 */
package com.quatatra.etamine.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;
import com.quatatra.etamine.ui.widget.MyDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MarketSharePop extends MyDialogFragment implements View.OnClickListener {

    private LinearLayout mContentView;
    private LinearLayout mPopView;
    private View mSina;
    private View mWechat;
    private View mFriend;
    private View mQQ;
    private View mQZone;

    private TextView mCancelBtn;
    /**
     * Last media chosen through onShareClick; null until an item is tapped and left unchanged by
     * cancel.
     */
    private SHARE_MEDIA mShareType;
    private ShareListener mShareListener;


    public static MarketSharePop newInstance() {
        MarketSharePop fragment = new MarketSharePop();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not showing as a dialog, so the window is
        // resized only when one exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Outside touches cannot close the sheet, while setCancelable(true) in onCreateDialog
            // still lets the back key cancel it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // init must run first because it creates mContentView, which is added to the dialog below.
        init(context);
        Dialog dialog = new Dialog(getActivity(), R.style.share_dialog);
        WindowManager.LayoutParams contentViewLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(contentViewLayoutParams);
        dialog.addContentView(mContentView, contentViewLayoutParams);
        setCancelable(true);
        return dialog;
    }

    private void init(Context context) {
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setGravity(Gravity.BOTTOM);

        mPopView = new LinearLayout(context);
        LinearLayout.LayoutParams mPopViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopViewLayoutParams.gravity = Gravity.BOTTOM;
        mPopView.setLayoutParams(mPopViewLayoutParams);
        mContentView.addView(mPopView);
        // Registering the row sends taps on its white background to onClick, where they match no
        // branch and do nothing.
        mPopView.setOnClickListener(this);

        // getDimension returns pixels as a float and the cast truncates, so for example 40.5 px
        // becomes 40.
        int paddingHorizontal = (int) getContext().getResources().getDimension(R.dimen.dp_18);
        int paddingVertical = (int) getContext().getResources().getDimension(R.dimen.dp_23);
        mPopView.setPadding(paddingHorizontal,paddingVertical,paddingHorizontal,paddingVertical);
        mPopView.setOrientation(LinearLayout.HORIZONTAL);
        mPopView.setBackgroundColor(0xffffffff);

        mWechat = getShareItem(R.string.market_share_wechat, R.drawable.market_share_wechat);
        addItem(mPopView, (TextView) mWechat);

        mFriend = getShareItem(R.string.market_share_friend, R.drawable.market_share_friend);
        addItem(mPopView, (TextView) mFriend);

        mQQ = getShareItem(R.string.market_share_qq, R.drawable.market_share_qq);
        addItem(mPopView, (TextView) mQQ);

        mQZone = getShareItem(R.string.market_share_qzone, R.drawable.market_share_qzone);
        addItem(mPopView, (TextView) mQZone);

        mCancelBtn = new TextView(getContext());
        mCancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mCancelBtn.setTextColor(0xff333333);
        mCancelBtn.setText(R.string.picture_cancel);
        mCancelBtn.setBackgroundColor(0xffffffff);
        mCancelBtn.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams mCancelBtnLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.lib_dp_43));
        mCancelBtnLayoutParams.gravity = Gravity.BOTTOM;
        mCancelBtn.setLayoutParams(mCancelBtnLayoutParams);
        // Added after mPopView, so the cancel bar sits beneath the row, and the container's bottom
        // gravity pushes both down.
        mContentView.addView(mCancelBtn);
        mCancelBtn.setOnClickListener(this);
    }

    /**
     * Creates one item: an InfoTextView with the label above and a top compound drawable decoded
     * from drawableRes at the bitmap's pixel size.
     */
    private TextView getShareItem(int textRes, int drawableRes) {
        InfoTextView textView = new InfoTextView(getContext());
        textView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_8));
        textView.setText(textRes);
        textView.setGravity(Gravity.CENTER);
        // drawableRes must be a bitmap resource; decodeResource returns null for anything it
        // cannot decode, and getWidth below would then throw.
        Bitmap mBitmap = BitmapFactory.decodeResource(getContext().getResources(), drawableRes);
        BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), mBitmap);
        // setCompoundDrawables uses the drawable's current bounds, which start empty, so without
        // this call the icon would not show.
        drawable.setBounds(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(0xff333333);
        return textView;
    }

    /**
     * Gives the view wrap_content size with weight 1, so the items split the row's leftover width
     * equally, and routes its clicks to onClick.
     */
    private void addItem(LinearLayout layout, View count) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        count.setLayoutParams(layoutParams);
        layout.addView(count);
        count.setOnClickListener(this);
    }

    /**
     * Compares the clicked view by reference against the stored item fields; a view matching none,
     * such as the row itself, is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == mSina) {
            onShareClick(SHARE_MEDIA.SINA);
        } else if (v == mWechat) {

            onShareClick(SHARE_MEDIA.WEIXIN);
        } else if (v == mFriend) {

            onShareClick(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (v == mQQ) {

            onShareClick(SHARE_MEDIA.QQ);
        } else if (v == mQZone) {

            onShareClick(SHARE_MEDIA.QZONE);
        } else if (v == mCancelBtn) {
            dismiss();
        }
    }

    /**
     * Records the choice even when no listener is set, but notifies and dismisses only when one
     * exists, so without a listener the sheet stays open after a tap.
     */
    private void onShareClick(SHARE_MEDIA shareMedia) {
        mShareType = shareMedia;
        if (mShareListener != null) {
            mShareListener.onShare(shareMedia);
            dismiss();
        }
    }

    public SHARE_MEDIA getShareType() {
        return mShareType;
    }

    public void setShareListener(ShareListener shareListener) {
        this.mShareListener = shareListener;
    }
}
