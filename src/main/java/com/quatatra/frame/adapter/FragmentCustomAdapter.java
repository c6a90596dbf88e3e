/*
 * Supplies a ViewPager with pages that are the views of a fixed list of fragments. instantiateItem
 * adds a fragment to the FragmentManager on first use, forces that transaction to run so the
 * fragment's view exists, and attaches the view to the pager. The view itself is the page key,
 * which isViewFromObject compares by identity. destroyItem only detaches the view, so the fragment
 * stays added and the same view is reattached when the page comes back.
 */
package com.quatatra.frame.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.frame.base.LibBaseFragment;

import java.util.ArrayList;

public class FragmentCustomAdapter extends PagerAdapter {

    private ArrayList<LibBaseFragment> fragments;
    private ArrayList<String> titleList;
    private FragmentManager fragmentManager;

    public FragmentCustomAdapter(FragmentManager fragmentManager, ArrayList<LibBaseFragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    /**
     * Only this constructor sets titleList, which getPageTitle indexes with the same position as
     * fragments.
     */
    public FragmentCustomAdapter(FragmentManager fragmentManager, ArrayList<LibBaseFragment> fragments, ArrayList<String> titleList) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Removes the page view from the pager but leaves the fragment added to the FragmentManager.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView(fragments.get(position).getView());
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        // The fragment is added without a container and tagged with its class's simple name, so
        // two fragments of the same class share a tag.
        if (!fragment.isAdded()) { // 如果fragment还没有added
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            // Running the add now means onCreateView has already run, so getView() below returns
            // the fragment's view.
            fragmentManager.executePendingTransactions();
        }
        // A view that still has a parent is already in the pager, and adding it a second time
        // would throw.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView()); // 为viewpager增加布局
        }
        return fragment.getView();
    }


}
