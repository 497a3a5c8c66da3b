package com.selviro.jwhfat.base.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the Kotlin screens, the activity twin of XKtFragment: the view comes from the view
 * binding that getViewBinding inflates, then the presenter is created and attached, then initData
 * and initView run.
 */
public abstract class XktActivity<P extends BaseIPresent, VB extends ViewBinding> extends RxAppCompatActivity implements BaseIView<P> {
    protected Activity context;
    public P mPresent;
    public VB mBinding;
    private VDelegate vDelegate;

    /**
     * Returns the view binding whose root becomes this screen's content.
     */
    public abstract VB getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        mPresent = getPresent();
        initData(savedInstanceState);
        initView();
    }

    @SuppressWarnings("unchecked")
    protected P getPresent() {
        if (mPresent == null) mPresent = createPresent();
        if (mPresent != null && !mPresent.hasV()) mPresent.attachV(this);
        return mPresent;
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
        if (mPresent != null) mPresent.detachV();
        getvDelegate().destory();
        mPresent = null;
        vDelegate = null;
    }
}
