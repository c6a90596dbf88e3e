/*
 * Registers an enterprise: it collects the company name, a province, city and area picked from a
 * bottom dialog, the street, the credit code, phone numbers, the legal person's details and up to
 * three photos, then submits them through the presenter and confirms with an SMS code. The region
 * tree arrives in onProvinceResult and is flattened for the picker, and the picker's choice comes
 * back as an AddressEvent. Each photo tap sets pictureTag; the chosen image is downscaled on a
 * worker thread, passed to the main-thread handler, uploaded, and the returned URL is kept in a
 * field that commit copies into the request. Submitting validates the form, creates the code
 * dialog and calls commit; response then wires and shows that dialog, and responseSmsCode
 * broadcasts an EnterpriseAddEvent and closes the screen.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.JsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.area.AddressEvent;
import com.quatatra.etamine.address.area.AddressListBean;
import com.quatatra.etamine.address.area.DialogBottomAddressFragment;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerEnterpriseAddComponent;
import com.quatatra.etamine.di.module.EnterpriseAddModule;
import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;
import com.quatatra.etamine.mvp.data.event.EnterpriseAddEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.EnterpriseAddBean;
import com.quatatra.etamine.mvp.presenter.EnterpriseAddPresenter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.EnterpriseAddDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.FileProviderUtils;
import com.quatatra.etamine.utils.FileUtils;
import com.quatatra.etamine.utils.GlideEngine;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.PermissionUtils;
import com.quatatra.etamine.yarn.utils.PictureSelectUtils;
import com.quatatra.frame.callback.HttpCallback;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.HttpUtil;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's view so the presenter can call back into onProvinceResult, response
 * and responseSmsCode.
 */
