// Stand-in for RxPermissions 2 (com.tbruyelle:rxpermissions): checks permissions with
// ContextCompat and asks the missing ones through a headless fragment of the caller's Activity
// (or of the caller's Fragment), emitting the results once the user has answered.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits true once when every permission is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> list) {
                for (Permission p : list) {
                    if (!p.granted) return false;
                }
                return true;
            }
        });
    }

    /** Emits one Permission per name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        // An empty permission list emits no Permission and just completes in this stub, so request
        // then emits true; RxPermissions 2 instead throws IllegalArgumentException when no
        // permission is given.
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                Context context = activity != null ? activity : fragment.getActivity();
                List<String> missing = new ArrayList<>();
                for (String p : permissions) {
                    if (!isGranted(context, p)) missing.add(p);
                }
                if (missing.isEmpty()) {
                    emit(context, permissions, emitter);
                } else {
                    resultFragment().ask(missing.toArray(new String[0]), permissions, emitter);
                }
            }
        });
    }

    static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static void emit(Context context, String[] permissions, ObservableEmitter<Permission> emitter) {
        for (String p : permissions) {
            emitter.onNext(new Permission(p, isGranted(context, p)));
        }
        emitter.onComplete();
    }

    private ResultFragment resultFragment() {
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        ResultFragment f = (ResultFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new ResultFragment();
            fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        return f;
    }

    /** Headless fragment that asks for permissions and receives the answers. */
    public static class ResultFragment extends Fragment {
        private final SparseArray<Object[]> pending = new SparseArray<>();
        private int nextCode = 1;

        public ResultFragment() {
            setRetainInstance(true);
        }

        void ask(String[] missing, String[] all, ObservableEmitter<Permission> emitter) {
            int code = nextCode++ & 0xff;
            pending.put(code, new Object[]{all, emitter});
            requestPermissions(missing, code);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Object[] p = pending.get(requestCode);
            if (p == null) return;
            pending.remove(requestCode);
            // After the answer, this stub rechecks each permission with ContextCompat and ignores
            // permissions and grantResults; RxPermissions 2 takes each granted flag from
            // grantResults.
            emit(getActivity(), (String[]) p[0], (ObservableEmitter<Permission>) p[1]);
        }
    }
}
