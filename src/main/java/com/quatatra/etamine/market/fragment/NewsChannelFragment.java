/*
 * A channel page with no content of its own: each time its view is created it returns a new empty
 * ImageView, so the channel pager shows blank pages while MarketNewsFragment's list shows the
 * news.
 */
package com.quatatra.etamine.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class NewsChannelFragment extends Fragment {
    private String mTitle;

    public static NewsChannelFragment newInstance(Bundle bundle) {
        // Attaches the given bundle as arguments; nothing in this class reads them.
        NewsChannelFragment fragment = new NewsChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 界面用一个空的ImageView占位
        ImageView view = new ImageView(getActivity());
        return view;
    }
}
