/*
 * Lets the user write a post, attach up to nine pictures and submit it. Picked images are
 * re-encoded into JPEG files in the app's image folder and uploaded one by one through
 * OSSViewModel. Each path the server returns is appended to pictureSelectorList, and refreshPic
 * rebuilds the grid's data from that list plus a trailing "add" tile. Commit builds a
 * PostMessageBean from the text, the uploaded paths and the "position" extra, then passes it to
 * the presenter. The presenter's response either shares the post's page to WeChat moments or opens
 * it in MarketDetailActivity, depending on the check toggle, and then closes the screen.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerPostMessageComponent;
import com.quatatra.etamine.di.module.PostMessageModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.PostMessageContract;
import com.quatatra.etamine.mvp.data.event.PostMessageEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.PostMessageBean;
import com.quatatra.etamine.mvp.model.bean.PostMessageResultBean;
import com.quatatra.etamine.mvp.presenter.PostMessagePresenter;
import com.quatatra.etamine.mvp.ui.adapter.PictureSelectorAdapter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.OSSViewModel;
import com.quatatra.etamine.utils.FileUtils;
import com.quatatra.etamine.utils.GlideEngine;
import com.quatatra.etamine.utils.RegexUtils;
import com.quatatra.etamine.yarn.utils.PictureSelectUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can deliver the saved post through response(),
 * and UMShareListener so it can serve as the share callback.
 */
