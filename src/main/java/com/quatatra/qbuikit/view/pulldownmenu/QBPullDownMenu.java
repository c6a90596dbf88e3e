/*
 * Builds a horizontal bar of title items and opens a dropdown popup showing the option list of the
 * clicked title. Titles go into a LinearLayout as they are added, and option lists go into mItems
 * at the same index, so title i opens list i. singleScreen and padding are read when each title is
 * added and again when attach builds the root view. Set them first, then add titles and items, set
 * the popup, and call attach last. The popup's hide callback restyles every title as unselected.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.quatatra.qbuikit.view.dialog.QBFullScreenPop;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单(最多两级)
 */
public class QBPullDownMenu<T> implements View.OnClickListener, QBFullScreenPop.OnHideListener {

    /**
     * 是否需要平分屏幕
     */
    private boolean singleScreen = true;

    /**
     * Layout params for the root view in attach; if left null, attach uses match-parent width and
     * wrap-content height.
     */
    private ViewGroup.LayoutParams mParams;


    private Context mContext;

    /**
     * 一级选项间隙
     */
    private int padding;

    /**
     * 根布局(线性布局)
     */
    private LinearLayout mContainer;
    /**
     * Created only when singleScreen is false at attach, so that the bar can scroll sideways.
     */
    private HorizontalScrollView mScrollView;

    /**
     * 根布局
     */
    private View mRootView;

    /**
     * 下拉弹出
     */
    private AbsMenuPop mMenuPop;

    /**
     * 当前选中的控件索引
     */
    private int curSelectIndex = -1;

    /**
     * 一级标题
     */
    private List<AbsMenuItem> mTitleList = new ArrayList<>();

    /**
     * 标题对应的 选择数据项
     */
    private List<List<AbsMenuItem<T>>> mItems = new ArrayList<>();

    public QBPullDownMenu(Context context) {
        mContext = context;
        // The default gap between titles is 6dp in pixels, and it applies only when singleScreen
        // is false.
        padding = ScreenUtils.toPx(mContext, 6);
    }

    /**
     * 设置自定义菜单
     *
     * @param menuPop 自定义弹出
     */
    public QBPullDownMenu setMenuPop(AbsMenuPop menuPop) {
        mMenuPop = menuPop;
        if (mMenuPop != null) {
            // The popup reports hides back here so onHide can reset the titles; a pop whose
            // content view is not set yet ignores this.
            mMenuPop.setHideListener(this);
        }
        return this;
    }

    public QBPullDownMenu setLayoutParams(ViewGroup.LayoutParams params) {
        mParams = params;
        return this;
    }

    public QBPullDownMenu setSingleScreen(boolean singleScreen) {
        this.singleScreen = singleScreen;
        return this;
    }

