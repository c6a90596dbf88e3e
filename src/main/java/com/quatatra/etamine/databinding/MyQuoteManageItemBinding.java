/*
 * Gives typed, direct references to the views of the my_quote_manage_item layout, so code that
 * fills a quote row can reach each child without searching the tree again. A binding is built only
 * by the static methods. Both inflate overloads end in bind, which looks up every required child
 * by id and then either calls the private constructor or throws with the name of the first id it
 * could not find. Each field is final and is set once, in the constructor, so a binding keeps
 * pointing at the view tree it was created from. getRoot hands back that tree's root for attaching
 * or returning as an item view.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.DeleteLineTextView;
import com.quatatra.etamine.ui.view.InfoTextView;
import com.quatatra.etamine.ui.view.MerchantCountDownView;

public final class MyQuoteManageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same View that was passed to bind,
   * cast to ConstraintLayout there, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDate;

  /**
   * Declared as RoundedImageView so callers can use that library's rounding methods without a
   * cast. Because findViewById is generic, the element with id iv_product_img must really be that
   * class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final ImageView ivQuoteDetailStatus;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llExpectedPrice;

  @NonNull
  public final LinearLayout llQuoteItemAll;

  @NonNull
  public final LinearLayout llQuoteItemClientQuote;

  @NonNull
  public final LinearLayout llQuoteItemDate;

  @NonNull
  public final LinearLayout llQuoteItemExpire;

  @NonNull
  public final LinearLayout llQuoteItemLastQuote;

  @NonNull
  public final LinearLayout llQuoteItemPublish;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView productName;

  /**
   * A nested RecyclerView inside the row. The binding only exposes it: setting its adapter and
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvBtnQuote;

  /**
   * Typed as MerchantCountDownView even though its name starts with tv. The element with id
   * tv_date must be that class for bind to succeed.
   */
  @NonNull
  public final MerchantCountDownView tvDate;

  @NonNull
  public final TextView tvItemQuoteListNum;

  @NonNull
  public final TextView tvItemQuoteListPrice;

  @NonNull
  public final TextView tvItemQuoteListTime;

  @NonNull
  public final TextView tvLastQuote;

  /**
   * Typed as InfoTextView, not a plain TextView. As with every custom-typed field here, the
   * declared class must match the layout element, or the implicit cast in bind throws.
   */
  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvOriginPriceDescript;

  @NonNull
  public final TextView tvQuoteClient;

  @NonNull
  public final TextView tvQuoteItemClientDueTime;

  @NonNull
  public final TextView tvQuoteItemClientNum;

  @NonNull
  public final TextView tvQuoteItemClientPrice;

  @NonNull
  public final TextView tvQuoteItemCreateTime;

  @NonNull
  public final TextView tvQuoteItemCustName;

  @NonNull
  public final TextView tvQuoteItemLastQuoteDueTime;

  @NonNull
  public final TextView tvQuoteItemLastQuoteNum;

  @NonNull
  public final TextView tvQuoteItemLastQuotePrice;

  @NonNull
  public final TextView tvQuoteItemPublishNum;

  @NonNull
  public final TextView tvQuoteItemPublishPrice;

  @NonNull
  public final TextView tvQuoteItemPublishUnitCode;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReducePriceDescript;

  @NonNull
  public final TextView tvReplyQuote;

  /**
   * One of four DeleteLineTextView fields, alongside tvSupplierItemExpirePrice,
   * tvSupplierItemPrice1 and tvSupplierItemPrice3. Price2 and Price4 are plain TextViews, so
   * changing a view's class in the layout means changing its type here and in bind as well.
   */
  @NonNull
  public final DeleteLineTextView tvSupplierItemExpireNum;

  @NonNull
  public final DeleteLineTextView tvSupplierItemExpirePrice;

  @NonNull
  public final DeleteLineTextView tvSupplierItemPrice1;

  @NonNull
  public final TextView tvSupplierItemPrice2;

  @NonNull
  public final DeleteLineTextView tvSupplierItemPrice3;

  @NonNull
  public final TextView tvSupplierItemPrice4;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDescript;

  private MyQuoteManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivDate,
      @NonNull RoundedImageView ivProductImg, @NonNull ImageView ivQuoteDetailStatus,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llExpectedPrice,
      @NonNull LinearLayout llQuoteItemAll, @NonNull LinearLayout llQuoteItemClientQuote,
      @NonNull LinearLayout llQuoteItemDate, @NonNull LinearLayout llQuoteItemExpire,
      @NonNull LinearLayout llQuoteItemLastQuote, @NonNull LinearLayout llQuoteItemPublish,
      @NonNull TextView orderStatus, @NonNull TextView productName,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvBtnQuote,
      @NonNull MerchantCountDownView tvDate, @NonNull TextView tvItemQuoteListNum,
      @NonNull TextView tvItemQuoteListPrice, @NonNull TextView tvItemQuoteListTime,
      @NonNull TextView tvLastQuote, @NonNull InfoTextView tvOrderId,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvOriginPriceDescript,
      @NonNull TextView tvQuoteClient, @NonNull TextView tvQuoteItemClientDueTime,
      @NonNull TextView tvQuoteItemClientNum, @NonNull TextView tvQuoteItemClientPrice,
      @NonNull TextView tvQuoteItemCreateTime, @NonNull TextView tvQuoteItemCustName,
      @NonNull TextView tvQuoteItemLastQuoteDueTime, @NonNull TextView tvQuoteItemLastQuoteNum,
      @NonNull TextView tvQuoteItemLastQuotePrice, @NonNull TextView tvQuoteItemPublishNum,
      @NonNull TextView tvQuoteItemPublishPrice, @NonNull TextView tvQuoteItemPublishUnitCode,
      @NonNull TextView tvReducePrice, @NonNull TextView tvReducePriceDescript,
      @NonNull TextView tvReplyQuote, @NonNull DeleteLineTextView tvSupplierItemExpireNum,
      @NonNull DeleteLineTextView tvSupplierItemExpirePrice,
      @NonNull DeleteLineTextView tvSupplierItemPrice1, @NonNull TextView tvSupplierItemPrice2,
      @NonNull DeleteLineTextView tvSupplierItemPrice3, @NonNull TextView tvSupplierItemPrice4,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceDescript) {
    // A plain one-to-one copy with no checks, since bind has already rejected missing views.
    this.rootView = rootView;
    this.container = container;
    this.ivDate = ivDate;
    this.ivProductImg = ivProductImg;
    this.ivQuoteDetailStatus = ivQuoteDetailStatus;
    this.ivSelect = ivSelect;
    this.llExpectedPrice = llExpectedPrice;
    this.llQuoteItemAll = llQuoteItemAll;
    this.llQuoteItemClientQuote = llQuoteItemClientQuote;
    this.llQuoteItemDate = llQuoteItemDate;
    this.llQuoteItemExpire = llQuoteItemExpire;
    this.llQuoteItemLastQuote = llQuoteItemLastQuote;
    this.llQuoteItemPublish = llQuoteItemPublish;
    this.orderStatus = orderStatus;
    this.productName = productName;
    this.rvProduct = rvProduct;
    this.tvBtnQuote = tvBtnQuote;
    this.tvDate = tvDate;
    this.tvItemQuoteListNum = tvItemQuoteListNum;
    this.tvItemQuoteListPrice = tvItemQuoteListPrice;
    this.tvItemQuoteListTime = tvItemQuoteListTime;
    this.tvLastQuote = tvLastQuote;
    this.tvOrderId = tvOrderId;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceDescript = tvOriginPriceDescript;
    this.tvQuoteClient = tvQuoteClient;
    this.tvQuoteItemClientDueTime = tvQuoteItemClientDueTime;
    this.tvQuoteItemClientNum = tvQuoteItemClientNum;
    this.tvQuoteItemClientPrice = tvQuoteItemClientPrice;
    this.tvQuoteItemCreateTime = tvQuoteItemCreateTime;
    this.tvQuoteItemCustName = tvQuoteItemCustName;
    this.tvQuoteItemLastQuoteDueTime = tvQuoteItemLastQuoteDueTime;
    this.tvQuoteItemLastQuoteNum = tvQuoteItemLastQuoteNum;
    this.tvQuoteItemLastQuotePrice = tvQuoteItemLastQuotePrice;
    this.tvQuoteItemPublishNum = tvQuoteItemPublishNum;
    this.tvQuoteItemPublishPrice = tvQuoteItemPublishPrice;
    this.tvQuoteItemPublishUnitCode = tvQuoteItemPublishUnitCode;
    this.tvReducePrice = tvReducePrice;
    this.tvReducePriceDescript = tvReducePriceDescript;
    this.tvReplyQuote = tvReplyQuote;
    this.tvSupplierItemExpireNum = tvSupplierItemExpireNum;
    this.tvSupplierItemExpirePrice = tvSupplierItemExpirePrice;
    this.tvSupplierItemPrice1 = tvSupplierItemPrice1;
    this.tvSupplierItemPrice2 = tvSupplierItemPrice2;
    this.tvSupplierItemPrice3 = tvSupplierItemPrice3;
    this.tvSupplierItemPrice4 = tvSupplierItemPrice4;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDescript = tvTotalPriceDescript;
  }

  /**
   * Implements ViewBinding but narrows the return type to ConstraintLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by passing null and false to the three-argument
   * overload. Without a parent, LayoutInflater cannot build LayoutParams for the root, so the
   * layout_ attributes on the root element have no effect on the returned view.
   */
  @NonNull
  public static MyQuoteManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass true for attachToParent must also pass a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static MyQuoteManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, even when a parent is given. The parent is
    // used only to generate the root's LayoutParams, and this method decides about attaching on
    // its own. With true, inflate would return the parent rather than the layout root, and bind
    // would then be searching the wrong tree.
    View root = inflater.inflate(R.layout.my_quote_manage_item, parent, false);
    // Attaching happens before bind. The view is therefore already in the parent whether or not
    // binding then succeeds, and a missing-view exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, for example one inflated elsewhere from
   * my_quote_manage_item. Every lookup is required: nothing is optional, and the first missing id
   * stops the method.
   */
  @NonNull
  public static MyQuoteManageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block stands in for a per-view error branch. Each failed check does break
    // missingId, which skips the return at the end of the block and lands on the throw below.
    // Execution therefore reaches the code after the block only when some lookup came back null.
    missingId: {
      // The id is written before the lookup, so after a break it names exactly the view that was
      // missing. For example, if iv_date is absent, the break happens after id was set to
      // R.id.iv_date, and the message names iv_date rather than container.
      id = R.id.container;
      // findViewById searches rootView itself and its descendants. It returns the first match, so
      // two views sharing an id in the layout would make only one of them reachable here.
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(R.id.iv_date);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      RoundedImageView ivProductImg = rootView.findViewById(R.id.iv_product_img);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.iv_quote_detail_status;
      ImageView ivQuoteDetailStatus = rootView.findViewById(R.id.iv_quote_detail_status);
      if (ivQuoteDetailStatus == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_expectedPrice;
      LinearLayout llExpectedPrice = rootView.findViewById(R.id.ll_expectedPrice);
      if (llExpectedPrice == null) {
        break missingId;
      }

      id = R.id.ll_quote_item_all;
      LinearLayout llQuoteItemAll = rootView.findViewById(R.id.ll_quote_item_all);
      if (llQuoteItemAll == null) {
        break missingId;
      }

      id = R.id.ll_quote_item_ClientQuote;
      LinearLayout llQuoteItemClientQuote = rootView.findViewById(R.id.ll_quote_item_ClientQuote);
      if (llQuoteItemClientQuote == null) {
        break missingId;
      }

      id = R.id.ll_quote_item_date;
      LinearLayout llQuoteItemDate = rootView.findViewById(R.id.ll_quote_item_date);
      if (llQuoteItemDate == null) {
        break missingId;
      }

      id = R.id.ll_quote_item_expire;
      LinearLayout llQuoteItemExpire = rootView.findViewById(R.id.ll_quote_item_expire);
      if (llQuoteItemExpire == null) {
        break missingId;
      }

      id = R.id.ll_quote_item_lastQuote;
      LinearLayout llQuoteItemLastQuote = rootView.findViewById(R.id.ll_quote_item_lastQuote);
      if (llQuoteItemLastQuote == null) {
        break missingId;
      }

      id = R.id.ll_quote_item_publish;
      LinearLayout llQuoteItemPublish = rootView.findViewById(R.id.ll_quote_item_publish);
      if (llQuoteItemPublish == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(R.id.order_status);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      // Only presence and type are checked here. The nested list is not configured.
      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(R.id.rv_product);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_btn_quote;
      TextView tvBtnQuote = rootView.findViewById(R.id.tv_btn_quote);
      if (tvBtnQuote == null) {
        break missingId;
      }

      // The custom view type is checked implicitly by the generic findViewById assignment. A wrong
      // class throws a ClassCastException here instead of going through the missing-id path.
      id = R.id.tv_date;
      MerchantCountDownView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_quote_list_num;
      TextView tvItemQuoteListNum = rootView.findViewById(R.id.tv_item_quote_list_num);
      if (tvItemQuoteListNum == null) {
        break missingId;
      }

      id = R.id.tv_item_quote_list_price;
      TextView tvItemQuoteListPrice = rootView.findViewById(R.id.tv_item_quote_list_price);
      if (tvItemQuoteListPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_quote_list_time;
      TextView tvItemQuoteListTime = rootView.findViewById(R.id.tv_item_quote_list_time);
      if (tvItemQuoteListTime == null) {
        break missingId;
      }

      id = R.id.tv_lastQuote;
      TextView tvLastQuote = rootView.findViewById(R.id.tv_lastQuote);
      if (tvLastQuote == null) {
        break missingId;
      }

      // Same pattern as the others. A null result breaks out with id holding R.id.tv_order_id.
      id = R.id.tv_order_id;
      InfoTextView tvOrderId = rootView.findViewById(R.id.tv_order_id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price_descript;
      TextView tvOriginPriceDescript = rootView.findViewById(R.id.tv_origin_price_descript);
      if (tvOriginPriceDescript == null) {
        break missingId;
      }

      id = R.id.tv_quote_client;
      TextView tvQuoteClient = rootView.findViewById(R.id.tv_quote_client);
      if (tvQuoteClient == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_client_dueTime;
      TextView tvQuoteItemClientDueTime = rootView.findViewById(R.id.tv_quote_item_client_dueTime);
      if (tvQuoteItemClientDueTime == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_client_num;
      TextView tvQuoteItemClientNum = rootView.findViewById(R.id.tv_quote_item_client_num);
      if (tvQuoteItemClientNum == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_client_price;
      TextView tvQuoteItemClientPrice = rootView.findViewById(R.id.tv_quote_item_client_price);
      if (tvQuoteItemClientPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_createTime;
      TextView tvQuoteItemCreateTime = rootView.findViewById(R.id.tv_quote_item_createTime);
      if (tvQuoteItemCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_custName;
      TextView tvQuoteItemCustName = rootView.findViewById(R.id.tv_quote_item_custName);
      if (tvQuoteItemCustName == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_lastQuote_dueTime;
      TextView tvQuoteItemLastQuoteDueTime = rootView.findViewById(R.id.tv_quote_item_lastQuote_dueTime);
      if (tvQuoteItemLastQuoteDueTime == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_lastQuote_num;
      TextView tvQuoteItemLastQuoteNum = rootView.findViewById(R.id.tv_quote_item_lastQuote_num);
      if (tvQuoteItemLastQuoteNum == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_lastQuote_price;
      TextView tvQuoteItemLastQuotePrice = rootView.findViewById(R.id.tv_quote_item_lastQuote_price);
      if (tvQuoteItemLastQuotePrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_publish_num;
      TextView tvQuoteItemPublishNum = rootView.findViewById(R.id.tv_quote_item_publish_num);
      if (tvQuoteItemPublishNum == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_publish_price;
      TextView tvQuoteItemPublishPrice = rootView.findViewById(R.id.tv_quote_item_publish_price);
      if (tvQuoteItemPublishPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_publish_unitCode;
      TextView tvQuoteItemPublishUnitCode = rootView.findViewById(R.id.tv_quote_item_publish_unitCode);
      if (tvQuoteItemPublishUnitCode == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = rootView.findViewById(R.id.tv_reduce_price);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price_descript;
      TextView tvReducePriceDescript = rootView.findViewById(R.id.tv_reduce_price_descript);
      if (tvReducePriceDescript == null) {
        break missingId;
      }

      id = R.id.tv_reply_quote;
      TextView tvReplyQuote = rootView.findViewById(R.id.tv_reply_quote);
      if (tvReplyQuote == null) {
        break missingId;
      }

      // The DeleteLineTextView lookups follow the same rule. A layout element of another class
      // fails at the assignment, while an absent element fails through the break.
      id = R.id.tv_supplier_item_expire_num;
      DeleteLineTextView tvSupplierItemExpireNum = rootView.findViewById(R.id.tv_supplier_item_expire_num);
      if (tvSupplierItemExpireNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier_item_expire_price;
      DeleteLineTextView tvSupplierItemExpirePrice = rootView.findViewById(R.id.tv_supplier_item_expire_price);
      if (tvSupplierItemExpirePrice == null) {
        break missingId;
      }

      id = R.id.tv_supplier_item_price1;
      DeleteLineTextView tvSupplierItemPrice1 = rootView.findViewById(R.id.tv_supplier_item_price1);
      if (tvSupplierItemPrice1 == null) {
        break missingId;
      }

      // A plain TextView sits between two DeleteLineTextView lookups. A TextView subclass in the
      // layout would still satisfy this declared type, but the reverse would not.
      id = R.id.tv_supplier_item_price2;
      TextView tvSupplierItemPrice2 = rootView.findViewById(R.id.tv_supplier_item_price2);
      if (tvSupplierItemPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_supplier_item_price3;
      DeleteLineTextView tvSupplierItemPrice3 = rootView.findViewById(R.id.tv_supplier_item_price3);
      if (tvSupplierItemPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_supplier_item_price4;
      TextView tvSupplierItemPrice4 = rootView.findViewById(R.id.tv_supplier_item_price4);
      if (tvSupplierItemPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all children were found and the
      // constructor call below cannot receive a null.
      id = R.id.tv_total_price_descript;
      TextView tvTotalPriceDescript = rootView.findViewById(R.id.tv_total_price_descript);
      if (tvTotalPriceDescript == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child lookup has
      // passed. A root of another type with all children present fails with a ClassCastException
      // rather than the missing-view exception.
      return new MyQuoteManageItemBinding((ConstraintLayout) rootView, container, ivDate,
          ivProductImg, ivQuoteDetailStatus, ivSelect, llExpectedPrice, llQuoteItemAll,
          llQuoteItemClientQuote, llQuoteItemDate, llQuoteItemExpire, llQuoteItemLastQuote,
          llQuoteItemPublish, orderStatus, productName, rvProduct, tvBtnQuote, tvDate,
          tvItemQuoteListNum, tvItemQuoteListPrice, tvItemQuoteListTime, tvLastQuote, tvOrderId,
          tvOriginPrice, tvOriginPriceDescript, tvQuoteClient, tvQuoteItemClientDueTime,
          tvQuoteItemClientNum, tvQuoteItemClientPrice, tvQuoteItemCreateTime, tvQuoteItemCustName,
          tvQuoteItemLastQuoteDueTime, tvQuoteItemLastQuoteNum, tvQuoteItemLastQuotePrice,
          tvQuoteItemPublishNum, tvQuoteItemPublishPrice, tvQuoteItemPublishUnitCode, tvReducePrice,
          tvReducePriceDescript, tvReplyQuote, tvSupplierItemExpireNum, tvSupplierItemExpirePrice,
          tvSupplierItemPrice1, tvSupplierItemPrice2, tvSupplierItemPrice3, tvSupplierItemPrice4,
          tvTotalPrice, tvTotalPriceDescript);
    }
    // The raw int id is turned back into its resource name in package:type/entry form, so for
    // iv_date the message ends in id/iv_date. This makes the failing view readable in a stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If several are absent, the error names whichever
    // one comes first in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
