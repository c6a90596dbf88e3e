/*
 * Shows the user's delivery addresses in a list, loading them through the presenter and reacting
 * to its callbacks. Depending on the launching intent's confirmOrder and isPostChangeEvent extras,
 * tapping an item either sends that address out as a UserAddressEvent and closes, or does nothing.
 * Adding and editing open AddressNewActivity with request code 1001. On return, a non-empty tag
 * extra reloads the list, and a deleteId extra is stored so later list results can announce a
 * replacement address. Time on screen is measured from onResume to onStop for analytics.
 */
package com.quatatra.etamine.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerAddressActivityComponent;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.mvp.data.event.UserAddressEvent;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends CustomBaseActivity<AddressActivityPresenter> implements AddressActivityContract.View {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.address_list)
    RecyclerView addressList;
    /**
     * Taken from the launching intent; only the exact value "confirmOrder" makes item taps return
     * the address.
     */
    private String confirmOrder;
    /**
     * Id that AddressNewActivity reported as deleted; compared with userDeliveryAddressId whenever
     * a list result arrives.
     */
    private String deleteID;

    private AddressListAdapter mAdapter;
    /**
     * Id of the address the caller currently uses, read from the addressId extra.
     */
    private String userDeliveryAddressId;
    /**
     * Position of the last child-view click; -1 until one happens, and also -1 for the empty-state
     * button.
     */
    private int selectPosition = -1;
    /**
     * When true, taps return the tapped address and every list result posts the first address, or
     * null.
     */
    private boolean isPostChangeEvent = false;
    /**
     * Start of the current visible period; reset in onResume and reported in onStop.
     */
    private long timeStay = System.currentTimeMillis();

    /**
     * Builds the injection component with this activity as the view, which fills mPresenter;
     * initAddressList later calls it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addressActivityModule(new AddressActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_address_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);

        initToolBar();
        initAddressList();
        confirmOrder = getIntent().getStringExtra("confirmOrder");
        isPostChangeEvent = getIntent().getBooleanExtra("isPostChangeEvent", false);
        userDeliveryAddressId = getIntent().getStringExtra("addressId");
        // The stored sp_is_supplier flag defaults to false; only when it is true does removeVoice
        // from the base class run.
        if (SPUtil.getBoolean("sp_is_supplier",false)){
            removeVoice();
        }
    }

    private void initToolBar() {
        toolbar.setTitle("我的收货地址");
        toolbar.setRightEvent(R.drawable.address_list_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddActivity(null);
            }
        });
        toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {

                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        timeStay = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the time elapsed since the last onResume under a fixed event key and label.
        AnalyticsUtils.staticTimeInPageEvent(mContext, timeStay,"risk_mine_address_time", "功能服务-我的地址停留时长");
    }



    /**
     * Attaches the adapter and requests the whole list, passing -1, -1 to the presenter. The edit
     * button opens the editor with that row's bean. The empty view's add button arrives here with
     * position -1 and opens a blank editor; getItem is never called for it.
     */
    private void initAddressList() {
        mAdapter = new AddressListAdapter(this, R.layout.item_address);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        addressList.setLayoutManager(manager);
        addressList.setAdapter(mAdapter);
        mPresenter.getAddressList(-1, -1);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPosition = position;
            switch (view.getId()) {
                case R.id.edit:
                    openAddActivity(mAdapter.getItem(position));
                    break;
                case R.id.tv_stroll:
                    openAddActivity(null);
                    break;
                default:
                    break;
            }
        });
        // Taps return an address only when the screen was launched for order confirmation or with
        // isPostChangeEvent; otherwise they are ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(confirmOrder!=null&&confirmOrder.equals("confirmOrder")){
                    postEventAndFinish(position);
            }
            else if (isPostChangeEvent){
                postEventAndFinish(position);
            }
        });

    }

    /**
     * Sends the tapped address to subscribers and closes; the position must index into the
     * adapter's current data.
     */
    private void postEventAndFinish(int position) {
        EventBusUtil.post(new UserAddressEvent(mAdapter.getData().get(position)));
        finish();
    }

    /**
     * A null bean means adding and a non-null bean means editing; request code 1001 is the value
     * onActivityResult checks.
     */
    private void openAddActivity(UserAddressBean addressBean) {
        Intent intent = new Intent(this, AddressNewActivity.class);
        if (addressBean != null) {
            intent.putExtra("addressBean", addressBean);
        }
        startActivityForResult(intent, 1001);
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

     @Override
     public void onFail() {

     }

     /**
      * A null or empty result becomes an empty list with the empty view shown. An event is then
      * posted if the deleted id equals the caller's address id, or always when isPostChangeEvent
      * is set. For example, with deleteId "7" and addressId "7", the refreshed list's first
      * address is posted as the replacement.
      */
     @Override
     public void onAddressListResult(List<UserAddressBean> result) {
         if (result == null || result.size() == 0) {
             result = new ArrayList<>();
             mAdapter.replaceData(result);
             mAdapter.setEmptyView();
         } else {
             mAdapter.replaceData(result);
         }
         if (!TextUtils.isEmpty(deleteID) && deleteID.equals(userDeliveryAddressId)) {
             postAddressEvent(result);
         } else if (isPostChangeEvent) {
             postAddressEvent(result);
         }
     }

    /**
     * Posts the first address of the refreshed data, or a null address when none remain.
     */
    private void postAddressEvent(List<UserAddressBean> result) {
        if (result != null && result.size() != 0) {
            EventBusUtil.post(new UserAddressEvent(mAdapter.getData().get(0)));
        } else {
            EventBusUtil.post(new UserAddressEvent(null));
        }

    }


    @Override
    public void onProvinceResult(BaseListResponse<AddressBean> result) {

    }

    @Override
    public void onDictCategoryResult(DictCategoryCodeResult result) {

    }

    @Override
    public void onAddSuccess(UserAddressBean result) {

    }

    @Override
    public void onSearchSuccess(UserAddressBean result) {

    }

    @Override
    public void onUpdateSuccess(UserAddressBean result) {

    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null && addressList != null) { //解决关闭内存泄漏
            addressList.setAdapter(null);
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }

    }

    /**
     * Only request 1001 is handled. A non-empty tag reloads the list, and deleteId is overwritten
     * on every returned intent, becoming null when the extra is absent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("tag"))) {
                    mPresenter.getAddressList(-1, -1);
                }
                deleteID = data.getStringExtra("deleteId");
            }
        }
    }
}
