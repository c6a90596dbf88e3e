/*
 * A fragment that inflates the shared circles layout and does nothing more: it injects no
 * dependencies, loads no data and leaves the CustomBaseFragment lifecycle hooks empty.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;

public class CirclesAttentionFragment extends CustomBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The arguments are set on the new instance before it is attached, so Android keeps them when
     * it recreates the fragment.
     */
    public static CirclesAttentionFragment newInstance(Bundle bundle){
        CirclesAttentionFragment fragment = new CirclesAttentionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_circles, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {

    }
}
