/*
 * Bottom sheet for picking the home page mode. initMenu reads the stored mode from AppCache and
 * builds five mode entries. It moves the entry whose type matches into a one-row "current" list
 * and leaves the rest in an "other" list, and onCreate shows each list in its own RecyclerView.
 * Tapping an "other" entry marks it selected and records its type in newCurrnetType. The confirm
 * handler set by setOnIndexPageChange then dismisses the sheet and reports that type; the popup
 * itself never saves the choice.
 */
package com.selviro.jwhfat.ui.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.selviro.jwhfat.R
import com.selviro.jwhfat.bean.IndexMenuEntity
import com.selviro.jwhfat.utils.AppCache

/**
 * 首页显示模式选择弹窗
 */
class ChangeIndexPagePopup(context: Context) : BottomPopupView(context) {
    /**
     * After initMenu this holds exactly one entry. otherMenuList holds the remaining four, and its
     * indices match the adapter positions used in the click handler.
     */
    private val currentMenuList: MutableList<IndexMenuEntity> = ArrayList()
    private val otherMenuList: MutableList<IndexMenuEntity> = ArrayList()
    var rvCurrentMenu: RecyclerView? = null
    var rvOtherMenu: RecyclerView? = null

    //当前首页类型
    private var currentType = 1
    /**
     * The type that confirm will report. It starts equal to currentType and changes only when an
     * "other" entry is tapped.
     */
    private var newCurrnetType = 1


    /**
     * Both adapters are created inside initMenu, so they stay null until onCreate has run it. The
     * !! calls below depend on that order.
     */
    var currentMenuAdapter: MenuAdapter? = null
    var otherMenuAdapter: MenuAdapter? = null
    override fun onCreate() {
        super.onCreate()
        ButterKnife.bind(this)
        initMenu()



        rvCurrentMenu = findViewById(R.id.rv_index_menu_current)
        rvOtherMenu = findViewById(R.id.rv_index_menu)
        rvCurrentMenu?.layoutManager = LinearLayoutManager(context)
        rvOtherMenu?.layoutManager = LinearLayoutManager(context)

        rvCurrentMenu?.adapter = currentMenuAdapter
        rvOtherMenu?.adapter = otherMenuAdapter
        currentMenuAdapter!!.openLoadAnimation(4)
        otherMenuAdapter!!.openLoadAnimation(2)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }


    /**
     * Caps the sheet at the screen height divided by 1.2; for example, 2400 px gives 2000 px.
     */
    override fun getMaxHeight(): Int {
        return (context.resources.displayMetrics.heightPixels / 1.2).toInt()
    }

    /**
     * 修改首页更多的回调
     */
    fun setOnIndexPageChange(callback: OnIndexPageChangeCallback) {
        // Looks up tv_confirm by id, so it expects the popup's layout to be in place. Calling it
        // again replaces the earlier listener.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            // If no other mode was tapped, newCurrnetType is still the current mode, so nothing changes.
            callback.OnIndexPageChange(newCurrnetType)
        }
    }


    interface OnIndexPageChangeCallback {
        /**
         *
         * @param currentType 新选择的首页类型
         */
        fun OnIndexPageChange(currentType: Int)
    }

    /**
     * 初始化菜单
     */
    private fun initMenu() {
        //获取当前的首页模式
        currentType = AppCache.getAppConfig().indexPageType
        //获取所有    头像下拉选择的 首页显示模式
        otherMenuList.clear()
        // Both lists are cleared first, so a repeated initMenu does not append duplicates.
        currentMenuList.clear()
        // Entries get types 2 to 6, and all start unselected and non-current.
        otherMenuList.add(
            IndexMenuEntity(
                getStr(R.string.v3_index_weight_model),
                getStr(R.string.v3_index_weight_model_des),
                R.mipmap.ic_index_weight, false, false, 2
            )
        )
        otherMenuList.add(
            IndexMenuEntity(
                getStr(R.string.v3_index_nutrituin_model),
                getStr(R.string.v3_index_nutrituin_model_des),
                R.mipmap.ic_index_health, false, false, 3
            )
        )
        otherMenuList.add(
            IndexMenuEntity(
                getStr(R.string.v3_index_blood_pressure_model),
                getStr(R.string.v3_index_blood_pressure_model_des),
                R.mipmap.ic_index_blood, false, false, 4
            )
        )
        otherMenuList.add(
            IndexMenuEntity(
                getStr(R.string.v3_index_jump_model),
                getStr(R.string.v3_index_jump_model_des),
                R.mipmap.ic_index_jump, false, false, 5
            )
        )
        otherMenuList.add(
            IndexMenuEntity(
                getStr(R.string.v3_index_baby_model),
                getStr(R.string.v3_index_baby_model_des),
                R.mipmap.ic_index_baby, false, false, 6
            )
        )
        //计算当前首页模式是   位置，用来把该模式设置在最顶部
        var otherListPosition = 0
        // Scans for the stored type. If nothing matches, otherListPosition stays 0 and the first
        // entry (type 2) is treated as current; for example, a stored type of 1 picks the weight
        // entry.
        for (i in otherMenuList.indices) {
            if (otherMenuList[i].type == currentType) {
                otherListPosition = i
            }
        }
        // The matching entry object itself moves to currentMenuList with isCurrent set, and is
        // then removed from otherMenuList, so the two lists never share it.
        val currentIndex = otherMenuList[otherListPosition]
        currentIndex.isCurrent = true
        currentMenuList.add(currentIndex)
        newCurrnetType = currentType
        otherMenuList.removeAt(otherListPosition) //移除其他列表中当前的首页显示模式

        //设置适配器
        currentMenuAdapter = MenuAdapter(R.layout.rv_index_menu_item, currentMenuList)

        otherMenuAdapter = MenuAdapter(R.layout.rv_index_menu_item, otherMenuList)
        // Radio behaviour: every entry is cleared, then only the tapped one is selected and the
        // whole list is redrawn. For example, tapping position 2 after position 0 moves the check
        // from one row to the other. The position indexes otherMenuList, which is this adapter's
        // data.
        otherMenuAdapter?.setOnItemClickListener { adapter, view, position ->
            newCurrnetType = otherMenuList[position].type
            for (i in otherMenuList){
                i.isSelect = false
            }
            otherMenuList[position].isSelect = true
            otherMenuAdapter?.notifyDataSetChanged()
        }
    }

    fun getStr(id: Int): String {
        return context.resources.getString(id)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_switch_index_menu
    }

    class MenuAdapter(layoutResId: Int, data: List<IndexMenuEntity>?) :
        BaseQuickAdapter<IndexMenuEntity, BaseViewHolder>(layoutResId, data) {
        /**
         * Binds the title, description and icon, with the check image following isSelect. iv_check
         * shows only on non-current rows and iv_lable_index only on the current row, so the top
         * list shows a label instead of a radio.
         */
        override fun convert(helper: BaseViewHolder, item: IndexMenuEntity) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_des, item.des)
            helper.setImageResource(R.id.iv_menu, item.icon)
            helper.setImageResource(
                R.id.iv_check,
                if (item.isSelect) R.mipmap.radio_check_login else R.mipmap.ic_radio_no_check
            )
            helper.setGone(R.id.iv_check, !item.isCurrent)
            helper.setGone(R.id.iv_lable_index, item.isCurrent)
        }
    }
}