public class EnterpriseAddActivity extends CustomBaseActivity<EnterpriseAddPresenter> implements EnterpriseAddContract.View {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.ed_enterpriseName)
    ClearEditText edEnterpriseName;
    @BindView(R.id.tv_register_area)
    TextView TvRegisterArea;
    @BindView(R.id.ed_register_street)
    ClearEditText edRegisterStreet;
    @BindView(R.id.ed_creditCode)
    ClearEditText edCreditCode;
    @BindView(R.id.ed_register_mobile)
    ClearEditText edRegisterMobile;
    @BindView(R.id.ed_legalName)
    ClearEditText edLegalName;
    @BindView(R.id.ed_legalId)
    ClearEditText edLegalId;
    @BindView(R.id.ed_legalPhone)
    ClearEditText edLegalPhone;
    @BindView(R.id.iv_carId_positive)
    ImageView ivCarIdPositive;
    @BindView(R.id.iv_carId_negative)
    ImageView ivCarIdNegative;
    @BindView(R.id.iv_carId_business)
    ImageView ivCarIdBusiness;
    @BindView(R.id.tv_btn_commit)
    TextView tvBtnCommit;
    @BindView(R.id.ll_add_positive)
    LinearLayout llAddPositive;
    @BindView(R.id.ll_add_negative)
    LinearLayout llAddNegative;
    @BindView(R.id.ll_add_business)
    LinearLayout llAddBusiness;
    /**
     * Request codes for plain camera and gallery intents, handled in onActivityResult; the
     * PictureSelector flows use the library's own request codes instead.
     */
    private final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private final int PHOTO_REQUEST_GALLERY = 2;// 相册
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/";
    private Dialog dialog;
    private File tempFile;
    /**
     * Slot being filled: 0 before any tap, 1 for the business licence, 2 for idcardPositiveUrl and
     * 3 for idcardBackUrl, as set in onViewClicked and carried through the upload.
     */
    private int pictureTag = 0;
    private List<HashMap<String, String>> mPictureList;
    /**
     * Server URLs returned by uploads; each stays null until its upload succeeds, and submit
     * requires only businessLicenseUrl.
     */
    private String idcardPositiveUrl;
    private String idcardBackUrl;
    private String businessLicenseUrl;
    /**
     * Chosen region; it stays null until the first AddressEvent, and the submit check relies on
     * that to demand a region.
     */
    private UserAddressBean mUserAddressBean;
    private DialogBottomAddressFragment dialogBottomAddressFragment;
    /**
     * Flattened region lists for the picker; null until onProvinceResult receives a non-null
     * response.
     */
    private AddressListBean beanList;
    private EnterpriseAddDialogFragment dialogFragment;
    /**
     * True once the verification dialog has been shown, so a repeated response call does not show
     * it again; the dialog's cancel listener writes the flag back.
     */
    private boolean isClick;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated Dagger component from the app-wide component and a module that
        // receives this view, then injects into this activity before initData runs.
        DaggerEnterpriseAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .enterpriseAddModule(new EnterpriseAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar is made transparent before the layout id is returned for inflation.
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_enterpriseadd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Back on the toolbar simply finishes, and nothing entered is kept.
        toolbar.setOnBackClickListener(this::finish);
        DisplayUtils.setStatusBarColor(this, toolbar);
        // Regions are requested at start so beanList is usually ready before the area field is
        // tapped; until then that tap only shows a toast.
        mPresenter.getProvinceList(); // 获取省列表
        // Relaxes StrictMode before any file Uri is built for the camera or picker.
        initPhotoError();
        mPictureList = new ArrayList<>();
        // Only for accounts whose preference sp_is_supplier is true is removeVoice called, once,
        // during setup.
        if (SPUtil.getBoolean("sp_is_supplier", false)) {
            removeVoice();
        }
    }

    @Override
    public void onProvinceResult(BaseListResponse<AddressBean> response) {
        if (response != null) {
            List<AddressListBean.AddressItemBean> proBeanList = new ArrayList<>();
            List<AddressListBean.AddressItemBean> cityBeanList = new ArrayList<>();
            List<AddressListBean.AddressItemBean> areaBeanList = new ArrayList<>();

            if (response.getList() != null) {
                for (int i = 0; i < response.getList().size(); i++) {
                    AddressBean bean = response.getList().get(i);

                    AddressListBean.AddressItemBean proItemBean = new AddressListBean.AddressItemBean();
                    proItemBean.setAboveId(bean.getProvinceCode());
                    proItemBean.setId(bean.getProvinceCode());
                    proItemBean.setName(bean.getProvinceName());
                    proBeanList.add(proItemBean);

                    for (int j = 0; j < bean.getCites().size(); j++) {
                        AddressBean.CitesBean cityBean = bean.getCites().get(j);

                        AddressListBean.AddressItemBean cityItemBean = new AddressListBean.AddressItemBean();
                        cityItemBean.setAboveId(bean.getProvinceCode());
                        cityItemBean.setId(cityBean.getCityCode());
                        cityItemBean.setName(cityBean.getCityName());
                        cityBeanList.add(cityItemBean);

                        for (int k = 0; k < cityBean.getCountries().size(); k++) {
                            AddressBean.CitesBean.CountriesBean areaBean = cityBean.getCountries().get(k);

                            AddressListBean.AddressItemBean areaItemBean = new AddressListBean.AddressItemBean();
                            areaItemBean.setAboveId(cityBean.getCityCode());
                            areaItemBean.setId(areaBean.getCountryCode());
                            areaItemBean.setName(areaBean.getCountryName());
                            areaBeanList.add(areaItemBean);
                        }
                    }
                }

            }


            // Replaces any earlier lists as a whole; a null response leaves beanList as it was.
            beanList = new AddressListBean();
            beanList.setProvince(proBeanList);
            beanList.setCity(cityBeanList);
            beanList.setDistrict(areaBeanList);
        }
    }


    @Override
    public void response() {
        ToastUtil.show2Txt("验证码已发送");
        // Resend calls commit again, which resubmits the whole form with the current fields, then
        // restarts the dialog's countdown.
        dialogFragment.OnSendCodeListener(() -> {
            commit();
            dialogFragment.getCodeTime();
        });
        // Cancel hands back the flag, so a later response can show the dialog again.
        dialogFragment.OnCancelClickListener(isClick -> {
            this.isClick = isClick;
        });
        dialogFragment.setOnConfirmClickListener(s -> {
            // An empty code only warns and keeps the dialog open; a non-empty code is sent for
            // checking and the dialog closes.
            if (s == null || TextUtils.isEmpty(s)) {
                ToastUtil.show2Txt("请输入验证码");
                return;
            } else {
                mPresenter.getSmsVerification(s);
                dialogFragment.dismiss();
            }
        });
        // Sets the flag before showing, so a second response while the dialog is up is ignored.
        if (!isClick) {
            isClick = true;
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        }
    }

    @Override
    public void responseSmsCode() {
        // After the code is accepted, other screens are notified through the event bus and this
        // screen closes.
        ToastUtil.show2Txt("提交成功");
        EventBusUtil.post(new EnterpriseAddEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent result) {
        if (mUserAddressBean == null) {
            mUserAddressBean = new UserAddressBean();
        }
        try {
            JSONArray ja = new JSONArray(result.getAddress());
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                String name = jo.getString("name").trim();
                String no = jo.getString("id").trim();
                // Entries past index 2 are ignored, and an array shorter than three leaves the
                // remaining levels with their earlier values.
                if (i == 0) {
                    mUserAddressBean.setProvince(name);
                    mUserAddressBean.setProvinceCode(no);
                } else if (i == 1) {
                    mUserAddressBean.setCity(name);
                    mUserAddressBean.setCityCode(no);
                } else if (i == 2) {
                    mUserAddressBean.setArea(name);
                    mUserAddressBean.setAreaCode(no);
                }
            }
            setAreaStr();
        } catch (JSONException e) {
            // Malformed JSON is only logged; levels parsed before the error stay set, but the text
            // on screen is not refreshed.
            LogUtils.error(e);
        }
    }

    /**
     * 回显设置
     */
    private void setAreaStr() {
        // Needs mUserAddressBean to be set; it is called only after onAddressEvent has filled it.
        String province = mUserAddressBean.getProvince();
        String city = mUserAddressBean.getCity();
        String area = mUserAddressBean.getArea();
        TvRegisterArea.setText(province + " " + city + " " + area + " ");
    }

    private void initPhotoError() {
        // 使用空的 VmPolicy，不检测 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    public void showdialog() {
        // Bottom sheet offering camera or gallery for the slot already chosen in pictureTag.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView gallery = (TextView) view.findViewById(R.id.tv_gallery);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //弹出位置
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Stretches the dialog to the full display width; gravity keeps it at the bottom.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        window.setAttributes(p); // 设置生效
        dialog.show();
        camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes first; if the camera permission check returns false, only a
                // toast is shown and nothing opens.
                dialog.dismiss();
                boolean check = PermissionUtils.checkCameraPermission(EnterpriseAddActivity.this);
                if (!check) {
                    ToastUtil.show2Txt("请先授权相机权限");
                } else {
                    camera();
                }
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                gallery();
            }
        });
    }

    public void camera() {


        // Opens the library camera for a single image; the result returns to onActivityResult
        // under REQUEST_CAMERA with pictureTag unchanged.
        PictureSelector.create((Activity) mContext)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true) //缩放动画
                .showCropGrid(false)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 判断sdcard是否被挂载
     */

    public boolean hasSdcard() {

        // True only for MEDIA_MOUNTED, so storage mounted read-only counts as unavailable.
        String state = Environment.getExternalStorageState();

        if (state.equals(Environment.MEDIA_MOUNTED)) {

            return true;

        } else {

            return false;

        }

    }

    public void gallery() {
        // Single-image gallery without a camera tile; the result returns under CHOOSE_REQUEST.
        PictureSelector.create((Activity) mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .isCamera(false)//是否显示拍照按钮
                .isZoomAnim(true) //缩放动画
                .showCropGrid(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the slot keeps its old image.
        if (resultCode == this.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // Single selection mode means the first entry is the picked image; its real path
                // goes to uploadImage with the current slot.
                List<LocalMedia> results = PictureSelector.obtainMultipleResult(data);
                uploadImage((results.get(0).getRealPath()), pictureTag);
            }
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) {
                    // 得到图片的全路径
                    Uri uri = data.getData();
                    // Resolves the content Uri to a file path through the MediaStore DATA column
                    // of the first row.
                    Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int colunm_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String path = cursor.getString(colunm_index);
                    uploadImage(path, pictureTag);
                }
            } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                if (resultCode != 0) {
                    // 判断存储卡是否可以用，可用进行存储
                    if (hasSdcard()) {
                        if (tempFile != null) {
                            Uri mImageUri;
                            // Builds a Uri for tempFile and uploads its path component; with no
                            // tempFile, a toast is shown instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mImageUri = Uri.fromFile(tempFile);
                            } else {
                                mImageUri = FileProviderUtils.uriFromFile(this, tempFile);
                            }
                            uploadImage(mImageUri.getPath(), pictureTag);
                            Log.i("images", "拿到照片path=" + mImageUri.getPath());
                        } else {
                            Toast.makeText(this, "相机异常请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    public void photoPath(String path, int position) {
        // Uploads the compressed file as form fields "picture" and "clientId", showing the loading
        // view until a callback fires.
        HashMap<String, String> map = new HashMap<>();
        map.put("picture", path);
        map.put("clientId", Api.APP_CLILENT_ID);
        mPictureList.add(map);
        showLoading();
        HttpUtil.upLoadFile(mContext, Api.BASE_ORG_URL + "picture/uploadPublicImage", map, new HttpCallback() {
            @Override
            public void onSuccess(String obj) {
                dissmissDialog();
                // The URL field is picked by the pictureTag field at callback time, while the
                // preview is picked by position, which was captured when the upload started; the
                // two agree as long as no other slot is tapped during the upload.
                if (pictureTag == 1) {
                    businessLicenseUrl = JsonUtils.getString(obj, "data");
                } else if (pictureTag == 2) {
                    idcardPositiveUrl = JsonUtils.getString(obj, "data");
                } else if (pictureTag == 3) {
                    idcardBackUrl = JsonUtils.getString(obj, "data");
                }
                // The "data" string of the response is taken as the image URL; the placeholder
                // layout is hidden and the image is loaded into its slot.
                if (!TextUtils.isEmpty(businessLicenseUrl) && 1 == position) {
                    llAddBusiness.setVisibility(View.GONE);
                    Glide.with(EnterpriseAddActivity.this)
                            .load(businessLicenseUrl)
                            .apply(new RequestOptions())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(ivCarIdBusiness);
                } else if (!TextUtils.isEmpty(idcardPositiveUrl) && 2 == position) {
                    llAddPositive.setVisibility(View.GONE);
                    Glide.with(EnterpriseAddActivity.this)
                            .load(idcardPositiveUrl)
                            .apply(new RequestOptions())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(ivCarIdPositive);
                } else if (!TextUtils.isEmpty(idcardBackUrl) && 3 == position) {
                    llAddNegative.setVisibility(View.GONE);
                    Glide.with(EnterpriseAddActivity.this)
                            .load(idcardBackUrl)
                            .apply(new RequestOptions())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(ivCarIdNegative);
                }
                // The compressed copy is deleted only after a successful upload; on failure it
                // stays on disk.
                FileUtils.deleteFile(path);//上传成功后删除压缩文件
            }

            @Override
            public void onFail(String num, String msg) {
                // Failure only logs and hides the loading view; the slot's URL field keeps any
                // earlier value.
                Log.e("图片上传失败code:", num + "msg:" + msg);
                dissmissDialog();
            }
        });
    }

    /**
     * Created during activity construction, so it runs on the main thread; it carries compressed
     * paths from the upload thread into photoPath, with arg2 holding the slot.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0xAAAAAAAA:
                    photoPath(msg.obj.toString(), msg.arg2);
                    break;
            }
        }
    };

    /**
     * Downscales by a power of two and writes a JPEG at quality 90 to outAbsolutePath, returning
     * that path, or null on any exception.
     */
    public String saveBitmapToFile(String imgPath, String outAbsolutePath) {
        try {
            int inSampleSize = 1;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 6;
            InputStream srcStream = null;
            // From Android Q onward, imgPath is parsed as a Uri and read through the media
            // resolver; earlier versions open it as a plain file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                srcStream = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(imgPath));
            } else {
                srcStream = new FileInputStream(imgPath);
            }
            // This first pass reads only the dimensions; the stream is then closed and reopened,
            // because decoding consumed it.
            BitmapFactory.decodeStream(srcStream, null, options);
            srcStream.close();
            // The sample size doubles while both halved sides stay at least 75: a 4000x3000 image
            // ends at 32, decoding to about 125x93.
            while (options.outWidth / inSampleSize / 2 >= 75
                    && options.outHeight / inSampleSize / 2 >= 75) {
                inSampleSize *= 2;
            }
            BitmapFactory.Options inBitmapOptions = new BitmapFactory.Options();
            inBitmapOptions.inSampleSize = inSampleSize;
            InputStream options1InStream = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                options1InStream = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(imgPath));
            } else {
                options1InStream = new FileInputStream(imgPath);
            }
            Bitmap bmap = BitmapFactory.decodeStream(options1InStream, null, inBitmapOptions);
            // An identity matrix, so createBitmap yields a same-size copy of the decoded bitmap.
            Matrix matrix = new Matrix();
            Bitmap resizeBmp = Bitmap.createBitmap(bmap, 0, 0, bmap.getWidth(), bmap.getHeight(), matrix, true);
            options1InStream.close();
            File dstFile = new File(outAbsolutePath);
            FileOutputStream dstStream = null;
            dstStream = new FileOutputStream(dstFile);
            // The encoding is JPEG whatever extension outAbsolutePath carries.
            resizeBmp.compress(Bitmap.CompressFormat.JPEG, 90, dstStream);
            String path = dstFile.getAbsolutePath();
            Log.e("getAbsolutePath", dstFile.getAbsolutePath());
            return path;
        } catch (Exception e) {
        }
        return null;
    }

    private void uploadImage(final String path, int pictureTag) {
        // Compression runs off the main thread; only the resulting path is posted back through the
        // handler.
        new Thread() {
            public void run() {
                File file = new File(path);
                if (file.exists()) {
                    Log.d("images", "源文件存在" + path);
                } else {
                    Log.d("images", "源文件不存在" + path);
                }
                // mkdir creates only the last directory level, so the parent of the save directory
                // must already exist.
                File fileDir = new File(PictureSelectUtils.getSaveImageDir(mContext));
                if (!fileDir.exists()) {
                    fileDir.mkdir();
                }
                // The name combines the current millis with a random 0 to 99, keeping names
                // distinct across quick repeated picks.
                File imgFile = new File(fileDir + "/" + System.currentTimeMillis() + "_" + (int) (Math.random() * 100) + ".png");
                // The return value is not used; whether the file exists is logged, and the path is
                // posted either way.
                saveBitmapToFile(path, imgFile.getAbsolutePath());
                if (imgFile.exists()) {
                    Log.d("images", "压缩后的文件存在" + imgFile.getAbsolutePath());
                } else {
                    Log.d("images", "压缩后的不存在" + imgFile.getAbsolutePath());
                }
                Message message = new Message();
                message.what = 0xAAAAAAAA;
                message.obj = imgFile.getAbsolutePath();
                // The slot travels in arg2, so photoPath later knows which preview to fill.
                message.arg2 = pictureTag;
                handler.sendMessage(message);
            }
        }.start();
    }

    private void commit() {
        // Copies the form and the uploaded URLs into the request; mUserAddressBean must be
        // non-null, which the submit checks guarantee before the first call, and resend reuses the
        // current field values.
        EnterpriseAddBean enterpriseAddBean = new EnterpriseAddBean();
        enterpriseAddBean.setName(edEnterpriseName.getText().toString().trim());
        enterpriseAddBean.setProvince(mUserAddressBean.getProvince());
        enterpriseAddBean.setProvinceCode(mUserAddressBean.getProvinceCode());
        enterpriseAddBean.setCity(mUserAddressBean.getCity());
        enterpriseAddBean.setCityCode(mUserAddressBean.getCityCode());
        enterpriseAddBean.setArea(mUserAddressBean.getArea());
        enterpriseAddBean.setAreaCode(mUserAddressBean.getAreaCode());
        enterpriseAddBean.setRegisterStreet(edRegisterStreet.getText().toString().trim());
        enterpriseAddBean.setCreditCode(edCreditCode.getText().toString().trim());
        enterpriseAddBean.setRegisterTelephone(edRegisterMobile.getText().toString().trim());
        enterpriseAddBean.setLegalPerson(edLegalName.getText().toString().trim());
        enterpriseAddBean.setLeaglIdcard(edLegalId.getText().toString().trim());
        enterpriseAddBean.setLegalTelephone(edLegalPhone.getText().toString().trim());
        enterpriseAddBean.setIdcardPositiveUrl(idcardPositiveUrl);
        enterpriseAddBean.setIdcardBackUrl(idcardBackUrl);
        enterpriseAddBean.setBusinessLicenseUrl(businessLicenseUrl);
        mPresenter.saveEnterPriseAdd(enterpriseAddBean);
    }

    @OnClick({R.id.tv_register_area, R.id.iv_carId_positive, R.id.iv_carId_negative,
            R.id.iv_carId_business, R.id.tv_btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_carId_positive:
                pictureTag = 2;
                showdialog();
                break;
            case R.id.iv_carId_negative:
                pictureTag = 3;
                showdialog();
                break;
            case R.id.iv_carId_business:
                pictureTag = 1;
                showdialog();
                break;
            case R.id.tv_register_area:
                // Without region data, the picker cannot open and a toast asks the user to go back
                // and reload.
                if (beanList != null) {
                    dialogBottomAddressFragment = DialogBottomAddressFragment.newInstance(beanList);
                    dialogBottomAddressFragment.show(getSupportFragmentManager(), getClass().getName());
                } else {
                    ToastUtil.show2Txt("地址有误，请返回上一层重新获取");
                }
                break;
            case R.id.tv_btn_commit:
                //非空判断
                if (TextUtils.isEmpty(edEnterpriseName.getText().toString().trim())) {
                    ToastUtil.show2Txt("请输入企业名称");
                    return;
                }
                if (mUserAddressBean == null) {
                    ToastUtil.show2Txt("请选择注册区域");
                    return;
                }
                if (TextUtils.isEmpty(edRegisterStreet.getText().toString())) {
                    ToastUtil.show2Txt("请输入注册街道");
                    return;
                }
                if (TextUtils.isEmpty(edCreditCode.getText().toString())) {
                    ToastUtil.show2Txt("请输入社会信用代码");
                    return;
                }
                // After trimming, the credit code must be exactly 18 or 20 characters; 19 is
                // rejected.
                if ((edCreditCode.getText().toString().trim().length() != 18) && (edCreditCode.getText().toString().trim().length() != 20)) {
                    ToastUtil.show2Txt("社会信用代码限制为18位或20位");
                    return;
                }
                if (TextUtils.isEmpty(edRegisterMobile.getText().toString())) {
                    ToastUtil.show2Txt("请输入注册电话");
                    return;
                }
                if (TextUtils.isEmpty(edLegalName.getText().toString())) {
                    ToastUtil.show2Txt("请输入法人姓名");
                    return;
                }
                // The legal phone must be at least 11 characters long, counting spaces, with no
                // upper limit.
                if (edLegalPhone.getText().toString().length() < 11) {
                    ToastUtil.show2Txt("请输入正确的法人手机号");
                    return;
                }
                // Of the three images, only the business licence is required; the ID card URLs may
                // stay null.
                if (businessLicenseUrl == null) {
                    ToastUtil.show2Txt("请上传营业执照");
                    return;
                }
                // Masks the middle four of eleven digits, so 13812345678 becomes 138****5678; the
                // dialog is created here but shown by response after commit.
                dialogFragment = EnterpriseAddDialogFragment.newInstance("请输入" + edLegalPhone.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "手机验证码");
                commit();
                break;
        }
    }
}
