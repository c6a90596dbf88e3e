/*
 * Lets a merchant review and publish a batch of product quotes in one list. The commodity ids
 * passed in the launching intent are sent to the presenter, and the detailed rows it returns are
 * prepared locally and shown in the adapter. Taps on a row open pickers for the image, ship-from
 * area, quality grade and quality type, and each writes back into that row's bean. On submit,
 * every row is validated, its local properties are serialised to JSON, and the whole list goes to
 * the presenter; success posts refresh events and closes the screen. The image, grade and quality
 * flows share mSelectPosition, so the row tapped last receives the result.
 */
package com.quatatra.etamine.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.ProductQuoteCommitAdapter;
import com.quatatra.etamine.merchant.bean.ProductCommitListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductCommitRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.component.DaggerProductQuoteCommitComponent;
import com.quatatra.etamine.merchant.contract.ProductQuoteCommitContract;
import com.quatatra.etamine.merchant.event.RefreshProductQuoteListtEvent;
import com.quatatra.etamine.merchant.module.ProductQuoteCommitModule;
import com.quatatra.etamine.merchant.presenter.ProductQuoteCommitPresenter;
import com.quatatra.etamine.merchant.view.address.QBAddressListBean;
import com.quatatra.etamine.merchant.view.address.QBAddressSelectDialog;
import com.quatatra.etamine.merchant.view.address.QBAddressSelectView;
import com.quatatra.etamine.merchant.view.address.QBSelectAddressBean;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.ui.popwindow.SelectPictureDialog;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.FileUtils;
import com.quatatra.etamine.utils.GlideEngine;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.etamine.utils.picker.SinglePicker;
import com.quatatra.etamine.yarn.utils.PictureSelectUtils;
import com.quatatra.frame.callback.HttpCallback;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.HttpUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品发布 确认发布
 */
public class ProductQuoteCommitActivity extends MerchantBaseActivity<ProductQuoteCommitPresenter> implements ProductQuoteCommitContract.View, View.OnClickListener {

    /**
     * Title bar; initData wires its back action to finish and pushes it below the status bar.
     */
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shows the highlighted count of rows returned by the server, set in setSelectCountText.
     */
    @BindView(R.id.tv_select_count)
    TextView mSelectCountTv;
    /**
     * Submit button; its clicks reach onClick through initListener.
     */
    @BindView(R.id.tv_commit)
    TextView mCommitTv;

    /**
     * Row adapter; its data list is the one validated and sent on submit, so edits made in rows
     * land here.
     */
    private ProductQuoteCommitAdapter mAdapter;
    /**
     * Starts as the list from the intent extra "list" and is replaced by the server list in
     * responseList before prepareData runs on it.
     */
    private List<ProductQuoteBean> mSelectQuoteList;

    /**
     * At most one picture-source dialog is kept; a previous one is dismissed before a new one is
     * made.
     */
    private SelectPictureDialog mSelectPictureDialog;

