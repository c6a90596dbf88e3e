/*
 * A floating bar for comparing products: a menu with a publish shortcut and a toggle that slides a
 * three-slot comparison panel open or shut, plus a badge and "n/3" text that show how many goods
 * are chosen. The chosen goods live in the shared mGoodsList of CompareGoodsManager.
 * refreshGoodSelector copies them into the slots, a slot's delete icon removes its item from that
 * list and posts refresh events, and the compare button opens the detail screen only for two or
 * more goods of one category. The panel width is measured once before the first draw and then
 * animated between 1 pixel and that width.
 */
package com.quatatra.etamine.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.data.event.RefreshCompareDataListEvent;
import com.quatatra.etamine.mvp.data.event.RefreshCompareSelectorEvent;
import com.quatatra.etamine.mvp.model.bean.CompareGoodsSelectorBean;
import com.quatatra.etamine.mvp.ui.activity.CompareGoodsDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.adapter.CompareSelectorAdapter;
import com.quatatra.etamine.utils.CompareGoodsManager;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 商品对比浮层
 */
public class CompareFloatView extends ConstraintLayout {

    private RecyclerView mCompareRv;
    private TextView mCompareTv;
    private CompareSelectorAdapter mCompareSelectorAdapter;
    /**
     * Always three placeholder beans, one per slot; a slot is filled by giving its bean a product.
     */
    private List<CompareGoodsSelectorBean> mCompareGoodsList = new ArrayList<>();

    private TextView mSelectCountTv;
    private TextView mSelectCountNumberTv;

    private TextView mMenuCompareTv;
    private TextView mMenuPublishTv;

    private Context mContext;

    private View mCompareGoodsCl;

    /**
     * Full panel width in pixels, captured in the first pre-draw pass; it stays 0 until then, so
     * opening before the first draw animates from 1 to 0.
     */
    private int mClWidth  = 0;

