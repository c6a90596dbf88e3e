/*
 * Shows a price inquiry confirmation dialog where the user enters a quantity, picks an expected
 * number of days and can open the address list. Confirming packs the quantity, the day count and a
 * derived date into a ConfirmPriceBean and posts it as a ConfirmPriceEvent on the default
 * EventBus. onCreateDialog builds the window, binds the views with ButterKnife and wires the radio
 * group and plus/minus buttons in initView. It then starts an address list request whose list, or
 * null on any failure, goes to onAddressListResult. Clicks on the bound views all arrive in
 * onViewClick, which routes them to navigation, the date picker, dismissal or the confirm path.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.TmsUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.mvp.data.event.ConfirmPriceEvent;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmPriceBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.ui.widget.MyDialogFragment;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.NumberDecimalFilter;
import com.quatatra.frame.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;

public class ConfirmQualyDialogFragment extends MyDialogFragment {
    @BindView(R.id.tv_confirm_qualy_date_choose)
    TextView tvConfirmQualyDateChoose;
    @BindView(R.id.iv_confirm_address)
    ImageView ivConfirmAddress;
    @BindView(R.id.tv_confirm_address_change)
    TextView tvConfirmAddressChange;
    @BindView(R.id.cl_receive_area)
    ConstraintLayout clReceiveArea;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_qualy_remove)
    TextView tvQualyRemove;
    @BindView(R.id.tv_qualy_add)
    TextView tvQualyAdd;
    @BindView(R.id.ed_number)
    EditText editText;
    @BindView(R.id.tv_think_more)
    TextView tvThinkMore;
    @BindView(R.id.tv_confirm_price)
    TextView tvConfirmPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceNuit;
    @BindView(R.id.cl_root)
    LinearLayout clRoot;
    @BindView(R.id.rb_qualy_seven)
    RadioButton mRbSeven;
    @BindView(R.id.rb_qualy_fifteen)
    RadioButton mRbFifteen;
    @BindView(R.id.rb_qualy_thirty)
    RadioButton mRbThirty;
    @BindView(R.id.tv_confirm_address_title)
    TextView tvConfirmAddressTitle;
    @BindView(R.id.radio_group_qualy)
    RadioGroup mRadioGroupQualy;

    /**
     * Set in onCreateDialog and released in onDestroyView, which checks it for null in case no
     * dialog was ever created.
     */
    Unbinder unbinder;
    /**
     * Filled by postEvent with now plus expectDay days as yyyy-MM-dd; if that computation fails it
     * keeps its prior value.
     */
    private String selectDate;
    /**
     * Scratch value for the plus/minus buttons only; the text field, not this field, is what gets
     * validated and submitted.
     */
    private double number;
    private String unitStr;
    /**
     * Day count kept as text, one of "7", "15" or "30", set by the radio listener and parsed by
     * Integer.parseInt in postEvent.
     */
    private String expectDay;
    private Observable<BaseResponse<YSBaseListResponse<UserAddressBean>>> observable;
    private UserAddressBean addressBean;
    /**
     * Starts at 0, so the first confirm tap always passes the time check in isFastClick.
     */
    private long lastClickTime;
    private final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Stores the unit under the "unit" key that onCreate reads back; without that key onCreate
     * falls back to its default string.
     */
    public static ConfirmQualyDialogFragment newInstance(String unitStr) {
        ConfirmQualyDialogFragment fragment = new ConfirmQualyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unit", unitStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so a fragment created without newInstance
        // and with no arguments bundle throws here.
        unitStr = getArguments().getString("unit", "公斤");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = initDialog();
        // Binding has to come before initView, which calls methods on bound views such as
        // mRadioGroupQualy without null checks.
        unbinder = ButterKnife.bind(this, dialog);
        initView();
        requestData();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Touches outside the window no longer cancel the dialog.
            dialog.setCanceledOnTouchOutside(false);
            // onStart runs after onCreateDialog, so this replaces the MATCH_PARENT width set in
            // initDialog; a 1080 px wide display gives (int)(1080 * 0.85) = 918 px, with height
            // fitting the content.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private Dialog initDialog() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_confirm_qualy, null);
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);
        // Provisional full-screen size; onStart later narrows the width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call, so
     * true means the tap is allowed. Every call records its time, even a rejected one: taps at 0,
     * 600 and 1700 ms give allowed, rejected (600 < 1000), allowed (1700 - 600 = 1100).
     */
    private boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentClickTime;
        return isAllowClick;
    }

    private void requestData() {
        // The error listener sends network or parsing failures to onAddressListResult(null), the
        // same outcome as an unsuccessful response.
        RxErrorHandler errorHandler = RxErrorHandler
                .builder()
                .with(getContext())
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        onAddressListResult(null);
                    }
                }).build();

        // Requests the address list with arguments -1, -1; the call runs on the IO scheduler and
        // results arrive on the main thread, so the callback may touch views.
        observable = ((BaseApplication) getContext().getApplicationContext())
                .getAppComponent()
                .repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .getAddressList(-1, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        observable.subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<UserAddressBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<YSBaseListResponse<UserAddressBean>> response) {
                // Only a successful response passes its body's list on; any other response gives
                // the callback null.
                if (response.isSuccess()) {
                    onAddressListResult(response.getBody().getList());
                } else {
                    onAddressListResult(null);
                }
            }
        });
    }

    private void initView() {
        if (editText != null) {
            // setFilters replaces any filters set in the layout with this single
            // NumberDecimalFilter.
            editText.setFilters(new InputFilter[]{
                    new NumberDecimalFilter().setDigits(2)
            });
        }
        // Default until the radio group reports a change; the listener does not fire for the state
        // the group starts in.
        expectDay = "7";
        mRadioGroupQualy.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_qualy_seven:
                    expectDay = "7";
                    break;
                case R.id.rb_qualy_fifteen:
                    expectDay = "15";
                    break;
                case R.id.rb_qualy_thirty:
                    expectDay = "30";
                    break;
                // Any other id leaves the previous day count in place.
                default:
                    break;
            }
        });

        tvPriceNuit.setText(StringUtils.null2Length0(unitStr));
        tvQualyRemove.setOnClickListener(v -> {
            // Minus subtracts 1000 only when the value is at least 1000 and otherwise drops to 0:
            // 2500 becomes 1500, 800 becomes 0, and an empty field also becomes 0.
            if (!TextUtils.isEmpty(editText.getText().toString().trim()) && Double.parseDouble(editText.getText().toString().trim()) >= 1000) {
                number = Double.parseDouble(editText.getText().toString().trim()) - 1000;
            } else {
                number = 0;
            }
            editText.setText(TmsUtils.nullDouble(number));
        });
        tvQualyAdd.setOnClickListener(v -> {
            // Plus adds 1000 to the current value, or starts at 1000 when the field is empty;
            // 250.5 becomes 1250.5.
            if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                number = Double.parseDouble(editText.getText().toString().trim()) + 1000;
            } else {
                number = 1000;
            }
            editText.setText(TmsUtils.nullDouble(number));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io()).unsubscribeOn(AndroidSchedulers.mainThread());
        }
    }

    @OnClick({R.id.iv_confirm_address, R.id.tv_confirm_address_change, R.id.tv_confirm_qualy_date_choose, R.id.cl_root, R.id.tv_think_more, R.id.tv_confirm_price})
    public void onViewClick(View view) {
        // Each branch hides the soft keyboard so it does not stay up over the picker, the started
        // activity or the closing dialog.
        switch (view.getId()) {
            case R.id.iv_confirm_address:
            case R.id.tv_confirm_address_change:
                jumpToAddress();
                hideKeyboard();
                break;
            case R.id.tv_confirm_qualy_date_choose:
                showDateTimePicker();
                hideKeyboard();
                break;
            case R.id.cl_root:
                hideKeyboard();
                break;
            case R.id.tv_think_more:
                // Logs the analytics event and closes without posting, so cancelling sends no
                // ConfirmPriceEvent.
                AnalyticsUtils.onEvent(getActivity(), ConfirmQualyDialogFragment.class.getName(), "chat", "chat_Inquiry_think", "点击再想想", null);
                hideKeyboard();
                dismiss();
                break;
            case R.id.tv_confirm_price:
                // The keyboard is hidden before the checks, so even a rejected tap closes it.
                hideKeyboard();
                // A confirm tap within 1000 ms of the previous one is ignored, which keeps the
                // event from being posted twice.
                if (!isFastClick()) {
                    return;
                }
                if (!isDataValid()) {
                    return;
                }
                // postEvent has to run before dismiss because it reads editText, which becomes
                // null once onDestroyView unbinds the views.
                postEvent();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Rejects, with a toast, a field that is empty or whose value parses to zero, such as "0" or
     * "0.00"; any other parseable amount passes.
     */
    private boolean isDataValid() {
        if (editText.getText().toString().trim().isEmpty() || Double.parseDouble(editText.getText().toString().trim()) == 0) {
            ToastUtil.show2Txt("请输入询价数量");
            return false;
        }

        return true;
    }

    /**
     * Builds the bean from the trimmed field text, the chosen day count and the date that many
     * days after now. With expectDay "15" on the 20th of a 30-day month, the date becomes the 5th
     * of the next month.
     */
    private void postEvent() {
        AnalyticsUtils.onEvent(getContext(), this.getClass().getName(), "chat", "chat_confirm_inquiry", "点击确认询价", null);
        ConfirmPriceBean confirmPriceBean = new ConfirmPriceBean();
        try {
            Date currentDate = new Date();
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(currentDate);
            // Calendar.add carries over into the next month or year, so the 30-day option near a
            // month's end lands in the following month.
            calendar.add(Calendar.DATE, Integer.parseInt(expectDay));
            currentDate = calendar.getTime();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            selectDate = dateFormat.format(currentDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        confirmPriceBean.setCount(editText.getText().toString().trim());
        confirmPriceBean.setDate(selectDate);
        confirmPriceBean.setExpectDay(expectDay);
        EventBus.getDefault().post(new ConfirmPriceEvent(confirmPriceBean));
    }

    private void hideKeyboard() {
        // Uses clRoot's window token, so the keyboard closes whichever field inside the dialog has
        // focus.
        InputMethodManager inputMethodManager = (InputMethodManager) clRoot.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(clRoot.getApplicationWindowToken(), 0);
        }
    }

    private void jumpToAddress() {
        Intent intent = new Intent(getContext(), AddressListActivity.class);
        // Passes isPostChangeEvent=true to AddressListActivity; the dialog is not dismissed and
        // stays open underneath.
        intent.putExtra("isPostChangeEvent", true);
        startActivity(intent);
    }

    private void showDateTimePicker() {
        // The chosen date only updates the label, as yyyy-MM-dd; postEvent derives its date from
        // expectDay instead.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String selectTime = dateFormat.format(date);
                tvConfirmQualyDateChoose.setText(selectTime);
            }
        });
        pickerBuilder.setTitleText("请选择")
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setTitleSize(18)
                .setCancelColor(getResources().getColor(R.color.color_777777))
                .setSubmitColor(getResources().getColor(R.color.color_FF0036))
                .setDividerColor(getResources().getColor(R.color.color_white))
                .setDecorView((ViewGroup) (getDialog().getWindow().getDecorView().getRootView()))
                .build()
                .show();
    }

    /**
     * 请求列表数据完成
     */
    public void onAddressListResult(List<UserAddressBean> list) {
    }

    /**
     * Switches the address area to its empty state: it sets the title text, shows the add icon,
     * hides the change link and the receiver block, and clears addressBean.
     */
    private void hideAddressName() {
        if (tvConfirmAddressTitle != null) {
            tvConfirmAddressTitle.setText("添加收货地址");
        }
        addressBean = null;
        if (ivConfirmAddress != null) {
            ivConfirmAddress.setVisibility(View.VISIBLE);
        }

        if (tvConfirmAddressChange != null) {
            tvConfirmAddressChange.setVisibility(View.GONE);
        }
        if (clReceiveArea != null) {
            clReceiveArea.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the bean first, so a null argument clears addressBean but returns before touching any
     * view, leaving the previous display unchanged.
     */
    private void showAddressName(UserAddressBean bean) {
        addressBean = bean;
        if (bean == null) {
            return;
        }

        if (tvConfirmAddressTitle != null) {
            tvConfirmAddressTitle.setText("收货地址");
        }
        if (clReceiveArea != null) {
            clReceiveArea.setVisibility(View.VISIBLE);
        }
        if (tvReceiveName != null) {
            tvReceiveName.setText(bean.getRealName());
        }

        if (tvReceivePhone != null) {
            tvReceivePhone.setText(bean.getTelPhone());
        }
        // The parts are joined with no separator, and a null part would appear as the text "null".
        String address = bean.getProvince() + bean.getCity() +
                bean.getArea() + bean.getAddress();
        if (tvReceiveAddress != null) {
            tvReceiveAddress.setText(address);
        }

        if (ivConfirmAddress != null) {
            ivConfirmAddress.setVisibility(View.GONE);
        }
        if (tvConfirmAddressChange != null) {
            tvConfirmAddressChange.setVisibility(View.VISIBLE);
        }
    }
}
