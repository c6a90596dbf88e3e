/*
 * Shows the signed-in user's profile, lets most of its fields be edited, and shows details of the
 * bound organisation below it. Edits made on this screen follow one path: a picker, dialog or crop
 * flow changes a field of the loaded profile in mLibUserInfoBean, commitData copies that profile
 * into a save request for the presenter, and a successful save calls getUserData, whose answer
 * re-renders the rows and stores the profile through MemberUtils. Avatar changes first go through
 * image picking, cropping, downscaling and an upload, and the string that upload returns becomes
 * the new avatar path. Interest and identity choices share one dictionary request and are told
 * apart by mDictType, which must be set before that request goes out.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressActivityContract;
import com.quatatra.etamine.address.AddressActivityPresenter;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.area.AddressEvent;
import com.quatatra.etamine.address.area.AddressListBean;
import com.quatatra.etamine.address.area.DialogBottomAddressFragment;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerUserInfoComponent;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.di.module.UserInfoModule;
import com.quatatra.etamine.mvp.contract.UserInfoContract;
import com.quatatra.etamine.mvp.data.event.RefreshUserInfoEvent;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter;
import com.quatatra.etamine.mvp.ui.adapter.HomeAddressAdapter;
import com.quatatra.etamine.mvp.ui.adapter.HomeFullNameAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.popwindow.SelectPictureDialog;
import com.quatatra.etamine.mvp.ui.popwindow.SetIdentifyDialog;
import com.quatatra.etamine.mvp.ui.popwindow.SetInterestlDialog;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.MineViewModel;
import com.quatatra.etamine.mvvm.viewmodel.OSSViewModel;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.FileUtils;
import com.quatatra.etamine.utils.GlideEngine;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.picker.SinglePicker;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description：个人信息 设置
 */
public class UserInfoActivity extends CustomBaseActivity<UserInfoPresenter> implements UserInfoContract.View, AddressActivityContract.View {

