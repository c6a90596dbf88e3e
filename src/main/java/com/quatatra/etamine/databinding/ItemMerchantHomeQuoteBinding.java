/*
 * Binds the item_merchant_home_quote layout, a LinearLayout root holding six TextViews, to typed
 * final fields so an adapter or screen can fill them without calling findViewById itself. inflate
 * creates the view tree from the layout resource, optionally adds it to a parent, and hands it to
 * bind. bind checks the six IDs in a fixed order and either returns a fully populated binding or
 * throws, naming the first ID it could not find. The binding keeps no other state and does not
 * change once built.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemMerchantHomeQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMerchantQuote;

  @NonNull
  public final TextView tvItemMerchantQuoteAddress;

  @NonNull
  public final TextView tvItemMerchantQuoteDate;

  @NonNull
  public final TextView tvItemMerchantQuoteNum;

  @NonNull
  public final TextView tvItemMerchantQuoteTime;

  @NonNull
  public final TextView tvItemMerchantQuoteTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private ItemMerchantHomeQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMerchantQuote, @NonNull TextView tvItemMerchantQuoteAddress,
      @NonNull TextView tvItemMerchantQuoteDate, @NonNull TextView tvItemMerchantQuoteNum,
      @NonNull TextView tvItemMerchantQuoteTime, @NonNull TextView tvItemMerchantQuoteTitle) {
    this.rootView = rootView;
    this.btnMerchantQuote = btnMerchantQuote;
    this.tvItemMerchantQuoteAddress = tvItemMerchantQuoteAddress;
    this.tvItemMerchantQuoteDate = tvItemMerchantQuoteDate;
    this.tvItemMerchantQuoteNum = tvItemMerchantQuoteNum;
    this.tvItemMerchantQuoteTime = tvItemMerchantQuoteTime;
    this.tvItemMerchantQuoteTitle = tvItemMerchantQuoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantHomeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_ attributes are not turned into layout params, so the
    // caller must set params later if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so the inflater returns the item root for bind to search.
    View root = inflater.inflate(R.layout.item_merchant_home_quote, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantHomeQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first missing one.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: if both btn_merchant_quote and
      // tv_item_merchant_quote_title are absent, the error names btn_merchant_quote because it is
      // checked first.
      id = R.id.btn_merchant_quote;
      TextView btnMerchantQuote = rootView.findViewById(id);
      if (btnMerchantQuote == null) {
        break missingId;
      }

      id = R.id.tv_item_merchant_quote_address;
      TextView tvItemMerchantQuoteAddress = rootView.findViewById(id);
      if (tvItemMerchantQuoteAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_merchant_quote_date;
      TextView tvItemMerchantQuoteDate = rootView.findViewById(id);
      if (tvItemMerchantQuoteDate == null) {
        break missingId;
      }

      id = R.id.tv_item_merchant_quote_num;
      TextView tvItemMerchantQuoteNum = rootView.findViewById(id);
      if (tvItemMerchantQuoteNum == null) {
        break missingId;
      }

      id = R.id.tv_item_merchant_quote_time;
      TextView tvItemMerchantQuoteTime = rootView.findViewById(id);
      if (tvItemMerchantQuoteTime == null) {
        break missingId;
      }

      id = R.id.tv_item_merchant_quote_title;
      TextView tvItemMerchantQuoteTitle = rootView.findViewById(id);
      if (tvItemMerchantQuoteTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with a ClassCastException even though every child was found.
      return new ItemMerchantHomeQuoteBinding((LinearLayout) rootView, btnMerchantQuote,
          tvItemMerchantQuoteAddress, tvItemMerchantQuoteDate, tvItemMerchantQuoteNum,
          tvItemMerchantQuoteTime, tvItemMerchantQuoteTitle);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
