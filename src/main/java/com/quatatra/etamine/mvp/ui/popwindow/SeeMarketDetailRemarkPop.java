/*
 * A full-width popup that shows one block of remark text with a close icon. The two-argument
 * constructor stores the text before init and setPopupWindow run. This matters because
 * setPopupWindow calls initData, which copies content into the TextView once, so changing content
 * later does not change the shown text. The callback constructor leaves content null, so the
 * TextView shows no text. Shown below an anchor on API 24 and above, the popup's height is trimmed
 * to the space under the anchor.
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
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.MoreFunctionPopBean;

import java.util.List;

public class SeeMarketDetailRemarkPop extends PopupWindow {
    private Context mContext;
    private View mPopView;
    private ImageView mCloseIv;
    private PopWindowCallback popWindowCallback;
    private TextView textView;

    private String content;
    public SeeMarketDetailRemarkPop(Context context, PopWindowCallback popWindowCallback, List<MoreFunctionPopBean> selectedList) {
        this.mContext = context;
        this.popWindowCallback = popWindowCallback;
        init(context);
        setPopupWindow();
    }
    public SeeMarketDetailRemarkPop(Context context, String content) {
        this.mContext=context;
        this.content = content;
        init(mContext);
        setPopupWindow();
    }

    /**
     * 初始化方法
     *
     * @param context
     */
    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_warket_detail_remark, null);
        mCloseIv=mPopView.findViewById(R.id.iv_close);
        // initData writes content into this TextView, so it must be found here before
        // setPopupWindow runs.
        textView=mPopView.findViewById(R.id.tv_market_detail_remark);
    }

    /**
     * 设置窗口的相关属性
     */
    private void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View

        // The window starts at full screen height, and showAsDropDown may shrink it later on API
        // 24 and above.
        int h = ScreenUtils.getScreenHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗口的宽
        this.setHeight(h);//设置弹出窗口的高
        this.setFocusable(true);//设置弹出窗口可
        // A non-null background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明
        this.setOutsideTouchable(true);
        this.setClippingEnabled(false);// 这样设置就可以覆盖 home上方状态 actionBar

        initData();

    }

    private void initData() {
        textView.setText(content);
        // The close icon is the popup's only control, and it only dismisses.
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
        // The height becomes the distance from the anchor's visible bottom to the screen bottom.
        // For example, a 1600 px height source with the anchor ending at 250 px gives 1350 px.
        // Below API 24 the full-screen height remains.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = 0;
            // The cast requires mContext to be an Activity. The branch only picks which height is
            // used as the bottom edge.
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
