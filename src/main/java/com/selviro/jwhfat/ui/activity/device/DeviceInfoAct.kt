/*
 * Shows server-side product details for one Bluetooth device handed over in the intent extras, and
 * lets the user collapse the details panel, unbind the device or rename it. initData reads the
 * extras, requests the product record by the device's ciphertext id, fills text views and Glide
 * images from the reply, then wires the click handlers. The isOpen flag is shared between the
 * collapse handler and showDeviceInfo, which turns it into panel visibility and an arrow icon.
 * Unbinding and a successful rename both close the screen.
 */
package com.selviro.jwhfat.ui.activity.device

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.bumptech.glide.Glide
import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.BaseKtActivity
import com.selviro.jwhfat.base.BaseResponse
import com.selviro.jwhfat.base.net.ApiSubscriber
import com.selviro.jwhfat.base.net.NetError
import com.selviro.jwhfat.base.net.XApi
import com.selviro.jwhfat.bean.DeviceInfoVo
import com.selviro.jwhfat.bleManager.BlueDevice
import com.selviro.jwhfat.databinding.ActDeviceInfoBinding
import com.selviro.jwhfat.net.HttpRequest
import com.selviro.jwhfat.present.DeviceInfo1Presenter
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.InputDialogUtils
import com.selviro.jwhfat.utils.Toasty

class DeviceInfoAct : BaseKtActivity<DeviceInfo1Presenter, ActDeviceInfoBinding>() {

    /**
     * Stays null until a product-info reply succeeds with a non-null data payload.
     */
    private var deviceInfoVo: DeviceInfoVo?=null
    /**
     * Null when the activity starts without extras; the rename dialog dereferences it with !!, so
     * that handler relies on the extra being present.
     */
    var bleDevice: BlueDevice? = null
    /**
     * Keeps 1 only when there are no extras; with extras but no "deviceCount" key, getInt gives 0.
     */
    private var deviceCount : Int =1
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = this.intent.extras
        if (bundle != null) {
            bleDevice = bundle.getSerializable("deviceInfo") as BlueDevice?
            deviceCount = bundle.getInt("deviceCount")
        }

        // The lookup key is the device's ciphertext id, not its numeric id used by unbind and
        // rename.
        HttpRequest.getApiService().getProductInfoByProductId(bleDevice?.deviceCiphertextId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(object : ApiSubscriber<BaseResponse<DeviceInfoVo?>?>() {
                    override fun onNext(respose: BaseResponse<DeviceInfoVo?>?) {
                        // A reply that is not a success, and any failure in onFail, leaves the
                        // views with their layout defaults.
                        if(respose?.isSuccess==true) {
                            deviceInfoVo= respose.data
                            if (deviceInfoVo != null) {
                                mBinding.tvDeviceProductName.text = deviceInfoVo!!.productName
                                // The name shown comes from the Bluetooth device object, not from
                                // the product reply.
                                mBinding.tvDeviceName.text = bleDevice?.deviceCustomName.toString()
                                mBinding.tvDeviceDimensions.text =""+ deviceInfoVo!!.productSize
                                mBinding.tvDeviceWeight.text =deviceInfoVo!!.productNetWeight.toString()
                                mBinding.tvDeviceUnit.text =deviceInfoVo!!.unit.toString()
                                mBinding.tvDeviceCapacity.text =deviceInfoVo!!.loadRange.toString()
                                mBinding.tvMaterial.text =deviceInfoVo!!.material.toString()
                                mBinding.tvDeviceInfo.text =deviceInfoVo!!.brandIntroduce.toString()
                                mBinding.tvDeviceWeb.text =deviceInfoVo!!.companyUrl.toString()
                                mBinding.tvDeviceNameTitle.text =deviceInfoVo!!.productName.toString()
                                // Each placeholder stays visible until its image loads, and
                                // Glide.with(activity) ties the loads to this activity's
                                // lifecycle.
                                Glide.with(this@DeviceInfoAct).load(deviceInfoVo!!.productLogo).placeholder(R.mipmap.ic_logo_new).into( mBinding.ivDeviceLogo)
                                Glide.with(this@DeviceInfoAct).load(deviceInfoVo!!.backgroundImage).placeholder( R.mipmap.iv_device_list_bg).into( mBinding.ivBg)
                                Glide.with(this@DeviceInfoAct).load(deviceInfoVo!!.productImage).placeholder( R.mipmap.iv_device_1).into( mBinding.ivDeviceInfo)
                            }
                        }
                    }

                    override fun onFail(error: NetError?) {
                    }
                })

        initEvent()
    }

