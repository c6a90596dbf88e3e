/*
 * Builds one CommentBean for each item of the order passed in the intent and shows the beans as
 * cards in a list. On commit, every checked card becomes one comment entry, and all entries are
 * sent together under the order id. Picked pictures come back through onActivityResult and go to
 * the card whose position is encoded in the request code. The presenter's success callback shows a
 * toast and closes the screen.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityCommentBinding;
import com.quatatra.etamine.di.component.DaggerCommentListComponent;
import com.quatatra.etamine.di.module.CommentListModule;
import com.quatatra.etamine.mvp.contract.CommentListContract;
import com.quatatra.etamine.mvp.model.bean.CommentBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommentBean;
import com.quatatra.etamine.mvp.presenter.CommentListPresenter;
import com.quatatra.etamine.mvp.ui.adapter.CommentAdapter;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment on the goods of an order ("ConfirmOrderResult"): one card per ordered good with scores,
 * text and pictures; the checked cards are sent together.
 */
public class CommentActivity extends CustomBaseActivity<CommentListPresenter> implements CommentListContract.View {
    private CommentAdapter mAdapter;
    private ConfirmOrderResult mOrder;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommentListComponent.builder()
                .appComponent(appComponent)
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityCommentBinding binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setOnBackClickListener(() -> finish());
        // Null when the extra is absent. The list is then empty, so commit always stops at the
        // "select goods" toast.
        mOrder = (ConfirmOrderResult) getIntent().getSerializableExtra("ConfirmOrderResult");
        mAdapter = new CommentAdapter(this, R.layout.item_comment);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // a row's check box (ll_check) picks the good for the comment
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> mAdapter.multipleChoose(position));
        List<CommentBean> comments = new ArrayList<>();
        // A missing order or item list gives an empty list instead of a NullPointerException.
        if (mOrder != null && mOrder.getOrderItems() != null) {
            for (ConfirmOrderResult.OrderItemsBean item : mOrder.getOrderItems()) {
                CommentBean comment = new CommentBean();
                comment.data = item;
                comments.add(comment);
            }
        }
        // Passed even when empty, in which case the adapter shows no cards.
        mAdapter.setNewData(comments);
        binding.tvBtnCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        List<OrderCommentBean.CommentsBean> items = new ArrayList<>();
        for (CommentBean comment : mAdapter.getData()) {
            // Unchecked cards are skipped, so scores, text or pictures entered on them are not
            // sent.
            if (!comment.isCheck()) {
                continue;
            }
            OrderCommentBean.CommentsBean item = new OrderCommentBean.CommentsBean();
            item.setGoodsId(comment.data.getGoodsId());
            item.setContent(comment.content);
            item.setMatchScore(comment.matchScore);
            item.setProductScore(comment.productScore);
            item.setServiceScore(comment.serviceScore);
            item.setAnonymous(comment.anonymous);
            // Sends the card's picture list exactly as the adapter stored it after uploading.
            item.setImages(comment.pictureSelectorList);
            items.add(item);
        }
        // At least one checked card is needed; for example, three cards with none checked end here
        // with the toast.
        if (items.isEmpty() || mOrder == null) {
            ToastUtil.show2Txt("请选择要评价的商品");
            return;
        }
        OrderCommentBean bean = new OrderCommentBean();
        bean.setOrderId(mOrder.getOrderId());
        bean.setComments(items);
        mPresenter.getSaveComment(bean);
    }

    /** The gallery answers a card's "add" tile with request code 188 + the card's position (CommentAdapter). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Subtracting 188 recovers the card position, so request code 190 updates the card at
            // position 2. A cancelled pick returns another result code and changes nothing.
            mAdapter.uploadPicList(PictureSelector.obtainMultipleResult(data), this, requestCode - 188);
        }
    }

    @Override
    public void response() {
        // Reached only through the presenter's success callback; finishing then discards the
        // cards.
        ToastUtil.show2Txt("评价成功");
        finish();
    }
}
