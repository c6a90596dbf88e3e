/*
 * Binds each ProductQuoteBean into a swipeable list row showing a selection icon, an image, a
 * name, a nested two-column grid of properties, the update status, stock and update date, and
 * price lines chosen by category code. Taps on the row surface, long presses, taps on the
 * right-edge panel the swipe reveals, taps on the select icon and finger lifts on the nested grid
 * are all reported as adapter positions to the single OnSwipeItemClickListener. Which rows are
 * swiped open lives in mItemManger: each bound row registers with it, and every
 * SwipeItemMangerInterface method here passes straight through to it. The select icon and the
 * nested grid call the listener without a null check, so setmOnSwipeItemClickListener must run
 * before rows can be touched.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;

import java.util.List;

public class ProductQuoteAdapter extends BaseQuickAdapter<ProductQuoteBean, BaseViewHolder> implements SwipeItemMangerInterface, SwipeAdapterInterface {
    private Context context;
    /**
     * Tracks which rows are open; it finds each row's swipe layout through the id returned by
     * getSwipeLayoutResourceId.
     */
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
    /**
     * The one receiver for every row event; it stays null until setmOnSwipeItemClickListener is
     * called.
     */
    private OnSwipeItemClickListener mOnSwipeItemClickListener;
    /**
     * layoutRes must contain every id that convert and setPropertiesList look up, including
     * swipe_layout, bottom_wrapper, iv_select and rv_properties.
     */
    public ProductQuoteAdapter(Context context , int layoutRes) {
        super(layoutRes);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductQuoteBean item) {
        final ImageView selectIv = helper.getView(R.id.iv_select);
        selectIv.setImageResource(R.drawable.merchant_product_selector);
        selectIv.setSelected(item.isSelect());
        final SwipeLayout swipeLayout = (SwipeLayout)helper.getView(R.id.swipe_layout);
        // In PullOut mode the hidden panel slides in beside the surface as it moves.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Dragging toward the right edge reveals bottom_wrapper, which acts as the delete button
        // below.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, helper.getView(R.id.bottom_wrapper));
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {});
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {

            @Override
            public void onStartOpen(SwipeLayout layout) {
            }
            @Override
            public void onOpen(SwipeLayout layout) {
            }



            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            @Override
            public void onClose(SwipeLayout layout) {
            }


            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }



            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }

        });

        // The row is closed before reporting so it does not stay half open after the tap.
        swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeItemClickListener!=null) {
                    swipeLayout.close();
                    // The position is read when the tap happens, not at bind time, so rows
                    // inserted or removed since binding are accounted for; it is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    mOnSwipeItemClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
        swipeLayout.getSurfaceView().setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (mOnSwipeItemClickListener!=null) {
                    swipeLayout.close();
                    // The long-press handler also closes the row first, then reports the position
                    // read at press time.
                    mOnSwipeItemClickListener.onItemLongClick(helper.getAdapterPosition());
                }
                // Returning true consumes the long press, so the normal click handling of the view
                // does not also run after onItemLongClick.
                return true;
            }
        });
        // A tap on the revealed panel is reported as a delete request for this row.
        helper.getView(R.id.bottom_wrapper).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnSwipeItemClickListener!=null) {
                    swipeLayout.close();
                    mOnSwipeItemClickListener.onDeleteClick(helper.getAdapterPosition());
                }

            }
        });

        // Registers this row view and its position so the manager can restore the row's open or
        // closed state on rebinding.
        mItemManger.bindView(helper.itemView, helper.getAdapterPosition());
        selectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.close();
                // The icon view itself is passed so the receiver can tell this child tap apart
                // from a tap on the row.
                mOnSwipeItemClickListener.onItemChildClick(selectIv,helper.getAdapterPosition());
            }
        });
        //商品图片
        if (!TextUtils.isEmpty(item.getCommodityImg())) {
            // The application context keeps the load from being tied to one screen's lifecycle,
            // and iv_loading serves as both placeholder and error image.
            Glide.with(context.getApplicationContext())
                    .load(Utils.setImageResizeWidth(context, 80, item.getCommodityImg(), false))
                    .placeholder(R.drawable.iv_loading)
                    .error(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView) (helper.getView(R.id.item1_img)));
        } else {
            // With no image URL the drawable is set directly, so a recycled row does not keep the
            // previous product's picture.
            helper.setImageResource(R.id.item1_img, R.drawable.iv_loading);
        }
        //商品名称
        if (!TextUtils.isEmpty(item.getCommodityName())) {
            // The name is built by OrderUtils from an empty builder; a missing name clears the
            // title instead.
            OrderUtils.setProductName(new SpannableStringBuilder(""), helper.getView(R.id.item1_title), item, context, true);
        } else {
            helper.setText(R.id.item1_title,  "");
        }
