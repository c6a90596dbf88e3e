// Stand-in for RxPermissions: asks for runtime permissions through a headless fragment and emits one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /** Emits a Permission for each name, once the user (or the already granted state) has answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        // The dialog opens as soon as this method is called, and names already granted are emitted
        // before the ones the user answers. RxPermissions instead asks only when the stream is
        // subscribed to, and it emits in the order the names were given.
        List<String> missing = new ArrayList<>();
        List<Permission> answered = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                answered.add(new Permission(name, true));
            } else {
                missing.add(name);
            }
        }
        // An empty name list comes back here as an empty stream. RxPermissions rejects it with an
        // IllegalArgumentException.
        if (missing.isEmpty()) {
            return Observable.fromIterable(answered);
        }
        ReplaySubject<Permission> subject = ReplaySubject.create();
        for (Permission p : answered) subject.onNext(p);
        RequestFragment fragment = new RequestFragment();
        fragment.subject = subject;
        fragment.names = missing.toArray(new String[0]);
        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return subject;
    }

    public static class RequestFragment extends Fragment {
        ReplaySubject<Permission> subject;
        String[] names;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            subject.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
