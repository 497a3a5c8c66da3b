/*
 * Bottom sheet that lets the user choose between adding a baby and adding an adult member.
 * onCreate finds both rows and animates them in with different values (300 and 600). Each row
 * starts its screen through showActivity and then dismisses the sheet, and the cancel text only
 * dismisses. The companion's showAddUserPopup builds the sheet and shows it with default XPopup
 * options.
 */
package com.selviro.jwhfat.ui.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.selviro.jwhfat.R
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity
import com.selviro.jwhfat.utils.AnimUtils

class AddUserPopup(context: Context) : BottomPopupView(context) {
    private var llBaby: LinearLayout? = null
    private var llAldult: LinearLayout? = null


    override fun onCreate() {
        super.onCreate()

        llBaby = findViewById(R.id.ll_baby)
        llAldult = findViewById(R.id.ll_aldult)

        AnimUtils.translateBottomToTop(llBaby, 300)
        AnimUtils.translateBottomToTop(llAldult, 600)

        llBaby?.setOnClickListener {
            showActivity(AddBabyActivity::class.java)
            dismiss()
        }
        // The adult row reaches UpdateUserInfoActivity with TYPE set to "add". The baby row sends
        // no extras.
        llAldult?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("TYPE", "add")
            showActivity(UpdateUserInfoActivity::class.java, bundle)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
            dismiss()
        }
    }


    /**
     * 跳转指定的Activity
     *
     * @param cls 指定的Activity
     */
    fun showActivity(cls: Class<*>, bundle: Bundle? = null) {
        // Starts the activity from the popup's own context. Extras are attached only when a bundle
        // is given.
        val intent = Intent(context, cls)
        bundle?.let {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_add_user
    }

    companion object {

        fun showAddUserPopup(context: Context) {
            val addUserPopup = AddUserPopup(context)
            XPopup.Builder(context)
                .asCustom(addUserPopup).show()

        }
    }
}
