/*
 * Base fragment that ties a ViewBinding and a presenter to the fragment lifecycle. onCreateView
 * takes its root from getViewBinding. onActivityCreated then fetches the presenter, attaching this
 * fragment as its view, and runs initData before initView, so both see mBinding. onDestroyView
 * detaches the presenter and nulls presenter, delegate and binding, so a recreated view gets fresh
 * ones. context holds the host only while attached, and only if it is an Activity.
 */
package com.selviro.jwhfat.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class XKtFragment<P extends BaseIPresent,VB extends ViewBinding> extends RxFragment implements BaseIView<P> {
    protected Activity context;
    public P mPresent;
    public VB mBinding;
    private VDelegate vDelegate;
    private View rootView;

    /**
     * Returns the view binding whose root becomes this fragment's view.
     */
    public abstract VB getViewBinding();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater and container are not used; getViewBinding must build the binding itself.
        mBinding = getViewBinding();
        rootView = mBinding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresent = getPresent();
        initData(savedInstanceState);
        initView();
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegateBase.create(context);
        }
        return vDelegate;
    }

    /**
     * Creates the presenter on first use and attaches this view only when none is attached, so
     * repeated calls neither recreate nor reattach it.
     */
    protected P getPresent() {
        if (mPresent == null) mPresent = createPresent();
        if (mPresent != null && !mPresent.hasV()) mPresent.attachV(this);
        return mPresent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresent != null) mPresent.detachV();
        getvDelegate().destory();
        mPresent = null;
        vDelegate = null;
        mBinding = null;
    }
}