//        属性list
        setPropertiesList(helper,item);

        // Only a status of 0 is shown as pending; any other value, including negatives, is shown
        // as updated.
        if (item.getQuotationUpdateStatus() ==0){//待更新
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_product_quote_no_updated);
            helper.setText(R.id.tv_status,"待更新");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FF0036));
        }else{//已更新
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_product_quote_updated);
            helper.setText(R.id.tv_status,"已更新");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_5DB500));
        }
        final TextView tvStock = helper.getView(R.id.tv_stock);
        final TextView tvUpdateDate = helper.getView(R.id.tv_update_date);

        final String updateDate ;
        if (!TextUtils.isEmpty(item.getQuotationUpdateDate())) {
            // The "更新 " prefix is three characters; null2Length0 turns a null formatted date into
            // an empty string, leaving only the prefix.
            updateDate = "更新 " + StringUtils.null2Length0(TimeUtils.formatTimetoDate(item.getQuotationUpdateDate()));
        } else {
            updateDate = "更新 --";
        }
        String stockNum;
        if (!TextUtils.isEmpty(item.getStockNum())) {
             // The stock figure is followed directly by the process unit, the same unit appended
             // to the prices below.
             stockNum = "库存 " + StringUtils.null2Length0(item.getStockNum()+item.getProductProcessUnit());
        } else {
            stockNum = "库存 --";
        }
        // Index 3 skips the three-character prefix, so the range covers only the value; for "更新
        // --" (length 5) it runs from 3 to 5, covering "--".
        OrderUtils.setTextSpannable(updateDate,(TextView) helper.getView(R.id.tv_update_date), 3, updateDate.length(), 0xFF333333);
        OrderUtils.setTextSpannable(stockNum, (TextView) helper.getView(R.id.tv_stock), 3,stockNum.length(), 0xFFFF0036);
        // Each price reads "¥" + value + unit, or "--" when the value is empty.
        if (!TextUtils.isEmpty(item.getCutBoardPriceFirst())) {
            helper.setText(R.id.tv_cut_price,"¥" +  item.getCutBoardPriceFirst() + item.getProductProcessUnit());
        } else {
            helper.setText(R.id.tv_cut_price,  "--");
        }

        if (!TextUtils.isEmpty(item.getLargeCargoPrice())) {
            helper.setText(R.id.tv_big_price,"¥" +  item.getLargeCargoPrice() + item.getProductProcessUnit());
        } else {
            helper.setText(R.id.tv_big_price,  "--");

        }
        //销售价格
        if (!TextUtils.isEmpty(item.getSellPrice())) {
            helper.setText(R.id.tv_sale_price,"¥" +  item.getSellPrice() + item.getProductProcessUnit());
        } else {
            helper.setText(R.id.tv_sale_price,  "--");
        }
        //默认隐藏销售价格 大货价格 和 切板价格，再按商品类目显示
        helper.setGone(R.id.ll_sale_price, false);
        helper.setGone(R.id.ll_cut_price, false);
        helper.setGone(R.id.ll_big_price, false);
        // MH01, MS01 and HX01 show only the sale price and PB01 shows only the cut-board and
        // large-cargo prices; a null or other code leaves all three hidden.
        if (item.getCategoryCode() != null && item.getCategoryCode().equals("MH01")) {
            helper.setGone(R.id.ll_sale_price, true);
        } else if (item.getCategoryCode() != null && item.getCategoryCode().equals("MS01")) {
            helper.setGone(R.id.ll_sale_price, true);

        } else if (item.getCategoryCode() != null && item.getCategoryCode().equals("HX01")) {
            helper.setGone(R.id.ll_sale_price, true);
        } else if (item.getCategoryCode() != null && item.getCategoryCode().equals("PB01")) {
            helper.setGone(R.id.ll_cut_price, true);
            helper.setGone(R.id.ll_big_price, true);
        }

    }

    //属性列表
    private void setPropertiesList(final BaseViewHolder helper,ProductQuoteBean item) {
        //产品属性list

        final RecyclerView recyclerView = helper.getView(R.id.rv_properties);
        // The nested adapter is created only the first time this holder is bound and is reused on
        // later binds.
        MyQuoteManageListItemAdapter adapter = null;
        if (recyclerView.getAdapter() == null) {
            adapter = new MyQuoteManageListItemAdapter(R.layout.item_my_quote, mContext);
        } else {
            adapter = (MyQuoteManageListItemAdapter) recyclerView.getAdapter();
        }
        if (recyclerView.getLayoutManager() == null) {
            // The two-column grid is set only once per holder.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        recyclerView.setAdapter(adapter);
        // Any finger lift inside the grid, including one that ends a drag, is reported as a tap on
        // the whole row.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //click event
                        mOnSwipeItemClickListener.onItemClick(helper.getAdapterPosition());
                        break;
                }
                // Returning false lets the grid still receive and handle the touch itself.
                return false;
            }
        });
        // A null property list empties the nested adapter so the previous row's properties do not
        // remain visible.
        if (item.getPropertiesListShow() != null) {
            adapter.replaceData(item.getPropertiesListShow());
        } else {
            adapter.clear();
        }
    }


    /**
     * Empties the backing list and redraws everything; with no data left the base adapter shows
     * the empty view.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
    //设置空数据
    public void setEmptyView(int imageId, String emptyString) {
        // The layout is inflated without a parent; the base setEmptyView(View) then attaches it
        // and shows it whenever the list is empty.
        View view = View.inflate(context, R.layout.item_empty, null);
        TextView textView  = view.findViewById(R.id.tv_empty);
        ImageView imageView = view.findViewById(R.id.iv_empty);
        textView.setText(emptyString);
        imageView.setImageResource(imageId);
        setEmptyView(view);
    }
    /**
     * This and the following interface methods pass straight through to mItemManger.
     */
    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);


    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);

    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();

    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }
    /**
     * Every pos is the adapter position read at the moment of the event.
     */
    public interface OnSwipeItemClickListener
    {
        void onItemClick(int pos);

        void onItemLongClick(int pos);
        /**
         * The view is the select icon that was tapped.
         */
        void onItemChildClick(View view,int pos);
        void onDeleteClick(int pos);

    }

    public void setmOnSwipeItemClickListener(OnSwipeItemClickListener l)
    {
        this.mOnSwipeItemClickListener = l;
    }

    /**
     * Every position returns the same id, so every row layout must use swipe_layout as its swipe
     * container.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }
}
