/*
 * Binds one review form per ordered goods item: product name, count, price with unit, image,
 * property and discount labels, three star ratings with word labels, an anonymous checkbox, a
 * capped text box and a picture grid. Each edit is written straight back into that row's
 * CommentBean, so the adapter's data list holds the form state. Pictures start at the grid's add
 * tile, which opens the gallery with a request code built from the row position. uploadPicList
 * then takes the chosen media and a row position, compresses and uploads each file, and appends
 * the returned URL. refreshPic rebuilds the grid list and rebinds the row. Text watchers are
 * cached per EditText, so recycled rows retarget an existing watcher rather than stacking new
 * ones.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.JsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.CommentBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.FileUtils;
import com.quatatra.etamine.utils.GlideEngine;
import com.quatatra.etamine.utils.RegexUtils;
import com.quatatra.etamine.yarn.utils.PictureSelectUtils;
import com.quatatra.frame.base.LibBaseActivity;
import com.quatatra.frame.callback.HttpCallback;
import com.quatatra.frame.util.HttpUtil;
import com.quatatra.frame.view.flowlayout.FlowLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * Watchers are keyed by the EditText's hash code as a string, so each EditText instance gets
     * one watcher for its lifetime and recycled rows reuse it.
     */
    private HashMap<String, CustomTextWatcher> mTextWatchers;
    /**
     * The watcher compares this against RegexUtils.getCharCount, and it is also the denominator of
     * the counter text.
     */
    private int num = 1000;//输入文本最多字数
    /**
     * Only the gallery click check reads this field; the refresh path compares against a literal 9
     * and maxSelectNum uses 9 minus the count, so all three must change together.
     */
    private final int picCountLimit = 9;//图片数量限制
    private final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/";//外部存储根目录

    public CommentAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        mTextWatchers = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        item.anonymous = 1;
        // The anonymous flag is derived from the check state on every bind: checked gives 1 and
        // unchecked gives 0. The toggle itself lives in multipleChoose.
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_check);
            item.anonymous = 1;
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_uncheck);
            item.anonymous = 0;
        }

        helper.setText(R.id.product_name, item.data.getGoodsName());//商品的名字
        helper.setText(R.id.tv_count, "x" + item.data.getNumber());//商品数量
        //商品单位
        String priceUnit = "元";
        // Without a commodity or a price unit the label falls back to the bare currency. For
        // example, price 12 shows as 12元, while a unit of kg gives 12元/kg.
        if (item.data.getCommodity() != null && item.data.getCommodity().getPriceUnit() != null) {
            priceUnit = "元/" + item.data.getCommodity().getPriceUnit();
        }
        helper.setText(R.id.tv_price, item.data.getGoodsPrice() + priceUnit);//商品价格

        ImageView imageView = helper.getView(R.id.iv_product_img);

        Glide.with(mContext).load(item.data.getGoodsImage())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);

        FlowLayout flPropertiesFl = helper.getView(R.id.fl_properties);
        // Labels are built only when the commodity has at least one property; otherwise the flow
        // layout is hidden, so a recycled row shows no labels from another item.
        if (item != null && item.data != null && item.data.getCommodity() != null && item.data.getCommodity().getProperties() != null && item.data.getCommodity().getProperties().size() != 0) {
            flPropertiesFl.setVisibility(View.VISIBLE);
            OrderUtils.addProperties(flPropertiesFl, item.data.getCommodity().getProperties(), mContext, 0, 0xFF9EA5B9);
        } else {
            flPropertiesFl.setVisibility(View.GONE);
        }

        FlowLayout ra = helper.getView(R.id.reduce_activity);
        RatingBar agreeRatingBar = helper.getView(R.id.rb_star_agree);
        RatingBar qualityRatingBar = helper.getView(R.id.rb_star_quality);
        RatingBar mannerRatingBar = helper.getView(R.id.rb_star_manner);

        TextView agreeTv = helper.getView(R.id.tv_star_agree);
        TextView qualityTv = helper.getView(R.id.tv_star_quality);
        TextView mannerTv = helper.getView(R.id.tv_star_manner);
        // Each of the three listeners truncates the rating to an int score on the bean and picks
        // the word for 1 to 5. Any other value, such as 0 or a half star below 1, is forced back
        // to 1 and the bar is reset, so the listener never leaves a score under 1.
        agreeRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            item.matchScore = (int) rating;
            if (item.matchScore == 1) {
                agreeTv.setText("非常差");
            } else if (item.matchScore == 2) {
                agreeTv.setText("差");
            } else if (item.matchScore == 3) {
                agreeTv.setText("一般");
            } else if (item.matchScore == 4) {
                agreeTv.setText("好");
            } else if (item.matchScore == 5) {
                agreeTv.setText("非常好");
            } else {
                item.matchScore = 1;
                agreeRatingBar.setRating(1);
                agreeTv.setText("非常差");
            }
        });
        // Same mapping as the match rating, but it writes productScore.
        qualityRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            item.productScore = (int) rating;
            if (item.productScore == 1) {
                qualityTv.setText("非常差");
            } else if (item.productScore == 2) {
                qualityTv.setText("差");
            } else if (item.productScore == 3) {
                qualityTv.setText("一般");
            } else if (item.productScore == 4) {
                qualityTv.setText("好");
            } else if (item.productScore == 5) {
                qualityTv.setText("非常好");
            } else {
                item.productScore = 1;
                qualityRatingBar.setRating(1);
                qualityTv.setText("非常差");
            }

        });
        // Same mapping again, writing serviceScore.
        mannerRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            item.serviceScore = (int) rating;
            if (item.serviceScore == 1) {
                mannerTv.setText("非常差");
            } else if (item.serviceScore == 2) {
                mannerTv.setText("差");
            } else if (item.serviceScore == 3) {
                mannerTv.setText("一般");
            } else if (item.serviceScore == 4) {
                mannerTv.setText("好");
            } else if (item.serviceScore == 5) {
                mannerTv.setText("非常好");
            } else {
                item.serviceScore = 1;
                mannerRatingBar.setRating(1);
                mannerTv.setText("非常差");
            }

        });

        // Ratings are restored only after the listeners are attached, so when the bar's value
        // changes the listener runs and shows the word for this row's saved score.
        agreeRatingBar.setRating(item.matchScore);
        qualityRatingBar.setRating(item.productScore);
        mannerRatingBar.setRating(item.serviceScore);

        // getDiscountInfos builds a fresh list on each call; it is called once to test for
        // emptiness and again to fill the labels.
        if (new ArrayList<>(getDiscountInfos(item.data)).size() > 0) {
            ra.setVisibility(View.VISIBLE);
            OrderUtils.updateLabel(ra, getDiscountInfos(item.data), mContext, 0, 0xFFFF0036, false);
        } else {
            ra.setVisibility(View.GONE);
        }

        EditText et = helper.getView(R.id.et_content);
        TextView tv = helper.getView(R.id.tv_content);
        // On bind the counter uses the plain String length, while typing updates it from
        // RegexUtils.getCharCount.
        if (item.content != null) {
            tv.setText(item.content.length() + " / " + num);
        } else {
            tv.setText(" 0/ " + num);
        }
        // The adapter position is captured at bind time; it later identifies the row in the
        // gallery request code and in refreshPic.
        initPicSelector(helper.getView(R.id.recyclerView_picture), item, helper.getAdapterPosition());
        // Setting text here can fire the cached watcher. Its focus check in afterTextChanged stops
        // this programmatic text from rewriting the counter or being trimmed.
        et.setText(item.content);

        // An EditText that already has a watcher from an earlier bind gets that watcher retargeted
        // to this row's views and bean. Adding a second listener instead would write typing into
        // several beans.
        CustomTextWatcher mWatcher = mTextWatchers.get("" + et.hashCode());

        if (mWatcher == null) {
            mWatcher = new CustomTextWatcher(et, tv, item);
            et.addTextChangedListener(mWatcher);
            mTextWatchers.put("" + et.hashCode(), mWatcher);
        } else {
            mWatcher.setEditText(et);
            mWatcher.setTextView(tv);
            mWatcher.setItem(item);
        }

        // Registers the check area so its clicks reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_check);
    }

    public void multipleChoose(int position) {
        // Flips the row's check state and rebinds just that row, where convert turns it into the
        // icon and an anonymous value of 1 or 0.
        CommentBean item = getData().get(position);
        if (item.isCheck()) {
            item.setCheck(false);
        } else {
            item.setCheck(true);
        }
        notifyItemChanged(position);
    }


    /**
     * 填充优惠活动标签
     */
    private List<String> getDiscountInfos(ConfirmOrderResult.OrderItemsBean data) {
        // Returns an empty list unless activity mode params exist and there is at least one
        // activity type. Otherwise it returns one discount note per type, in order, with null
        // notes included as they are.
        List<String> dic = new ArrayList<>();
        if (data.getActivityModeParams() != null && data.getActivityTypes() != null && data.getActivityTypes().size() != 0) {
            List<ConfirmOrderResult.ActivityTypes> activityTypes = data.getActivityTypes();
            if (activityTypes != null) {
                for (ConfirmOrderResult.ActivityTypes a : activityTypes) {
                    dic.add(a.getDiscountNote());
                }
            }
        }
        return dic;
    }

    private void initPicSelector(RecyclerView recycler_picture, CommentBean item, int adapterPosition) {
        PictureSelectorAdapter mPictureSelectorAdapter;
        // Reuses the nested PictureSelectorAdapter that the recycled RecyclerView already holds,
        // and creates one only on the first bind.
        if (recycler_picture.getAdapter() == null) {
            mPictureSelectorAdapter = new PictureSelectorAdapter(mContext);
            recycler_picture.setAdapter(mPictureSelectorAdapter);
        } else {
            mPictureSelectorAdapter = (PictureSelectorAdapter) recycler_picture.getAdapter();
        }
        recycler_picture.setHasFixedSize(true);//设施固定尺寸
        recycler_picture.setLayoutManager(new GridLayoutManager(mContext, 3));//设置布局形式
        // A row with no pictures yet starts with only the add tile, so the grid has something to
        // tap.
        if (item.hasAddpictureList.isEmpty()) {
            item.hasAddpictureList.add("add");
        }
        recycler_picture.setAdapter(mPictureSelectorAdapter);//设置适配器
        // hasAddpictureList is the display list: uploaded picture URLs, followed by the literal
        // add marker when there are fewer than 9. pictureSelectorList holds only the URLs.
        mPictureSelectorAdapter.replaceData(item.hasAddpictureList);//设置数据
        //详情图集点击事件
        mPictureSelectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the "add" tile (after the uploaded pictures) opens the gallery. Any other cell
            // opens the preview at the same index, since uploaded pictures come before the tile.
            if (position == item.pictureSelectorList.size() && position < picCountLimit) {
                // Example: with 3 uploads the tile sits at index 3, the gallery allows 6 more
                // picks, and for row 2 the request code is 190.
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(2)//多选
                        .isCamera(true)
                        .isZoomAnim(true)
                        .maxSelectNum(9 - item.pictureSelectorList.size())
                        .minSelectNum(1)
                        .forResult(adapterPosition + 188);
            } else {
                // 预览图片
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setShowCloseButton(true)
                        .setImageList(item.pictureSelectorList)
                        .start();
            }
        });
        //详情图集删除点击事件
        mPictureSelectorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_pic_delete:
                        // The delete icon's position indexes pictureSelectorList directly, which
                        // works because uploads come before the add tile. uploadCount is lowered
                        // to mirror the removal.
                        item.pictureSelectorList.remove(position);
                        item.uploadCount--;
                        refreshPic(item, adapterPosition);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 刷新图片列表
     */
    private void refreshPic(CommentBean item, int adapterPosition) {
        // Rebuilds the display list from the uploaded URLs and appends the add tile below 9
        // pictures, so 9 uploads leave no tile. notifyItemChanged then rebinds the row, and
        // initPicSelector pushes the new list into the grid.
        item.hasAddpictureList.clear();
        item.hasAddpictureList.addAll(item.pictureSelectorList);
        if (item.pictureSelectorList != null) {
            //图片数量最大9
            if (item.pictureSelectorList.size() < 9) {
                item.hasAddpictureList.add("add");
            }
            notifyItemChanged(adapterPosition);
        }
    }

    /**
     * 评论详情上传图片
     */
    public void uploadPicList(List<LocalMedia> selectList, LibBaseActivity activity, int adapterPosition) {
        // A negative position, or one with no item, ends the call without uploading anything.
        if (adapterPosition < 0) {
            return;
        }
        CommentBean item = getItem(adapterPosition);
        if (item == null) {
            return;
        }

        for (int i = 0; i < selectList.size(); i++) {
            // Each selected image is compressed into a new file in the save directory before
            // upload. The file name is the current time plus a random suffix from 0 to 99.
            File fileDir = new File(PictureSelectUtils.getSaveImageDir(mContext));
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            File mfile = new File(fileDir + "/" + System.currentTimeMillis() + "_" + (int) (Math.random() * 100) + ".png");
            saveBitmapToFile(selectList.get(i).getRealPath(), mfile.getAbsolutePath());
            if (mfile.exists()) {
                Log.d("images", "压缩后的文件存在" + mfile.getAbsolutePath());
            } else {
                Log.d("images", "压缩后的不存在" + mfile.getAbsolutePath());
            }
            HashMap<String, String> textMap = new HashMap<>();
            // The upload form sends the compressed file's local path under picture, together with
            // the client id.
            textMap.put("picture", mfile.getAbsolutePath());
            textMap.put("clientId", Api.APP_CLILENT_ID);

            // One loading dialog is shown per file and dismissed in that file's callback, on
            // success or failure.
            activity.showLoading();
            HttpUtil.upLoadFile(mContext, Api.BASE_ORG_URL + "picture/uploadPublicImage", textMap,
                    new HttpCallback() {
                        @Override
                        public void onSuccess(String result) {
                            activity.dissmissDialog();
                            // The server's data field is taken as the picture URL. It is appended
                            // and the grid rebuilt before uploadCount is raised.
                            String pic = JsonUtils.getString(result, "data");
                            item.pictureSelectorList.add(pic);
                            refreshPic(item, adapterPosition);
                            item.uploadCount++;
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            // A failed upload only logs and closes the dialog; no picture is added
                            // and uploadCount is unchanged.
                            Log.e("图片上传失败code:", code + "msg:" + msg);
                            activity.dissmissDialog();
                        }
                    });
        }
    }

    /**
     * 压缩图片
     *
     * @param imagePath 原图路径
     * @param fileName  生成压缩图片地址
     * @return 压缩图片路径，失败时为 null
     */
    public String saveBitmapToFile(String imagePath, String fileName) {
        try {
            // Works in two passes: the first decode reads only the bounds to choose a power-of-two
            // sample size, and the second decodes at that size and writes the result to fileName.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 6;    // 默认像素压缩比例
            InputStream input = null;
            // From API 29 the path is parsed as a URI string and opened through FileUtils; earlier
            // versions read it as a plain file path.
            if (Build.VERSION.SDK_INT >= 29) {
                input = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(imagePath));
            } else {
                input = new FileInputStream(imagePath);
            }
            BitmapFactory.decodeStream(input, null, options);
            input.close();

            int bmpWidth = options.outWidth;
            int bmpHeight = options.outHeight;
            int maxSize = 75;    // 缩放阈值
            int be = 1;            // be=1表示不缩放

            // Doubles be while both halves of the scaled size stay at 75 or more. If the bounds
            // read 1200 by 900, the loop stops at be = 8 because 900/8/2 is 56, which gives a
            // decode of about 150 by 112.
            while ((bmpWidth / be / 2) >= maxSize && (bmpHeight / be / 2) >= maxSize)    // 宽、高的一半均 >= maxSize
            {
                be *= 2;    // 2的倍数压缩，be = be*2
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = be;    // 设置缩放比例

            if (Build.VERSION.SDK_INT >= 29) {
                // The stream is reopened because the bounds pass consumed the first one.
                input = FileUtils.getMediaInputStreamByUri(mContext, Uri.parse(imagePath));
            } else {
                input = new FileInputStream(imagePath);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options2);
            Matrix matrix = new Matrix();
            // With an identity matrix, no rotation or scaling is applied at this step.
            Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            input.close();

            File file = new File(fileName);
            FileOutputStream fos = new FileOutputStream(file);
            // 把位图输出到指定的文件中
            bit.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            // The output is JPEG at quality 90 whatever the file name's extension, and the file's
            // absolute path is returned. Any exception, including an unreadable source, returns
            // null; uploadPicList ignores the return value and only logs whether the file exists.
            String getAbsolutePath = file.getAbsolutePath();
            Log.e("getAbsolutePath", file.getAbsolutePath());
            return getAbsolutePath;
        } catch (Exception e) {
            // 压缩失败时返回 null
        }
        return null;
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Empties the backing list in place and redraws every row.
        getData().clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(int imgId, String str) {
        // Inflates the shared empty layout, fills in its text and image, and hands it to the base
        // adapter as the empty view.
        View view = View.inflate(mContext, R.layout.item_empty, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        tv_empty.setText(str);
        iv_empty.setImageResource(imgId);
        setEmptyView(view);
    }

    /*********************************** 内部类 ****************************************************************/
    private class CustomTextWatcher implements TextWatcher {

        private EditText mEditText;
        private TextView mTextView;
        /**
         * Character count from the last onTextChanged; afterTextChanged reads it to update the
         * counter and to test the limit.
         */
        private int wordNum;
        private int selectionStart;
        private int selectionEnd;
        /**
         * The bean that receives the text; setItem swaps it when the EditText is bound to another
         * row.
         */
        CommentBean item;

        public CustomTextWatcher() {
        }

        public CustomTextWatcher(EditText editText, TextView textView, CommentBean data) {
            this.mEditText = editText;
            this.mTextView = textView;
            this.item = data;
        }

        public EditText getEditText() {
            return mEditText;
        }

        public void setEditText(EditText mEditText) {
            this.mEditText = mEditText;
        }

        public TextView getTextView() {
            return mTextView;
        }

        public void setTextView(TextView mTextView) {
            this.mTextView = mTextView;
        }

        public CommentBean getItem() {
            return item;
        }

        public void setItem(CommentBean item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            /** 得到当前输入的字符个数 */
            wordNum = RegexUtils.getCharCount(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only edits in a focused field update the counter, trim the text and save it; text
            // set during binding is skipped.
            if (!mEditText.isFocused()) {
                return;
            }
            /** 显示当前已输入的字数 */
            int resNow = num;
            int charCount = RegexUtils.getCharCount(s.toString());
            resNow = wordNum;
            mTextView.setText(resNow + " / " + (num));
            selectionStart = mEditText.getSelectionStart();  // 记录光标位置
            selectionEnd = mEditText.getSelectionEnd();   // 记录光标位置
            /**
             *  判断是否超过限定的字数,如果超过,则修剪超过的字数
             */
            if (wordNum > num) {
                // Over the limit, this deletes from one character before the cursor to the
                // selection end, so typing the 1001st character at the end removes it. The text is
                // then reset and the cursor returned to the recorded end position.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionEnd;
                mEditText.setText(s);
                mEditText.setSelection(tempSelection);
            }
            // The bean receives the field's current text after any trim.
            item.content = mEditText.getText().toString();
        }

    }
}
