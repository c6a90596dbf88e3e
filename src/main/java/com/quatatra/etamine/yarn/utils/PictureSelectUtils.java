/*
 * Lets a FragmentActivity pick images by camera or gallery through PictureSelector, then
 * recompresses each picked image and uploads it to OSS one at a time. The dialog only starts the
 * picker with COMMON_CHOOSE_REQUEST, and the activity must hand the returned LocalMedia list to
 * uploadPics. Each image is rotated upright, downsampled and written as a JPEG in a cache folder.
 * It then goes through three chained repository calls: get a token with an upload URL, upload the
 * file, and fetch its final URL. The success and error paths of those calls advance uploadPicNum
 * and call uploadPicToOss again. When the index runs past the list, the batch ends through
 * listener.uploadComplete.
 */
package com.quatatra.etamine.yarn.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.welrevan.im.mvvm.util.ViewModelUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.mvp.ui.popwindow.SelectPictureDialog;
import com.quatatra.etamine.mvvm.repository.OSSRepository;
import com.quatatra.etamine.mvvm.repository.OSSTokenBean;
import com.quatatra.etamine.utils.FileUtils;
import com.quatatra.etamine.utils.GlideEngine;
import com.quatatra.frame.data.bean.UploadCommonBean;
import com.quatatra.frame.util.FileUtil;
import com.quatatra.frame.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public class PictureSelectUtils {
    /**
     * One repository serves all three network steps of every upload.
     */
    private final OSSRepository mRepository = new OSSRepository();
    /**
     * These OSS folder names go to the token calls. The four-argument showSelectPictureDialog
     * overwrites them, and they stay in effect for later dialogs.
     */
    private String defaultRootContent = "public-read";
    private String defaultSubContent = "info";
    /**
     * Passed back unchanged in uploadComplete so the caller can tell which request the batch
     * answers.
     */
    private int fromCode = 0;

    //选择图片回调
    public static final int COMMON_CHOOSE_REQUEST = 10086;//上传
    private final FragmentActivity activity;
    private SelectPictureDialog mSelectPictureDialog;
    /**
     * Must be set before uploadPics, which calls it without a null check.
     */
    private OnUploadResultListener listener;

    /**
     * 是开始上传
     */
    public interface OnUploadResultListener {
        /**
         * 上传了图片
         */
        void uploadStart();

        /**
         * 上传失败了
         */
        void uploadFail(String msg);

        /**
         * 上传完成
         */
        void uploadComplete(List<UploadCommonBean> urls, int fromCode);
    }

    public void setUploadResultListener(OnUploadResultListener listener) {
        this.listener = listener;
    }

    public PictureSelectUtils(FragmentActivity activity) {
        this.activity = activity;
    }

    public void showSelectPictureDialog(int maxSize, String rootContent, String subContent, int fromCode) {
        this.fromCode = fromCode;
        this.defaultRootContent = rootContent;
        this.defaultSubContent = subContent;
        this.showSelectPictureDialog(maxSize);
    }

    public void showSelectPictureDialog(int maxSize) {
        // Dismisses any earlier dialog so only one is shown at a time.
        if (mSelectPictureDialog != null) {
            mSelectPictureDialog.dismiss();
            mSelectPictureDialog = null;
        }
        mSelectPictureDialog = SelectPictureDialog.newInstance();

        //设置dialog的回调
        mSelectPictureDialog.setDialogWindowCallback(new SelectPictureDialog.DialogWindowCallback() {
            @Override
            public void selectCamera() {
                // The camera path always yields a single image; maxSize limits only the gallery
                // picker.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .withAspectRatio(1, 1)
                        .forResult(COMMON_CHOOSE_REQUEST);
            }

            @Override
            public void selectPhoto() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(maxSize)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .withAspectRatio(1, 1)
                        .forResult(COMMON_CHOOSE_REQUEST);
            }
        });
        // The dialog is tagged in the activity's fragment manager with this class's name.
        mSelectPictureDialog.show(activity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Batch state shared by the recursive upload chain. uploadPicNum walks localMediaList as a
     * queue, and picList collects the results. uploadPics clears both, so a batch should finish
     * before the next one starts.
     */
    private final List<LocalMedia> localMediaList = new ArrayList<>();
    private final List<UploadCommonBean> picList = new ArrayList<>();

    /**
     * 相册的图片上传到阿里oss
     *
     * @param localMedia
     */
    public void uploadPics(List<LocalMedia> localMedia) {
        // Both lists are cleared before the empty check, so even a rejected call drops earlier
        // results.
        picList.clear();
        localMediaList.clear();
        if (localMedia == null || localMedia.isEmpty()) {
            listener.uploadFail("选择图片出错，请重新尝试");
            return;
        }
        localMediaList.addAll(localMedia);
        listener.uploadStart();
        uploadPicToOss();
    }

    /**
     * Index of the image being processed; it goes back to 0 only when a batch ends in
     * uploadPicToOss's catch.
     */
    private int uploadPicNum = 0;

    private void uploadPicToOss() {
        if (localMediaList == null || localMediaList.isEmpty()) {
            return;
        }
        //逐张上传，索引越界时表示全部处理完毕
        try {
            // Once uploadPicNum reaches the list size, get throws IndexOutOfBoundsException and
            // the catch reports the batch. With 3 images, the fourth call (index 3) ends it.
            LocalMedia media = localMediaList.get(uploadPicNum);
            //记载保存地址
            File destFile;
            File targetDir = new File(getSaveImageDir(activity));
            if (!targetDir.exists()) {
                //先创建
                targetDir.mkdir();
            }
            // The name is the current millis plus a random 0 to 99. The .png suffix is only a
            // name, because bitmapToFile writes JPEG data.
            destFile = new File(targetDir + "/" + System.currentTimeMillis() + "_" + (int) (Math.random() * 100) + ".png");
            //Android 29后路径访问不同
            String realPath = media.getRealPath();
            if (realPath == null) {
                realPath = media.getPath();
            }

            String targetPath = realPath;
            // On Android 10 and above the media path is passed on as is, and bitmapToFile and
            // readPictureDegree parse it as a content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetPath = media.getPath();
            }

            // The return value is not checked. If compression fails, no file is written, and the
            // check below only logs it.
            bitmapToFile(activity, targetPath, destFile.getAbsolutePath());
            if (destFile.exists()) {
                Log.d("images", "压缩后的文件存在" + destFile.getAbsolutePath());
            } else {
                Log.d("images", "压缩后的不存在" + destFile.getAbsolutePath());
            }
            putTokenUrl(destFile.getName(), defaultRootContent, defaultSubContent, destFile);
        } catch (Exception e) {
            // Reached at the end of the list, and also on any other exception in this step, which
            // ends the batch early with the images gathered so far.
            listener.uploadComplete(picList, fromCode);
            uploadPicNum = 0;
            localMediaList.clear();
        }
    }


    /**
     * 获取缓存图片保存目录
     *
     * @param context
     * @return
     */
    public static String getSaveImageDir(Context context) {
        String dir;
        // Android 10 and above use the app's private cache folder. Older versions use the root of
        // external storage, with a trailing slash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = context.getCacheDir().getAbsolutePath();
        } else {
            dir = Environment.getExternalStorageDirectory() + "/";
        }
        return dir;
    }

    /**
     * 图片压缩保存
     *
     * @param filePath   -- 原始图片路径，只能获取不能操作,只能用createInputStream
     * @param targetPath --- 保存的图片路径,新的路径
     */
    public static String bitmapToFile(Context context, String filePath, String targetPath) {
        FileOutputStream out;
        try {
            //获取图片并进行质量压缩
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;//设置为true,可以在不加载图片的情况下获取图片的尺寸。
            options.inSampleSize = 6;
            InputStream is = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FileUtils.getMediaInputStreamByUri(context, Uri.parse(filePath)) : new FileInputStream(filePath);//根据文件名新建一个输入流
            BitmapFactory.decodeStream(is, null, options);
            is.close();
            //获取宽和高
            int width = options.outWidth;
            int height = options.outHeight;
            //计算缩放比-- 缩放后宽高的一半不小于75像素时继续加倍
            int scale = 1;
            // Doubles scale while half the scaled width and height both stay at least 75 px. For
            // 4000x3000 it goes 1, 2, 4, 8, 16, 32 and stops at 32 because 4000/32/2 = 62 < 75,
            // which decodes to about 125x93. The shorter side then ends between 75 and 149 px.
            while ((width / scale / 2 >= 75) && (height / scale / 2 >= 75)) {
                scale *= 2;
            }
            //真实的压缩
            options = new BitmapFactory.Options();
            //设置mIntSampleSize,查阅API，描述如下：
            //If set to a value > 1, requests the decoder to subsample the original image,//即：如果大于1 则对原始图片进行缩减
            //returning a smaller image to save memory.则返回一个小图片来保护内存
            //The sample size is the number of pixels in either dimension that correspond to a single pixel in the decoded bitmap.//采样的大小 是解码位图对应一个像素在两个尺寸之一的像素数。
            //For example, inSampleSize == 4 returns an image that is 1/4 the width/height of the original, and 1/16 the number of pixels. Any value <= 1 is treated the same as 1. Note: the decoder uses a final value based on powers of 2, any other value will be rounded down to the nearest power of 2.
            //例如：inSampleSize == 4 返回1/4 的原始图像的宽/高, 和 1/16 的像素数.任何值<= 1 都当作1对待。注意：解码器使用一个基于2的幂的最终值，任何其他值会被四舍五入到2的最近的幂。
            options.inSampleSize = scale;

            //使用fileName生成图像
            is = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FileUtils.getMediaInputStreamByUri(context, Uri.parse(filePath)) : new FileInputStream(filePath);
            // The source is opened a second time because the first stream was used for the bounds
            // pass and is closed. If decoding fails, decodeStream returns null, bm.getWidth below
            // throws, and the outer catch returns null.
            Bitmap bm = BitmapFactory.decodeStream(is, null, options);

            //压缩好比例大小后再进行质量压缩--创建一个矩阵
            Matrix matrix = new Matrix();
            // readPictureDegree opens the source again to read its EXIF orientation; 0 leaves the
            // image as decoded.
            matrix.postRotate(readPictureDegree(context, filePath));
            // The matrix turns bm upright by its EXIF orientation; the full size keeps all pixels.
            Bitmap bm2 = Bitmap.createBitmap(bm/*来源图片*/, 0/*x截取起始位置*/, 0/*y截取起始位置*/, bm.getWidth()/*有效宽*/, bm.getHeight()/*有效高*/, matrix, true/*是否过滤*/);

            //创建一个新的file，将bm2写入
            is.close();
            File file = new File(targetPath);
            out = new FileOutputStream(file);
            // Written as JPEG at quality 90, whatever suffix targetPath has.
            bm2.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            LogUtils.i("getAbsolutePath", file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("JESEN", e);
        }
        return null;
    }


    /**
     * 第一步请求，获取上传的token-url,再上传进去
     *
     * @param fileName 文件名
     * @param output   隐私
     * @param dir      文件夹
     * @param input    文件
     */
    @SuppressLint("CheckResult")
    public void putTokenUrl(final String fileName, String output, String dir, File input) {
        // Each image runs three nested calls. The first gets a token with an upload URL and a uuid
        // file name. The second uploads the file to that URL. The third fetches the final address
        // by uuid. Each inner call starts only from the onNext of the one before, and all results
        // arrive on the main thread.
        mRepository.putTokenUrl(fileName, output, dir, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OSSTokenBean>() {
                    // Keeps the token reply so the third call and the result bean can use its uuid
                    // file name.
                    OSSTokenBean baseResponse;
                    final String rootContent = output;
                    final String subContent = dir;
                    final File file = input;

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull OSSTokenBean response) {
                        //生成一个文件上传结构
                        baseResponse = response;
                        // The file is sent as the request body with content type text/plain.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), file);
                        mRepository.uploadOSSPicture(response.getTokenUrl(), output, requestBody).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                                    }

                                    @Override
                                    public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                                        //获取文件路径,上传成功再请求再获取一次图片
                                        mRepository.getTokenUrl(baseResponse.getUuidFileName(), rootContent, subContent).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<String>() {

                                                    @Override
                                                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                                    }

                                                    @Override
                                                    public void onNext(@io.reactivex.annotations.NonNull String data) {
                                                        //请求成功
                                                        LogUtils.d("请求成功");
                                                        // An empty URL leaves this image out of picList, but
                                                        // the chain still moves on to the next image.
                                                        if (!TextUtils.isEmpty(data)) {
                                                            UploadCommonBean bean = new UploadCommonBean();
                                                            bean.setImgUrl(data);
                                                            bean.setFileName(fileName);
                                                            bean.setUuidFileName(baseResponse.getUuidFileName());
                                                            bean.setRootContent(rootContent);
                                                            bean.setSubContent(subContent);
                                                            picList.add(bean);
                                                        }
                                                        // Only this chain's callbacks start the next image,
                                                        // so uploads stay strictly one after another.
                                                        uploadPicNum++;
                                                        uploadPicToOss();
                                                    }

                                                    @Override
                                                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                                        LogUtils.d("请求失败" + e.getMessage());
                                                        uploadPicNum++;
                                                        uploadPicToOss();
                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                        //请求失败
                                        LogUtils.d("请求失败" + e.getMessage());
                                        uploadPicNum++;
                                        uploadPicToOss();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        try {
                            // Maps the error type to a toast text: no host, timeout, an HTTP
                            // status text, or a parse error. Any other error shows an empty
                            // string.
                            ToastUtil.show2Txt(e instanceof UnknownHostException ? "网络不可用"
                                    : (e instanceof SocketTimeoutException ? "请求网络超时"
                                    : e instanceof HttpException ? ViewModelUtil.convertStatusCode((HttpException) e)
                                    : (e instanceof JsonParseException
                                    || e instanceof ParseException
                                    || e instanceof JSONException
                                    || e instanceof JsonIOException) ? "数据解析错误" : ""));
                            // A failed token request skips this image, the same way failures in
                            // the later steps do.
                            uploadPicNum++;
                            uploadPicToOss();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存图片到系统相册
     *
     * @param context
     * @param file
     * @return 是否保存成功
     */
    public static boolean saveBitmapGallery(Context context, File file, String dir) {
        // dir is used only below Android 10. From Android 10 the image goes through MediaStore
        // into Pictures/quanbu.
        if (file == null) {
            return false;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return saveImageToGalleryQ(context, file);
            } else {
                return saveImageToGallery(context, file, dir);
            }
        }
    }

    /**
     * Android Q以下版本，保存图片方法
     *
     * @param context
     * @param file
     * @return 是否保存成功
     */
    private static boolean saveImageToGallery(Context context, File file, String dir) {
        if (null == file) {
            return false;
        }
        File appDir = new File(dir);
        if (!appDir.exists()) {
            //先创建
            appDir.mkdir();
        }
        try {
            // Copies the file into dir, then asks the media scanner to scan that directory's file
            // URI.
            boolean copyImgFile = FileUtil.copyImgFile(file.getAbsolutePath(), dir);
            //发送广播更新图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dir));
            context.sendBroadcast(intent);
            return copyImgFile;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存图片到系统相册
     *
     * @param context
     * @param file
     * @return 是否保存成功
     */
    private static boolean saveImageToGalleryQ(Context context, File file) {
        long currentTimeMillis = System.currentTimeMillis();
        // Built the same way as the cache names: millis plus a random 0 to 99.
        String displayName = System.currentTimeMillis() + "_" + (int) (Math.random() * 100) + ".png";
        String relativePath = Environment.DIRECTORY_PICTURES + File.separator + "quanbu";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        //age sob system server auto-assign this when insert
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMillis / 1000);
        // IS_PENDING = 1 keeps the row hidden from other apps while it is written. It is set back
        // to 0 once the bytes are in.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream stream = null;
        try {
            if (insert != null) {
                // Decoded and written again as PNG at quality 100 to match the image/png MIME
                // type.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                stream = resolver.openOutputStream(insert);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                //写入完成，取消待定状态
                ContentValues doneValues = new ContentValues();
                doneValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(insert, doneValues, null, null);
            }

            if (insert != null) {
                Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert);
                context.sendBroadcast(intentBroadcast);
            }
            return true;
        } catch (Exception e) {
            //保存失败，删除已插入的记录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(insert, null);
            }
            return false;
        } finally {
            // Closed in finally so the stream is released on both the success and the failure
            // path.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取图片的方向
     *
     * @param context
     * @param filePath 图片路径
     * @return
     */
    public static int readPictureDegree(Context context, String filePath) {
        int orientation = 0;
        try {
            ExifInterface exif = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new ExifInterface(com.welrevan.im.util.FileUtils.getMediaInputStreamByUri(context, Uri.parse(filePath))) : new ExifInterface(filePath);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation values are mapped. Flips, transposes, missing tags and
            // unreadable files all leave 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orientation;
    }
}
