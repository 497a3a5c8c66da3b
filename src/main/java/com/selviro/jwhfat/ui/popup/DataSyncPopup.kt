/*
 * A centered dialog asks whether to sync a given count of records and shows that count in its
 * message. It also lets the user tick an option to stop seeing the dialog. Either button closes
 * the dialog and stores both the count and the show flag in the app config. Only confirm then
 * opens DataSyncActivity.
 */
package com.selviro.jwhfat.ui.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.selviro.jwhfat.R
import com.selviro.jwhfat.extension.showActivity
import com.selviro.jwhfat.ui.activity.weight.DataSyncActivity
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.StringUtils

class DataSyncPopup(context: Context, var count: Int) : CenterPopupView(context) {

    var tvCancle: TextView? = null
    var tvConfirm: TextView? = null
    var tvContent: TextView? = null
    var ivSelect: ImageView? = null
    /**
     * True once the user has ticked the option to stop showing this dialog. It starts false, and
     * the stored show flag is always saved as its inverse.
     */
    private var isNotShowDialog: Boolean = false

    override fun onCreate() {
        super.onCreate()
        tvCancle = findViewById<TextView>(R.id.tv_dialog_cancle)
        tvConfirm = findViewById<TextView>(R.id.tv_dialog_confirm)
        tvContent = findViewById<TextView>(R.id.tv_content)
        ivSelect = findViewById<ImageView>(R.id.iv_select)
        tvContent?.text = StringUtils.format(R.string.v3_sync_ask_tips, count)

        ivSelect?.setOnClickListener {
            // Each tap flips the flag and swaps the radio icon to match.
            isNotShowDialog = !isNotShowDialog
            ivSelect?.setImageResource(
                if (isNotShowDialog) R.mipmap.radio_check_login else R.mipmap.radio_uncheck
            )
        }


        tvConfirm?.setOnClickListener {
            dismiss()
            // Cancel saves the same two values, so either choice records this count along with the
            // user's show preference.
            AppCache.getAppConfig().setLastDataSyncCount(count).save()
            AppCache.getAppConfig().setShowDataSyncDialog(!isNotShowDialog).save()
            context.showActivity(DataSyncActivity::class.java)
        }

        tvCancle?.setOnClickListener {
            dialog.dismiss()
            AppCache.getAppConfig().setLastDataSyncCount(count).save()
            AppCache.getAppConfig().setShowDataSyncDialog(!isNotShowDialog).save()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_data_sync_dialog
    }

}
