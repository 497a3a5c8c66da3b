/*
 * Hosts the app's main screen: a three-page pager with a bottom bar (a swappable home page, the
 * device list, the personal page), plus the popups and background jobs started from it. initData
 * builds the pager, asks the presenter for the user list and optional Huawei Health data, and
 * registers for EventBus messages. The presenter answers through the public success methods, which
 * update AppCache and may rebuild the home page. Messages posted elsewhere reach the @Subscribe
 * handlers on the main thread. The Bluetooth state receiver registered in onCreate and the
 * EventBus registration from initData are both released in onDestroy.
 */
package com.selviro.jwhfat.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.leaf.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selviro.jwhfat.base.BaseKtActivity
import com.selviro.jwhfat.bean.DeviceOfflineData
import com.selviro.jwhfat.bean.HuaweiAuthEntity
import com.selviro.jwhfat.bean.UserInfoEntity
import com.selviro.jwhfat.bean.UserListEntity
import com.selviro.jwhfat.bleManager.BleDevicesManager
import com.selviro.jwhfat.databinding.ActivityIndexBinding
import com.selviro.jwhfat.even.AppProcessEvent
import com.selviro.jwhfat.even.IndexMessage
import com.selviro.jwhfat.even.JavaScriptMessage
import com.selviro.jwhfat.even.ShowPlanMessage
import com.selviro.jwhfat.even.SwtichUserEvent
import com.selviro.jwhfat.extension.gone
import com.selviro.jwhfat.extension.show
import com.selviro.jwhfat.extension.showActivity
import com.selviro.jwhfat.present.IndexActivityPresenter
import com.selviro.jwhfat.service.BleStateChangeReceiver
import com.selviro.jwhfat.service.BleStateChangeReceiverImp
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment
import com.selviro.jwhfat.ui.fragment.device.DeviceListFragmentOld
import com.selviro.jwhfat.ui.fragment.index.IndexBabyFragment
import com.selviro.jwhfat.ui.fragment.index.IndexBloodFragment
import com.selviro.jwhfat.ui.fragment.index.IndexHealthFragment
import com.selviro.jwhfat.ui.fragment.index.IndexJumpFragment
import com.selviro.jwhfat.ui.fragment.index.IndexPageFragment
import com.selviro.jwhfat.ui.fragment.mine.MineFragment
import com.selviro.jwhfat.ui.popup.ChangeIndexPagePopup
import com.selviro.jwhfat.ui.popup.DataSyncPopup
import com.selviro.jwhfat.ui.popup.IndexGuidePopup
import com.selviro.jwhfat.ui.popup.UserListPopup
import com.selviro.jwhfat.ui.popup.WeightPlanGuidePopup
import com.selviro.jwhfat.utils.AnimUtils
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.AppUtils
import com.selviro.jwhfat.utils.DateUtils
import com.selviro.jwhfat.utils.JPushUtils
import com.selviro.jwhfat.utils.PermissionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexActivity : BaseKtActivity<IndexActivityPresenter,ActivityIndexBinding>() {
    private var communityFragment: CommunityFragment? =null
    private var devicesListFragment: DeviceListFragmentOld? =null
    private var indexPageFragment:IndexPageFragment? = null
    private var indexHealthFragment: IndexHealthFragment? = null
    private var indexBabyFragment: IndexBabyFragment? = null
    private var indexBloodFragment: IndexBloodFragment? = null
    private var minefragment: MineFragment? =null
    /**
     * Position of the last selected bottom-bar tab, set by the item-selected listener;
     * hideBottomBar only acts while it is 1, the device-list page.
     */
    private var tabIndex: Int = 0
    /**
     * Backing list of the pager; the same instance is handed to HomeAdapter, so replacing its
     * first entry in changeIndexPage changes what the adapter serves.
     */
    private val fragments = ArrayList<Fragment>()
    private var homeAdapter: HomeAdapter? = null
    /**
     * Home page type fed to getFragmentByType; it starts at 1, is reloaded from the app config in
     * initViewPager and is saved back whenever the page changes.
     */
    private var currentType:Int=1
    /**
     * userType of the user last made default; user switches compare against it before
     * setDefaultUser overwrites it, to decide whether a type 1 or 2 home page must be rebuilt.
     */
    private var lastUserType:Int=1;
    private var indexGuidePopup: IndexGuidePopup? = null
    private var indexJumpFragment: IndexJumpFragment? = null
    /**
     * When true, the next getSelectUserListSuccess posts a switch to the last user in the list;
     * cleared in initData, in most message branches and after each switch.
     */
    private var isAdd:Boolean=false;

    /**
     * Created lazily in onResume and reused, so removeCallbacksAndMessages can cancel a stop that
     * is still pending.
     */
    private var handler: Handler? = null

    /**
     * 检查悬浮窗权限
     */
    fun checkOverlayPermission(): Boolean {
        // Before Android 6.0 there is no runtime overlay check, so the method reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this)
        }
        return true
    }

    /**
     * 请求悬浮窗权限
     */
    fun requestOverlayPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName))
        // Opens the system overlay settings page for this package; the result comes back to
        // onActivityResult with request code 1900.
        startActivityForResult(intent, 1900)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the off transition does anything here; the other three callbacks are left empty.
        // The receiver is unregistered in onDestroy.
        BleStateChangeReceiverImp.getInstance().registerBlueToothStateReceiver(context, object : BleStateChangeReceiver.OnBleConnectListener{
            override fun onStateOn() {

            }

            override fun onStateOff() {
                onBleStateOff() // 蓝牙关闭
            }

            override fun onStateTurningOn() {

            }

            override fun onStateTurningOff() {

            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        JPushUtils.setBadgeNumber(this,0)
        JPushUtils.setTagAndAlias(context)
        // Redirect extras are read before the pager is built; the invite branch reaches the pager
        // through a delayed post.
        handleRedirect()
        initViewPager()
        // The Huawei token refresh runs only when the config says the account was authorized; its
        // answer arrives in getHuaweuAccessTokenSuccess.
        mPresent.checkLoginDevice(AppUtils.getDevicesInfo(context))

        if (AppCache.getAppConfig().isAuthHuaweiHealth()){
            mPresent.getHuaweuAccessTokenByRefreshToken()
        }
        isAdd=false;
        // isAdd is reset first so this initial list load does not post a user switch.
        mPresent.getSelectUserList()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)


        // With no current user id stored, the screen logs out immediately.
        if (AppCache.getCurrentUserId().isEmpty()){
            logout()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJavaScriptMessage(javaScriptMessage: JavaScriptMessage) {
        // Message codes without a branch here are ignored.
        when(javaScriptMessage.messageIndex){
            JavaScriptMessage.SHOW_BOTTOM_BAR->{
                showBottomBar()
            }
            JavaScriptMessage.HIDE_BOTTOM_BAR->{
                hideBottomBar()
            }
            JavaScriptMessage.SHOW_WEIGHT_INPUT->{
                PermissionUtils.startMeasure(context, DeviceTypeListActivity::class.java)
            }
            JavaScriptMessage.HUAWEI_AUTH_SUCCESS->{
                if (AppCache.getAppConfig().isAuthHuaweiHealth()){
                    mPresent.getHuaweuAccessTokenByRefreshToken()
                }
            }
        }
    }


   fun hideBottomBar(){
       // Only the device-list tab may hide the bar; on the other tabs the call returns without
       // change.
       if (tabIndex != 1) return
       mBinding?.bottomBarlayout?.gone()

   }
    fun showBottomBar(){
        // The slide-in animation is attached only when the bar is not already visible, so a repeat
        // call does not animate a bar that is already on screen.
        if (mBinding?.bottomBarlayout==null || mBinding?.bottomBarlayout?.visibility!=View.VISIBLE){
            mBinding?.bottomBarlayout?.setAnimation(AnimUtils.moveToViewLocation())
        }

        mBinding?.bottomBarlayout?.show()

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReciveAppProcessChanged(appProcessEvent: AppProcessEvent){
        if (appProcessEvent.states== AppProcessEvent.STATES_BACKGROUND){
            // Any Bluetooth work held by BleDevicesManager is stopped once the app reports it went
            // to the background.
            BleDevicesManager.getInstance().stop()
        }
    }
    override fun initView() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReciveMessage(indexMessage: IndexMessage){
        when(indexMessage.messageIndex){
            IndexMessage.MESSAGE_ADD_MEMBER->{
                // A message flagged as a deletion sets isAdd to false, so the reloaded list keeps
                // the current user; an addition makes the result handler switch to the newest,
                // last-listed member.
                isAdd=!indexMessage.isDel
                mPresent.getSelectUserList()
            }
            IndexMessage.MESSAGE_DELETE_SELF->{
                isAdd=false;
                mPresent.getSelectUserList()
            }
            IndexMessage.MESSAGE_OPEN_BLUE->{
                showActivity(DeviceTypeListActivity::class.java)
            }
            IndexMessage.MESSAGE_CURRENT_USER_CHANGED->{
                isAdd=false;
                mPresent.getSelectUserList()
            }
        }

    }

    /**
     * 处理跳转参数
     */
    private fun handleRedirect() {
        extrasData = intent.extras
        // The drink screen opens on top when the launch intent carries redirect=drink; this check
        // is independent of the type/id extras below.
        if (intent.hasExtra("redirect") && intent.getStringExtra("redirect") == "drink") {
            showActivity(DrinkActivity::class.java)
        }
        if (extrasData != null) {
            val type = extrasData?.getString("type", "")
            val id = extrasData?.getString("id", "")
            if (type == "invite") {
                // For an invite, the pager is set to page 0 at once and moved to page 1 after 1000
                // ms, after which the invite page is opened with the id and type from the extras.
                mBinding?.vpContent?.currentItem = 0
                mBinding?.vpContent?.postDelayed({
                    mBinding?.vpContent?.currentItem = 1
                    communityFragment?.showInvitePage(id, type)
                }, 1000)
            }
        }
    }

    override fun createPresent(): IndexActivityPresenter {
        return IndexActivityPresenter()
    }

    override fun getViewBinding(): ActivityIndexBinding {
        return ActivityIndexBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        doubleClickExit()
    }


    fun showIndexChangeMenu(){
        var changeIndexPage = ChangeIndexPagePopup(context)
        XPopup.Builder(context)
            .asCustom(changeIndexPage)
            .show()
        changeIndexPage.setOnIndexPageChange(object:ChangeIndexPagePopup.OnIndexPageChangeCallback{
            override fun OnIndexPageChange(type: Int) {
                // Picking the type already shown does nothing; otherwise the new type is saved and
                // page 0 is rebuilt.
                if (currentType!=type){
                   currentType=type
                    getAppConfig().setIndexPageType(currentType).save()
                    changeIndexPage(currentType)
                }

            }

        })
    }

    fun getHuaweuAccessTokenSuccess(response: HuaweiAuthEntity.HuaweiAuthAccessToken?) {
       var access_token = response?.access_token
        // A null response or a null or empty token turns the Huawei Health flag off, so initData
        // and HUAWEI_AUTH_SUCCESS will not request a refresh again.
        if (response==null || access_token==null || access_token.isEmpty()){
            AppCache.getAppConfig().setAuthHuaweiHealth(false).save()
        }else{
            var huaweiAuth = AppCache.getHuaweiAuth()
            // Only access_token is replaced; the other fields of the stored auth object are saved
            // back unchanged before today's data is requested.
            huaweiAuth.access_token =response?.access_token
            AppCache.saveHuaweiAuth(huaweiAuth)
            AppCache.getAppConfig().setAuthHuaweiHealth(true).save()

            getHuaweiHealthData()
        }
    }

    fun getHuaweiHealthData() {
        // Builds the request body: a window from the start of today to now, plus a polymerizeWith
        // array of four data type names. It is sent to the presenter as a JSON string, and the
        // answer arrives in getHuaweiSampleSetSuccess.
        var dataJson= JSONObject()
        dataJson["startTime"]= DateUtils.getTodayStartDate()
        dataJson["endTime"]=System.currentTimeMillis()

        var jsonObjectWeight= JSONObject()
        jsonObjectWeight["dataTypeName"]="com.huawei.instantaneous.body_weight"

        var jsonObjectHeartRate= JSONObject()
        jsonObjectHeartRate["dataTypeName"]="com.huawei.instantaneous.heart_rate"

        var jsonObjectSteps= JSONObject()
        jsonObjectSteps["dataTypeName"]="com.huawei.continuous.steps.delta"

        var jsonObjectPressure= JSONObject()
        jsonObjectPressure["dataTypeName"]="com.huawei.instantaneous.blood_pressure"

        var jsonArray= JSONArray()
        jsonArray.add(jsonObjectWeight)
        jsonArray.add(jsonObjectHeartRate)
        jsonArray.add(jsonObjectSteps)
        jsonArray.add(jsonObjectPressure)
        dataJson["polymerizeWith"]=jsonArray

        mPresent.getHuaweiSampleSet(dataJson.toJSONString())
    }

    fun getHuaweiSampleSetSuccess(response: HuaweiAuthEntity.SampleSetEntity?) {
        var healthKitReadResult = response?.healthKitReadResult
        // The factor depends on the current user's sex field: 0.415 for "BOY", 0.413 for any other
        // value.
        var feilv= if (getCurrentUser().sex=="BOY") 0.415 else 0.413
        var steps= healthKitReadResult?.steps!!
        // The product is truncated to an Int. Example: a "BOY" user of height 170 and weight 60
        // with 10000 steps gives 170*0.415/100000*10000*60*0.8214 ≈ 347.7, stored as 347. The
        // steps and this value go to the presenter.
        var calory=(getCurrentUser().height*feilv/100000.0*steps*getCurrentUser().weight*0.8214).toInt()
        var sp=""+(steps.toDouble()+healthKitReadResult?.diastolic_pressure!!+healthKitReadResult?.bpm!!+healthKitReadResult?.systolic_pressure!!)

        mPresent.addOrUpdateHealthDate(steps,calory)
    }

    /**
     * Each call creates all five home fragments anew and overwrites their fields, then returns
     * one. Types 1 and 2 give the baby page for a baby user and the normal page otherwise. Any
     * unknown type also falls back to the normal page.
     */
    private fun getFragmentByType(type: Int): Fragment {
        indexPageFragment = IndexPageFragment()
        indexHealthFragment = IndexHealthFragment.newInstance()
        indexBloodFragment = IndexBloodFragment.newInstance()
        indexJumpFragment = IndexJumpFragment.newInstance()
        indexBabyFragment = IndexBabyFragment.newInstance()

        return  when(type){
            1,2-> if (getCurrentUser().isBaby) indexBabyFragment!! else indexPageFragment!!
            3-> indexHealthFragment!!
            4-> indexBloodFragment!!
            5-> indexJumpFragment!!
            6->indexBabyFragment!!
            else -> {indexPageFragment!!}
        }

    }

    private fun initViewPager() {
        minefragment = MineFragment()
        devicesListFragment = DeviceListFragmentOld()
        currentType= getAppConfig().getIndexPageType()
        // Page order is fixed: index 0 is the swappable home page, 1 the device list, 2 the
        // personal page.
        fragments.add(getFragmentByType(currentType))
        fragments.add(devicesListFragment!!)
        fragments.add(minefragment!!)
        mBinding?.vpContent?.setScanScroll(false)
        homeAdapter= HomeAdapter(supportFragmentManager,fragments)
        mBinding?.vpContent?.adapter = homeAdapter
        // A limit equal to the page count (3) keeps all pages alive while tabs change.
        mBinding?.vpContent?.offscreenPageLimit = fragments.size
        mBinding?.bottomBarlayout?.setViewPager(mBinding?.vpContent)
        mBinding?.bottomBarlayout?.setSmoothScroll(true)
        mBinding?.bottomBarlayout?.setOnItemSelectedListener { bottomBarItem, position ->
            AnimUtils.bounce(bottomBarItem.imageView, 300)
            showBottomBar()
            tabIndex=position
            when(position){
                0->{
                    // Selecting the home tab calls onResume again, which reruns the scan timeout
                    // and the data-sync prompt.
                    onResume()
                }
                2->{
                    minefragment?.refreshData()
                }
            }
        }
    }

    fun changeIndexPage(type:Int){
        this.currentType=type
        getAppConfig().setIndexPageType(currentType).save();
        // Removing and reinserting at index 0 keeps the list at three pages, with only the home
        // page replaced.
        fragments.removeAt(0)
        fragments.add(0,getFragmentByType(currentType))
        StatusBarUtil.setDarkMode(context)
        // Together with getItemId and getItemPosition below, this makes the pager drop the old
        // home fragment and attach the new one.
        homeAdapter?.notifyDataSetChanged()
    }


    inner class HomeAdapter(private val fm: FragmentManager, private val fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // 根据position获取相对应的Item的hashCode
        override fun getItemId(position: Int): Long {
            // FragmentPagerAdapter tags a fragment by this id, so a new fragment instance gets a
            // new tag and is not mistaken for the old one it replaced.
            return fragments[position].hashCode().toLong()
        }
        // 重写这个方法，将position返回值设置为： POSITION_NONE
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
            // fetch all of them again.
            return POSITION_NONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BleStateChangeReceiverImp.getInstance().unregisterBlueToothStateReceiver(context)
        EventBus.getDefault().unregister(this)

    }

    /**
     * 蓝牙扫描中时，20秒后若未在使用蓝牙则停止扫描
     */
    override fun onResume() {
        super.onResume()
        if (handler==null) handler= Handler()
        if (BleDevicesManager.getInstance().isScanning){
            // Clears any earlier pending stop, so repeated resumes keep one 20-second timer
            // instead of several.
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(Runnable {
                // When the timer fires, scanning is stopped only if Bluetooth is not being used at
                // that moment.
                if (!BleDevicesManager.getInstance().isNowUseBle()){
                    BleDevicesManager.getInstance().stop()
                }
            },20000)
        }
        // The weighing screen stores the readings the scale kept: back here, new ones are offered.
        showDataSyncDialog()
    }

    /**
     * 数据同步提示框
     */
    private fun showDataSyncDialog() {
        // The prompt needs three conditions: the config allows it, stored offline records exist,
        // and their number exceeds the count saved at the last sync.
        if (!getAppConfig().isShowDataSyncDialog()) return
        var count = DeviceOfflineData.count(DeviceOfflineData::class.java)
        if (count == 0) return

        // Example: with 5 stored records and a last sync count of 5 nothing is shown; a sixth
        // record makes the dialog appear. It can only be closed from inside the popup.
        if (count <=getAppConfig().getLastDataSyncCount()) {
            return
        }
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(DataSyncPopup(context,count))
            .show()
    }


    fun showUserList(attachView: View, ivArrow: ImageView){
        UserListPopup.showUserList(attachView,ivArrow, context) { user: UserInfoEntity ->
            AppCache.saveCurrentUserInfo(user)
            // The current user is saved before the page is rebuilt. lastUserType is compared
            // before setDefaultUser replaces it. The rebuild uses type 1, so getFragmentByType
            // picks the baby or normal page for the new user.
            if ((currentType==1|| currentType==2) && lastUserType != user.userType){
                changeIndexPage(1)
            }
            setDefaultUser(user)
        }
    }

    fun loginOut(){
        logout()
    }

    private fun showIndexGuide(){
        // The flag is cleared before the popup opens, so the guide is shown at most once even if
        // it is not finished.
        if (AppCache.getAppConfig().isShowGuide()){
            AppCache.getAppConfig().setShowGuide(false).save()
            indexGuidePopup= IndexGuidePopup(context)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        val handler=Handler()
                        // The weight plan guide follows 1000 ms after the first guide is
                        // dismissed, and is also shown only once.
                        handler.postDelayed({
                            showWeightPlanGuide()
                        },1000)

                    }


                }) .asCustom(indexGuidePopup)
                .show()


        }

    }

    fun showWeightPlanGuide() {
        if (AppCache.getAppConfig().isShowWeightPlanGuide()) {
            AppCache.getAppConfig().setShowWeightPlanGuide(false).save()
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(WeightPlanGuidePopup(context))
                .show()
        }
    }

    fun setDefaultUser(user: UserInfoEntity) {
        // Reports the new default user to the presenter and records its type for the next
        // comparison.
        mPresent.addDefUser(user.id)
        lastUserType=user.userType
    }

    fun getSelectUserListSuccess(userListEntity: UserListEntity) {
       var list=userListEntity.list
        // Members are numbered 1..n in list order, and the numbers are stored along with the list.
        for (i in list.indices) {
            list[i].familyUserNo = i + 1
        }
        AppCache.saveUserList(userListEntity)
        // The first entry whose def is "Y" becomes the current user. Without one, the stored
        // current user stays as it was.
        var defUser = list.firstOrNull {
            it.def == "Y"
        }

        if (defUser!=null){
            AppCache.saveCurrentUserInfo(defUser)
            lastUserType=defUser.userType
        }
        if (isAdd){
            // After a member is added, the last entry of the list is treated as the new one. The
            // switch is posted through EventBus and handled by onEvent(SwtichUserEvent).
            EventBus.getDefault().post(SwtichUserEvent(list.get(list.size-1)))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(showPlanMessage: ShowPlanMessage) {
        showIndexGuide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(swtichUserEvent: SwtichUserEvent) {
        AppCache.saveCurrentUserInfo(swtichUserEvent.userInfoEntity)
        // This follows the same rule as the user list callback: a type 1 or 2 home page is rebuilt
        // only when the user type differs from the previous default user's type.
        if ((currentType==1|| currentType==2) && lastUserType != swtichUserEvent.userInfoEntity.userType){
            changeIndexPage(1)
        }
        setDefaultUser(swtichUserEvent.userInfoEntity)
        // Ends the add flow, so later list reloads do not switch users again.
        isAdd=false
    }

}
