/*
 * Shows a two-column picker: a left RecyclerView of category beans and a right RecyclerView of the
 * chosen category's child items. Each constructor inflates the layout and wires a click listener
 * on both lists, and the layout keeps the two bean lists that the adapters display. Tapping a
 * category copies its children into the shared child list and hands it to the item adapter.
 * Tapping a child updates the item adapter's single or multiple selection and flips the bean's
 * selected flag. SpaceItemDecoration puts the gap between child rows.
 */
package com.quatatra.qbuikit.view.classification;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.classification.adapter.AbstractItemAdapter;
import com.quatatra.qbuikit.view.classification.adapter.ClassificationItemAdapter;
import com.quatatra.qbuikit.view.classification.adapter.ClassificationTypeAdapter;
import com.quatatra.qbuikit.view.classification.bean.ClassificationListBean;
import com.quatatra.qbuikit.view.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类显示View
 */
public class ClassificationLayout extends RelativeLayout {
    /**
     * 分类类型集合
     */
    private List<ClassificationListBean> classificationBeanList = new ArrayList<>();

    /**
     * 分类分类集合
     */
    private List<ClassificationListBean.ClassificationListItemBean> classificationListBeanList = new ArrayList<>();

    /**
     * 类型Adapter
     */
    private ClassificationTypeAdapter classificationTypeAdapter;

    /**
     * 子类的Adapter
     */
    private AbstractItemAdapter classificationItemAdapter;

    /**
     * 类型RecycleView
     */
    private RecyclerView rvClassificationType;

    /**
     * 子类的RecycleView
     */
    private RecyclerView rvClassificationItem;

