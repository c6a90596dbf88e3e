/*
 * Serves a fixed list of fragments as ViewPager pages, using each fragment's own root view as the
 * page. instantiateItem adds a fragment to the FragmentManager on first use, forces that add to
 * run at once so the view exists, and then attaches the view to the pager. destroyItem only
 * detaches the view, so the fragment stays added and is reused the next time its page is built.
 */
package com.welrevan.im.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class CustomerPagerAdapter extends PagerAdapter {

    private FragmentManager     fragmentManager;
    private List<Fragment>      fragments;

    /**
     * Stays null with the two-argument constructor, so getPageTitle needs the three-argument one.
     */
    private List<String> titleList;

    public CustomerPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        this.fragmentManager = manager;
        this.fragments = fragments;

    }

    public CustomerPagerAdapter(FragmentManager manager, List<Fragment> fragments, ArrayList<String> titleList){
        this.fragmentManager = manager;
        this.fragments = fragments;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the fragment's view as the page key, so identity is the right
        // match.
        return (view == object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(fragments.get(position).getView());
    }


    @Override
    public CharSequence getPageTitle(int position){
        return titleList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if(!fragment.isAdded()){ // 如果fragment还没有added
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            // Allowing state loss lets the add go through even after the host has saved its state.
            ft.commitAllowingStateLoss();
            /**
             * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
             * 会在进程的主线程中，用异步的方式来执行。
             * 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
             * 要注意的是，所有的回调和相关的行为都会在这个调用中被执行完成，因此要仔细确认这个方法的调用位置。
             */
            fragmentManager.executePendingTransactions();
        }
        // A view that still has a parent must not be added again, because addView throws for a
        // child that already has a parent.
        if(fragment.getView().getParent() == null){
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }

}
