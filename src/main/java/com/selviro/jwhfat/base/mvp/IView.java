/*
 * View contract: supply presenter and layout, bind UI, load data, wire events.
 */
package com.selviro.jwhfat.base.mvp;

import android.os.Bundle;
import android.view.View;

public interface IView<P> {

    P newP();

    int getLayoutId();

    void bindUI(View rootView);

    void initData(Bundle savedInstanceState);

    void bindEvent();
}
