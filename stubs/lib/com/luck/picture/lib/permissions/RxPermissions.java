/*
 * Stand-in for PictureSelector 2.x's bundled RxPermissions (not served by any registry reachable here):
 * asks the framework for each permission and emits one Permission per name, on RxJava 2.
 * Permissions already held are emitted at once; the others after the system's dialog answers,
 * through a headless fragment that receives onRequestPermissionsResult.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        List<Observable<Permission>> each = new ArrayList<>();
        final List<String> missing = new ArrayList<>();
        // Permissions already held are emitted first and the requested ones after, while the
        // library keeps the order given.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                each.add(Observable.just(new Permission(p, true)));
            } else {
                missing.add(p);
            }
        }
        if (!missing.isEmpty()) {
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    fm.beginTransaction().add(fragment, TAG).commitNow();
                }
                each.add(fragment.request(missing.toArray(new String[0])));
            } else {
                // With an Activity that is not a FragmentActivity, missing permissions come out
                // denied without any request, while the library still asks for them.
                for (String p : missing) each.add(Observable.just(new Permission(p, false)));
            }
        }
        return Observable.concat(each);
    }

    /** Receives the framework's answer to the permission request. */
    public static class RequestFragment extends Fragment {
        private PublishSubject<Permission> subject;

        Observable<Permission> request(String[] permissions) {
            subject = PublishSubject.create();
            requestPermissions(permissions, 42);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (subject == null) return;
            for (int i = 0; i < permissions.length; i++) {
                subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
            }
            subject.onComplete();
        }
    }
}
