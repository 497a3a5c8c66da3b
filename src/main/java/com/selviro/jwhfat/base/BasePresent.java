package com.selviro.jwhfat.base;

import cn.droidlover.xdroidmvp.mvp.XPresent;

/**
 * 基础业务类
 */

public class BasePresent extends XPresent {
}