    /**
     * 构造方法
     *
     * @param context
     */
    public ClassificationLayout(Context context) {
        super(context);
        initView();
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public ClassificationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public ClassificationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflating with this as the root attaches the layout's views to this RelativeLayout, so
        // the findViewById calls below can find both lists.
        inflate(getContext(), R.layout.layout_classification, this);
        rvClassificationType = findViewById(R.id.category_type_rv);
        rvClassificationItem = findViewById(R.id.category_item_rv);

        rvClassificationItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassificationItem.addItemDecoration(new SpaceItemDecoration(10));
        // The type adapter is built over classificationBeanList, the same list object that
        // showContentView later clears and refills.
        classificationTypeAdapter = new ClassificationTypeAdapter(classificationBeanList);

        rvClassificationType.setAdapter(classificationTypeAdapter);
        rvClassificationType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassificationType.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes classificationBeanList because that list was given to the type
                // adapter.
                ClassificationListBean listBean = classificationBeanList.get(position);
                // A category that cannot be selected ignores the tap, leaving both lists and the
                // highlighted row unchanged.
                if (!listBean.isCanSelect()) {
                    return;
                }
                // Clearing first means a category with null or empty children shows an empty
                // right-hand list, not the previous category's items.
                classificationListBeanList.clear();
                if (listBean.getChilds() != null && listBean.getChilds().size() > 0) {
                    classificationListBeanList.addAll(listBean.getChilds());
                }
                // classificationItemAdapter is set only by showContentView with isFirst true or by
                // setCustomItemAdapter, so one of them must run before categories are tapped.
                classificationItemAdapter.replaceData(classificationListBeanList);
                classificationTypeAdapter.setSelectPos(position);
                // A full refresh redraws both the old and the new highlighted rows.
                classificationTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        rvClassificationItem.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shared child list, which is the list last passed to
                // replaceData.
                ClassificationListBean.ClassificationListItemBean listBean = classificationListBeanList.get(position);
                if (!listBean.isCanSelect()) {
                    return;
                }

                // In multi-select the bean's current isSelect flag decides the direction. With
                // selected positions [1, 3], tapping the selected position 3 calls
                // removeSelectPos(3) and leaves [1]. Tapping an unselected position 5 gives [1, 3,
                // 5].
                if (listBean.isCanMultiSelect()) {
                    if (listBean.isSelect()) {
                        classificationItemAdapter.removeSelectPos(position);
                    } else {
                        classificationItemAdapter.addSelectPos(position);
                    }
                } else {
                    // Single-select only moves the adapter's one stored position. The previously
                    // chosen bean's isSelect flag is not changed here.
                    classificationItemAdapter.setSelectPos(position);
                }

                // The flag is flipped after the adapter call because the multi-select branch above
                // reads its old value.
                listBean.setSelect(!listBean.isSelect());
                classificationListBeanList.set(position, listBean);
                // Handing the list back to the item adapter redraws its rows against the new
                // selection.
                classificationItemAdapter.replaceData(classificationListBeanList);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * 刷新数据
     *
     * @param beanList
     * @param isFirst
     */
    public void showContentView(List<ClassificationListBean> beanList, boolean isFirst) {
        // With isFirst true, a new ClassificationItemAdapter replaces any item adapter already
        // set, including one from setCustomItemAdapter, and load-more is turned off.
        if(isFirst) {
            //初始化adapter
            classificationItemAdapter = new ClassificationItemAdapter(classificationListBeanList);
            classificationItemAdapter.setEnableLoadMore(false);
            rvClassificationItem.setAdapter(classificationItemAdapter);
        }
        //填充数据
        classificationBeanList.clear();
        // beanList replaces the current categories, while the list object given to the type
        // adapter stays the same one.
        classificationBeanList.addAll(beanList);

        //默认选中第一个子集集合
        classificationListBeanList.clear();
        // By default only the first category's children are shown. An empty beanList, a null first
        // bean or null children leaves the right-hand list empty.
        if (classificationBeanList.size() > 0 && classificationBeanList.get(0) != null && classificationBeanList.get(0).getChilds() != null) {
            classificationListBeanList.addAll(classificationBeanList.get(0).getChilds());
        }

        //如果是第一次则刷新Adapter
        if(isFirst){
            // On the first call the highlight is reset to index 0 to match the children just
            // loaded. Later calls keep the type adapter's earlier selected position.
            classificationTypeAdapter.setSelectPos(0);
            if (classificationItemAdapter != null) {
                classificationItemAdapter.replaceData(classificationListBeanList);
            }
            classificationTypeAdapter.replaceData(classificationBeanList);
        } else {
            // The null check covers a later call made while no item adapter has been set yet.
            if (classificationItemAdapter != null) {
                classificationItemAdapter.replaceData(classificationListBeanList);
            }
            classificationTypeAdapter.replaceData(classificationBeanList);
        }
    }

    /**
     * 设置自定义子类Adapter
     * @param adapter
     */
    public void setCustomItemAdapter(AbstractItemAdapter adapter) {
        // The custom adapter replaces the current one. From then on the layout drives it only
        // through setSelectPos, addSelectPos, removeSelectPos and replaceData.
        classificationItemAdapter = adapter;
        rvClassificationItem.setAdapter(classificationItemAdapter);
        classificationItemAdapter.setEnableLoadMore(false);

        // initView creates classificationTypeAdapter in every constructor, so this block resets
        // the highlight to the first category and loads that category's children into the new
        // adapter.
        if(classificationTypeAdapter != null) {
            classificationTypeAdapter.setSelectPos(0);
            classificationTypeAdapter.replaceData(classificationBeanList);

            //默认选中第一个子集集合
            classificationListBeanList.clear();
            if (classificationBeanList.size() > 0 && classificationBeanList.get(0) != null && classificationBeanList.get(0).getChilds() != null) {
                classificationListBeanList.addAll(classificationBeanList.get(0).getChilds());
            }

            if (classificationItemAdapter != null) {
                classificationItemAdapter.replaceData(classificationListBeanList);
            }
        }
    }

    /**
     * 子Item间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * space is the gap value that is converted through DeviceUtils.dpToPixel. initView passes
         * 10.
         */
        private int space;

        /**
         * 设置item的距离间距
         *
         * @param space
         */
        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // indexOfChild gives the view's index among the RecyclerView's currently attached
            // child views. The top attached row gets no gap, and each row below it gets the
            // converted space.
            boolean isFirst = parent.indexOfChild(view) == 0;

            //第一个item上面间距0 其他的则是设置间距
            if (isFirst) {
                outRect.top = 0;
            } else {
                //设置自定义的间距值
                outRect.top = (int) DeviceUtils.dpToPixel(getContext(), space);
            }
        }
    }
}
