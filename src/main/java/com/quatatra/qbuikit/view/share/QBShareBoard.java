/*
 * Builds a share panel that drops from the top of the screen inside a QBFullScreenPop, laying
 * share entries out in rows of maxCol cells separated by thin divider lines. Entries are added
 * either one at a time through addItem, which extends the last row in place, or in bulk through
 * addShares, which rebuilds every row from mShareInfos. Each new row is filled with invisible
 * placeholder cells, so a later entry only needs setItemInfo to reveal and fill the matching cell.
 * Clicking a filled cell passes its share-type tag to the registered OnShareClickListener, while
 * show and dismiss create and drop the popup.
 */
package com.quatatra.qbuikit.view.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.dialog.QBDialogStyle;
import com.quatatra.qbuikit.view.dialog.QBFullScreenPop;
import com.quatatra.qbuikit.view.other.QBCenterTextView;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部弹出的分享面板
 */
public class QBShareBoard implements View.OnClickListener {
    // 分享类型
    public final static int SINA = 1;

    public final static int WECHAT = 2;

    public final static int FRIEND = 3;

    public final static int QQ = 4;

    public final static int QZONE = 5;

    public final static int CORY = 6;

    public final static int IMG = 7;

    public final static int QR_CODE = 8;

    /**
     * Root container for the row groups and divider lines; each row and each line is added
     * directly to it.
     */
    private LinearLayout mParent;

    /**
     * Full-width, content-high params with top gravity, used when the popup places mParent.
     */
    private FrameLayout.LayoutParams mParams;

    /**
     * Set to null by dismiss; initPopDialog rebuilds it the next time show is called.
     */
    private QBFullScreenPop mPop;
    private OnShareClickListener mOnShareClickListener;

    private Context mContext;
    private View contentView;
    /**
     * Cells per row; positions are reduced modulo this value, so with 5 the sixth entry (index 5)
     * starts a second row at cell 0.
     */
    private int maxCol = 5;
    /**
     * Every entry added so far, in display order; updateUI rebuilds the whole layout from it.
     */
    private List<ShareInfo> mShareInfos = new ArrayList<>();

    public QBShareBoard(Context context) {
        mContext = context;
        mParent = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.share_board, null, false);

        mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mParams.gravity = Gravity.TOP;

        initPopDialog();