public class PostMessageActivity extends CustomBaseActivity<PostMessagePresenter> implements PostMessageContract.View, UMShareListener {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_btn_commit)
    TextView tvBtnCommit;

    /**
     * Server paths of the uploaded images, in the order their upload responses arrived. The
     * preview shows this list and commit submits it.
     */
    private List<String> pictureSelectorList = new ArrayList<>();
    /**
     * Adapter data: the uploaded paths followed by the "add" marker while fewer than picCountLimit
     * images are present.
     */
    private List<String> hasAddpictureList = new ArrayList<>();
    /**
     * The latest picker result. Its size tells the upload observer which response is the last of
     * the batch.
     */
    private List<LocalMedia> localMediaList;   // 回调图片
    private PictureSelectorAdapter pictureSelectorAdapter;
    /**
     * Maximum number of pictures per post. It also bounds how many the picker may return: the
     * limit minus the images already uploaded.
     */
    private final int picCountLimit = 9;
    /**
     * Taken from the "position" extra. 0 is submitted as "BUY" and 1 as "SALE"; any other value
     * leaves the moment type null.
     */
    private int selectPosition;
    private int contactType = 0;
    private OSSViewModel ossViewModel;
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator;

    /**
     * Limit for the content length as measured by RegexUtils.getCharCount. It is shown as the
     * right side of the counter.
     */
    int num = 1000;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPostMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .postMessageModule(new PostMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);

        ossViewModel = new ViewModelProvider(this).get(OSSViewModel.class);

        return R.layout.activity_postmessage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setOnBackClickListener(() -> finish());

        Bundle bundle = getIntent().getExtras();
        // Without extras the type defaults to 0 (BUY), but no title is set, so the layout's own
        // title stays.
        this.selectPosition = bundle != null ? bundle.getInt("position") : 0;
        if (bundle != null) {
            if (bundle.getInt("position") == 0) {
                toolbar.setTitle("发布求购信息");
            } else if (bundle.getInt("position") == 1) {
                toolbar.setTitle("发布供应信息");
            } else if (bundle.getInt("position") == 2) {
                toolbar.setTitle("我关注的信息");
            }
        }

        // The grid and the upload observer are set up here, before the user can open the picker.
        initPicSelector();
        initObserve();

        etContent.addTextChangedListener(new TextWatcher() {

            private int selectionStart;
            private int selectionEnd;
            private int wordNum;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = RegexUtils.getCharCount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

                int num = PostMessageActivity.this.num;
                int wordNum = RegexUtils.getCharCount(s.toString());
                // Example: with 1000 characters, typing one more makes the counter read "1001 /
                // 1000". The delete below removes it, which re-enters this watcher, so the counter
                // ends at "1000 / 1000".
                tvContent.setText(wordNum + " / " + PostMessageActivity.this.num);  //动态修改字数
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                if (wordNum > PostMessageActivity.this.num) {
                    // Removes the character before the cursor. Each deletion re-enters
                    // afterTextChanged, so pasted overflow is trimmed one character per nested
                    // call until the count is back at the limit.
                    s.delete(selectionStart - 1, selectionEnd);
                    // The end position is saved before setText because setText resets the
                    // selection. The delete above ran this watcher again, which stored the cursor
                    // after the deletion in selectionEnd, so the restored position is in the text.
                    int tempSelection = selectionEnd;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);
                }
            }
        });
    }

    private void initPicSelector() {
        pictureSelectorAdapter = new PictureSelectorAdapter(this);
        recyclerView.setHasFixedSize(true);
        // Three-column grid. At first it holds only the "add" tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));


        // The literal "add" marks the picker tile. The click listener compares items against it to
        // decide between picking and previewing.
        hasAddpictureList.add("add");
        recyclerView.setAdapter(pictureSelectorAdapter);
        pictureSelectorAdapter.replaceData(hasAddpictureList);

        // Because the "add" tile is always last, an image's adapter position equals its index in
        // pictureSelectorList. The preview below depends on this.
        pictureSelectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The last item opens the picker only while it is the "add" tile. With nine images
            // there is no "add" tile, so the last item is an image and opens preview instead. The
            // picker's maximum is the remaining slots, e.g. 9 - 4 = 5.
            if (position == adapter.getItemCount() - 1 && "add".equals(adapter.getItem(position))) {
                // 图片选择
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .maxSelectNum(picCountLimit - pictureSelectorList.size())
                        .minSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                // 图片预览
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setShowCloseButton(true)
                        .setImageList(pictureSelectorList)
                        .start();
            }
        });

        // Deletion indexes pictureSelectorList by adapter position, which is valid because images
        // come before the tile. Example: deleting one of nine images leaves eight, and refreshPic
        // brings the "add" tile back.
        pictureSelectorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 删除
                if (view.getId() == R.id.iv_pic_delete) {
                    pictureSelectorList.remove(position);
                    refreshPic();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // Replaces the previous batch, so the observer's end-of-batch check uses
                        // this batch's size.
                        localMediaList = PictureSelector.obtainMultipleResult(data);
                        uploadPicList(localMediaList);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the adapter list from scratch, so at most one "add" tile exists and it is always
     * last. Example: 8 images give 9 items including the tile; 9 images give 9 items with no tile.
     */
    private void refreshPic() {
        hasAddpictureList.clear();
        hasAddpictureList.addAll(pictureSelectorList);

        if (pictureSelectorList != null) {
            if (pictureSelectorList.size() < picCountLimit) {
                hasAddpictureList.add("add");
            }

            pictureSelectorAdapter.replaceData(hasAddpictureList);
        }
    }

    private int uploadCount;

    /**
     * Handles one picker batch. Each image is re-encoded into its own file and upload is
     * requested, and each upload's result reaches the observer in initObserve. A loading indicator
     * is shown per image, and each response hides it.
     */
    public void uploadPicList(List<LocalMedia> localMediaList) {
        // Resets the count so the observer numbers this batch's responses from zero.
        uploadCount = 0;
        for (int i = 0; i < localMediaList.size(); i++) {
            File uploadFile;
            String fileDir = PictureSelectUtils.getSaveImageDir(mContext);
            File destDir = new File(fileDir);
            // mkdir creates only the last directory level of fileDir.
            if (!destDir.exists()) {
                destDir.mkdir();
            }
            // The name combines the current milliseconds with a number from 0 to 99. This keeps
            // two files created in the same millisecond from sharing a name.
            uploadFile = new File(destDir + "/" + System.currentTimeMillis() + "_" + (int) (Math.random() * 100.0) + ".png");
            // The returned path is not used. The outcome is judged by whether the target file
            // exists, which is logged below.
            saveBitmapToFile(localMediaList.get(i).getRealPath(), uploadFile.getAbsolutePath());

            if (uploadFile.exists()) {
                Log.d("images", "压缩后的文件存在" + uploadFile.getAbsolutePath());
            } else {
                Log.d("images", "压缩后的不存在" + uploadFile.getAbsolutePath());
            }
            showLoading();

            // The file name and the file are passed with the "public-read" and "info" arguments.
            // The result is posted to mPutTokenUrlResult, which initObserve watches.
            ossViewModel.putTokenUrl(uploadFile.getName(), "public-read", "info", uploadFile, ossViewModel.mPutTokenUrlResult);
        }
    }

    /**
     * Must be registered before uploads start. Responses with a null body or no success are
     * counted toward the batch but add no path.
     */
    private void initObserve() {
        //上传图片
        ossViewModel.mPutTokenUrlResult.observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(BaseResponse<String> response) {
                hideLoading();
                if (response.isSuccess()) {
                    String filePath = response.getBody();
                    if (filePath != null) {
                        pictureSelectorList.add(filePath);
                    }

                }
                // The grid is refreshed when the last response of the batch arrives. Every
                // response, failed or not, increments uploadCount.
                if (uploadCount == localMediaList.size() - 1) {
                    refreshPic();
                }
                // Example: for three picked images, the three responses see uploadCount 0, 1 and
                // 2, so the grid refreshes on the third. The counter ends at 3.
                uploadCount++;
            }
        });
    }

    // 压缩图片并保存为JPEG，失败时返回null
    public String saveBitmapToFile(String filePath, String fileDir) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the dimensions are read here, without allocating pixel memory. This lets the
            // sample size be chosen before the real decode.
            options.inJustDecodeBounds = true;// 不加载到内存中去，只获取图片的大小等属性
            options.inSampleSize = 6;
            InputStream onlyBoundsStream;
            // From Android 10 (Q) on, the picker path is parsed as a content Uri and opened
            // through FileUtils. Below Q it is read as a plain file path. A second stream is
            // opened below because this one is used up by the bounds decode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                onlyBoundsStream = FileUtils.getMediaInputStreamByUri(mActivity, Uri.parse(filePath));
            } else {
                onlyBoundsStream = new FileInputStream(filePath);
            }
            BitmapFactory.decodeStream(onlyBoundsStream, null, options);
            onlyBoundsStream.close();
            int minBound = 75;
            int inputSampleSize = 1;
            // Doubles the sample size while halving once more would keep both sides at least 75
            // pixels. Example: 4000x3000 stops at 32, since 4000/32/2 = 62 is below 75. The decode
            // is then about 125x93.
            while ((options.outWidth / inputSampleSize / 2) >= minBound && (options.outHeight / inputSampleSize / 2) >= minBound) {
                inputSampleSize *= 2;
            }
            BitmapFactory.Options realBoundsOptions = new BitmapFactory.Options();
            realBoundsOptions.inSampleSize = inputSampleSize;
            InputStream realBoundsStream;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                realBoundsStream = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(filePath));
            } else {
                realBoundsStream = new FileInputStream(filePath);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(realBoundsStream, null, realBoundsOptions);
            Matrix m = new Matrix();
            // 不进行缩放时，这里的bitmapSize就是原始图片的分辨率
            Bitmap tartgetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

            realBoundsStream.close();
            File saveFile = new File(fileDir);
            FileOutputStream fos = new FileOutputStream(saveFile);
            // Writes JPEG data at quality 90 to the path given by the caller, whatever its
            // extension.
            tartgetBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            Log.e("getAbsolutePath", saveFile.getAbsolutePath());
            return saveFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the clicks through
        // PostMessageActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        //super implementation must be called（必须调用它的super）
        ButterKnife.bind(this);
    }

    // 是否分享到朋友圈
    private boolean isRemeber = true;

    /**
     * isRemeber starts true and is flipped by iv_check. response() reads it to choose between
     * sharing and opening the detail page.
     */
    @OnClick({R.id.tv_btn_commit, R.id.iv_check})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_check:
                if (isRemeber) {
                    ivCheck.setImageResource(R.drawable.icon_uncheck);
                } else {
                    ivCheck.setImageResource(R.drawable.icon_check);
                }
                isRemeber = !isRemeber;
                break;
            case R.id.tv_btn_commit:
                // Counts raw UTF-16 characters, not the RegexUtils count shown in the counter.
                // Under 20 shows a toast and nothing is sent.
                if (etContent.getText().toString().length() < 20) {
                    ToastUtil.show2Txt("求购信息描述必须超过20个汉字，请补充描述！");
                    return;
                }
                PostMessageBean bean = new PostMessageBean();
                String momentType = null;
                if (selectPosition == 0) {
                    momentType = "BUY";
                } else if (selectPosition == 1) {
                    momentType = "SALE";
                }
                bean.setMomentType(momentType);
                bean.setContent(etContent.getText().toString());
                // Only images whose upload responses have already arrived are in this list when
                // commit is pressed.
                bean.setUrls(pictureSelectorList);
                mPresenter.getSaveMoment(bean);
                break;
        }
    }

    @Override
    public void response(PostMessageResultBean bean) {
        EventBusUtil.post(new PostMessageEvent());
        String shareUrl = Api.CIRCLE_DETAIL_H5 + bean.getMomentId();
        if (isRemeber) {
            onReceiveShareData(bean.getNickName(), bean.getContent(), shareUrl);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("web_url", shareUrl);
            start(MarketDetailActivity.class, bundle);
        }
        finish();
    }


    private ShareAction mShareAction;

    /**
     * Called from response() with the nickname as desc and the post content as title. Any earlier
     * ShareAction is closed first, so only one is active.
     */
    public void onReceiveShareData(String desc, String title, String targetUrl) {
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);
        web.setDescription(desc);

        if (mShareAction != null) {
            mShareAction.close();
            mShareAction = null;
        }

        mShareAction = new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(title)
                .withMedia(web)
                .setCallback(this);
        mShareAction.share();
    }


    /**
     * The four share callbacks are empty, so the outcome of a share is not acted on.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
