/*
 * Presenter bound to the notification activity; it defines no requests of its own.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.selviro.jwhfat.ui.activity.community.NotificationActivity;

public class NotificationPresenter extends XPresent<NotificationActivity> {
}