    public CompareFloatView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public CompareFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public CompareFloatView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_float_compare, this, true);
        mCompareRv = view.findViewById(R.id.rv_compare);
        mCompareTv = view.findViewById(R.id.tv_compare);
        mSelectCountTv = view.findViewById(R.id.tv_select_count);
        mSelectCountNumberTv = view.findViewById(R.id.tv_select_count_number);
        mMenuCompareTv = view.findViewById(R.id.tv_menu_compare);
        mMenuPublishTv = view.findViewById(R.id.tv_menu_publish);
        mCompareGoodsCl = view.findViewById(R.id.cl_compare);
        // An empty listener still makes the panel clickable, so taps on it are consumed instead of
        // reaching views underneath.
        mCompareGoodsCl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //计算宽度
        mCompareGoodsCl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the measurement run once; the panel is hidden
                // right after its laid-out width is saved, so it starts closed while
                // setCompareOpen still knows how wide to grow.
                mCompareGoodsCl.getViewTreeObserver().removeOnPreDrawListener(this);
                mClWidth = mCompareGoodsCl.getWidth();
                mCompareGoodsCl.setVisibility(View.GONE);
                return true;
            }
        });

        mMenuPublishTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PostMessageActivity.class);
                intent.putExtra("position", 0);
                context.startActivity(intent);
            }
        });

        mMenuCompareTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current layout width decides the direction. A width of 1 or less, which
                // includes 0 and the negative MATCH_PARENT and WRAP_CONTENT constants, counts as
                // closed and opens the panel. Anything wider closes it; after opening the width
                // equals mClWidth, so the next tap closes.
                if(mCompareGoodsCl.getLayoutParams().width >1){
                    setCompareClose();
                }else{
                    setCompareOpen();
                }
            }
        });
        initCompareSelector();

        mCompareTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comparing needs at least two goods; a null or one-item list only shows a toast.
                if (CompareGoodsManager.getInstance().mGoodsList == null || CompareGoodsManager.getInstance().mGoodsList.size() <= 1) {
                    ToastUtil.show2Txt("请选择两个及以上商品");
                } else {
                    boolean isSame = true;
                    // Each item's category code is checked against the first one; for codes A, A,
                    // B the loop stops at the third item with a toast and the detail screen is not
                    // opened.
                    for (int i = 1; i < CompareGoodsManager.getInstance().mGoodsList.size(); i++) {
                        if (!CompareGoodsManager.getInstance().mGoodsList.get(0).getCategoryCode().equals(CompareGoodsManager.getInstance().mGoodsList.get(i).getCategoryCode())) {
                            isSame = false;
                            ToastUtil.show2Txt("所选商品不为同一种类型");
                            break;
                        }
                    }
                    if (isSame) {
                        Intent intent = new Intent(context, CompareGoodsDetailActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    private void initCompareSelector() {
        // Starts with three empty slots so the horizontal list always shows three positions.
        for (int i = 0; i < 3; i++) {
            mCompareGoodsList.add(new CompareGoodsSelectorBean());
        }
        mCompareSelectorAdapter = new CompareSelectorAdapter(mContext);
        mCompareRv.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
        mCompareRv.setAdapter(mCompareSelectorAdapter);
        mCompareSelectorAdapter.replaceData(mCompareGoodsList);
        mCompareSelectorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_pic_delete://删除
                        //先更新本地数据
                        CompareGoodsSelectorBean item = mCompareSelectorAdapter.getData().get(position);
                        // Looks up the manager entry with the same id as the slot's product; a
                        // slot without a product matches nothing and the tap does nothing.
                        for (int i = 0; i < CompareGoodsManager.getInstance().mGoodsList.size(); i++) {
                            if (item.getProductBean() != null && item.getProductBean().getId().equals(CompareGoodsManager.getInstance().mGoodsList.get(i).getId())) {
                                item.getProductBean().getId();
                                // A break follows the removal by index, so the shifted indexes
                                // never affect the loop. The slot is cleared in place rather than
                                // compacted: deleting B from A, B, C leaves A, empty, C and the
                                // text "2/3" until refreshGoodSelector repacks them.
                                CompareGoodsManager.getInstance().mGoodsList.remove(i);
                                item.setProductBean(null);
                                mCompareSelectorAdapter.notifyItemChanged(position);
                                int count = CompareGoodsManager.getInstance().mGoodsList.size();
                                mSelectCountTv.setText(count+"/3");
                                mSelectCountNumberTv.setText(count+"");
                                if(count>0){
                                    mSelectCountNumberTv.setVisibility(VISIBLE);
                                    changeCountAnimate();
                                }else{
                                    mSelectCountNumberTv.setVisibility(GONE);
                                }
                                // Both events go out on the event bus after the shared list has
                                // changed, so subscribers read the updated list.
                                EventBusUtil.post(new RefreshCompareSelectorEvent());//刷新选择栏
                                EventBusUtil.post(new RefreshCompareDataListEvent(-1));
                                break;
                            }
                        }
                        // This break ends the switch; the one inside the loop only ends the
                        // search.
                        break;
                    default:
                        break;
                }
            }
        });

    }

    public void refreshGoodSelector(){
        // When the manager list is null nothing changes, so the slots keep their previous
        // contents.
        if(CompareGoodsManager.getInstance().mGoodsList != null){
            mCompareGoodsList.clear();
            // Slots are recreated empty and then filled in list order; only the first three goods
            // get a slot, while the count text below uses the full list size.
            for(int i = 0; i < 3; i++){
                mCompareGoodsList.add(new CompareGoodsSelectorBean());
            }
            for(int j = 0; j < CompareGoodsManager.getInstance().mGoodsList.size(); j++){
                if(mCompareGoodsList.size() > j){
                    mCompareGoodsList.get(j).setProductBean(CompareGoodsManager.getInstance().mGoodsList.get(j));
                }
            }
            mCompareSelectorAdapter.replaceData(mCompareGoodsList);
            int count = CompareGoodsManager.getInstance().mGoodsList.size();
            mSelectCountTv.setText(count+"/3");
            mSelectCountNumberTv.setText(count+"");
            // The badge is shown with a bounce only when something is chosen; with none it is
            // removed from the layout.
            if(count>0){
                mSelectCountNumberTv.setVisibility(VISIBLE);
                changeCountAnimate();
            }else{
                mSelectCountNumberTv.setVisibility(GONE);
            }
        }


    }


    public void setCompareOpen(){
        mCompareGoodsCl.setVisibility(VISIBLE);
        // Grows the width from 1 to the measured width over 500 ms with deceleration; the view is
        // made visible first because it was set GONE after measurement.
        ValueAnimator animator = ValueAnimator.ofInt(1, mClWidth).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int h = (int) valueAnimator.getAnimatedValue();
                mCompareGoodsCl.getLayoutParams().width = h;
                mCompareGoodsCl.requestLayout();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void setCompareClose(){
        // Closing keeps the panel visible and shrinks it to 1 pixel rather than 0 or GONE, and the
        // menu toggle treats that width of 1 as closed.
        mCompareGoodsCl.setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(mClWidth, 1).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {

                ViewGroup.LayoutParams layoutParams = mCompareGoodsCl.getLayoutParams();
                int h = (int) valueAnimator.getAnimatedValue();
                layoutParams.width = h;
                // Setting the layout params again triggers a new layout on each frame, the same
                // effect that requestLayout has in setCompareOpen.
                mCompareGoodsCl.setLayoutParams(layoutParams);

            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * 数量变化动画
     *
     */
    public void changeCountAnimate() {
        // The animation scales the badge from half size to full around its own centre for one
        // second with a bounce. It runs once and does not keep its last frame, so the badge ends
        // at its normal size either way.
        int size = mSelectCountNumberTv.getLayoutParams().width;

        //创建动画（缩放动画）
        ScaleAnimation animation = new ScaleAnimation(
                0.5F,1F,0.5F,1F,
                        Animation.RELATIVE_TO_SELF,0.5F,
                        Animation.RELATIVE_TO_SELF,0.5F
        );
        //设置动画执行的时间
        animation.setDuration(1000);
        //动画执行完后是否停留在执行完的状态
        animation.setFillAfter(false);
        //设置重复执行的次数
        animation.setRepeatCount(0);
        //设置插值器
        animation.setInterpolator(new BounceInterpolator());

        //给数量文本添加动画
        mSelectCountNumberTv.startAnimation(animation);
    }
}
