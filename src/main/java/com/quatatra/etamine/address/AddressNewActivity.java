/*
 * Lets the user create a delivery address, or edit one passed in through the "addressBean" intent
 * extra, and then save, update or delete it through the presenter. initData fills the form for an
 * existing address and shows three built-in tag labels. It then asks the presenter for the tag
 * dictionary and the province tree. The presenter answers through the View callbacks, which
 * replace the labels and build the region lists for the bottom picker. A region selection arrives
 * as an AddressEvent and is written into mUserAddressBean, which every handler reads and writes.
 * Each success callback returns result code 1002 and closes the screen.
 */
package com.quatatra.etamine.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.area.AddressEvent;
import com.quatatra.etamine.address.area.AddressListBean;
import com.quatatra.etamine.address.area.DialogBottomAddressFragment;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerAddressActivityComponent;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址编辑和新增
 */
public class AddressNewActivity extends CustomBaseActivity<AddressActivityPresenter> implements AddressActivityContract.View {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.consignee)
    EditText consignee;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.area)
    EditText area;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.label)
    FlowLayout label;
    @BindView(R.id.label_more)
    TextView labelMore;
    @BindView(R.id.default_switch)
    Switch defaultSwitch;

    /**
     * Confirmation dialog for deletion, created anew each time the delete action is tapped.
     */
    private CommonDialogFragment dialogFragment;

    /**
     * The address being created or edited. Form text, region, tag and default flag are all written
     * here, and this object is sent on save. It is never null once initData has run.
     */
    private UserAddressBean mUserAddressBean;
    private DialogBottomAddressFragment dialogBottomAddressFragment;
    /**
     * True unless an address came in through the intent. It chooses between add and update on
     * save, decides whether the delete action exists, and decides whether a default tag is written
     * to the bean.
     */
    private boolean isNew = true;
    /**
     * Child index in the label layout currently marked as selected; selectLabelSelect unmarks this
     * child before marking a new one.
     */
    private int labelSelectIndex = 0;
    /**
     * All tag names. It starts with the three built-ins and is replaced by the dictionary names
     * when they arrive.
     */
    private ArrayList<String> labelList = new ArrayList<>();
    /**
     * Flat province, city and district lists for the picker; null until onProvinceResult has run.
     */
    private AddressListBean beanList;
    /**
     * When false, only the first three labels get chips.
     */
    private boolean showMore = false;
    /**
     * Set only after a delete succeeds, so add and update results return it as null.
     */
    private String deleteUserDeliveryAddressId;

    /**
     * Builds the Dagger component with this activity as the module's view, then injects the
     * presenter into it.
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

    /**
     * Makes the status bar transparent and returns the layout id for the base class to use.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_address_new;
    }

    /**
     * The intent extra is read first so isNew is settled before initToolBar decides on the delete
     * action and before updateLabel decides whether to write a default tag.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        Intent intent = getIntent();
        if (intent != null) {
            mUserAddressBean = (UserAddressBean) intent.getSerializableExtra("addressBean");
            if (mUserAddressBean != null) {
                isNew = false;
                initEditData();
            }
        }
        if (mUserAddressBean == null) {
            mUserAddressBean = new UserAddressBean();
        }
        initToolBar();
        labelList.add("家");
        labelList.add("公司");
        labelList.add("学校");
        updateLabel();
        initLabelNetData();
        // Keeps defaultFlag at 1 while the switch is on and 0 while it is off. In edit mode,
        // initEditData checks the switch before this listener is attached, so that first check
        // writes nothing.
        defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mUserAddressBean.setDefaultFlag(1);
                } else {
                    mUserAddressBean.setDefaultFlag(0);
                }
            }
        });
        mPresenter.getProvinceList();
        if (SPUtil.getBoolean("sp_is_supplier", false)) {
            removeVoice();
        }
    }

    /**
     * Copies the incoming address into the form. The switch is touched only when the flag is 1.
     */
    private void initEditData() {
        if (mUserAddressBean != null) {
            consignee.setText(mUserAddressBean.getRealName());
            phone.setText(mUserAddressBean.getTelPhone());
            setAreaStr();
            address.setText(mUserAddressBean.getAddress());
            if (mUserAddressBean.getDefaultFlag() == 1) {
                defaultSwitch.setChecked(true);
            }
        }
    }

    /**
     * Joins province, city and district, each followed by a space. For example, province "A", city
     * "B" and district "C" give "A B C ".
     */
    private void setAreaStr() {
        String province = mUserAddressBean.getProvince();
        String city = mUserAddressBean.getCity();
        String area2 = mUserAddressBean.getArea();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(province);
        stringBuffer.append(" ");
        stringBuffer.append(city);
        stringBuffer.append(" ");
        stringBuffer.append(area2);
        stringBuffer.append(" ");
        area.setText(stringBuffer.toString());
    }

    /**
     * Requests the tag dictionary for a single category code; the answer comes back in
     * onDictCategoryResult.
     */
    private void initLabelNetData() {
        List<String> values = new ArrayList<>();
        values.add("B2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE");
        mPresenter.getDictCategoryCode(findDataDict(values));
    }

    /**
     * Wraps the codes in one condition on dataDictCategoryCode whose target value is the whole
     * list, so several codes can go in one request.
     */
    private DictCategoryCodeBeanNew findDataDict(List<String> value) {
        DictCategoryCodeBeanNew dccbn = new DictCategoryCodeBeanNew();
        List<DictCategoryCodeBeanNew.Conditions> cList = new ArrayList<>();
        dccbn.setConditions(cList);
        DictCategoryCodeBeanNew.Conditions conditions = new DictCategoryCodeBeanNew.Conditions();
        cList.add(conditions);
        conditions.setAttributeName("dataDictCategoryCode");
        conditions.setTargetValue(value);
        return dccbn;
    }

    private void initToolBar() {
        toolbar.setTitle("编辑");
        if (!isNew) {
            toolbar.setScanEvent(getResources().getString(R.string.delete), R.color.color_FF0036, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion runs only after the user confirms; success comes back through
                    // onDeleteSuccess.
                    dialogFragment = CommonDialogFragment.newInstance("提醒",
                            "确定要删除该地址吗？");
                    dialogFragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            if (mUserAddressBean != null) {
                                mPresenter.deleteAddress(mUserAddressBean.getUserDeliveryAddressId());
                            }
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), getClass().getName());
                }
            });
        }

        toolbar.setRightEvent(getResources().getString(R.string.save), R.color.color_333333, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUserAddressBean != null) {
                    // checkAndSetMessage both validates the fields and copies the text into the
                    // bean, so it must run before add or update.
                    if (!checkAndSetMessage()) {
                        return;
                    }
                    System.out.println("isNew: " + isNew);
                    if (isNew) {
                        mPresenter.addAddress(mUserAddressBean);
                    } else {
                        mPresenter.updateAddress(mUserAddressBean);
                    }
                }
            }
        });
        toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * Checks the four fields in form order, shows a toast for the first empty one and returns
     * false. Nothing is copied into the bean unless all four are filled, and a field holding only
     * spaces counts as filled. Region values are not copied here because onAddressEvent writes
     * them to the bean directly.
     */
    private boolean checkAndSetMessage() {
        if (TextUtils.isEmpty(consignee.getText().toString())) {
            ToastUtil.show2Txt("收货人不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtil.show2Txt("联系电话不能为空");
            return false;
        }
        if (TextUtils.isEmpty(area.getText().toString())) {
            ToastUtil.show2Txt("请选择所在地区");
            return false;
        }
        if (TextUtils.isEmpty(address.getText().toString())) {
            ToastUtil.show2Txt("请输入详细地址");
            return false;
        }
        mUserAddressBean.setRealName(consignee.getText().toString());
        mUserAddressBean.setTelPhone(phone.getText().toString());
        mUserAddressBean.setAddress(address.getText().toString());
        return true;
    }

    /**
     * Rebuilds the label chips from labelList. The toggle is visible only when there are more than
     * three labels, and each chip's tag holds its position, which equals its child index in the
     * layout.
     */
    private void updateLabel() {
        // The old chips are removed here, so any earlier selection is gone until selectLabelSelect
        // runs at the end.
        label.removeAllViews();
        if (labelList != null && labelList.size() > 3) {
            labelMore.setVisibility(View.VISIBLE);
        } else {
            labelMore.setVisibility(View.GONE);
        }
        if (labelList != null) {
            ArrayList<String> labels = new ArrayList<>();
            // For example, five labels with showMore off give chips for the first three only.
            if (!showMore) {
                int index = 0;
                Iterator<String> iterator = labelList.iterator();
                while (iterator.hasNext()) {
                    if (index >= 3) {
                        break;
                    }
                    labels.add(iterator.next());
                    index++;
                }
            } else {
                labels.addAll(labelList);
            }
            int index = 0;
            Iterator<String> iterator = labels.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                TextView textView = new TextView(this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setTextColor(getResources().getColorStateList(R.color.address_label_color));
                textView.setText(item);
                // A click reads this position back to find which child to mark in
                // selectLabelSelect.
                textView.setTag(index);
                textView.setSelected(false);
                textView.setBackgroundResource(R.drawable.address_label_bg);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (int) view.getTag();
                        selectLabelSelect(index);
                        // A click stores the chosen tag on the bean; for a new address the default
                        // selection of index 0 in the next step stores its tag as well.
                        mUserAddressBean.setAddressTag(textView.getText().toString());
                    }
                });
                int paddingX = getResources().getDimensionPixelSize(R.dimen.dp_12);
                int paddingY = getResources().getDimensionPixelSize(R.dimen.dp_6);
                textView.setPadding(paddingX, paddingY, paddingX, paddingY);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
                layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
                label.addView(textView, layoutParams);
                index++;
            }
            // Every rebuild selects the label matching the bean's tag, or the first label when
            // there is no match.
            String tag = mUserAddressBean.getAddressTag();
            // indexOf searches the full labelList, while chips exist only for the labels shown. A
            // tag at position 4 with three chips shown finds no child, so no chip is marked.
            int selectIndex = tag == null ? -1 : labelList.indexOf(tag);
            if (selectIndex < 0) {
                selectIndex = 0;
                // Only a new address gets the first label written as its tag; an edited address
                // keeps its stored tag.
                if (isNew && !labels.isEmpty()) {
                    mUserAddressBean.setAddressTag(labels.get(0));
                }
            }
            selectLabelSelect(selectIndex);
        }
    }

    /**
     * Unmarks the child at the previous index and marks the one at index. getChildAt returns null
     * for an index out of range, and then that step is skipped. The index is stored even when no
     * child exists for it.
     */
    private void selectLabelSelect(int index) {
        View oldSelectView = label.getChildAt(labelSelectIndex);
        if (oldSelectView != null) {
            oldSelectView.setSelected(false);
        }
        View view = label.getChildAt(index);
        if (view != null) {
            view.setSelected(true);
        }
        labelSelectIndex = index;
    }

    /**
     * The area field and the arrow both open the picker with the current beanList, which is still
     * null if the province result has not arrived. The toggle case flips showMore, swaps the
     * toggle text and rebuilds the chips.
     */
    @OnClick({R.id.area, R.id.arrow, R.id.label_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area:
            case R.id.arrow:
                dialogBottomAddressFragment = DialogBottomAddressFragment.newInstance(beanList);
                dialogBottomAddressFragment.show(getSupportFragmentManager(), this.getClass().getName());
                break;
            case R.id.label_more:
                showMore = !showMore;
                if (!showMore){
                    labelMore.setText("更多");
                } else {
                    labelMore.setText("收起");
                }
                updateLabel();
                break;
            default:
                break;
        }
    }

    /**
     * Parses the event's address as a JSON array ordered province, city, district, each entry
     * holding a name and an id, both trimmed. Entries past the third are ignored. For example,
     * [{"name":"A","id":"1"},{"name":"B","id":"2"}] sets province A/1 and city B/2 and keeps the
     * old district, which still appears in the shown text. On a parse error the exception is
     * logged and the text is not refreshed, while values stored before the failing entry remain on
     * the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        try {
            JSONArray jsonArray = new JSONArray(event.getAddress());
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                //地区名字
                String area = jsonObject.getString("name").trim();
                String code = jsonObject.getString("id").trim();
                if (i == 0) {
                    mUserAddressBean.setProvince(area);
                    mUserAddressBean.setProvinceCode(code);
                } else if (i == 1) {
                    mUserAddressBean.setCity(area);
                    mUserAddressBean.setCityCode(code);
                } else if (i == 2) {
                    mUserAddressBean.setArea(area);
                    mUserAddressBean.setAreaCode(code);
                }
            }
            setAreaStr();
        } catch (JSONException exception) {
            LogUtils.error(exception);
        }
    }

    @Override
    public void onSearchSuccess(UserAddressBean userAddressBean) {

    }

    @Override
    public void onUpdateSuccess(UserAddressBean userAddressBean) {
        onChangeFinish();
    }

    @Override
    public void onAddSuccess(UserAddressBean userAddressBean) {
        onChangeFinish();
    }

    /**
     * Sends result code 1002 with tag "change" and deleteId, then closes the screen.
     */
    private void onChangeFinish() {
        Intent intent = new Intent();
        intent.putExtra("tag", "change");
        intent.putExtra("deleteId", deleteUserDeliveryAddressId);
        this.setResult(1002, intent);
        finish();
    }

    /**
     * Stores the deleted id before finishing so the caller receives it as deleteId.
     */
    @Override
    public void onDeleteSuccess() {
        if (mUserAddressBean != null) {
            deleteUserDeliveryAddressId = mUserAddressBean.getUserDeliveryAddressId();
        }
        onChangeFinish();
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onAddressListResult(List<UserAddressBean> userAddressBeans) {
        //加载列表数据的
    }

    /**
     * A null result or a null tag list leaves the current labels in place. Otherwise labelList is
     * replaced by the dictionary names in order, and updateLabel rebuilds the chips and reselects
     * by the bean's tag. The selectLabelSelect call inside the loop acts on the chips that existed
     * before that rebuild.
     */
    @Override
    public void onDictCategoryResult(DictCategoryCodeResult dictCategoryCodeResult) {
        if (dictCategoryCodeResult != null && dictCategoryCodeResult.getB2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE() != null) {
            labelList.clear();
            List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list = dictCategoryCodeResult.getB2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE();
            int index = 0;
            for (DictCategoryCodeResult.CRMCUSTOMERGRADEBean item : list) {
                String name = item.getName();
                labelList.add(name);
                if (mUserAddressBean != null && name != null && name.equals(mUserAddressBean.getAddressTag())) {
                    selectLabelSelect(index);
                }
                index++;
            }
            updateLabel();
        }
    }

    /**
     * Flattens the nested province, city and district tree into three lists linked by aboveId. A
     * province's aboveId is its own code, a city's is its province code, and a district's is its
     * city code. For example, province P1 holding city C1 holding district D1 yields (P1,P1),
     * (C1,P1) and (D1,C1) as (id, aboveId). A null response keeps any earlier beanList, while a
     * null list produces three empty lists.
     */
    @Override
    public void onProvinceResult(BaseListResponse<AddressBean> addressBeanBaseListResponse) {
        if (addressBeanBaseListResponse != null) {
            List<AddressListBean.AddressItemBean> province = new ArrayList<>();
            List<AddressListBean.AddressItemBean> city = new ArrayList<>();
            List<AddressListBean.AddressItemBean> district = new ArrayList<>();
            if (addressBeanBaseListResponse.getList() != null) {
                for (int i = 0; i < addressBeanBaseListResponse.getList().size(); i++) {
                    AddressBean addressBean = addressBeanBaseListResponse.getList().get(i);
                    AddressListBean.AddressItemBean addressItemBean_1 = new AddressListBean.AddressItemBean();
                    addressItemBean_1.setAboveId(addressBean.getProvinceCode());
                    addressItemBean_1.setId(addressBean.getProvinceCode());
                    addressItemBean_1.setName(addressBean.getProvinceName());
                    province.add(addressItemBean_1);

                    // The city and district lists are iterated directly, so each province and city
                    // must carry a non-null list.
                    for (int j = 0; j < addressBean.getCites().size(); j++) {
                        AddressBean.CitesBean citesBean = addressBean.getCites().get(j);
                        AddressListBean.AddressItemBean addressItemBean_2 = new AddressListBean.AddressItemBean();
                        addressItemBean_2.setAboveId(addressBean.getProvinceCode());
                        addressItemBean_2.setId(citesBean.getCityCode());
                        addressItemBean_2.setName(citesBean.getCityName());
                        city.add(addressItemBean_2);

                        for (int k = 0; k < citesBean.getCountries().size(); k++) {
                            AddressBean.CitesBean.CountriesBean countriesBean = citesBean.getCountries().get(k);
                            AddressListBean.AddressItemBean addressItemBean_3 = new AddressListBean.AddressItemBean();
                            addressItemBean_3.setAboveId(citesBean.getCityCode());
                            addressItemBean_3.setId(countriesBean.getCountryCode());
                            addressItemBean_3.setName(countriesBean.getCountryName());
                            district.add(addressItemBean_3);
                        }
                    }
                }
            }

            beanList = new AddressListBean();
            beanList.setProvince(province);
            beanList.setCity(city);
            beanList.setDistrict(district);
        }
    }

    /**
     * Dismisses any open picker with state loss allowed, because the activity's state may already
     * be saved by now, and then drops the reference.
     */
    @Override
    protected void onDestroy() {
        if (dialogBottomAddressFragment != null) {
            dialogBottomAddressFragment.dismissAllowingStateLoss();
            dialogBottomAddressFragment = null;
        }
        super.onDestroy();
    }


}
