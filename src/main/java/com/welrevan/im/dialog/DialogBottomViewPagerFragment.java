/*
 * newInstance packs the title, the tab labels and the showTab flag into arguments, while
 * setFragmentList supplies the pages, which are held only in a field. onCreateView reads the
 * arguments, binds the title and close button, and gives fragmentList to a FragmentPagerAdapter.
 * The tab strip is tied to the pager only when the labels match the page count. onStart sizes the
 * window to full width and 70% of screen height, placed at the bottom. setFragmentList must run
 * before the view is created.
 */
package com.welrevan.im.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrevan.im.databinding.DialogBottomViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a title, a close button and pages of fragments under tabs (the tab strip shows
 * only with showTab).
 */
public class DialogBottomViewPagerFragment extends DialogFragment {

    /**
     * Read by the adapter for every page and count, so it must be filled before onCreateView; it
     * is never null.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public static DialogBottomViewPagerFragment newInstance(String title, ArrayList<String> tabs, boolean showTab) {
        DialogBottomViewPagerFragment fragment = new DialogBottomViewPagerFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArrayList("tabs", tabs);
        args.putBoolean("showTab", showTab);
        fragment.setArguments(args);
        return fragment;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // Null becomes an empty list, so getCount and the tab check never dereference null.
        this.fragmentList = fragmentList == null ? new ArrayList<Fragment>() : fragmentList;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBottomViewPagerBinding binding = DialogBottomViewPagerBinding.inflate(inflater, container, false);
        // Missing arguments fall back to an empty Bundle, giving a null title, null tabs and
        // showTab false, so the strip is hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.tvTitle.setText(args.getString("title"));
        binding.llClose.setOnClickListener(v -> dismiss());
        // The child fragment manager hosts the pages inside this dialog. With this behaviour only
        // the visible page is resumed; the others stay started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        ArrayList<String> tabs = args.getStringArrayList("tabs");
        // Tabs show only if requested, non-empty and one label per page. For example, 3 labels
        // with 2 fragments hides the strip.
        if (args.getBoolean("showTab") && tabs != null && tabs.size() == fragmentList.size() && !tabs.isEmpty()) {
            binding.tabLayout.setViewPager(binding.viewpager, tabs.toArray(new String[0]));
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Integer arithmetic: a heightPixels of 2400 gives 2400 * 7 / 10 = 1680 px.
            lp.height = getResources().getDisplayMetrics().heightPixels * 7 / 10;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }
}
