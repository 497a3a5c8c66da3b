/*
 * Presenter type bound to the device info screen, adding no requests of its own.
 */
package com.selviro.jwhfat.present

import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.ui.activity.device.DeviceInfoAct

class DeviceInfo1Presenter : BasePresent<DeviceInfoAct>()
