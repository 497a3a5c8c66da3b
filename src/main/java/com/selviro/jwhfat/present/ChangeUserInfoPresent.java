/*
 * Declares an empty presenter bound to UserInformationActivity that adds nothing to XPresent.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.selviro.jwhfat.ui.activity.mine.UserInformationActivity;

public class ChangeUserInfoPresent extends XPresent <UserInformationActivity> {
}