    private fun initEvent() {
        mBinding.ivBack.setOnClickListener { finish() }
        // Flips the shared flag and redraws at once, so each tap alternates expanded and
        // collapsed.
        mBinding.llTextStatus.setOnClickListener {
            isOpen = !isOpen
            showDeviceInfo()
        }
        mBinding.tvUnbind.setOnClickListener {
            // Unbinds by the cached member id plus the device's id.
            HttpRequest.getApiService().unbindUserDevice(AppCache.getMemberId(),bleDevice?.id)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(object : ApiSubscriber<BaseResponse<*>?>() {
                        override fun onNext(t: BaseResponse<*>?) {
                                // Closes the screen on any response, whatever it says; a failure
                                // leaves the screen open with an error toast.
                                finish()
                        }

                        override fun onFail(error: NetError?) {
                            Toasty.showToastError(R.string.error_1_text)
                        }
                    })
        }

        mBinding.llEditName.setOnClickListener {
            val title = getStr(R.string.v3_devices_rename)
            // The dialog is pre-filled with the current custom name and gets the message to show
            // for an empty name.
            InputDialogUtils.showInputDialog(
                    title,
                    bleDevice!!.deviceCustomName,
                    getStr(R.string.v3_name_cant_empty),
                    this,
                    10,
                    object : InputDialogUtils.OnDialogConfirmLinstener {
                        override fun onConfirm(s: String?) {
                            // On success the screen closes; on failure nothing happens, so the old
                            // name remains shown.
                            HttpRequest.getApiService().editUserDeviceName(AppCache.getMemberId(),bleDevice?.id,s)
                                    .compose(XApi.getApiTransformer())
                                    .compose(XApi.getScheduler())
                                    .subscribe(object : ApiSubscriber<BaseResponse<*>?>() {
                                        override fun onNext(t: BaseResponse<*>?) {
                                            finish()
                                        }

                                        override fun onFail(error: NetError?) {
                                        }
                                    })
                            // Runs right after subscribing, without waiting for the rename reply.
                            hideSoftInputWindow(this@DeviceInfoAct)
                        }
                    }
            )
        }
    }

    override fun initView() {
        showDeviceInfo()
    }

    /**
     * Starts true, so initView shows the panel expanded with the up arrow.
     */
    var isOpen = true
    fun hideSoftInputWindow(context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isInputMethodShowing()) {
            // toggleSoftInput flips the keyboard state, so the visibility check keeps this from
            // opening a hidden keyboard.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    // The keyboard is considered visible when the visible frame is shorter than the decor view,
    // not counting the navigation bar.
    private fun isInputMethodShowing(): Boolean {
        val screenHeight = window.decorView.height
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Example: decor height 2340, frame bottom 2214, bar height 126 gives diff 0, so no
        // keyboard; with the keyboard up the frame bottom is 1400, diff becomes 814 and the method
        // returns true.
        val diff = screenHeight - rect.bottom - getSoftButtonsBarHeight()
        return diff != 0
    }

    private fun getSoftButtonsBarHeight(): Int {
        val metrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)
        // getMetrics reports the height left after system decorations, while getRealMetrics
        // reports the full display height.
        val usableHeight = metrics.heightPixels
        this.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // Example: real 2340 and usable 2214 give a 126-pixel bar; equal heights give 0.
        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }

    /**
     * Used both for the first draw in initView and after each tap on the status row.
     */
    fun showDeviceInfo() {
        if (isOpen) {
            mBinding.llDeviceInfo.visibility = View.VISIBLE
            mBinding.ivStatus.setImageResource(R.mipmap.iv_text_up)
        } else {
            mBinding.ivStatus.setImageResource(R.mipmap.iv_text_down)
            mBinding.llDeviceInfo.visibility = View.GONE
        }
    }

    override fun getViewBinding(): ActDeviceInfoBinding = ActDeviceInfoBinding.inflate(layoutInflater)

    override fun createPresent(): DeviceInfo1Presenter = DeviceInfo1Presenter()

}
