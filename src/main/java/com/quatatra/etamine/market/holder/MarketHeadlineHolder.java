/*
 * Binds a MarketBean onto a headline row whose layout depends on how many content pictures the
 * item has and on its media type. A pinned item gets an icon drawn over its title's first
 * character, and the time and view count are written as in the simpler row. The rest of setData
 * picks one of three image layouts: a right-side cover, a single large image with an optional
 * video icon, or a three-image strip. It does this by switching the visibility of shared views,
 * resizing the bottom spacer and loading images with Glide. Rows are reused, so visibility set by
 * an earlier bind persists unless a branch overwrites it.
 */
package com.quatatra.etamine.market.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.utils.ConvertUtils;

public class MarketHeadlineHolder extends BaseViewHolder {

    public MarketHeadlineHolder(View itemView) {
        super(itemView);
    }
    public void setData(Context context, MarketBean bean){
        // A value of 1 marks a pinned item. The "/ " prefix supplies a placeholder character at
        // index 0 for the icon, so the title follows one space after the icon.
        if (bean.isSetTop()==1){
            String str = "/ "+bean.getTitle();
            SpannableString spannableString = new SpannableString(str);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_zhiding);
            // An ImageSpan drawable needs bounds to be drawn; using the intrinsic size shows the
            // icon at its natural dimensions.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            ImageSpan Span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // The span covers only index 0, the "/", so that character is replaced by the icon and
            // the title text stays as plain text.
            spannableString.setSpan(Span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(R.id.market1_title,spannableString);
        }else {
            setText(R.id.market1_title,bean.getTitle());
        }
        // Same ten-character trim as the simpler row: a null or short release time leaves the old
        // text in place.
        if(bean.getReleaseTime()!=null&&bean.getReleaseTime().length()>10){
            setText(R.id.market1_time,bean.getReleaseTime().substring(0,10));}
        // The count gets the same 9999 cap plus a space and a fixed label. For example, 12345
        // shows "9999+ 阅读", and 42 shows "42 阅读".
        if(bean.getDisplayNum()>9999){
            setText(R.id.market1_vision,String.valueOf(9999)+"+"+" 阅读");
        }else {
            setText(R.id.market1_vision,String.valueOf(bean.getDisplayNum())+" 阅读");
        }
        // These views are looked up on every bind, and the branches below toggle among them.
        ImageView endImage = getView(R.id.market1_image_end);
        ImageView singleImage = getView(R.id.market1_image_single);
        FrameLayout mFrameImg = getView(R.id.fl_middle_image);
        ConstraintLayout mLlMiddle = getView(R.id.ll_middle);
        ImageView imgOne = getView(R.id.iv_middle_img1);
        ImageView imgTwo = getView(R.id.iv_middle_img2);
        ImageView imgThree= getView(R.id.iv_middle_img3);
        View bottomView = getView(R.id.view_bottom);
        ImageView videoIcon = getView(R.id.iv_video);


        //图片数量等于2,右侧图片
        if(bean.getContentPicUrlList()!=null&& bean.getContentPicUrlList().size()==2){
            // With exactly two pictures, the right-side image is shown and filled from the cover
            // URL rather than from either list picture.
            endImage.setVisibility(View.VISIBLE);
            singleImage.setVisibility(View.GONE);
            mFrameImg.setVisibility(View.GONE);
            Glide.with(itemView.getContext())
                    .load(bean.getCoverPicUrl())
                    .error(R.drawable.iv_loading )
                    .placeholder(R.drawable.iv_loading )
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(endImage);
            // The spacer height is converted from 19 to pixels for this context and written into
            // the existing LayoutParams. The branches use 19 for the right-side layout and 12 for
            // the others.
            bottomView.getLayoutParams().height = ConvertUtils.toPx(bottomView.getContext(),19f);
            videoIcon.setVisibility(View.GONE);

        }else if (bean.getContentPicUrlList()!=null && bean.getContentPicUrlList().size()<2){
            // This is reached with a size of 0 or 1, because a null list already failed the
            // condition above.
            if(bean.getContentPicUrlList().size()==0){
                    //图片为空，视频类型
                if (bean.getMediaType().equals("vedio_type")){
                    // A video with no pictures uses the single large image with the video icon,
                    // hides the three-image strip and sets the spacer to 12.
                    videoIcon.setVisibility(View.VISIBLE);
                    endImage.setVisibility(View.GONE);
                    singleImage.setVisibility(View.VISIBLE);
                    mFrameImg.setVisibility(View.VISIBLE);
                    imgOne.setVisibility(View.GONE);
                    imgTwo.setVisibility(View.GONE);
                    imgThree.setVisibility(View.GONE);
                    mLlMiddle.setVisibility(View.GONE);
                    bottomView.getLayoutParams().height = ConvertUtils.toPx(bottomView.getContext(),12f);
                    if(bean.getContentPicUrlList().size()>0){
                        Glide.with(itemView.getContext())
                                .load(bean.getContentPicUrlList().get(0))
                                .error(R.drawable.iv_loading )
                                .placeholder(R.drawable.iv_loading )
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(singleImage);
                    }else {
                        // The list is empty on this path, so this cover-URL load is the one that
                        // runs.
                        Glide.with(itemView.getContext())
                                .load(bean.getCoverPicUrl())
                                .error(R.drawable.iv_loading )
                                .placeholder(R.drawable.iv_loading )
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(singleImage);
                    }
                }else if(bean.getMediaType().equals("text_type")){
                    //图片为空，文字类型
                    endImage.setVisibility(View.VISIBLE);
                    // A text item with no pictures reuses the two-picture layout: the cover goes
                    // to the right-side image and the spacer is set to 19.
                    singleImage.setVisibility(View.GONE);
                    mFrameImg.setVisibility(View.GONE);
                    Glide.with(itemView.getContext())
                            .load(bean.getCoverPicUrl())
                            .error(R.drawable.iv_loading )
                            .placeholder(R.drawable.iv_loading )
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(endImage);
                    bottomView.getLayoutParams().height = ConvertUtils.toPx(bottomView.getContext(),19f);
                    videoIcon.setVisibility(View.GONE);

                }
            }else {
                //图片数量1
                endImage.setVisibility(View.GONE);
                // With one picture, the single large image is shown, and it is filled from the
                // cover URL rather than from the list entry.
                singleImage.setVisibility(View.VISIBLE);
                mFrameImg.setVisibility(View.VISIBLE);
                imgOne.setVisibility(View.GONE);
                imgTwo.setVisibility(View.GONE);
                imgThree.setVisibility(View.GONE);
                mLlMiddle.setVisibility(View.GONE);
                bottomView.getLayoutParams().height = ConvertUtils.toPx(bottomView.getContext(),12f);
                Glide.with(itemView.getContext())
                        .load(bean.getCoverPicUrl())
                        .error(R.drawable.iv_loading )
                        .placeholder(R.drawable.iv_loading )
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(singleImage);
                // The video icon follows the media type, and any other type leaves the icon's
                // visibility as it was.
                if (bean.getMediaType().equals("vedio_type")){
                    videoIcon.setVisibility(View.VISIBLE);

                }else if(bean.getMediaType().equals("text_type")){
                    videoIcon.setVisibility(View.GONE);

                }
            }


        }else {
            // This branch also runs when the picture list is null; the check below then skips
            // loading.
            videoIcon.setVisibility(View.GONE);
            //图片数量不少于3，中间三张图片
            bottomView.getLayoutParams().height = ConvertUtils.toPx(bottomView.getContext(),12f);
            // The three-image strip is made visible even when the list is null, in which case the
            // images keep their old content.
            endImage.setVisibility(View.GONE);
            singleImage.setVisibility(View.GONE);
            mFrameImg.setVisibility(View.VISIBLE);
            mLlMiddle.setVisibility(View.VISIBLE);
            imgOne.setVisibility(View.VISIBLE);
            imgTwo.setVisibility(View.VISIBLE);
            imgThree.setVisibility(View.VISIBLE);
            // With three or more pictures, the first three load in order into the strip, and any
            // further pictures are ignored.
            if(bean.getContentPicUrlList()!=null&&bean.getContentPicUrlList().size()>=3){
                Glide.with(itemView.getContext())
                        .load(bean.getContentPicUrlList().get(0))
                        .error(R.drawable.iv_loading )
                        .placeholder(R.drawable.iv_loading )
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgOne);
                Glide.with(itemView.getContext())
                        .load(bean.getContentPicUrlList().get(1))
                        .error(R.drawable.iv_loading )
                        .placeholder(R.drawable.iv_loading )
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgTwo);
                Glide.with(itemView.getContext())
                        .load(bean.getContentPicUrlList().get(2))
                        .error(R.drawable.iv_loading )
                        .placeholder(R.drawable.iv_loading )
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgThree);

            }

        }

    }
}
