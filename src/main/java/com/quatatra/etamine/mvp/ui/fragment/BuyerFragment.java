/*
 * Offers a single button that picks the buyer role. The click stores preferences marking the user
 * as not a supplier, starts MainActivity and finishes the host activity. The remaining lifecycle
 * and injection hooks do nothing.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseFragment;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.frame.util.SPUtil;

/**
 * 选择买家
 */
public class BuyerFragment extends MerchantBaseFragment {
    @BindView(R.id.btn_buyer)
    TextView btnBuyer;

    public static BuyerFragment newInstance(Bundle args) {
        BuyerFragment fragment = new BuyerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buyer, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Bound by the view-binding class, which calls this through a debouncing click listener.
     */
    @OnClick(R.id.btn_buyer)
    public void onClick() {
        SPUtil.put("", "buyer");
        // Writes false under sp_is_supplier, recording that the user chose the buyer side.
        SPUtil.put("sp_is_supplier", false);
        start(MainActivity.class);
        // Finishing the host activity means back navigation from MainActivity does not return to
        // this choice; getActivity() must be non-null here, so the fragment has to be attached.
        getActivity().finish();
    }

    @Override
    protected void lazyLoad() {

    }
}
