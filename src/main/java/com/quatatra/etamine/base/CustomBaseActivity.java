package com.quatatra.etamine.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.quatatra.etamine.mvp.data.event.NotificationApproveEvent;
import com.quatatra.etamine.mvp.model.bean.NotificationResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.popwindow.CompareGoodsPop;
import com.quatatra.etamine.utils.InputUtils;
import com.quatatra.frame.base.LibBaseActivity;
import com.quatatra.frame.util.EventBusUtil;

/**
 * Base of the app's MVP activities: registers screens with @Subscribe methods on the EventBus, and
 * holds the shared goods helpers (compare list, cart and compare badges, buy-number dialog), the
 * enterprise-approval notice and the hooks subclasses override.
 */
public abstract class CustomBaseActivity<P extends BasePresenter> extends LibBaseActivity<P> {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Always this activity itself.
     */
    protected Activity mActivity = this;
    /**
     * Created on the first showComparePop and reused after that.
     */
    private CompareGoodsPop mCompareGoodsPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only classes with an @Subscribe method are registered, since EventBus refuses a
        // subscriber that has none.
        if (CustomBaseHelper.hasSubscriber(getClass())) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs without the hasSubscriber check, so it is called for screens that were never
        // registered too.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    /** Hook for screens that ask for the location permission; the default asks nothing. */
    protected void requestLocationPermission() {
    }

    /** Tells the user that a company has a join request waiting for approval. */
    public void showApproveDialog(NotificationApproveEvent event) {
        // No dialog is shown on a finishing activity, where showing one fails.
        if (event == null || isFinishing()) {
            return;
        }
        NotificationResult.MessageInfoBean info = event.getMessageInfoBean();
        // An unknown company leaves only the fixed text.
        String company = info == null || TextUtils.isEmpty(info.getCompanyName()) ? "" : info.getCompanyName();
        new AlertDialog.Builder(this)
                .setTitle("审批提醒")
                .setMessage(company + "有新的加入申请待审批")
                .setPositiveButton("确定", null)
                .show();
    }

    /** Vibrates for the given time, e.g. to confirm a shake. */
    protected void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator do nothing.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }

    /** Supplier screens call this to drop the voice assistant entry; this base adds none. */
    protected void removeVoice() {
    }

    protected void setEditTextInhibitInputSpeChat(EditText editText, int maxLength) {
        InputUtils.setEditTextInhibitInputSpeChat(editText, maxLength);
    }

    protected void showShoppingCar(ProductDetailBean bean, int type) {
        CustomBaseHelper.showShoppingCar(this, bean, type);
    }

    protected void addCompare(int position, ProductDetailBean bean, BaseQuickAdapter adapter, boolean notifyAll) {
        addCompare(position, bean, adapter, notifyAll, null);
    }

    /**
     * The compare badge is refreshed after every attempt, whether or not the good was added.
     */
    protected void addCompare(int position, ProductDetailBean bean, BaseQuickAdapter adapter, boolean notifyAll, View view) {
        CustomBaseHelper.addCompare(position, bean, adapter, notifyAll, view);
        setSelectCountNumberData();
    }

    /** Marks the goods in the compare list and redraws the list (after a reload or a change elsewhere). */
    protected void setSelectedCompareProduct(BaseQuickAdapter adapter) {
        if (adapter != null) {
            // The activity re-marks the compared goods before redrawing; the fragment version only
            // redraws.
            CustomBaseHelper.markCompared(adapter);
            adapter.notifyDataSetChanged();
        }
        setSelectCountNumberData();
    }

    protected void showComparePop() {
        // The returned pop is kept, so a second call closes the open pop instead of making a new
        // one.
        mCompareGoodsPop = CustomBaseHelper.showComparePop(this, mCompareGoodsPop);
    }

    protected void setShoppingCarNumberData(int count) {
        // Searches the whole window for the badge; if there is none, nothing happens.
        CustomBaseHelper.setShoppingCarNumber(getWindow().getDecorView(), count);
    }

    protected void setSelectCountNumberData() {
        CustomBaseHelper.setSelectCountNumber(getWindow().getDecorView());
    }
}
