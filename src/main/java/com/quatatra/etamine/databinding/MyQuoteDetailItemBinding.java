/*
 * Inflates or binds the my_quote_detail_item layout, a ConstraintLayout root holding a
 * LinearLayout container, a RoundedImageView, an ImageView, a TextView and a RecyclerView. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind resolves the five children by id one after another and returns a binding with all
 * of them, or throws at the first one that is not found. The fields are public and final, so
 * callers read the views straight off the binding.
 */
package com.quatatra.etamine.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class MyQuoteDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * Typed as RoundedImageView, so the view under R.id.iv_product_img must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivProductImg;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView productName;

    @NonNull
    public final RecyclerView rvProduct;

    private MyQuoteDetailItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LinearLayout container, @NonNull RoundedImageView ivProductImg,
                                     @NonNull ImageView ivSelect, @NonNull TextView productName,
                                     @NonNull RecyclerView rvProduct) {
        this.rootView = rootView;
        this.container = container;
        this.ivProductImg = ivProductImg;
        this.ivSelect = ivSelect;
        this.productName = productName;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyQuoteDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyQuoteDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_quote_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyQuoteDetailItemBinding bind(@NonNull View rootView) {

        // Five lookups share this variable; for example, if container, iv_product_img and
        // iv_select are found but product_name is not, the break leaves id as R.id.product_name
        // and rv_product is never searched.
        int id;
        missingId:
        {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_product_img;
            RoundedImageView ivProductImg = rootView.findViewById(id);
            if (ivProductImg == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = rootView.findViewById(id);
            if (rvProduct == null) {
                break missingId;
            }

            return new MyQuoteDetailItemBinding((ConstraintLayout) rootView, container,
                    ivProductImg, ivSelect, productName, rvProduct);
        }
        // getResourceName turns the int id back into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
