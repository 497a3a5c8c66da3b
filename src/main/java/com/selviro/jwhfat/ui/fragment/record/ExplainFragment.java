/*
 * Shows an explanation screen whose title bar gets a title and is then hidden. ButterKnife binds
 * tb_title in onCreateView and releases it in onDestroyView, so tb_title is only usable between
 * those two calls.
 */
package com.selviro.jwhfat.ui.fragment.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ys.module.title.TitleBar;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;

public class ExplainFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    public static ExplainFragment newInstance() {
        ExplainFragment fragment = new ExplainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Object newP() {
        // No presenter is used for this screen.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tb_title.setTitle(R.string.explain_title);
        tb_title.gone();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this needs a completed onCreateView before it.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explain;
    }
}
