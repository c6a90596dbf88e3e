/*
 * Holds static helpers for the base activity and fragment, with no state of its own. The compare
 * list lives in CompareGoodsManager's shared mGoodsList, so every screen reads and changes one
 * list. Badges are looked up by view id under whatever root the caller passes in. The base classes
 * call addCompare and then setSelectCountNumber to keep the badge in step. Results leave through
 * EventBus posts.
 */
package com.quatatra.etamine.base;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.databinding.DialogShoppingCarBinding;
import com.quatatra.etamine.mvp.data.event.HomePkAnimationEvent;
import com.quatatra.etamine.mvp.data.event.ShoppingCarBuyNumEvent;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.popwindow.CompareGoodsPop;
import com.quatatra.etamine.utils.CompareGoodsManager;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * What the custom base activity and fragments share: the check for screens that subscribe to
 * events, and the goods-list helpers: the compare list (at most three goods, shown by
 * CompareGoodsPop), the cart and compare badges of the search bar (searchbar_right_btns), and the
 * buy-number dialog (dialog_shopping_car) whose choice goes out as ShoppingCarBuyNumEvent with the
 * caller's type.
 */
final class CustomBaseHelper {
    /**
     * Caps the compare list and is also used in the toast text.
     */
    static final int MAX_COMPARE = 3;

    private CustomBaseHelper() {
    }

    /** Whether the class or a superclass has an @Subscribe method, so it can be registered. */
    static boolean hasSubscriber(Class<?> clazz) {
        // Walks up to Object but stops before it. getDeclaredMethods includes private methods, and
        // the loop returns at the first annotated one.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void addCompare(int position, ProductDetailBean bean, BaseQuickAdapter adapter, boolean notifyAll, View view) {
        if (bean == null) {
            return;
        }
        // Changed in place, so the addition shows on every screen at once.
        List<ProductDetailBean> list = CompareGoodsManager.getInstance().mGoodsList;
        // A bean whose id is already in the list returns quietly, with no toast and no redraw.
        for (ProductDetailBean item : list) {
            if (TextUtils.equals(item.getId(), bean.getId())) {
                return;
            }
        }
        // With three goods already listed, a fourth is refused with a toast and left unmarked.
        if (list.size() >= MAX_COMPARE) {
            ToastUtil.show2Txt("最多选择" + MAX_COMPARE + "件商品对比");
            return;
        }
        list.add(bean);
        bean.setSelect(true);
        if (adapter != null) {
            // notifyAll redraws the whole list; otherwise only the given position is redrawn.
            if (notifyAll) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        }
        if (view != null) {
            // Takes the first image as a string, or null when there are none, and posts it with
            // the tapped view for the animation.
            String imageUrl = bean.getImgList() != null && !bean.getImgList().isEmpty() ? String.valueOf(bean.getImgList().get(0)) : null;
            EventBusUtil.post(new HomePkAnimationEvent(view, imageUrl));
        }
    }

    /** Marks the list's goods that are in the compare list (their compare icon turns grey), unmarks the others. */
    static void markCompared(BaseQuickAdapter adapter) {
        // Rows that are not ProductDetailBean are skipped. For each good the loop checks the whole
        // compare list, so a screen of n goods does n times the list size comparisons.
        for (Object o : adapter.getData()) {
            if (o instanceof ProductDetailBean) {
                boolean in = false;
                for (ProductDetailBean item : CompareGoodsManager.getInstance().mGoodsList) {
                    in |= TextUtils.equals(item.getId(), ((ProductDetailBean) o).getId());
                }
                ((ProductDetailBean) o).setSelect(in);
            }
        }
    }

    static void setCountBadge(View root, int count, int viewId) {
        // A null root, such as a fragment with no view yet, is a no-op.
        if (root == null) {
            return;
        }
        View view = root.findViewById(viewId);
        // Hidden for zero or negative counts. Above 99 it shows "99+": a count of 120 shows "99+"
        // and a count of 5 shows "5".
        if (view instanceof TextView) {
            view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            ((TextView) view).setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    static void setShoppingCarNumber(View root, int count) {
        setCountBadge(root, count, R.id.tv_shopping_count_number);
    }

    static void setSelectCountNumber(View root) {
        setCountBadge(root, CompareGoodsManager.getInstance().mGoodsList.size(), R.id.tv_select_count_number);
    }

    static CompareGoodsPop showComparePop(Activity activity, CompareGoodsPop pop) {
        // Works as a toggle. The first call creates the pop, a call while it is showing only
        // dismisses it, and otherwise it refreshes and shows again. Callers must keep the returned
        // pop for the next call.
        if (pop == null) {
            pop = new CompareGoodsPop(activity);
        } else if (pop.isShowing()) {
            pop.dismiss();
            return pop;
        } else {
            pop.refreshGoodSelector();
        }
        // Shown over the window's decor view at offset 0,0.
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        return pop;
    }

    /** Asks for the quantity of one good; the choice is posted with the caller's type. */
    static void showShoppingCar(Activity activity, final ProductDetailBean bean, final int type) {
        if (activity == null || bean == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogShoppingCarBinding binding = DialogShoppingCarBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.item1Title.setText(bean.getName());
        // The price value followed by its unit, or empty when there is no price.
        binding.item1Price.setText(bean.getPrice() == null ? "" : bean.getPrice().getValue() + StringUtils.null2Length0(bean.getPriceUnit()));
        binding.edBuyNum.setText("1");
        binding.tvBuyNumPrice.setText(StringUtils.null2Length0(bean.getUnit()));
        List<String> tags = bean.getTags() == null ? Collections.<String>emptyList() : bean.getTags();
        // The tags decide the badges: "SLP" or "HR" shows the top badge, "HOT" the hot-sale one
        // and "NEW" the new-goods one.
        binding.ivGoodsListTop.setVisibility(tags.contains("SLP") || tags.contains("HR") ? View.VISIBLE : View.GONE);
        binding.ivGoodsHotSale.setVisibility(tags.contains("HOT") ? View.VISIBLE : View.GONE);
        binding.ivGoodsNewGoods.setVisibility(tags.contains("NEW") ? View.VISIBLE : View.GONE);
        binding.tvBtnCommit.setOnClickListener(v -> {
            int buyNum;
            try {
                // Blank, non-numeric or out-of-int-range text throws NumberFormatException and
                // becomes 0.
                buyNum = Integer.parseInt(binding.edBuyNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                buyNum = 0;
            }
            // Zero or less keeps the dialog open and shows a toast.
            if (buyNum <= 0) {
                ToastUtil.show2Txt("请输入购买数量");
                return;
            }
            // Dismissed before the post, so subscribers run after the dialog has closed.
            dialog.dismiss();
            EventBusUtil.post(new ShoppingCarBuyNumEvent(type, bean, buyNum));
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