    /**
     * Flattened province, city and district lists built in onProvinceResult; null until that
     * response arrives, and while null the area tap does nothing.
     */
    private QBAddressListBean beanList;
    private QBAddressSelectDialog mQBAddressSelectDialog;
    /**
     * Adapter index of the row whose image, grade or quality is being edited, read later by
     * asynchronous callbacks.
     */
    private int mSelectPosition;
    /**
     * Root of external storage plus a trailing slash.
     */
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this view in the module, which injects mPresenter; this
        // must run before initData uses mPresenter.
        DaggerProductQuoteCommitComponent
                .builder()
                .appComponent(appComponent)
                .productQuoteCommitModule(new ProductQuoteCommitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Keeps the status bar visible with dark icons, to suit the white bar colour set in
        // initData.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);//亮色模式

        // The returned layout id is what the base activity inflates; the views bound above come
        // from it.
        return R.layout.activity_product_quote_commit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The listener and adapter are set up before any request is sent, so mAdapter exists when
        // responseList is called back.
        toolbar.setOnBackClickListener(this::finish);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));

        //toolbar顶部增加状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        // The unchecked cast depends on the caller putting a serialisable List of ProductQuoteBean
        // under "list"; a missing extra gives null and skips the detail request.
        mSelectQuoteList = (List<ProductQuoteBean>) getIntent().getSerializableExtra("list");
        initListener();
        initRecommendView();
        if (mSelectQuoteList != null) {
            // Only non-null beans with a non-null commodity id are sent, so for example 3 beans
            // where one has no id produce a request for 2 ids.
            List<String> idrequesList = new ArrayList<>();
            for (int i = 0; i < mSelectQuoteList.size(); i++) {
                if (mSelectQuoteList.get(i) != null && mSelectQuoteList.get(i).getCommodityId() != null) {
                    idrequesList.add(mSelectQuoteList.get(i).getCommodityId());
                }
            }
            ProductCommitListRequestBean requestBean = new ProductCommitListRequestBean();
            // The current user's enterprise record id identifies the supplier, and edit is set to
            // true for this request.
            requestBean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
            requestBean.setCommodityIds(idrequesList);
            requestBean.setEdit(true);
            // The reply arrives in responseList, which fills the adapter.
            mPresenter.getProductQuoteCommitList(requestBean);

        }

        // Province data is requested whether or not a list was passed, so the area picker can open
        // once onProvinceResult has run.
        mPresenter.getProvinceList();
    }

    /**
     * 添加查询级联数据字典参数控件
     *
     * @param findDaTaList
     */
    private DictCategoryCodeBeanNew findDataDict(List<String> findDaTaList) {
        // Builds a query with a single condition matching attribute "dataDictCategoryCode" against
        // the given codes; the grade flow passes only "GOODS_QUALITY_LEVEL_TYPE".
        DictCategoryCodeBeanNew findDataDict = new DictCategoryCodeBeanNew();
        List<DictCategoryCodeBeanNew.Conditions> conditionsList = new ArrayList<>();
        findDataDict.setConditions(conditionsList);

        DictCategoryCodeBeanNew.Conditions conditions = new DictCategoryCodeBeanNew.Conditions();
        conditionsList.add(conditions);
        conditions.setAttributeName("dataDictCategoryCode");
        conditions.setTargetValue(findDaTaList);
        return findDataDict;
    }


    /**
     * Copies the server's generic code/value property list into a typed local bean per row, so the
     * pickers and the JSON on submit can work with named fields.
     */
    private void prepareData() {
        for (int i = 0; i < mSelectQuoteList.size(); i++) {
            // A fresh local bean per row, so values never carry over from one row to the next.
            ProductQuoteBean.LocalProductPropertiesBean localProductPropertiesBean = new ProductQuoteBean.LocalProductPropertiesBean();
            ProductQuoteBean productQuoteBean = mSelectQuoteList.get(i);
            // Stamps each row with the current enterprise id as supplier before it reaches the
            // adapter.
            productQuoteBean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
            // Rows whose property list is null or empty are skipped here, so no local bean is
            // attached to them in this pass.
            if (productQuoteBean.getPropertiesList() != null && productQuoteBean.getPropertiesList().size() > 0) {
                for (int j = 0; j < productQuoteBean.getPropertiesList().size(); j++) {
                    // Properties with a null code, or with a code not listed below, are ignored; a
                    // null value leaves that field unset.
                    if (productQuoteBean.getPropertiesList().get(j).getCode() != null) {
                        switch (productQuoteBean.getPropertiesList().get(j).getCode()) {
                            case "batchNo": //批号
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setBatchNo(productQuoteBean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "qualityLevel":
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    // Grade keeps both the stored value and its display text from
                                    // desc, the same pair responseGrade writes later.
                                    localProductPropertiesBean.setQualityLevel(productQuoteBean.getPropertiesList().get(j).getValue());
                                    localProductPropertiesBean.setQualityLevelName(productQuoteBean.getPropertiesList().get(j).getDesc());
                                }
                                break;
                            case "length":
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setLength(productQuoteBean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "fenteBranch":
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setFenteBranch(productQuoteBean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "grammage":
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setGrammage(productQuoteBean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "clothSize":
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setClothSize(productQuoteBean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "actualCount":
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setActualCount(productQuoteBean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "twist":
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setTwist(productQuoteBean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "quality":  //品质：全部 / 订单 / 市场
                                if (productQuoteBean.getPropertiesList().get(j).getValue() != null) {
                                    try {
                                        // The value is a numeric string; for example "1" parses to
                                        // 1 and is labelled 市场, -1 is 全部, 0 is 订单, and any other
                                        // number keeps the number but gets no name.
                                        int quality = Integer.parseInt(productQuoteBean.getPropertiesList().get(j).getValue());
                                        localProductPropertiesBean.setQuality(quality);
                                        switch (quality) {
                                            case -1:
                                                localProductPropertiesBean.setQualityName("全部");
                                                break;
                                            case 0:
                                                localProductPropertiesBean.setQualityName("订单");
                                                break;
                                            case 1:
                                                localProductPropertiesBean.setQualityName("市场");
                                                break;
                                            default:
                                                break;
                                        }
                                    } catch (NumberFormatException e) {
                                        // A non-numeric value is only logged, so quality and its
                                        // name stay unset for that row.
                                        LogUtils.error(e);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Attaching the bean inside the inner loop sets the same object on every pass,
                    // so the result is the same as attaching it once after the loop.
                    productQuoteBean.setLocalProductPropertiesBean(localProductPropertiesBean);
                }
            }
        }

    }


    /**
     * Only the submit button is wired here; row controls are handled by the adapter's child click
     * listener.
     */
    private void initListener() {
        //提交
        mCommitTv.setOnClickListener(this);
    }


    private void initRecommendView() {
        // Each row uses the quote input item layout, laid out in a vertical list with 8 dp
        // dividers.
        mAdapter = new ProductQuoteCommitAdapter(this, R.layout.item_product_quote_input);
        recyclerview.setAdapter(mAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        //add divider
        recyclerview.addItemDecoration(new SimpleDecoration(this,
                ConvertUtils.toPx(this, 8),
                getResources().getColor(R.color.color_EEEEF1)));
        // Dispatches taps on row child views by id; every branch except the area branch records
        // the row in mSelectPosition for a later callback.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The image flow stores the row before showing the source dialog, because the
                    // picked image comes back later through onActivityResult.
                    case R.id.item1_img:
                        mSelectPosition = position;
                        if (mSelectPictureDialog != null) {
                            mSelectPictureDialog.dismiss();
                            mSelectPictureDialog = null;
                        }
                        mSelectPictureDialog = SelectPictureDialog.newInstance();
                        mSelectPictureDialog.setDialogWindowCallback(new SelectPictureDialog.DialogWindowCallback() {
                            // Camera capture uses request code 909, which onActivityResult reads
                            // with getPath.
                            @Override
                            public void selectCamera() {
                                //照相
                                PictureSelector.create((Activity) mContext)
                                        .openCamera(PictureMimeType.ofImage())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .withAspectRatio(1, 1)
                                        .forResult(909);

                            }

                            // Gallery picking uses request code 188, which onActivityResult reads
                            // with getRealPath; both are single-select with a 1:1 aspect ratio.
                            @Override
                            public void selectPhoto() {
                                //选择相册
                                PictureSelector.create((Activity) mContext)
                                        .openGallery(PictureMimeType.ofImage())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(false)
                                        .isZoomAnim(true)
                                        .withAspectRatio(1, 1)
                                        .forResult(188);
                            }
                        });
                        mSelectPictureDialog.show(getSupportFragmentManager(), getClass().getName());
                        break;
                    case R.id.ll_area:
                        // Until onProvinceResult has built beanList, tapping the area does
                        // nothing.
                        if (beanList != null) {
                            mQBAddressSelectDialog = QBAddressSelectDialog.newInstance(beanList, new QBAddressSelectView.OnSelectConfirmListEner() {
                                @Override
                                public void onConfirm(QBSelectAddressBean bean) {
                                    // The area callback captures position directly rather than
                                    // mSelectPosition, so it updates the tapped row even if
                                    // another flow changes mSelectPosition in between.
                                    mAdapter.getData().get(position).setProvinceCode(bean.getProvinceCode());
                                    mAdapter.getData().get(position).setProvinceName(bean.getProvince());
                                    mAdapter.getData().get(position).setCityCode(bean.getCityCode());
                                    mAdapter.getData().get(position).setCityName(bean.getCity());
                                    mAdapter.getData().get(position).setAreaCode(bean.getAreaCode());
                                    mAdapter.getData().get(position).setAreaName(bean.getArea());
                                    // Refreshes only the changed row so the new area text shows.
                                    mAdapter.notifyItemChanged(position);
                                }
                            });
                            mQBAddressSelectDialog.show(getSupportFragmentManager(), getClass().getName());
                        }

                        break;
                    case R.id.ll_grade_input:
                        //等级
                        mSelectPosition = position;
                        List<String> dictDataList = new ArrayList<>();
                        dictDataList.add("GOODS_QUALITY_LEVEL_TYPE");
                        // The grade list is fetched from the data dictionary each time; the picker
                        // opens in responseGrade once the reply arrives.
                        mPresenter.getGradeDictCategoryCode(findDataDict(dictDataList));
                        break;
                    case R.id.ll_quality_input:
                        //品质
                        mSelectPosition = position;
                        List<String> data = new ArrayList<>();
                        data.add("订单");
                        data.add("市场");
                        // The quality picker offers two labels; index 1 preselects 市场.
                        SinglePicker<String> picker = new SinglePicker<>((Activity) mContext, data);
                        picker.setDividerVisible(false);
                        picker.setTitleTextColor(ColorUtils.getColor(R.color.color_333333));
                        picker.setTitleTextSize(18);
                        picker.setTopLineVisible(false);
                        picker.setCancelTextColor(ColorUtils.getColor(R.color.color_777777));
                        picker.setCancelTextSize(16);
                        picker.setSubmitTextColor(ColorUtils.getColor(R.color.color_FF0036));
                        picker.setSubmitTextSize(16);
                        picker.setCanceledOnTouchOutside(true);
                        picker.setSelectedIndex(1);
                        picker.setTitleText("请选择品质");
                        picker.setCycleDisable(true);
                        picker.setOnItemPickListener((index, item) -> {
                            // Maps the label back to the same codes prepareData decodes: 订单 0, 市场
                            // 1, 全部 -1.
                            switch (item) {
                                case "订单":
                                    mAdapter.getData().get(mSelectPosition).getLocalProductPropertiesBean().setQuality(0);//订单
                                    break;
                                case "市场":
                                    mAdapter.getData().get(mSelectPosition).getLocalProductPropertiesBean().setQuality(1);//市场
                                    break;
                                case "全部":
                                    mAdapter.getData().get(mSelectPosition).getLocalProductPropertiesBean().setQuality(-1);//全部
                                    break;
                                default:
                                    break;
                            }
                            // The label itself is stored as the display name, so the code and the
                            // name stay in step.
                            mAdapter.getData().get(mSelectPosition).getLocalProductPropertiesBean().setQualityName(item);
                            mAdapter.notifyItemChanged(mSelectPosition);
                        });
                        picker.show();
                        break;
                    default:
                        break;
                }


            }
        });
    }


    /**
     * Formats the count into the string resource and colours the digits blue; for example a count
     * of 12 highlights the first "12" found in the formatted text.
     */
    private void setSelectCountText(int count) {
        String tmpstr = count + "";
        String str = String.format(getString(R.string.product_quote_select), count);
        SpannableString spannableString = new SpannableString(str);
        int start = str.indexOf(tmpstr);
        spannableString.setSpan(new ForegroundColorSpan(0xff5E72F8), start, start + tmpstr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSelectCountTv.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        // Submit validates every row first, and the first missing field shows a toast and returns,
        // so nothing is sent unless all rows pass.
        switch (v.getId()) {
            case R.id.tv_commit:
                //提交
                for (int a = 0; a < mAdapter.getData().size(); a++) {
                    ProductQuoteBean productQuoteBean = mAdapter.getData().get(a);
                    //库存数量
                    if (TextUtils.isEmpty(productQuoteBean.getStockNum())) {
                        ToastUtil.show2Txt("请输入库存数量");
                        return;
                    }

                    //发货区域
                    if (TextUtils.isEmpty(productQuoteBean.getProvinceCode())) {
                        ToastUtil.show2Txt("请输入发货区域");
                        return;
                    }

                    //税率
                    if (productQuoteBean.isTax() && TextUtils.isEmpty(productQuoteBean.getTax())) {
                        ToastUtil.show2Txt("请输入税率");
                        return;
                    }

                    //普通价格
                    if (productQuoteBean.getCategoryCode() != null && !productQuoteBean.getCategoryCode().equals("PB01") && TextUtils.isEmpty(productQuoteBean.getSellPrice())) {
                        ToastUtil.show2Txt("请输入销售价");
                        return;
                    }

                    //大货价
                    if (productQuoteBean.getCategoryCode() != null && productQuoteBean.getCategoryCode().equals("PB01") && TextUtils.isEmpty(productQuoteBean.getLargeCargoPrice())) {
                        ToastUtil.show2Txt("请输入大货价");
                        return;
                    }

                    //剪版价
                    if (productQuoteBean.getCategoryCode() != null && productQuoteBean.getCategoryCode().equals("PB01") && productQuoteBean.isSelectCut() && TextUtils.isEmpty(productQuoteBean.getCutBoardPriceFirst())) {
                        ToastUtil.show2Txt("请输入剪版价");
                        return;
                    }

                    //转义动态属性里未编码的%
                    if (productQuoteBean.getPropertiesListShow() != null) {
                        for (int i = 0; i < productQuoteBean.getPropertiesListShow().size(); i++) {
                            productQuoteBean.getPropertiesListShow().get(i).setValue(replacer(productQuoteBean.getPropertiesListShow().get(i).getValue()));
                        }
                    }
                }

                ProductCommitRequestBean requestBean = new ProductCommitRequestBean();
                //生成静态json 数据
                Gson gson = new Gson();
                // Serialises each row's local properties; a row without a local bean or with an
                // all-empty one gives "{}", and then its existing quotationJson is left unchanged.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ProductQuoteBean bean = mAdapter.getData().get(i);
                    String str = gson.toJson(bean.getLocalProductPropertiesBean());
                    if (str != null && !str.equals("{}")) {
                        bean.setQuotationJson(str);
                    }
                }

                // The adapter's own list is sent, so all edits made in rows and above are part of
                // the request.
                requestBean.setSupplierCommodityReqDTOList(mAdapter.getData());

                // The result comes back through responseCommit on success or failCommit on
                // failure.
                mPresenter.updateProductQuote(requestBean);
                break;
            default:
                break;
        }
    }

    //把未编码的%替换为%25
    public String replacer(String input) {
        // Replaces a percent sign not followed by two hex digits; for example "50%" becomes
        // "50%25", "a%20b" stays unchanged and "100%off" becomes "100%25off". A null input makes
        // replaceAll throw; the error is logged and null is returned.
        try {
            input = input.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return input;
    }

    @Override
    public void onProvinceResult(BaseListResponse<AddressBean> result) {
        // Turns the nested province to city to district tree into three flat lists linked by
        // aboveId, which is the shape the address dialog takes.
        if (result != null) {
            List<QBAddressListBean.AddressItemBean> province = new ArrayList<>();
            List<QBAddressListBean.AddressItemBean> city = new ArrayList<>();
            List<QBAddressListBean.AddressItemBean> country = new ArrayList<>();
            if (result.getList() != null) {
                for (int i = 0; i < result.getList().size(); i++) {
                    AddressBean data = result.getList().get(i);
                    QBAddressListBean.AddressItemBean provinceBean = new QBAddressListBean.AddressItemBean();
                    // A province uses its own code as aboveId, while a city points to its province
                    // and a district to its city.
                    provinceBean.setAboveId(data.getProvinceCode());
                    provinceBean.setId(data.getProvinceCode());
                    provinceBean.setName(data.getProvinceName());
                    province.add(provinceBean);
                    for (int j = 0; j < data.getCites().size(); j++) {
                        AddressBean.CitesBean citesBean = data.getCites().get(j);
                        QBAddressListBean.AddressItemBean cityBean = new QBAddressListBean.AddressItemBean();
                        cityBean.setAboveId(data.getProvinceCode());
                        cityBean.setId(citesBean.getCityCode());
                        cityBean.setName(citesBean.getCityName());
                        city.add(cityBean);
                        for (int k = 0; k < citesBean.getCountries().size(); k++) {
                            AddressBean.CitesBean.CountriesBean countriesBean = citesBean.getCountries().get(k);
                            QBAddressListBean.AddressItemBean countryBean = new QBAddressListBean.AddressItemBean();
                            countryBean.setAboveId(citesBean.getCityCode());
                            countryBean.setId(countriesBean.getCountryCode());
                            countryBean.setName(countriesBean.getCountryName());
                            country.add(countryBean);
                        }
                    }
                }
            }
            // beanList is replaced only when a result arrives; a result with a null list gives
            // three empty lists.
            beanList = new QBAddressListBean();
            beanList.setProvince(province);
            beanList.setCity(city);
            beanList.setDistrict(country);
        }
    }

    @Override
    public void responseCommit() {
        // On success it refreshes the quote list and the pending-quote order list with tab 0, then
        // closes the screen.
        ToastUtil.show2Txt("发布成功");
        //刷新列表
        EventBusUtil.post(new RefreshProductQuoteListtEvent());
        //刷新待报价列表
        EventBusUtil.post(new OrderListRefreshEvent(0));
        //发布完成以后关闭
        finish();
    }

    /**
     * Nothing is done on failure, so the screen stays open with its edits for another try.
     */
    @Override
    public void failCommit() {

    }

    @Override
    public void responseGrade(DictCategoryCodeResult categoryResult) {
        // A null result or an empty grade list shows a toast instead of a picker.
        if (categoryResult != null && categoryResult.getGOODS_QUALITY_LEVEL_TYPE() != null && categoryResult.getGOODS_QUALITY_LEVEL_TYPE().size() != 0) {
            List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> gradeList = categoryResult.getGOODS_QUALITY_LEVEL_TYPE();
            SinglePicker<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> picker1 = new SinglePicker<>(this, gradeList);
            picker1.setDividerVisible(false);
            picker1.setTitleTextColor(ColorUtils.getColor(R.color.color_333333));
            picker1.setTitleTextSize(18);
            picker1.setTopLineVisible(false);
            picker1.setCancelTextColor(ColorUtils.getColor(R.color.color_777777));
            picker1.setCancelTextSize(16);
            picker1.setSubmitTextColor(ColorUtils.getColor(R.color.color_FF0036));
            picker1.setSubmitTextSize(16);
            picker1.setCanceledOnTouchOutside(true);
            // Index 1 is preselected.
            picker1.setSelectedIndex(1);
            picker1.setTitleText("请选择质量等级");
            picker1.setCycleDisable(true);
            picker1.setOnItemPickListener(new SinglePicker.OnItemPickListener<DictCategoryCodeResult.CRMCUSTOMERGRADEBean>() {
                @Override
                public void onItemPicked(int index, DictCategoryCodeResult.CRMCUSTOMERGRADEBean item) {
                    // Writes the picked grade value and name into the local bean of the row
                    // recorded when the grade was tapped; the pair matches what prepareData reads
                    // from the qualityLevel property.
                    mAdapter.getData().get(mSelectPosition).getLocalProductPropertiesBean().setQualityLevel(item.getValue());
                    mAdapter.getData().get(mSelectPosition).getLocalProductPropertiesBean().setQualityLevelName(item.getName());

                    mAdapter.notifyItemChanged(mSelectPosition);

                }
            });
            picker1.show();
        } else {
            ToastUtil.show2Txt("暂无可选质量等级");
        }

    }

    /**
     * Server rows replace the intent rows, get their local beans from prepareData, are shown, and
     * set the count text, in that order, so the adapter only ever shows prepared rows.
     */
    @Override
    public void responseList(List<ProductQuoteBean> data) {
        //请求结果数据 后面某些字段需要在本地处理 并且添加到数据里面
        if (data != null) {
            // A null reply leaves the list and adapter as they were.
            mSelectQuoteList = data;
            prepareData();
            mAdapter.replaceData(mSelectQuoteList);
            setSelectCountText(mSelectQuoteList.size());
        }
    }

    /**
     * Nothing is done when the list fails, so the adapter keeps whatever it showed before.
     */
    @Override
    public void failList() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results for the two picture request codes, whatever the other
        // codes may be.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String realPath = "";
            // Gallery results (188) use the real path and camera results (909) use the path, and
            // the first selected item is taken in each case.
            if (requestCode == 188) {
                realPath = selectList.get(0).getRealPath();
            } else if (requestCode == 909) {
                realPath = selectList.get(0).getPath();
            }

            // Compression and upload go to the row stored in mSelectPosition when the image was
            // tapped.
            uploadPicList(realPath);
        }
    }


    /**
     * Compresses the picked image into the app's image directory, uploads it, and on success
     * stores the returned address as the row's commodity image.
     */
    public void uploadPicList(String imagePath) {
        // Loading is shown here and hidden in both upload callbacks.
        showLoading();
        File file = new File(PictureSelectUtils.getSaveImageDir(mContext));
        if (!file.exists()) {
            // mkdir creates only the last directory level.
            file.mkdir();
        }
        // The name is the current time in milliseconds plus a random number from 0 to 99, which
        // makes clashes within one millisecond unlikely.
        final String tmpFileName = file + "/" + System.currentTimeMillis() + "_" + (int) (Math.random() * 100) + ".png";
        File fileTwo = new File(tmpFileName);
        // The returned path is not used; whether the file exists afterwards is only logged below.
        saveBitmapToFile(imagePath, fileTwo.getAbsolutePath());

        if (fileTwo.exists()) {
            Log.d("images", "压缩后的文件存在" + fileTwo.getAbsolutePath());
        } else {
            Log.d("images", "压缩后的不存在" + fileTwo.getAbsolutePath());
        }

        HashMap<String, String> map = new HashMap<>();
        // The multipart map holds the local file path under "picture" and the client id.
        map.put("picture", fileTwo.getAbsolutePath());
        map.put("clientId", Api.APP_CLILENT_ID);

        HttpUtil.upLoadFile(
                mContext,
                Api.BASE_ORG_URL + "picture/uploadPublicImage",
                map,
                new HttpCallback() {

                    @Override
                    public void onSuccess(String result) {
                        hideLoading();
                        // The response's "data" field holds the uploaded image address, stored on
                        // the row in mSelectPosition at callback time.
                        String filePath = JsonUtils.getString(result, "data");
                        mAdapter.getData().get(mSelectPosition).setCommodityImg(filePath);
                        mAdapter.notifyItemChanged(mSelectPosition);
                    }

                    @Override
                    public void onFail(String code, String error) {
                        // On failure the code and message are logged and loading is hidden; the
                        // row image is not changed.
                        Log.e("图片上传失败code:", code + "msg:" + error);
                        hideLoading();
                    }
                });
    }


    /**
     * Decodes the image twice: first for its size only, then with a power-of-two sample size, and
     * writes the result as JPEG at quality 90. Returns the output path, or null if any step
     * throws.
     */
    public String saveBitmapToFile(String path, String file_path) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this decode only fills outWidth and outHeight, and no
            // bitmap is returned.
            opts.inJustDecodeBounds = true;
            opts.inSampleSize = 6;
            InputStream inputStream = null;
            // From Android Q the path is read as a content Uri through FileUtils; below that it is
            // opened as a plain file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                inputStream = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(path));
            } else {
                inputStream = new FileInputStream(path);
            }
            BitmapFactory.decodeStream(inputStream, null, opts);
            inputStream.close();

            // 计算采样率，使宽高缩小到接近75像素
            int size = 1;
            // Doubles size while half the sampled width and height both stay at least 75; for
            // example a 4000x3000 image stops at size 32, which decodes to about 125x93.
            while ((opts.outWidth / size / 2) >= 75
                    && (opts.outHeight / size / 2) >= 75) {
                size *= 2;
            }

            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            opts2.inSampleSize = size;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                inputStream = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(path));
            } else {
                inputStream = new FileInputStream(path);
            }

            // The stream is opened again because the first one was consumed and closed by the size
            // decode.
            Bitmap bmp = BitmapFactory.decodeStream(inputStream, null, opts2);

            Matrix matrix = new Matrix();
            // An identity matrix gives a new bitmap of the same size.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            inputStream.close();

            File outputFile = new File(file_path);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            // JPEG at quality 90 is written to the given path.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
            Log.e("getAbsolutePath", outputFile.getAbsolutePath());
            return outputFile.getAbsolutePath();
        } catch (Exception e) {
            // Any failure, such as an unreadable source, gives null; the caller then only logs
            // that the file is missing, and the upload still goes ahead.
            return null;
        }
    }

}