        // Adds the status-bar height to the top padding so the first row is not drawn under the
        // status bar while the panel is pinned to the top.
        addMarginTopEqualStatusBarHeight();
    }

    private void updateUI() {
        // Clearing first keeps a repeated call, for example from a later addShares, from appending
        // duplicate rows.
        mParent.removeAllViews();
        int size = mShareInfos.size();
        LinearLayout horizontalScrollView = null;
        for (int i = 0; i < size; i++) {
            // Cell position inside the current row, where 0 means a new row must be started; with
            // 7 entries, i=5 gives 0 and opens row two, and i=6 gives 1.
            int index = i % maxCol;
            int normal = 0;
            ShareInfo shareInfo = mShareInfos.get(i);
            if (index == normal) {
                // A divider goes only between rows, never above the first one.
                if (horizontalScrollView != null) {
                    addLine(mParent);
                }
                horizontalScrollView = addGorup(mParent);
                // Fills the new row with maxCol invisible placeholders carrying this entry's data,
                // so each row keeps the same cell count and spacing even when it ends up partly
                // filled.
                for (int j = 0; j < maxCol; j++) {
                    if (j == index) {
                        addItem(horizontalScrollView, shareInfo, true);
                    } else {
                        addItem(horizontalScrollView, shareInfo, false);
                    }
                }
            }
            // Reveals the placeholder at position index and overwrites it with this entry.
            setItemInfo(horizontalScrollView, shareInfo, index);
        }
    }

    /**
     * Creates one row, a horizontal LinearLayout with 16 of vertical padding and 20 of side margin
     * (both through ScreenUtils.toPx), appends it to root and returns it for filling.
     */
    private LinearLayout addGorup(LinearLayout root) {
        LinearLayout l = new LinearLayout(mContext);
        int pxV = ScreenUtils.toPx(mContext, 16);
        l.setPadding(0, pxV, 0, pxV);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ScreenUtils.toPx(mContext, 20);
        layoutParams.rightMargin = ScreenUtils.toPx(mContext, 20);

        root.addView(l, layoutParams);
        return l;
    }

    private void addLine(LinearLayout root) {
        View line = new View(mContext);

        line.setBackgroundColor(0xffeeeef1);
        // Half-unit-high divider, inset by the same 20 side margins as the rows.
        LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.toPx(mContext, 0.5f));
        lineLp.leftMargin = ScreenUtils.toPx(mContext, 20);
        lineLp.rightMargin = ScreenUtils.toPx(mContext, 20);
        root.addView(line, lineLp);
    }

    /**
     * Appends one invisible cell, preceded by a zero-size spacer with weight 1 when addAndSetInfo
     * is false. Only cell 0 skips the spacer, so a row of 5 reads cell, spacer, cell, spacer and
     * so on, and the four spacers share the free width evenly.
     */
    private void addItem(LinearLayout root, ShareInfo shareInfo, boolean addAndSetInfo) {
        if (!addAndSetInfo) {
            View view = new View(mContext);

            LinearLayout.LayoutParams vLp = new LinearLayout.LayoutParams(0, 0);
            vLp.weight = 1f;
            root.addView(view, vLp);
        }

        QBCenterTextView textView = new QBCenterTextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(0xff333333);
        // Stays hidden until setItemInfo fills it.
        textView.setVisibility(View.INVISIBLE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setText(shareInfo.getText());
        // The share type stored as the tag is what onClick forwards to the listener.
        textView.setTag(shareInfo.getShareType());
        textView.setOnClickListener(this::onClick);
        Drawable drawable = mContext.getResources().getDrawable(shareInfo.getDrawableRes());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setCompoundDrawablePadding(ScreenUtils.toPx(mContext, 8));
        LinearLayout.LayoutParams textViewLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(textView, textViewLp);
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored, and clicks are dropped while no listener is set.
        if (v.getTag() != null) {
            int tag = (int) v.getTag();
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onClick(tag);
            }
        }
    }

    /**
     * Appends the entries and rebuilds all rows, unlike addItem, which updates only the last row.
     */
    public QBShareBoard addShares(List<ShareInfo> infos) {
        mShareInfos.addAll(infos);
        updateUI();
        return this;
    }

    public QBShareBoard addSina() {
        return addItem(SINA, R.drawable.qb_sina, "新浪");
    }

    public QBShareBoard addWechat() {
        return addItem(WECHAT, R.drawable.qb_wechat, "微信");
    }

    public QBShareBoard addFriend() {
        return addItem(FRIEND, R.drawable.qb_friend, "朋友圈");
    }

    public QBShareBoard addQQ() {
        return addItem(QQ, R.drawable.qb_qq, "QQ好友");
    }

    public QBShareBoard addQZone() {
        return addItem(QZONE, R.drawable.qb_qzone, "QQ空间");
    }

    public QBShareBoard addCopy() {
        return addItem(CORY, R.drawable.qb_copy, "复制链接");
    }

    public QBShareBoard addImg() {
        return addItem(IMG, R.drawable.qb_img, "分享海报");
    }

    public QBShareBoard addQrCode() {
        return addItem(QR_CODE, R.drawable.qb_code, "二维码");
    }


    /**
     * Adds one entry and updates the layout step by step: the last child of mParent is taken as
     * the current row, and a new row, with a divider before it if a row already existed, is opened
     * when the entry's position modulo maxCol is 0. With 5 entries present, the new index 5 gives
     * cell 0, so a line and a new row are added.
     */
    public QBShareBoard addItem(int type, int drawableRes, String name) {
        ShareInfo shareInfo = new ShareInfo(type, drawableRes, name);
        mShareInfos.add(shareInfo);
        int size = mShareInfos.size();
        int index = size - 1;
        LinearLayout horizontalScrollView = null;
        // When mParent is empty, the new entry's position modulo maxCol is expected to be 0, so
        // the branch below creates the row.
        if (mParent.getChildCount() != 0) {
            horizontalScrollView = (LinearLayout) mParent
                    .getChildAt(mParent.getChildCount() - 1);
        }
        int i = index % maxCol;
        if (i == 0) {
            if (horizontalScrollView != null) {
                addLine(mParent);
            }
            horizontalScrollView = addGorup(mParent);
            for (int j = 0; j < maxCol; j++) {
                if (j == i) {
                    addItem(horizontalScrollView, shareInfo, true);
                } else {
                    addItem(horizontalScrollView, shareInfo, false);
                }
            }
        }
        setItemInfo(horizontalScrollView, shareInfo, i);
        return this;
    }

    /**
     * Finds the cell by counting only QBCenterTextView children and skipping spacers. For i=2 in a
     * row of cell, spacer, cell, spacer, cell, the counter reaches 2 at child 4, which is then
     * made visible and given the entry's text, tag, click handler and icon.
     */
    private void setItemInfo(LinearLayout horizontalScrollView, ShareInfo shareInfo, int i) {
        int childCount = horizontalScrollView.getChildCount();
        int index = -1;
        for (int j = 0; j < childCount; j++) {
            if (horizontalScrollView.getChildAt(j) instanceof QBCenterTextView) {
                index++;
            }
            if (i == index) {
                QBCenterTextView textView = (QBCenterTextView) horizontalScrollView.getChildAt(j);
                textView.setVisibility(View.VISIBLE);
                textView.setText(shareInfo.getText());
                textView.setTag(shareInfo.getShareType());
                textView.setOnClickListener(this::onClick);
                Drawable drawable = mContext.getResources().getDrawable(shareInfo.getDrawableRes());
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            }
        }
    }

    /**
     * Raises mParent's current top padding by BarUtils.getStatusBarHeight(); it is called once,
     * from the constructor, and each call would add the height again.
     */
    private QBShareBoard addMarginTopEqualStatusBarHeight() {
        mParent.setPadding(mParent.getPaddingLeft(), mParent.getPaddingTop() + BarUtils.getStatusBarHeight(), mParent.getPaddingRight(), mParent.getPaddingBottom());

        return this;
    }

    /**
     * Shows only when the context is an Activity and does nothing otherwise; initPopDialog
     * recreates the popup if dismiss has cleared it.
     */
    public QBShareBoard show() {
        if (mContext instanceof Activity) {
            initPopDialog();

            if (mPop != null) {
                mPop.show();
            }
        }
        return this;
    }

    /**
     * Hides and drops the popup, so the next show builds a new one around the same mParent.
     */
    public QBShareBoard dismiss() {
        if (mPop != null) {
            mPop.hide();
            mPop = null;
        }
        return this;
    }

    /**
     * Builds the popup only when none exists, with a translucent black backdrop, mParent placed
     * with mParams, top style and animated showing.
     */
    private void initPopDialog() {
        if (mPop == null) {
            mPop = new QBFullScreenPop(mContext)
                    .setBackground(0xd3000000)  // 透明黑色
                    .setContentView(mParent, mParams)
                    .setStyle(QBDialogStyle.TOP)
                    .showAsAnim(true);
        }
    }

    public QBShareBoard setOnShareClickListener(OnShareClickListener onShareClickListener) {
        mOnShareClickListener = onShareClickListener;
        return this;
    }
}
