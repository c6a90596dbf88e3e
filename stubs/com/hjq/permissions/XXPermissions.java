// Stand-in for XXPermissions: asks for runtime permissions through a headless fragment, checks them, and opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class XXPermissions {
    /** The request code of the settings page opened by startPermissionActivity. */
    public static final int REQUEST_CODE = 1024;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(new LinkedHashSet<>(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> unique = new ArrayList<>(new LinkedHashSet<>(permissions));
        if (isGrantedPermission(activity, unique)) {
            callback.onGranted(unique, true);
            return;
        }
        // Special permissions such as overlay or all-files access go through requestPermissions
        // like any other here, while XXPermissions sends them to their own settings pages.
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.names = unique.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissionsStandIn").commitNowAllowingStateLoss();
    }

    public static boolean isGrantedPermission(Context context, List<String> permissions) {
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens this app's settings page; the result comes back with request code 1024. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // This stub always opens the app details page, whereas XXPermissions picks a settings page
        // that fits the permissions asked for when it can.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static class RequestFragment extends Fragment {
        OnPermissionCallback callback;
        String[] names;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, REQUEST_CODE + 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    never |= !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
