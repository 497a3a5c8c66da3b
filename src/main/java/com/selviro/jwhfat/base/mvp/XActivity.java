package com.selviro.jwhfat.base.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.Unbinder;

/**
 * Base of the Java screens (androidx AppCompat with an RxLifecycle provider): sets the layout
 * from getLayoutId, binds the ButterKnife views, then calls initData. The presenter comes from
 * newP on first getP and is detached when the screen is destroyed.
 */
public abstract class XActivity<P extends IPresent> extends RxAppCompatActivity implements IView<P> {
    protected Activity context;
    private P p;
    private VDelegate vDelegate;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            bindUI(null);
            bindEvent();
        }
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this);
    }

    @Override
    public void bindEvent() {
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
        }
        // Attached once; a presenter that already has this view is not attached again.
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegateBase.create(context);
        }
        return vDelegate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getvDelegate().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getvDelegate().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
        getvDelegate().destory();
        p = null;
        vDelegate = null;
        if (unbinder != null) {
            KnifeKit.unbind(unbinder);
            unbinder = null;
        }
    }
}
