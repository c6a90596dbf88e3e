/*
 * Hosts a single MessageCenterFragment in the home container, under a toolbar whose back button
 * closes the screen. On creation it either reuses the fragment the FragmentManager has already
 * restored into the container, or adds a new instance in one committed transaction. Either way,
 * mFragments holds exactly that one fragment.
 */
package com.welrevan.im.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrevan.im.R;
import com.welrevan.im.base.BaseActivity;
import com.welrevan.im.fragment.MessageCenterFragment;
import com.welrevan.im.mvvm.util.IMToolBarView;

import java.util.ArrayList;
import java.util.List;

public class IMActivity extends BaseActivity {
    private IMToolBarView toolbar;

    private FragmentManager mFragmentManager;
    private MessageCenterFragment mMessageCenterFragment;
    private List<Fragment> mFragments;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_im;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setOnBackClickListener(() -> finish());
        mFragments = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager has already re-attached the
        // previous fragment, so adding another one here would stack a second copy in the
        // container.
        Fragment restored = mFragmentManager.findFragmentById(R.id.home_frag_container);
        if (restored instanceof MessageCenterFragment) {
            mMessageCenterFragment = (MessageCenterFragment) restored;
            mFragments.add(mMessageCenterFragment);
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mMessageCenterFragment = MessageCenterFragment.newInstance();
        mFragments.add(mMessageCenterFragment);
        transaction.add(R.id.home_frag_container, mMessageCenterFragment);
        transaction.commit();
    }
}
