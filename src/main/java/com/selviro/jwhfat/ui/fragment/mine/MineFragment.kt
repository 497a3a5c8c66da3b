/*
 * Shows the "mine" page: the user's name, avatar and self-introduction, a dot for unread
 * notifications, rows that open other screens, and a beta-update prompt. initData fills the header
 * from the cached current user, and initView wires the clicks. On every onResume the fragment asks
 * the presenter for the notification list and fresh user info. The public methods
 * getNotifyListSuc, getUserSucceed and getInnerPushVersionSuccess apply results to the views.
 * getUserSucceed can also start a beta version request.
 */
package com.selviro.jwhfat.ui.fragment.mine

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.BaseKtFragment
import com.selviro.jwhfat.bean.AppVersionbBean
import com.selviro.jwhfat.bean.LoginEntity
import com.selviro.jwhfat.bean.NotifyMessageBean
import com.selviro.jwhfat.databinding.FragmentMineNewBinding
import com.selviro.jwhfat.extension.gone
import com.selviro.jwhfat.extension.show
import com.selviro.jwhfat.extension.showActivity
import com.selviro.jwhfat.extension.showActivityForResult
import com.selviro.jwhfat.present.MinePresenter
import com.selviro.jwhfat.ui.activity.mine.HelpFeedbackActivity
import com.selviro.jwhfat.ui.activity.mine.MemberActivityNew
import com.selviro.jwhfat.ui.activity.mine.NotifyListActivity
import com.selviro.jwhfat.ui.activity.mine.SettingActivity
import com.selviro.jwhfat.ui.activity.mine.UnitSetActivity
import com.selviro.jwhfat.ui.activity.user.HealthViewActivity
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity
import com.selviro.jwhfat.ui.popup.BetaUpdataPopup
import com.selviro.jwhfat.utils.UserInfoUtils

class MineFragment : BaseKtFragment<MinePresenter, FragmentMineNewBinding>() {
    /**
     * Kept after it is shown, so a later version result can see the popup is still open and does
     * not stack a second one. It is null until the first prompt.
     */
    private var betaUpdataPopup: BetaUpdataPopup? = null
    /**
     * Runs on every return to the fragment, including coming back from the settings, notification
     * and help screens, so the dot and header reflect any changes made there.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun createPresent(): MinePresenter {
        return MinePresenter()
    }

    /**
     * Issues both presenter requests one after the other. Nothing here orders or combines their
     * results.
     */
    fun refreshData() {
        //刷新消息列表
        mPresent?.queryNotifyList(1, 10, 1)
        //重新拉去用户信息
        mPresent?.getUserInfo()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setSystemViewHeight(mBinding.viewSystem)

        UserInfoUtils.setUserinfo(context,getCurrentUser(), mBinding?.tvUsername, mBinding?.imgHead)

        // A blank intro, or one equal to the placeholder phrase, shows the R.string.about_you text
        // instead. getUserSucceed applies the same rule again when the fresh user arrives.
        if (getCurrentUser()?.selfIntroduction?.isEmpty() == true || getCurrentUser()?.selfIntroduction == "一句话让人了解你") {
            mBinding?.tvContent?.setText(R.string.about_you)
        } else {
            mBinding?.tvContent?.text = getCurrentUser()?.selfIntroduction
        }

    }

    override fun initView() {

        mBinding.apply {

            linlayHealth.setOnClickListener {
                //跳转的健康监测
                context.showActivity(HealthViewActivity::class.java)
            }
            // Tapping the header opens the user info screen in "edit" mode. AddUserPopup opens the
            // same screen with TYPE set to "add".
            llMain.setOnClickListener {
                //点击头像，跳转修改用户信息
                UpdateUserInfoActivity.toUserInfoActivity(activity, "edit")
            }
            linlayPerson.setOnClickListener {
                //家庭成员
                context.showActivity(MemberActivityNew::class.java)
            }
            linlayUnit.setOnClickListener {
                //单位设置
                context.showActivity(UnitSetActivity::class.java)
            }
            // Settings, messages and help are opened for a result with request code 0, unlike the
            // other rows.
            ivSetting.setOnClickListener {
                //设置
                context.showActivityForResult(SettingActivity::class.java, 0)
            }
            ivMessage.setOnClickListener {
                //系统消息
                context.showActivityForResult(NotifyListActivity::class.java, 0)
            }
            llHelp.setOnClickListener {
                //帮助与反馈
                context.showActivityForResult(HelpFeedbackActivity::class.java, 0)
            }


        }


    }

    override fun getViewBinding(): FragmentMineNewBinding {
        return FragmentMineNewBinding.inflate(layoutInflater)
    }

    /**
     * A null result is ignored and leaves the dot as it was. Otherwise the dot shows if either
     * flag is set; for example, hasUnRead=false with hasReply=true still shows it.
     */
    fun getNotifyListSuc(notifyMessageBean: NotifyMessageBean?) {
        if (null == notifyMessageBean) return
        if (notifyMessageBean.hasUnRead || notifyMessageBean.hasReply) {
            mBinding?.ivMessageDot?.show()
        } else {
            //没有未读消息
            mBinding?.ivMessageDot?.gone()
        }

    }

    /**
     * Refreshes the header from the main user picked out of loginEntity. It then checks the flag
     * on loginEntity.user to decide whether to ask for an inner test build.
     */
    fun getUserSucceed(loginEntity: LoginEntity) {
        val user = loginEntity.getMainUser(loginEntity)
        UserInfoUtils.setUserinfo(context,user, mBinding?.tvUsername, mBinding?.imgHead)
        // Mirrors the initData check: a non-empty intro other than the placeholder phrase is shown
        // as it is, and anything else falls back to R.string.about_you.
        if (user.selfIntroduction.isNotEmpty() && user.selfIntroduction != "一句话让人了解你") {
            mBinding.tvContent.text = user.selfIntroduction
        } else {
            mBinding.tvContent.setText(R.string.about_you)
        }
        //检测是否有内测更新
        if (loginEntity.user.isInnerPushSign) mPresent.getInnerPushVersion()
    }

    /**
     * Prompts once per beta version. The call is ignored while a prompt is already on screen, and
     * a version equal to the stored betaVersion is skipped.
     */
    fun getInnerPushVersionSuccess(appVersionbBean: AppVersionbBean) {
        if (betaUpdataPopup?.isShow == true) return //本来界面已经显示了更新的话，就不显示了
        if (getAppConfig().betaVersion != appVersionbBean.version) {
            betaUpdataPopup = BetaUpdataPopup(context)
            XPopup.Builder(context).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // The version is saved only when the popup is dismissed. Closing it marks that
                    // version as seen: with A stored and B received, the user is prompted once,
                    // after which the values match.
                    getAppConfig().setBetaVersion(appVersionbBean.version).save()
                }
            }).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(betaUpdataPopup).show()
            // The version data is handed to the popup after show() is called, on the same instance
            // that was built above.
            betaUpdataPopup?.setAppVersionbBean(appVersionbBean)
        }

    }
}
