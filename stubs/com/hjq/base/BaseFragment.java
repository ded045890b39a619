// Stand-in for com.hjq.base.BaseFragment, written for this project: inflates getLayoutId, then initView and initData.
package com.hjq.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements ClickAction, BundleAction {

    private A mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() <= 0) {
            return null;
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both run as soon as the view exists, whereas the library's BaseFragment defers its
        // initialisation to the fragment's first onResume.
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    public int getColor(int id) {
        return androidx.core.content.ContextCompat.getColor(requireContext(), id);
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public <V extends View> V findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    public void startActivity(Class<? extends android.app.Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    public boolean post(Runnable runnable) {
        return getView() != null && getView().post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return getView() != null && getView().postDelayed(runnable, delayMillis);
    }
}
