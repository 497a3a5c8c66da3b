/*
 * The fragment steps run in order. onAttach keeps the activity, onCreateView inflates and binds,
 * and onActivityCreated runs bindEvent then initData. onDestroyView detaches the presenter,
 * unbinds and drops the root view, and onDetach clears the activity. The presenter and delegate
 * are dropped with the view, so the next getP builds a new presenter.
 */
package com.selviro.jwhfat.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.Unbinder;

/**
 * Base of the Java fragments (androidx, RxLifecycle provider): inflates getLayoutId and binds its
 * ButterKnife views, then calls bindEvent and initData once the activity exists. The presenter
 * comes from newP on first getP and is detached with the view.
 */
public abstract class XFragment<P extends IPresent> extends RxFragment implements IView<P> {
    protected Activity context;
    private View rootView;
    private P p;
    private VDelegate vDelegate;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If getLayoutId is zero or negative, no view is inflated and null is returned. bindUI is
        // never called then, so unbinder stays null.
        if (getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindUI(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views already exist when bindEvent and initData
        // use them.
        bindEvent();
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this, rootView);
    }

    @Override
    public void bindEvent() {
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
        }
        // The hasV check keeps a presenter from being attached twice to a view it already holds.
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            // The delegate takes whatever context is set at that moment. Before onAttach or after
            // onDetach that is null, and its toasts then do nothing.
            vDelegate = VDelegateBase.create(context);
        }
        return vDelegate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // A context that is not an Activity leaves the field as it was.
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
        if (p != null) {
            p.detachV();
        }
        // If no delegate was made yet, getvDelegate creates one just to destroy it.
        getvDelegate().destory();
        p = null;
        vDelegate = null;
        if (unbinder != null) {
            KnifeKit.unbind(unbinder);
            unbinder = null;
        }
        rootView = null;
    }
}
