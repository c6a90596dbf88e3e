/*
 * Wraps one extra view, which a subclass supplies through getView, and adds it to a parent
 * ViewGroup on attach. It uses the stored LinearLayout params or a default. The padding and
 * background setters go straight to that view, and the left-add flag decides whether attach puts
 * the view first or last among the parent's children.
 */
package com.quatatra.qbuikit.view.field.subjoin;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class AbsSubjoin<V extends View> implements ISubjoin<LinearLayout.LayoutParams> {
    private LinearLayout.LayoutParams mParams;
    protected Context mContext;

    // When true, attach inserts at index 0, so the view comes before the parent's existing
    // children; otherwise it is appended after them.
    private boolean isLeftAdd = false;

    public AbsSubjoin(Context context) {
        mContext = context;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void attach(ViewGroup parent) {
        if (parent == null)
            return;

        // The default params built below stay local and are not written back to mParams, so
        // getParams still returns null afterwards.
        LinearLayout.LayoutParams params = getParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        }

        if (isLeftAdd) {
            parent.addView(getView(), 0, params);
        } else {
            parent.addView(getView(), params);
        }
    }

    /**
     * 获取附加view
     *
     * @return
     */
    public abstract V getView();

    /**
     * 获取参数
     *
     * @return
     */
    @Override
    public LinearLayout.LayoutParams getParams() {
        return mParams;
    }


    public void setParams(LinearLayout.LayoutParams params) {
        mParams = params;
    }

    /**
     * 设置padding
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setPadding(int left, int top, int right, int bottom) {
        getView().setPadding(left, top, right, bottom);
    }

    /**
     * 设置背景资源
     *
     * @param resID
     */
    public void setBackgroundResource(int resID) {
        getView().setBackgroundResource(resID);
    }

    /**
     * 添加到左边
     *
     * @param leftAdd
     */
    public void setLeftAdd(boolean leftAdd) {
        isLeftAdd = leftAdd;
    }
}
