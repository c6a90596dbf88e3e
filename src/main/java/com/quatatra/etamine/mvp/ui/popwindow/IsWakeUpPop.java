/*
 * A full-width popup that inflates the is_wake_up_pop layout and offers a close icon that
 * dismisses it. Both constructors run init before setPopupWindow, and that order is required: init
 * inflates the view and finds the icon, and setPopupWindow installs that view, sizes the window to
 * the screen and then attaches the icon's click listener. When the popup is shown below an anchor
 * on API 24 and above, its height is cut to the space under the anchor.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.MoreFunctionPopBean;

import java.util.List;

public class IsWakeUpPop extends PopupWindow {
    private Context mContext;
    private View mPopView;
    private ImageView mCloseIv;
    private PopWindowCallback popWindowCallback;
    public IsWakeUpPop(Context context, PopWindowCallback popWindowCallback, List<MoreFunctionPopBean> selectedList) {
        this.mContext = context;
        this.popWindowCallback = popWindowCallback;
        init(context);
        setPopupWindow();
    }
    public IsWakeUpPop(Context context) {
        this.mContext = context;
        init(context);
        setPopupWindow();
    }

    /**
     * 初始化方法
     *
     * @param context
     */
    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.is_wake_up_pop, null);
        mCloseIv=mPopView.findViewById(R.id.iv_close);
    }

    /**
     * 设置窗口的相关属性
     */
    private void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View

        // The window starts at the full screen height, and showAsDropDown may shrink it later on
        // API 24 and above.
        int h = ScreenUtils.getScreenHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗口的宽
        this.setHeight(h);//设置弹出窗口的高
        this.setFocusable(true);//设置弹出窗口可
        // A non-null background lets the window get outside touches, so with setOutsideTouchable a
        // tap outside the popup dismisses it.
        this.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明
        this.setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // inside them.
        this.setClippingEnabled(false);// 这样设置就可以覆盖 home上方状态 actionBar

        initData();

    }

    private void initData() {
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    /*
     * 计算和控制窗口的显示位置
     */
    public void show(View view) {
        showAsDropDown(view);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the distance from the anchor's visible bottom to
        // the screen bottom, so the popup fills only the area under the anchor. For example, a
        // 1920 px height source with the anchor ending at 300 px gives 1620 px. Below API 24 the
        // full-screen height set in setPopupWindow stays.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = 0;
            // mContext must be an Activity here or the cast throws. The branch only chooses which
            // height source the anchor bottom is subtracted from.
            if (com.quatatra.etamine.utils.ScreenUtils.isNavigationBarShow((Activity) mContext)) {
                h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            } else {
                h = ScreenUtils.getScreenHeight() - rect.bottom;
            }
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public PopWindowCallback getPopWindowCallback() {
        return popWindowCallback;
    }

    public void setPopWindowCallback(PopWindowCallback popWindowCallback) {
        this.popWindowCallback = popWindowCallback;
    }

    public interface PopWindowCallback {
        void select(MoreFunctionPopBean moreFunctionPopBean);

    }
}
