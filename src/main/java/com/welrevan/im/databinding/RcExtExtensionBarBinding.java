/*
 * Holds typed references to the views of the rc_ext_extension_bar layout, so callers can reach the
 * input bar's toggles, containers and tag rows without searching the hierarchy again. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and wraps the four cart
 * containers in their own nested bindings. Only when every lookup succeeds does it call the
 * private constructor. A RcExtExtensionBarBinding therefore never exists with a null field, and
 * every field is final and set once.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class RcExtExtensionBarBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the incoming view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding made by FloatSendGoodsMskuBinding.bind from the view under
   * cart_send_goods_msku, not that raw view. The other three cart fields follow the same pattern
   * with their own binding types.
   */
  @NonNull
  public final FloatSendGoodsMskuBinding cartSendGoodsMsku;

  @NonNull
  public final ItemSendGoodsOspuBinding cartSendGoodsOspu;

  @NonNull
  public final ItemSendInquiryBinding cartSendInquiry;

  @NonNull
  public final ItemSendOrderBinding cartSendOrder;

  @NonNull
  public final TextView extCommonPhrases;

  @NonNull
  public final LinearLayout extMainBar;

  @NonNull
  public final LinearLayout llChannelCodeFsQuanbu;

  @NonNull
  public final LinearLayout llChannelCodeQuanbubangong;

  @NonNull
  public final LinearLayout llSendGoodsTag;

  @NonNull
  public final LinearLayout llSendInquriyTag;

  @NonNull
  public final LinearLayout llSendOrderTag;

  @NonNull
  public final LinearLayout llSendTagXuqiudan;

  @NonNull
  public final FrameLayout rcContainerLayout;

  @NonNull
  public final View rcDivider;

  @NonNull
  public final LinearLayout rcPluginLayout;

  @NonNull
  public final ImageView rcPluginToggle;

  @NonNull
  public final View rcSwitchDivider;

  @NonNull
  public final LinearLayout rcSwitchLayout;

  @NonNull
  public final ImageView rcSwitchToMenu;

  @NonNull
  public final ImageView rcVoiceToggle;

  /**
   * Private, so instances come only from bind after every reference has passed its null check; the
   * constructor stores the arguments without checking them again.
   */
  private RcExtExtensionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatSendGoodsMskuBinding cartSendGoodsMsku,
      @NonNull ItemSendGoodsOspuBinding cartSendGoodsOspu,
      @NonNull ItemSendInquiryBinding cartSendInquiry, @NonNull ItemSendOrderBinding cartSendOrder,
      @NonNull TextView extCommonPhrases, @NonNull LinearLayout extMainBar,
      @NonNull LinearLayout llChannelCodeFsQuanbu,
      @NonNull LinearLayout llChannelCodeQuanbubangong, @NonNull LinearLayout llSendGoodsTag,
      @NonNull LinearLayout llSendInquriyTag, @NonNull LinearLayout llSendOrderTag,
      @NonNull LinearLayout llSendTagXuqiudan, @NonNull FrameLayout rcContainerLayout,
      @NonNull View rcDivider, @NonNull LinearLayout rcPluginLayout,
      @NonNull ImageView rcPluginToggle, @NonNull View rcSwitchDivider,
      @NonNull LinearLayout rcSwitchLayout, @NonNull ImageView rcSwitchToMenu,
      @NonNull ImageView rcVoiceToggle) {
    this.rootView = rootView;
    this.cartSendGoodsMsku = cartSendGoodsMsku;
    this.cartSendGoodsOspu = cartSendGoodsOspu;
    this.cartSendInquiry = cartSendInquiry;
    this.cartSendOrder = cartSendOrder;
    this.extCommonPhrases = extCommonPhrases;
    this.extMainBar = extMainBar;
    this.llChannelCodeFsQuanbu = llChannelCodeFsQuanbu;
    this.llChannelCodeQuanbubangong = llChannelCodeQuanbubangong;
    this.llSendGoodsTag = llSendGoodsTag;
    this.llSendInquriyTag = llSendInquriyTag;
    this.llSendOrderTag = llSendOrderTag;
    this.llSendTagXuqiudan = llSendTagXuqiudan;
    this.rcContainerLayout = rcContainerLayout;
    this.rcDivider = rcDivider;
    this.rcPluginLayout = rcPluginLayout;
    this.rcPluginToggle = rcPluginToggle;
    this.rcSwitchDivider = rcSwitchDivider;
    this.rcSwitchLayout = rcSwitchLayout;
    this.rcSwitchToMenu = rcSwitchToMenu;
    this.rcVoiceToggle = rcVoiceToggle;
  }

  /**
   * Returns the exact view that was handed to bind, so getRoot and the fields all belong to one
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no parent-derived layout
   * params; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static RcExtExtensionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtExtensionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type but still return the inflated root rather than the parent. bind therefore
    // always receives the root it expects, and attachment is left to the branch below.
    View root = inflater.inflate(R.layout.rc_ext_extension_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written. When several views are absent, the exception names only the
   * earliest one in this sequence.
   */
  @NonNull
  public static RcExtExtensionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view just searched
      // for. For example, if both goods containers are found but cart_send_inquiry is not, id
      // equals R.id.cart_send_inquiry when control reaches the throw.
      id = R.id.cart_send_goods_msku;
      View cartSendGoodsMsku = rootView.findViewById(id);
      if (cartSendGoodsMsku == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found. Any exception from that
      // nested bind propagates before any later id here is searched.
      FloatSendGoodsMskuBinding binding_cartSendGoodsMsku = FloatSendGoodsMskuBinding.bind(cartSendGoodsMsku);

      id = R.id.cart_send_goods_ospu;
      View cartSendGoodsOspu = rootView.findViewById(id);
      if (cartSendGoodsOspu == null) {
        break missingId;
      }
      ItemSendGoodsOspuBinding binding_cartSendGoodsOspu = ItemSendGoodsOspuBinding.bind(cartSendGoodsOspu);

      id = R.id.cart_send_inquiry;
      View cartSendInquiry = rootView.findViewById(id);
      if (cartSendInquiry == null) {
        break missingId;
      }
      ItemSendInquiryBinding binding_cartSendInquiry = ItemSendInquiryBinding.bind(cartSendInquiry);

      id = R.id.cart_send_order;
      View cartSendOrder = rootView.findViewById(id);
      if (cartSendOrder == null) {
        break missingId;
      }
      ItemSendOrderBinding binding_cartSendOrder = ItemSendOrderBinding.bind(cartSendOrder);

      // From here on the found views are stored directly. findViewById's result is cast to the
      // local variable's type, so a view of another class under this id fails with
      // ClassCastException rather than a null.
      id = R.id.ext_common_phrases;
      TextView extCommonPhrases = rootView.findViewById(id);
      if (extCommonPhrases == null) {
        break missingId;
      }

      id = R.id.ext_main_bar;
      LinearLayout extMainBar = rootView.findViewById(id);
      if (extMainBar == null) {
        break missingId;
      }

      id = R.id.ll_channelCode_fs_quanbu;
      LinearLayout llChannelCodeFsQuanbu = rootView.findViewById(id);
      if (llChannelCodeFsQuanbu == null) {
        break missingId;
      }

      id = R.id.ll_channelCode_quanbubangong;
      LinearLayout llChannelCodeQuanbubangong = rootView.findViewById(id);
      if (llChannelCodeQuanbubangong == null) {
        break missingId;
      }

      id = R.id.ll_send_goods_tag;
      LinearLayout llSendGoodsTag = rootView.findViewById(id);
      if (llSendGoodsTag == null) {
        break missingId;
      }

      id = R.id.ll_send_inquriy_tag;
      LinearLayout llSendInquriyTag = rootView.findViewById(id);
      if (llSendInquriyTag == null) {
        break missingId;
      }

      id = R.id.ll_send_order_tag;
      LinearLayout llSendOrderTag = rootView.findViewById(id);
      if (llSendOrderTag == null) {
        break missingId;
      }

      id = R.id.ll_send_tag_xuqiudan;
      LinearLayout llSendTagXuqiudan = rootView.findViewById(id);
      if (llSendTagXuqiudan == null) {
        break missingId;
      }

      id = R.id.rc_container_layout;
      FrameLayout rcContainerLayout = rootView.findViewById(id);
      if (rcContainerLayout == null) {
        break missingId;
      }

      id = R.id.rc_divider;
      View rcDivider = rootView.findViewById(id);
      if (rcDivider == null) {
        break missingId;
      }

      id = R.id.rc_plugin_layout;
      LinearLayout rcPluginLayout = rootView.findViewById(id);
      if (rcPluginLayout == null) {
        break missingId;
      }

      id = R.id.rc_plugin_toggle;
      ImageView rcPluginToggle = rootView.findViewById(id);
      if (rcPluginToggle == null) {
        break missingId;
      }

      id = R.id.rc_switch_divider;
      View rcSwitchDivider = rootView.findViewById(id);
      if (rcSwitchDivider == null) {
        break missingId;
      }

      id = R.id.rc_switch_layout;
      LinearLayout rcSwitchLayout = rootView.findViewById(id);
      if (rcSwitchLayout == null) {
        break missingId;
      }

      id = R.id.rc_switch_to_menu;
      ImageView rcSwitchToMenu = rootView.findViewById(id);
      if (rcSwitchToMenu == null) {
        break missingId;
      }

      id = R.id.rc_voice_toggle;
      ImageView rcVoiceToggle = rootView.findViewById(id);
      if (rcVoiceToggle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the view passed to bind is not a RelativeLayout.
      return new RcExtExtensionBarBinding((RelativeLayout) rootView, binding_cartSendGoodsMsku,
          binding_cartSendGoodsOspu, binding_cartSendInquiry, binding_cartSendOrder,
          extCommonPhrases, extMainBar, llChannelCodeFsQuanbu, llChannelCodeQuanbubangong,
          llSendGoodsTag, llSendInquriyTag, llSendOrderTag, llSendTagXuqiudan, rcContainerLayout,
          rcDivider, rcPluginLayout, rcPluginToggle, rcSwitchDivider, rcSwitchLayout, rcSwitchToMenu,
          rcVoiceToggle);
    }
    // Reached only through a break, so id always holds the id whose lookup failed. getResourceName
    // turns it into the full package, type and entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
