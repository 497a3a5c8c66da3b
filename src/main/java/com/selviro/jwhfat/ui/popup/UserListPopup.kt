/*
 * An anchored dropdown lists the stored users, or baby users when the index page type is 6. Its
 * add row opens the matching add flow for that list. showUserList builds the popup, rotates an
 * arrow icon 180 degrees while it is open and back to 0 on dismiss, and forwards the chosen user
 * to the caller. hideAddButton and onSelectUser can run before onCreate, so they keep their effect
 * in hideAdd and onSelectUserCallback. onCreate applies both once the views and adapter exist.
 */
package com.selviro.jwhfat.ui.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selviro.jwhfat.R
import com.selviro.jwhfat.bean.UserInfoEntity
import com.selviro.jwhfat.extension.gone
import com.selviro.jwhfat.extension.showActivity
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.UserInfoUtils

class UserListPopup(context: Context) : AttachPopupView(context) {

    private var userListAdapter: UserListAdapter? = null
    private var rvUserList: RecyclerView? = null
    private var llAddUser: LinearLayout? = null
    /**
     * Remembered so onCreate can hide the add row when hideAddButton ran before the views existed.
     */
    private var hideAdd = false
    /**
     * Kept so a handler registered before onCreate can be attached once the adapter exists.
     */
    private var onSelectUserCallback: ((Int, UserInfoEntity) -> Unit)? = null

    /**
     * Backs the adapter and is indexed by click position, so its order must match the shown rows.
     */
    private val userList: ArrayList<UserInfoEntity> = ArrayList<UserInfoEntity>()

    override fun onCreate() {
        super.onCreate()
        rvUserList = findViewById<RecyclerView>(R.id.rv_user_list)
        llAddUser = findViewById<LinearLayout>(R.id.ll_add_user)

        // Index page type 6 lists baby users instead of regular users
        val isBaby = AppCache.getAppConfig().indexPageType == 6
        if (isBaby) {
            userList.addAll(AppCache.getBabyUserList())
        } else {
            userList.addAll(AppCache.getUserList())
        }
        userListAdapter = UserListAdapter(R.layout.rv_user_list_item, userList)
        rvUserList?.layoutManager = LinearLayoutManager(context)
        rvUserList?.adapter = userListAdapter
        if (hideAdd) {
            llAddUser.gone()
        }
        // Reapplies a handler registered early. Without this step, that earlier call bound nothing
        // because userListAdapter was still null.
        onSelectUserCallback?.let { onSelectUser(it) }


        // The popup closes first. Baby lists then open AddBabyActivity, and other lists show
        // AddUserPopup.
        llAddUser?.setOnClickListener {
            dismiss()
            if (isBaby) {
                context.showActivity(AddBabyActivity::class.java)
            } else {
                AddUserPopup.showAddUserPopup(context)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_list
    }

    class UserListAdapter(layoutResId: Int, userList: List<UserInfoEntity>) :
        BaseQuickAdapter<UserInfoEntity, BaseViewHolder>(layoutResId, userList) {

        override fun convert(helper: BaseViewHolder?, item: UserInfoEntity?) {

            UserInfoUtils.setUserinfo(
                mContext,
                item,
                helper?.getView(R.id.tv_user_name),
                helper?.getView(R.id.iv_user_header)
            )
        }

    }

    /**
     * Works in either order. Before onCreate, llAddUser is null and only the flag takes effect;
     * after it, the gone call hides the row directly.
     */
    fun hideAddButton() {
        hideAdd = true
        llAddUser.gone()
    }

    /**
     * Before the adapter is built, only the callback is stored. A click at position 0 passes the
     * first entry of userList along with that position.
     */
    fun onSelectUser(onSelectUser: (Int, UserInfoEntity) -> Unit) {
        onSelectUserCallback = onSelectUser
        userListAdapter?.setOnItemClickListener { adapter, view, position ->
            onSelectUser.invoke(position, userList[position])
        }
    }

    companion object {
        fun showUserList(
            attachView: View,
            ivArrow: ImageView,
            context: Context,
            isShowAdd: Boolean = true,
            onSelect: (UserInfoEntity) -> Unit,
        ) {
            val popu = UserListPopup(context)
            // Pivoting at the icon's centre makes the 180 degree turn spin it in place rather than
            // around a corner.
            ivArrow.pivotX = (ivArrow.width / 2).toFloat()
            ivArrow.pivotY = (ivArrow.height / 2).toFloat()

            ivArrow.animate().rotation(180F)
            XPopup.Builder(context)
                .setPopupCallback(object :
                    SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        ivArrow.animate().rotation(0F)
                    }
                })
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop).atView(attachView).asCustom(
                    popu
                ).show()

            // This runs after show(), so onCreate may or may not have run yet; hideAddButton
            // covers both cases.
            if (!isShowAdd) {
                popu.hideAddButton()
            }

            // Each selection hands only the user to the caller, dropping the position, and then
            // closes the popup.
            popu.onSelectUser { i, info ->
                onSelect.invoke(info)
                popu.dismiss()
            }
        }
    }

}