    public QBPullDownMenu setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public QBPullDownMenu setTitleList(List<? extends AbsMenuItem> list) {
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                addTitle(list.get(i));
            }
        }
        return this;
    }

    /**
     * 设置 标题
     *
     * @param list 只需要标题字符串
     * @param clz  标题项 创建的类
     */
    public QBPullDownMenu setTitleList(List<String> list, Class<? extends AbsMenuItem> clz) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    // Needs a constructor that takes a single Context. If reflection fails, the
                    // error is printed and that title is skipped, so every later title moves down
                    // one index.
                    AbsMenuItem item = clz.getDeclaredConstructor(Context.class).newInstance(mContext);
                    item.setTitleStr(list.get(i));
                    addTitle(item);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        return this;
    }


    /**
     * 添加一级
     *
     * @param item 一级项自定义
     */
    public QBPullDownMenu addTitle(AbsMenuItem item) {
        if (item == null) {
            return this;
        }
        initContainer();
        //初始化添加一级
        mTitleList.add(item);
        // The new title's index, also stored as the view's tag, is what onClick uses to find its
        // option list.
        final int index = mTitleList.size() - 1;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                item.getWidth(), item.getHeight());
        if (singleScreen) {
            // With singleScreen, all titles get weight 1 and share the spare width equally.
            // Otherwise each title after the first gets a left margin of padding, so titles 0, 1
            // and 2 get 0, padding and padding.
            params.weight = 1;
        } else {
            if (index > 0) {
                params.leftMargin = padding;
            } else {
                params.leftMargin = 0;
            }
        }

        View view = item.createView(mContext);
        view.setTag(index);
        view.setOnClickListener(this::onClick);
        view.setLayoutParams(params);
        mContainer.addView(view);
        return this;
    }

    public QBPullDownMenu setItems(List<List<T>> items, Class<? extends AbsMenuItem> clz) {
        // Only the option lists are cleared; titles already added stay.
        mItems.clear();
        return addItems(items, clz);
    }

    /**
     * 添加一级 选项
     *
     * @param items 一级项的选项数据
     * @param clz   选项view 的构造，需要继承自 AbsMenuItem
     */
    public QBPullDownMenu addItems(List<List<T>> items, Class<? extends AbsMenuItem> clz) {
        if (items == null || items.size() == 0) {
            return this;
        }
        for (int i = 0; i < items.size(); i++) {
            addItem(items.get(i), clz);
        }
        return this;
    }


    /**
     * 添加 二级 选项
     *
     * @param data 当前 标题的 二级选项数据
     * @param clz  标题项 创建的类 需要继承自 AbsMenuItem
     */
    public QBPullDownMenu addItem(List<T> data, Class<? extends AbsMenuItem> clz) {
        // An empty or null list adds an empty entry, so later lists stay with their own titles.
        if (data == null || data.size() == 0) {
            mItems.add(new ArrayList<>());
            return this;
        }

        List<AbsMenuItem<T>> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            try {
                AbsMenuItem item = clz.getDeclaredConstructor(Context.class).newInstance(mContext);
                // Each value's toString becomes the row title, and the value itself is kept as the
                // item's data.
                item.setTitleStr(data.get(i).toString());
                item.setData(data.get(i));
                list.add(item);
            } catch (IllegalAccessException e) {
                // A failed item is left out, so that title's list is shorter than data.
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        mItems.add(list);

        return this;
    }

    @Override
    public void onHide() {
        if (mTitleList != null) {
            for (AbsMenuItem item : mTitleList) {
                item.unSelect();
            }
        }
        // Resetting the index means the next click on any title opens the popup again.
        curSelectIndex = -1;
    }


    private void initContainer() {
        if (mContainer == null) {
            mContainer = new LinearLayout(mContext);
            mContainer.setBackgroundColor(0xffffffff);
            mContainer.setOrientation(LinearLayout.HORIZONTAL);
            // The container itself is the root until initRootView wraps it in a scroll view.
            mRootView = mContainer;
        }
    }

    /**
     * 初始化 父布局 View得
     */
    private void initRootView() {
        initContainer();

        // 如果不是单屏滑动需要加上
        if ( !singleScreen) {
            if (mScrollView == null) {
                mScrollView = new HorizontalScrollView(mContext);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mScrollView.addView(mContainer, params);
                mRootView = mScrollView;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The previous title loses its highlight before the new one is chosen.
        select(curSelectIndex, false);

        int index = (int) v.getTag();

        // Example: title 2 is open and is clicked again, so it is unhighlighted, the index resets
        // to -1 and the popup hides. Clicking title 0 instead highlights title 0 and shows list 0
        // if that list has rows.
        if (index == curSelectIndex) {
            // 再次点击当前项时收起弹窗
            curSelectIndex = -1;
            mMenuPop.hide();
        } else {

            // A title with no option list, or an empty one, is still highlighted and becomes
            // current, but it opens no popup.
            if (index >= 0 && index < mItems.size() && !mItems.get(index).isEmpty()) {
                mMenuPop.setMenuData(mItems.get(index));
                mMenuPop.show(v);
            }

            select(index, true);
            curSelectIndex = index;
        }
    }

    private void select(int index, boolean select) {
        if (index >= 0 && index < mTitleList.size()) {
            mTitleList.get(index).setSelected(select);
        }
    }

    public void attach(ViewGroup parent) {
        // The scroll wrapper is built here, so singleScreen must be final before this call.
        initRootView();

        if (mParams == null) {
            mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        parent.addView(mRootView, mParams);
    }

}
