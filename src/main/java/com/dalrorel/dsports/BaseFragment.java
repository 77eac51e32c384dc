package com.dalrorel.dsports;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs loadData once per created view, only after the view exists and the fragment is visible to the user.
 */
public abstract class BaseFragment extends Fragment {
    private boolean visibleToUser = false; // 是否对用户可见
    private boolean viewCreated = false; // View是否已经创建
    private boolean needsLoad = true; // 是否需要加载数据
    private View rootView;
    private SparseArray<View> viewCache;

    /**
     * Fragment Lifecycle
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public @android.support.annotation.Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        viewCache = new SparseArray<>();
        initViews(rootView);
        // Set after initViews so that loadData sees initialised views.
        viewCreated = true;
        loadIfReady();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        needsLoad = true;
    }

    /**
     * 注意这个方法会意外调用
     * ps:在Viewpager所添加的Fragment并未真实创建，但已经调用此方法。
     * 先调用setUserVisibleHint，后调用onAttach
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // If the hint arrives before onCreateView, loadIfReady waits, and onCreateView triggers
        // the load later.
        if (isVisibleToUser) {
            visibleToUser = true;
            loadIfReady();
        } else {
            visibleToUser = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    // 初始化view
    protected abstract void initViews(View view);

    // 加载数据
    protected abstract void loadData();

    // 绑定布局
    protected abstract int getLayoutId();

    private void loadIfReady() {
        if (needsLoad && visibleToUser && viewCreated) {
            loadData();
            // onDestroyView sets needsLoad back to true, so a recreated view loads again. Later
            // visibility changes alone never reload.
            needsLoad = false;
        }
    }
}