    /**
     * Views bound by Butter Knife. Each SuperTextView row shows its value as center text, and rows
     * whose optional value is empty get a small oval drawable beside the right text as a marker.
     */
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.stv_avatar)
    SuperTextView mAvatarStv;
    @BindView(R.id.stv_name)
    SuperTextView mNameStv;
    @BindView(R.id.stv_nickanme)
    SuperTextView mNickNameStv;
    @BindView(R.id.stv_gender)
    SuperTextView mGenderStv;
    @BindView(R.id.stv_birthday)
    SuperTextView mBirthDayStv;
    @BindView(R.id.stv_interest)
    SuperTextView mInterestStv;
    @BindView(R.id.stv_phone)
    SuperTextView mPhoneStv;
    @BindView(R.id.stv_signature)
    SuperTextView mSignatureStv;
    @BindView(R.id.stv_identity)
    SuperTextView mIdentityStv;
    @BindView(R.id.stv_address)
    SuperTextView mAddressStv;
    /**
     * Organisation section. It is made visible only when the purchaser info request succeeds with
     * a body, and hidden otherwise.
     */
    @BindView(R.id.ll_mine_org)
    LinearLayout mLLMineOrg;

    /**
     * Recreated on every tap of the address row from the current beanList.
     */
    private DialogBottomAddressFragment dialogBottomAddressFragment;
    /**
     * Flat province, city and district lists built by onProvinceResult. It is null until that
     * result arrives and is passed as it is to the address dialog.
     */
    private AddressListBean beanList;

    /**
     * Second presenter, injected next to mPresenter. It serves the province list and the
     * dictionary lookups, and it answers through the AddressActivityContract.View methods of this
     * activity.
     */
    @Inject
    AddressActivityPresenter mAddressActivityPresenter;

    /**
     * Profile last loaded from the server. Every commit method edits this same object in place
     * before submitting it. A field changed here therefore stays changed in memory even if the
     * save fails, until a reload replaces the object.
     */
    private LibUserInfoBean mLibUserInfoBean;
    /**
     * Address built from the address dialog's events. It is created once and then reused, so each
     * later event overwrites its fields.
     */
    private UserAddressBean mUserAddressBean;

    /**
     * Root of external storage with a trailing slash. It is used as the image folder only below
     * API 29.
     */
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/";
    private OSSViewModel ossViewModel;
    /**
     * Chooses which dialog onDictCategoryResult opens: 1 for interests, 2 for identity. It is read
     * when the response arrives, so it reflects the row tapped last, not the row that sent that
     * request.
     */
    private int mDictType = 1;
    /**
     * Dialog references are kept so that a dialog still open can be dismissed before a new one
     * replaces it.
     */
    private SetIdentifyDialog mSetIdentifyDialog;
    private SetInterestlDialog mSetInterestlDialog;
    private SelectPictureDialog mSelectPictureDialog;
    private MineViewModel mineViewModel;

    @BindView(R.id.tv_fullName)
    TextView tvFullName;
    @BindView(R.id.tv_enterpriseAddress)
    TextView tvEnterpriseAddress;
    @BindView(R.id.tv_creditCode)
    TextView tvCreditCode;
    @BindView(R.id.recyclerView_fullName)
    RecyclerView recyclerViewFullName;
    /**
     * Both adapters are created only when their list in the organisation result is non-empty.
     */
    private HomeFullNameAdapter mHomeFullNameAdapter;
    private HomeAddressAdapter mHomeAddressAdapter;
    @BindView(R.id.recyclerView_address)
    RecyclerView recyclerViewAddress;

    /**
     * Builds the Dagger graph with this activity as the view for both the user-info and the
     * address modules, which injects mPresenter and mAddressActivityPresenter. initData relies on
     * both being present.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoComponent.builder().appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .addressActivityModule(new AddressActivityModule(this))
                .build().inject(this);
    }

    /**
     * Creates both ViewModels here so they already exist when initData starts observing their
     * LiveData. It returns the layout resource id for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        ossViewModel = new ViewModelProvider(this).get(OSSViewModel.class);
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        initToolBar();
        // Starts the profile load, whose answer arrives later in CustomerCenterInfo. Until then
        // mLibUserInfoBean is null, and every commit path either returns early or cannot be
        // reached.
        getUserData();
        // Long real names and nicknames end with an ellipsis instead of running on.
        mNameStv.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
        mNickNameStv.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);

        // Fetched up front so that the address dialog has data when it opens. The answer is
        // handled in onProvinceResult.
        mAddressActivityPresenter.getProvinceList();

        // The flag is read from shared preferences with false as the default, so removeVoice runs
        // only when the stored flag is true.
        if (SPUtil.getBoolean("sp_is_supplier", false)) {
            removeVoice();
        }

        // Requests organisation details for the user's current bound organisation. LiveData hands
        // its latest value to an observer when that observer becomes active, so registering the
        // observer after the call still delivers the result.
        mineViewModel.getPurchaserInfo(MemberUtils.getUserInfo().getCurrentBindingOrgId());
        mineViewModel.mPurchaserInfoResult.observe(this, result -> {
            if (result.isSuccess() && result.getBody() != null) {
                mLLMineOrg.setVisibility(View.VISIBLE);
                HomeMsgResult homeMsgResult = result.getBody();

                // The enterprise block is optional, and when it is absent the three text views
                // keep what they showed. Full name and address turn null into an empty string,
                // while the credit code is set as it comes.
                if (homeMsgResult.getEnterpriseReordConfirmDTO()!=null){
                    tvFullName.setText(StringUtils.null2Length0(homeMsgResult.getEnterpriseReordConfirmDTO().getFullName()));
                    tvEnterpriseAddress.setText(StringUtils.null2Length0(homeMsgResult.getEnterpriseReordConfirmDTO().getEnterpriseAddress()));
                    tvCreditCode.setText(homeMsgResult.getEnterpriseReordConfirmDTO().getCreditCode());
                }

                // A missing or empty contact list leaves this recycler view with no adapter at
                // all.
                if (homeMsgResult.getContactInfoConfirmDTOList() != null && homeMsgResult.getContactInfoConfirmDTOList().size()>0) {
                    mHomeFullNameAdapter = new HomeFullNameAdapter(this);
                    recyclerViewFullName.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    recyclerViewFullName.setAdapter(mHomeFullNameAdapter);
                    mHomeFullNameAdapter.replaceData(homeMsgResult.getContactInfoConfirmDTOList());
                }

                // The bank card list follows the same rule: an adapter is attached only when the
                // list has entries.
                if (homeMsgResult.getBankCardConfirmDTOList() != null && homeMsgResult.getBankCardConfirmDTOList().size()>0) {
                    mHomeAddressAdapter = new HomeAddressAdapter(this);
                    recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    recyclerViewAddress.setAdapter(mHomeAddressAdapter);
                    mHomeAddressAdapter.replaceData(homeMsgResult.getBankCardConfirmDTOList());
                }
            }else {
                mLLMineOrg.setVisibility(View.GONE);
            }
        });

        // Receives the result of the upload started in uploadPicList. Loading is hidden for each
        // result, but only a success passes the returned string on to commitAvatar, which ignores
        // a null value.
        ossViewModel.mPutTokenUrlResult.observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(BaseResponse<String> result) {
                hideLoading();
                if (result.isSuccess()) {
                    String url = result.getBody();
                    hideLoading();
                    commitAvatar(url);
                }
            }
        });
    }

    /**
     * Builds a dictionary query with one condition that matches the attribute dataDictCategoryCode
     * against the given codes. For example, a list holding INTEREST_TYPE asks for the interest
     * entries.
     */
    private DictCategoryCodeBeanNew findDataDict(List<String> list) {
        DictCategoryCodeBeanNew dictCategoryCodeBean = new DictCategoryCodeBeanNew();
        List<DictCategoryCodeBeanNew.Conditions> conditions = new ArrayList<>();
        dictCategoryCodeBean.setConditions(conditions);
        DictCategoryCodeBeanNew.Conditions conditions1 = new DictCategoryCodeBeanNew.Conditions();
        conditions.add(conditions1);
        conditions1.setAttributeName("dataDictCategoryCode");
        conditions1.setTargetValue(list);
        return dictCategoryCodeBean;
    }

    /**
     * Loads the profile only when the token holds a non-empty user id, and the presenter answers
     * through CustomerCenterInfo. It also runs after each successful save and on each refresh
     * event.
     */
    private void getUserData() {
        if (MemberUtils.getTokenInfo().getUserId() != null && !TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId())) {
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
            mPresenter.getCustomerCenterInfo(loginRequestBean);
        }
    }

    /**
     * Sets the toolbar title, and the toolbar's back button closes this screen.
     */
    private void initToolBar() {
        toolbar.setTitle("个人信息");
        toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * Routes each profile row tap. Name, nickname and signature open their own editor screens and
     * pass the loaded profile under the userBean extra, which is left out if the profile has not
     * loaded. Gender, birthday, interests, identity, address and avatar are edited here and saved
     * through commitData.
     */
    @OnClick({R.id.stv_avatar, R.id.stv_name, R.id.stv_nickanme, R.id.stv_gender, R.id.stv_birthday, R.id.stv_signature, R.id.stv_interest, R.id.stv_identity, R.id.stv_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.stv_avatar:
                // Any earlier picture dialog is dismissed first, so only one stays open.
                if (mSelectPictureDialog!=null){
                    mSelectPictureDialog.dismiss();
                    mSelectPictureDialog = null;
                }
                mSelectPictureDialog = SelectPictureDialog.newInstance();
                mSelectPictureDialog.setDialogWindowCallback(new SelectPictureDialog.DialogWindowCallback() {
                    @Override
                    public void selectCamera() {
                        // The camera path needs both camera and storage-read permission. Without
                        // them an explanation dialog is shown, and confirming it calls the same
                        // camera opener.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            openPictureSelectorCamera();
                        } else {
                            CommonNoTitleDialogFragment customNoTitleDialogFragment = CommonNoTitleDialogFragment.newInstance("想获取您的存储、相机权限,同意后可使用上传照片和拍照,用于头像更换", "确定");
                            customNoTitleDialogFragment.setOnConfirmClickListener(() -> openPictureSelectorCamera());
                            customNoTitleDialogFragment.show(getSupportFragmentManager(), getClass().getName());
                        }
                    }

                    @Override
                    public void selectPhoto() {
                        // The gallery path checks only storage-read permission, with the same
                        // explanation dialog as a fallback.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            openPictureSelectorImage();
                        } else {
                            CommonNoTitleDialogFragment customNoTitleDialogFragment = CommonNoTitleDialogFragment.newInstance("想获取您的存储、相机权限,同意后可使用上传照片和拍照,用于头像更换", "确定");
                            customNoTitleDialogFragment.setOnConfirmClickListener(() -> openPictureSelectorImage());
                            customNoTitleDialogFragment.show(getSupportFragmentManager(), getClass().getName());
                        }
                    }
                });
                mSelectPictureDialog.show(getSupportFragmentManager(), getClass().getName());
                break;
            case R.id.stv_name:
                Intent intent = new Intent(this, UserInfoNameActivity.class);
                if (mLibUserInfoBean != null) {
                    intent.putExtra("userBean", mLibUserInfoBean);
                }
                startActivity(intent);
                break;
            case R.id.stv_nickanme:
                Intent intent1 = new Intent(this, UserInfoNickNameActivity.class);
                if (mLibUserInfoBean != null) {
                    intent1.putExtra("userBean", mLibUserInfoBean);
                }
                startActivity(intent1);
                break;
            case R.id.stv_signature:
                Intent intent2 = new Intent(this, UserInfoSignatureActivity.class);
                if (mLibUserInfoBean != null) {
                    intent2.putExtra("userBean", mLibUserInfoBean);
                }
                startActivity(intent2);
                break;
            case R.id.stv_gender:
                // Gender is offered only to a signed-in user. The picker starts on its second
                // entry, and commitGender maps the chosen text to a number.
                if (!TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId())) {
                    List<String> genderList = new ArrayList<>();
                    genderList.add("男");
                    genderList.add("女");
                    genderList.add("未知");
                    SinglePicker<String> picker = new SinglePicker<>(this, genderList);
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
                    picker.setTitleText("请选择");
                    picker.setCycleDisable(true);
                    picker.setOnItemPickListener((index, item) -> {
                        commitGender(item);
                    });
                    picker.show();
                }
                break;
            case R.id.stv_birthday:

                // The chosen Date is formatted as year-month-day hours:minutes:seconds in the
                // device's default time zone and then committed. The picker is attached to the
                // activity's content view, so it is drawn inside this screen.
                TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = simpleDateFormat.format(date);
                        commitBirthDay(time);
                    }
                })
                        .setTitleText("请选择")
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setTitleBgColor(getResources().getColor(R.color.color_white))
                        .setTitleSize(18)
                        .setCancelColor(getResources().getColor(R.color.color_777777))
                        .setSubmitColor(getResources().getColor(R.color.color_FF0036))
                        .setDividerColor(getResources().getColor(R.color.color_white))
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                TimePickerView pvTime = builder.build();
                pvTime.show();


                break;
            case R.id.stv_interest:
                // mDictType is set before the request so that the shared onDictCategoryResult
                // opens the interest dialog.
                mDictType = 1;
                List<String> list = new ArrayList<>();
                list.add("INTEREST_TYPE");
                DictCategoryCodeBeanNew dictCategoryCodeBeanNew = findDataDict(list);
                mAddressActivityPresenter.getDictCategoryCode(dictCategoryCodeBeanNew);
                break;
            case R.id.stv_identity:
                // Same request shape as interests, but with the IDENTITY_TYPE code and mDictType
                // set to 2.
                mDictType = 2;
                List<String> list1 = new ArrayList<>();
                list1.add("IDENTITY_TYPE");
                DictCategoryCodeBeanNew dictCategoryCodeBeanNew1 = findDataDict(list1);
                mAddressActivityPresenter.getDictCategoryCode(dictCategoryCodeBeanNew1);
                break;
            case R.id.stv_address:
                //选择地址
                dialogBottomAddressFragment = DialogBottomAddressFragment.newInstance(beanList);
                // The chosen address comes back as an AddressEvent on the event bus and is handled
                // by onAddressEvent.
                dialogBottomAddressFragment.show(getSupportFragmentManager(), getClass().getName());
                break;

        }
    }

    /**
     * 加载图片
     */
    private void openPictureSelectorImage() {
        // Opens the gallery for one image with a circular 1:1 crop preview that is 274 dp square.
        // The result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create((Activity) mContext)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isZoomAnim(true)
                .showCropGrid(false)
                .withAspectRatio(1,1)
                .circleDimmedLayer(true)
                .setCircleDimmedBorderColor(getResources().getColor(R.color.color_white))
                .showCropFrame(false)
                .cropImageWideHigh((int) DeviceUtils.dpToPixel(mContext, 274), (int) DeviceUtils.dpToPixel(mContext, 274))
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 跳转相机
     */
    private void openPictureSelectorCamera() {
        // Same settings as the gallery path, but it opens the camera and returns under
        // REQUEST_CAMERA, which onActivityResult handles in the same branch.
        PictureSelector.create((Activity) mContext)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .showCropGrid(false)
                .withAspectRatio(1,1)
                .circleDimmedLayer(true)
                .setCircleDimmedBorderColor(getResources().getColor(R.color.color_white))
                .showCropFrame(false)
                .cropImageWideHigh((int) DeviceUtils.dpToPixel(mContext, 274), (int) DeviceUtils.dpToPixel(mContext, 274))
                .forResult(PictureConfig.REQUEST_CAMERA);
    }


    /**
     * Handles both picker results the same way, then the crop result. Only RESULT_OK is processed,
     * so a cancelled pick or crop leaves the avatar unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setShowCropFrame(false);
                        options.setShowCropGrid(false);
                        options.setHideBottomControls(true);
                        options.setDimmedLayerColor(Color.parseColor("#333333"));
                        options.setStatusBarColor(Color.parseColor("#333333"));
                        String path = selectList.get(0).getRealPath();
                        if (path == null) {
                            path = selectList.get(0).getPath();
                        }
                        // The real path is preferred, with the plain path as a fallback. From API
                        // 29 the plain path is used in every case, and the next branch checks
                        // whether it is a content URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = selectList.get(0).getPath();
                        }
                        if (path != null) {
                            // Content URIs go to UCrop as parsed URIs, and plain paths are wrapped
                            // as file URIs. Both write the crop to the same fixed "cropImage" file
                            // in the cache directory, overwriting earlier crops.
                            // The served UCrop has no avatarStyle(); the options above set its avatar crop.
                            if (path.contains("content://")) {
                                UCrop.of(Uri.parse(path), Uri.fromFile(new File(getCacheDir(), "cropImage")))
                                        .withAspectRatio(1, 1)
                                        .withOptions(options)
                                        .withMaxResultSize((int) DeviceUtils.dpToPixel(mContext, 270), (int) DeviceUtils.dpToPixel(mContext, 270))
                                        .start(this);
                            } else {
                                UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(getCacheDir(), "cropImage")))
                                        .withAspectRatio(1, 1)
                                        .withOptions(options)
                                        .withMaxResultSize((int) DeviceUtils.dpToPixel(mContext, 270), (int) DeviceUtils.dpToPixel(mContext, 270))
                                        .start(this);
                            }
                        } else {
                            // Shown when neither path is available, and no crop starts.
                            ToastUtil.show2Txt("获取图片失败，请重试");
                        }

                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // The crop output URI points at the cropImage file set as its destination
                    // above. It is turned into a file path, which is then downscaled and uploaded.
                    final Uri resultUri = UCrop.getOutput(data);
                    uploadPicList(FileUtils.getPhotoPathFromContentUri(mContext, resultUri));
                    break;
            }
        }
    }

    /**
     * Reads the MediaStore DATA column from the first row returned for the given URI. It expects
     * the query to return a cursor with at least one row.
     */
    private String getPathFromUri(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Presenter callback with the loaded profile. It keeps the profile as the working copy,
     * renders it, and stores it through MemberUtils.
     */
    @Override
    public void CustomerCenterInfo(LibUserInfoBean userInfo) {
        mLibUserInfoBean = userInfo;
        setViewData(mLibUserInfoBean);
        MemberUtils.saveUserInfo(userInfo);
    }


    /**
     * Renders a field only when it is present, so absent values leave what the row already showed.
     * Empty nickname, real name, birthday and signature get the oval marker instead of text.
     */
    private void setViewData(LibUserInfoBean userInfo) {
        if (userInfo != null) {
            if (userInfo.getAvatarPath() != null && !TextUtils.isEmpty(userInfo.getAvatarPath())) {
                // The avatar is drawn as a circle, and the transformed image is what Glide caches
                // on disk. Loading with the application context keeps the request from being tied
                // to this activity.
                RequestOptions options = RequestOptions.circleCropTransform();
                Glide.with(mContext.getApplicationContext())
                        .load(userInfo.getAvatarPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(options)
                        .into(mAvatarStv.getLeftIconIV());
            }
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                mNickNameStv.setCenterString(userInfo.getNickname());
                mNickNameStv.setRightTvDrawableLeft(null);
            } else {
                mNickNameStv.setRightTvDrawableLeft(getResources().getDrawable(R.drawable.shape_oval));
            }
            if (!TextUtils.isEmpty(userInfo.getRealname())) {
                mNameStv.setCenterString(userInfo.getRealname());
                mNameStv.setRightTvDrawableLeft(null);
            } else {
                mNameStv.setRightTvDrawableLeft(getResources().getDrawable(R.drawable.shape_oval));
            }
            // 1 shows as male and 2 as female. Any other number, including the 0 that commitGender
            // sends, shows as unknown.
            if (userInfo.getSex() != null) {
                String mSexContent = "男";
                if (userInfo.getSex() == 1) {
                    mSexContent = "男";
                } else if (userInfo.getSex() == 2) {
                    mSexContent = "女";
                } else {
                    mSexContent = "未知";
                }
                mGenderStv.setCenterString(mSexContent);
            }
            if (userInfo.getBirthday() != null) {
                mBirthDayStv.setCenterString(TimeUtils.formatTimetoDate(userInfo.getBirthday()));
                mBirthDayStv.setRightTvDrawableLeft(null);
            } else {
                mBirthDayStv.setRightTvDrawableLeft(getResources().getDrawable(R.drawable.shape_oval));
            }
            if (userInfo.getMobile() != null) {
                mPhoneStv.setCenterString(userInfo.getMobile());
            }
            if (!TextUtils.isEmpty(userInfo.getSignature())) {
                mSignatureStv.setCenterString(userInfo.getSignature());
                mSignatureStv.setRightTvDrawableLeft(null);
            } else {
                mSignatureStv.setRightTvDrawableLeft(getResources().getDrawable(R.drawable.shape_oval));
            }
            if (userInfo.getIdentityName() != null) {
                mIdentityStv.setCenterString(userInfo.getIdentityName());
            }
            // The address is shown only when province, city and area are all present, joined with
            // no separator. For example, parts P, C and A show as PCA.
            if (userInfo.getVipUserLiveAddressDTO() != null && userInfo.getVipUserLiveAddressDTO().getProvince() != null && userInfo.getVipUserLiveAddressDTO().getCity() != null && userInfo.getVipUserLiveAddressDTO().getArea() != null) {
                mAddressStv.setCenterString(userInfo.getVipUserLiveAddressDTO().getProvince() + userInfo.getVipUserLiveAddressDTO().getCity() + userInfo.getVipUserLiveAddressDTO().getArea());
            }
            if (userInfo.getInterestNames() != null && userInfo.getInterestNames().size() > 0) {
                // Joins interest names with commas, so a, b and c become a,b,c. The check looks at
                // the text built so far, so an empty first name adds no comma before the second.
                String interests = "";
                for (int i = 0; i < userInfo.getInterestNames().size(); i++) {
                    if (TextUtils.isEmpty(interests)) {
                        interests = interests + userInfo.getInterestNames().get(i);
                    } else {
                        interests = interests + "," + userInfo.getInterestNames().get(i);
                    }
                }
                mInterestStv.setCenterString(interests);
            }
        }
    }


    @Override
    public void onAddSuccess(UserAddressBean bean) {

    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void onUpdateSuccess(UserAddressBean bean) {

    }

    @Override
    public void onSearchSuccess(UserAddressBean bean) {

    }

    @Override
    public void onAddressListResult(List<UserAddressBean> beanList) {

    }

    /**
     * Handles the address dialog's choice: a JSON array of objects with name and id, in the order
     * province, city, area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        if (mUserAddressBean == null) {
            mUserAddressBean = new UserAddressBean();
        }
        try {
            // Names and ids are trimmed. Entries past the third are ignored, and a shorter array
            // leaves the missing levels as an earlier event set them. A malformed array is logged
            // and nothing is submitted, though levels parsed before the error stay in
            // mUserAddressBean.
            JSONArray jsonArray = new JSONArray(event.getAddress());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name");
                name = name.trim();
                String id = jsonObject.getString("id");
                id = id.trim();
                if (i == 0) {
                    //省级
                    mUserAddressBean.setProvince(name);
                    mUserAddressBean.setProvinceCode(id);
                } else if (i == 1) {
                    //市级
                    mUserAddressBean.setCity(name);
                    mUserAddressBean.setCityCode(id);
                } else if (i == 2) {
                    //区级
                    mUserAddressBean.setArea(name);
                    mUserAddressBean.setAreaCode(id);
                }
            }
            commitAddress();
        } catch (JSONException e) {
            LogUtils.error(e);
        }
    }


    /**
     * Copies the six name and code fields into a new live-address model, sets it on the profile
     * and submits it. It requires a signed-in user and a built address.
     */
    private void commitAddress() {
        if (TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId()) || mUserAddressBean == null || mLibUserInfoBean == null) {
            return;
        }
        LibUserInfoBean.VipUserLiveAddressModel model = new LibUserInfoBean.VipUserLiveAddressModel();
        model.setProvince(mUserAddressBean.getProvince());
        model.setProvinceCode(mUserAddressBean.getProvinceCode());
        model.setCity(mUserAddressBean.getCity());
        model.setCityCode(mUserAddressBean.getCityCode());
        model.setArea(mUserAddressBean.getArea());
        model.setAreaCode(mUserAddressBean.getAreaCode());
        // An address chosen before the profile has loaded is not submitted.
        mLibUserInfoBean.setVipUserLiveAddressDTO(model);
        commitData(mLibUserInfoBean);
    }


    /**
     * Stores the formatted birthday text on the profile and submits it. It does nothing without a
     * user id, a value or a loaded profile.
     */
    private void commitBirthDay(String birthday) {
        if (TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId()) || birthday == null || mLibUserInfoBean == null) {
            return;
        }
        mLibUserInfoBean.setBirthday(birthday);
        commitData(mLibUserInfoBean);
    }

    /**
     * 爱好
     */
    private void commitInterest(List<String> interest) {
        // Replaces the interests with the checked values, and an empty list is still submitted.
        // The profile is not checked for null here because the interest dialog is built only after
        // onDictCategoryResult has found it non-null.
        if (TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId()) || interest == null) {
            return;
        }
        mLibUserInfoBean.setInterests(interest);
        commitData(mLibUserInfoBean);
    }

    /**
     * 身份
     */
    private void commitIdentify(String code, String identifyName) {
        // Sets both the identity code and its display name, so the identity row can show the name
        // after the reload.
        if (TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId()) || code == null) {
            return;
        }
        mLibUserInfoBean.setIdentity(code);
        mLibUserInfoBean.setIdentityName(identifyName);
        commitData(mLibUserInfoBean);
    }

    /**
     * Stores the uploaded avatar string and submits it, but only once a profile is loaded.
     */
    private void commitAvatar(String avatar) {
        if (TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId()) || avatar == null) {
            return;
        }
        if (mLibUserInfoBean != null) {
            mLibUserInfoBean.setAvatarPath(avatar);
            commitData(mLibUserInfoBean);
        }
    }

    /**
     * 性别
     */
    private void commitGender(String gender) {
        // Male maps to 1 and female to 2. Any other text, including unknown, maps to 0.
        if (TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId()) || gender == null || mLibUserInfoBean == null) {
            return;
        }
        int sex = 0;
        if (gender.equals("男")) {
            sex = 1;
        } else if (gender.equals("女")) {
            sex = 2;
        } else {
            sex = 0;
        }
        mLibUserInfoBean.setSex(sex);
        commitData(mLibUserInfoBean);
    }

    /**
     * Copies the profile's editable fields into a save request. Real name, nickname and signature
     * are passed through from the loaded profile, so edits on this screen leave them as they were.
     * Sex is sent as text, so 2 becomes "2".
     */
    private void commitData(LibUserInfoBean libUserInfoBean) {
        UserInfoCommitBean userInfoBean = new UserInfoCommitBean();
        userInfoBean.setEnduserId(libUserInfoBean.getEnduserId());
        userInfoBean.setAvatarPath(libUserInfoBean.getAvatarPath());
        userInfoBean.setNickname(libUserInfoBean.getNickname());
        userInfoBean.setRealname(libUserInfoBean.getRealname());
        userInfoBean.setSex("" + libUserInfoBean.getSex());
        userInfoBean.setBirthday(libUserInfoBean.getBirthday());
        userInfoBean.setVipUserLiveAddressDTO(libUserInfoBean.getVipUserLiveAddressDTO());
        userInfoBean.setIdentity(libUserInfoBean.getIdentity());
        userInfoBean.setInterests(libUserInfoBean.getInterests());
        userInfoBean.setSignature(libUserInfoBean.getSignature());
        mPresenter.saveUserInfo(userInfoBean);
    }

    /**
     * Does nothing until the profile has loaded. mDictType chooses the dialog: 1 builds the
     * interest dialog from the INTEREST_TYPE entries with the current interests, and 2 builds the
     * identity dialog from IDENTITY_TYPE with the current identity.
     */
    @Override
    public void onDictCategoryResult(DictCategoryCodeResult dictCategoryCodeBean) {
        if (dictCategoryCodeBean != null && mLibUserInfoBean != null) {
            if (mDictType == 1) {
                // 兴趣
                if (mSetInterestlDialog!=null){
                    mSetInterestlDialog.dismiss();
                    mSetInterestlDialog = null;
                }
                mSetInterestlDialog = SetInterestlDialog.newInstance((ArrayList<DictCategoryCodeResult.CRMCUSTOMERGRADEBean>) dictCategoryCodeBean.getINTEREST_TYPE(),
                        mLibUserInfoBean.getInterests());
                mSetInterestlDialog.setDialogWindowCallback(new SetInterestlDialog.DialogWindowCallback() {
                    @Override
                    public void select(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list) {
                        // Collects the values of all checked entries in list order.
                        List<String> values = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isCheck()) {
                                values.add(list.get(i).getValue());
                            }
                        }
                        commitInterest(values);
                    }

                    @Override
                    public void onResetData() {

                    }
                });
                mSetInterestlDialog.show(getSupportFragmentManager(), getClass().getName());
            } else if (mDictType == 2) {
                //身份
                if (mSetIdentifyDialog!=null){
                    mSetIdentifyDialog.dismiss();
                    mSetIdentifyDialog = null;
                }
                mSetIdentifyDialog = SetIdentifyDialog.newInstance(dictCategoryCodeBean.getIDENTITY_TYPE(),
                        mLibUserInfoBean.getIdentity());
                mSetIdentifyDialog.setDialogWindowCallback(new SetIdentifyDialog.DialogWindowCallback() {
                    @Override
                    public void select(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list) {
                        // Identity holds one value, so only the first checked entry is committed.
                        // Nothing is committed when no entry is checked.
                        List<String> values = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isCheck()) {
                                values.add(list.get(i).getValue());
                                names.add(list.get(i).getName());
                            }
                        }
                        if (values.size() > 0 && names.size() > 0) {
                            commitIdentify(values.get(0), names.get(0));
                        }
                    }

                    @Override
                    public void onResetData() {

                    }
                });
                mSetIdentifyDialog.show(getSupportFragmentManager(), getClass().getName());
            }
        }
    }

    /**
     * The reload replaces mLibUserInfoBean in CustomerCenterInfo, so the screen then shows the
     * server's copy, not the locally edited object.
     */
    @Override
    public void saveResponse(UserInfoResultBean bean) {
        //重新获取用户数据
        getUserData();
    }

    @Override
    public void saveFail() {

    }

    /**
     * Flattens the nested province, city and district tree into three flat lists linked by
     * aboveId. A province's aboveId is its own code, a city's is its province code, and a
     * district's is its city code. For example, one province with two cities of three districts
     * each gives lists of 1, 2 and 6 items. A null response leaves beanList unchanged, and a null
     * list gives empty lists. Each province needs a non-null city list and each city a non-null
     * district list.
     */
    @Override
    public void onProvinceResult(BaseListResponse<AddressBean> bean) {
        if (bean != null) {
            List<AddressListBean.AddressItemBean> province = new ArrayList<>();
            List<AddressListBean.AddressItemBean> city = new ArrayList<>();
            List<AddressListBean.AddressItemBean> district = new ArrayList<>();
            if (bean.getList() != null) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    AddressBean p = bean.getList().get(i);
                    AddressListBean.AddressItemBean pb = new AddressListBean.AddressItemBean();
                    pb.setAboveId(p.getProvinceCode());
                    pb.setId(p.getProvinceCode());
                    pb.setName(p.getProvinceName());
                    province.add(pb);
                    for (int j = 0; j < p.getCites().size(); j++) {
                        AddressBean.CitesBean cityBean = p.getCites().get(j);
                        AddressListBean.AddressItemBean pbCity = new AddressListBean.AddressItemBean();
                        pbCity.setAboveId(p.getProvinceCode());
                        pbCity.setId(cityBean.getCityCode());
                        pbCity.setName(cityBean.getCityName());
                        city.add(pbCity);
                        for (int k = 0; k < cityBean.getCountries().size(); k++) {
                            AddressBean.CitesBean.CountriesBean countryBean = cityBean.getCountries().get(k);
                            AddressListBean.AddressItemBean pbCountry = new AddressListBean.AddressItemBean();
                            pbCountry.setAboveId(cityBean.getCityCode());
                            pbCountry.setId(countryBean.getCountryCode());
                            pbCountry.setName(countryBean.getCountryName());
                            district.add(pbCountry);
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

    @Override
    public void onFail() {

    }

    /**
     * Reloads the profile whenever a RefreshUserInfoEvent is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfoEvent(RefreshUserInfoEvent event) {
        getUserData();
    }

    /**
     * 上传图片
     */
    public void uploadPicList(String url) {
        // The loading indicator is shown here and again before the upload. It is hidden by the
        // upload result observer, which calls hideLoading on every result, success or not, or
        // below when no file is available.
        showLoading();
        // Writes a downscaled copy of the cropped image to a new file in the save directory. The
        // name is the current time in milliseconds plus a random number below 100, for example
        // 123456_42.png.
        File dir = new File(getSaveImageDir());
        if (!dir.exists()) {
            dir.mkdir();
        }

        File file = new File(dir + "/" + System.currentTimeMillis() + "" + "_" + ((int) (Math.random() * 100)) + ".png");
        saveBitmapToFile(url, file.getAbsolutePath());

        if (file.exists()) {
            Log.d("images", "压缩后的文件存在" + file.getAbsolutePath());
        } else {
            file = UriUtils.uri2File(Uri.parse(url.replaceFirst("file://", "")));
            Log.d("images", "压缩后的不存在" + (file != null ? file.getAbsolutePath() : null));
        }

        if (file != null) {
            showLoading();
            // Passes the file name, public-read and avatar to the upload. The result is posted to
            // mPutTokenUrlResult, whose observer in initData goes on to commitAvatar.
            ossViewModel.putTokenUrl(file.getName(), "public-read", "avatar", file, ossViewModel.mPutTokenUrlResult);
        } else {
            hideLoading();
        }
    }

    /**
     * From API 29 images go to the app cache directory, and below that to the external storage
     * root.
     */
    public String getSaveImageDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getCacheDir().getAbsolutePath();
        } else {
            return IMAGE_DIR;
        }

    }

    /**
     * Inserts a JPEG entry into MediaStore under a DCIM subfolder and writes the bitmap at the
     * given quality, from 0 to 100. On any exception the inserted row is deleted so no empty entry
     * remains. The bitmap is recycled in every case, so the caller must not use it afterwards.
     */
    public void saveQUp(Bitmap bitmap, Context context, String displayName, int quality) {
        String path = Environment.DIRECTORY_DCIM + File.separator + "quanbu";
        Log.i("TAG", "文件夹目录 >>> " + path);
        File dir = new File(getSaveImageDir());
        if (!dir.exists()) {
            dir.mkdir();
        }
        String fileName = displayName;
        Log.d("TAG", "文件名字 >>> " + fileName);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, fileName);
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, fileName);
        // RELATIVE_PATH is a MediaStore column that exists only from API 29.
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, path);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            // 获取uri
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // 获取输出流
            outputStream = resolver.openOutputStream(uri);
            // 保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // 刷新
            outputStream.flush();
            // 关闭
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                // 如果出现异常，将数据库的此条信息删除
                resolver.delete(uri, null, null);
            }
        } finally {
            bitmap.recycle();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Downscales the image at filePath by a power of two and writes it as JPEG at quality 90 to
     * filename. It returns the written path, or null on any exception. A first pass with
     * inJustDecodeBounds reads only the dimensions, without decoding pixels.
     */
    public String saveBitmapToFile(String filePath, String filename) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置 inJustDecodeBounds 为 true进行一次解码进行大小判断
        options.inJustDecodeBounds = true;
        options.inSampleSize = 6;
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            // 得到宽高
            int w = options.outWidth;
            int h = options.outHeight;
            int destWidth = 75;
            int destHeight = 75;
            // 计算缩放比例
            int size = 1;
            // Doubles the sample size while halving once more would keep both sides at or above 75
            // px. For a 1000×800 image the size goes 1, 2, 4, 8 and stops because 1000/8/2 is 62,
            // so the image decodes at about 125×100. A 100×100 image keeps size 1.
            while (w / size / 2 >= destWidth && h / size / 2 >= destHeight) {
                size *= 2;
            }
            BitmapFactory.Options first = new BitmapFactory.Options();
            first.inSampleSize = size;
            FileInputStream fileInputStream = new FileInputStream(filePath);
            Bitmap e = BitmapFactory.decodeStream(fileInputStream, null, first);

            Matrix m = new Matrix();
            // createBitmap with an identity Matrix returns a bitmap of the same size.
            e = Bitmap.createBitmap(e, 0, 0, e.getWidth(), e.getHeight(), m, true);
            fileInputStream.close();
            // 保存图片

            File file = new File(filename);
            FileOutputStream out = new FileOutputStream(file);
            e.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            Log.e("getAbsolutePath", file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Only defers to the base class. LiveData observers registered with this activity as owner are
     * removed by the lifecycle on destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
