/*
 * Shows each child category entry as a name and a rounded, center-cropped image loaded with Glide,
 * and routes taps by the entry's wordPart. URL_WORD opens a detail page on wordsContent.
 * COMMODITY_WORD opens one goods detail for a single id, or a goods list for several
 * comma-separated ids. Any other value opens the goods list, adding the keywords for SEARCH_WORD.
 * Each tap on an entry with a non-empty wordPart also records an analytics event and a log line
 * labelled with the parent classifyName.
 */
package com.quatatra.etamine.ui.widget.categorylist.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.utils.AnalyticsUtils;

import java.security.MessageDigest;
import java.util.HashMap;

public class CategoryItemBeanAdapter extends BaseQuickAdapter<CategoryListBean.CategoryListGoodsBean, BaseViewHolder> {

    /**
     * The parent category's name. It is sent with goods-list intents and put at the front of the
     * analytics label.
     */
    private String classifyName = "";

    public CategoryItemBeanAdapter(Context context) {
        super(R.layout.item_category_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean.CategoryListGoodsBean item) {
        ((TextView) helper.getView(R.id.tv_item_name)).setText(item.getClassifyName());
        ImageView imageView = helper.getView(R.id.iv_item);
        // Corners use a 6dp radius. With RESOURCE, the disk cache keeps the transformed image
        // rather than the source data.
        Glide.with(mContext)
                .load(item.getSmallImage())
                .placeholder(R.drawable.iv_loading)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new GlideRoundTransform(mContext, 6))
                .into(imageView);

        // Setting the listener on every bind replaces the old one, so a recycled view opens its
        // current entry.
        helper.itemView.setOnClickListener(v -> jumpAction(item));
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    private void jumpAction(CategoryListBean.CategoryListGoodsBean info) {
        // An entry with no wordPart does nothing, and no analytics event is recorded.
        if (info == null || TextUtils.isEmpty(info.getWordPart())) {
            return;
        }
        // URL_WORD 跳转详情页
        if (info.getWordPart().equalsIgnoreCase("URL_WORD")) {
            Intent intent = new Intent(mContext, MarketDetailActivity.class);
            intent.putExtra("web_url", info.getWordsContent());
            mContext.startActivity(intent);
        }
        else if (info.getWordPart().equalsIgnoreCase("COMMODITY_WORD")) {
            if (!TextUtils.isEmpty(info.getWordsContent())) {
                String wordContent = info.getWordsContent();
                // Example: "12,34" gives two ids and opens the list, while "12" gives one and
                // opens the detail. split drops trailing empty pieces, so "12," also counts as
                // one.
                String[] ids = wordContent.split(",");
                if (ids.length == 1) {
                    MarketDetailActivity.startGoodsDetail(mContext, info.getWordsContent());
                } else {
                    Intent intent = new Intent(mContext, GoodsListActivity.class);
                    intent.putExtra("classifyId", info.getClassifyId());
                    intent.putExtra("name", info.getClassifyName());
                    intent.putExtra("classifyName", classifyName);
                    mContext.startActivity(intent);
                }
            }

        }
        // 其他类型跳转商品列表页，SEARCH_WORD 附带关键词
        else {
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("classifyId", info.getClassifyId());
            intent.putExtra("name", info.getClassifyName());
            intent.putExtra("classifyName", classifyName);
            intent.putExtra("timeStayType", "cateGory");
            if (info.getWordPart().equalsIgnoreCase("SEARCH_WORD")) {
                intent.putExtra("keyWords", info.getWordsContent());
            }
            mContext.startActivity(intent);
        }
        // Reached after every branch above, including a COMMODITY_WORD entry with empty content
        // that navigated nowhere.
        HashMap ext = new HashMap<>();
        ext.put("key1", info.getClassifyId());
        ext.put("key2", info.getClassifyName());
        AnalyticsUtils.onEvent(mContext, "risk_category_type", classifyName + info.getClassifyName() + "点击", ext);
        LogUtils.e(classifyName + info.getClassifyName() + "点击" + ext);
    }

    public class GlideRoundTransform extends BitmapTransformation {

        private float radius = 0f;

        public GlideRoundTransform(Context context) {
            this(context, 4);
        }

        /**
         * The radius uses the system display density, not the given context. For example, 6dp at
         * density 3 gives 18px.
         */
        public GlideRoundTransform(Context context, int dp) {
            super();
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Cropping to the target size first means the rounded corners sit on the final visible
            // edges.
            return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {

            // A bitmap of the same size and config is reused from Glide's pool when one is
            // available; otherwise a new one is created.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP with a shader the same size as the canvas maps the source one-to-one. Only
            // pixels inside the rounded rectangle are painted.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }


        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }

        /**
         * Combines the class name and the rounded pixel radius, for example the class name
         * followed by "18" for the 18px case.
         */
        public String getId() {
            return getClass().getName() + Math.round(radius);
        }

    }
}
