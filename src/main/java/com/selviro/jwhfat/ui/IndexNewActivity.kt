/*
 * Hosts the main screen: a pager of three fragments (IndexFragment, CommunityFragment and the mine
 * package's MineFragment), with a bottom bar that switches pages. initData builds the pager first,
 * then registers on EventBus, then styles the status-bar spacer view. Selecting the first or third
 * tab, or resuming on the first, makes IndexFragment the MeasureDataObserver callback and starts
 * the observer, but only when BLE device data is stored in preferences. Bus events and new intents
 * are passed on to IndexFragment, and a SwitchEven event can move the pager to page 0 or 2.
 */
package com.selviro.jwhfat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.annotation.RequiresApi
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.droidlover.xdroidmvp.router.Router
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.BaseActivity
import com.selviro.jwhfat.bean.FoodListBean
import com.selviro.jwhfat.bean.UserInfoDTO
import com.selviro.jwhfat.enums.BalanceType
import com.selviro.jwhfat.even.AlipaySucceedEven
import com.selviro.jwhfat.even.SwitchEven
import com.selviro.jwhfat.even.UserInfoEven
import com.selviro.jwhfat.present.IndexPresenter
import com.selviro.jwhfat.ui.adapter.HomeAdapter
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment
import com.selviro.jwhfat.ui.fragment.find.FindFragment
import com.selviro.jwhfat.ui.fragment.index.IndexFragment
import com.selviro.jwhfat.ui.fragment.index_new.NewIndexFragment
import com.selviro.jwhfat.ui.fragment.mine_new.MineFragment
import com.selviro.jwhfat.ui.fragment.record.ExplainFragment
import com.selviro.jwhfat.ui.fragment.record.HistoryFragment
import com.selviro.jwhfat.ui.fragment.weight_home.HomeFragment
import com.selviro.jwhfat.util.MeasureDataObserver
import com.selviro.jwhfat.util.SharePreferenceUser
import com.selviro.jwhfat.util.SharePreferenceUtil
import com.selviro.jwhfat.widget.CustomViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 更新界面的首页
 */

class IndexNewActivity : BaseActivity<IndexPresenter>(){

    /**
     * 体重和体脂称首页
     */
    lateinit var indexFragment: IndexFragment
    /**
     * 发现界面
     */
    lateinit var findFragment: FindFragment
    /**
     * 燃脂操系列
     */
    lateinit var newIndexFragment: NewIndexFragment
    /*
    * 身体状况首页
    * */
    lateinit var homeFragment: HomeFragment
    lateinit var communityFragment: CommunityFragment

    /**
     * This is the mine-package MineFragment and the pager's third page; the mine_new MineFragment
     * imported above is typed on minefragment instead.
     */
    lateinit var personalFragment : com.selviro.jwhfat.ui.fragment.mine.MineFragment

    lateinit var minefragment : MineFragment


    lateinit var explainFragment: ExplainFragment

    lateinit var historyFragment: HistoryFragment

    lateinit var homeAdapter: HomeAdapter
    /**
     * Pager pages in insertion order; a fragment's index here is the page index used by
     * currentItem and by the bottom bar's item index.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Page of the most recently selected bottom-bar tab; onResume restarts the measurement
     * observer only when this is 0.
     */
    var lastIndex = 0
    /**
     * Set true in onResume and false in onPause, so it shows whether the activity is in the
     * foreground.
     */
    var isSHow = true

    override fun getLayoutId(): Int {
        return R.layout.activity_main_fat
    }

    override fun newP(): IndexPresenter {
        return IndexPresenter()
    }

    @RequiresApi(23)
    override fun initData(savedInstanceState: Bundle?) {
        initDate()
        // Registration follows initDate, so the fragments the handlers below call into exist
        // when a sticky event is delivered during register.
        EventBus.getDefault().register(this)
        initView()
    }


    fun getHelpData(msg: String) {
        Log.e("SHAN", msg)
    }

    private fun initView() {
        setSystemViewHeight(findViewById<View>(R.id.view_system))
        findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
    }

    override fun onPause() {
        super.onPause()
        isSHow = false
    }

    override fun onResume() {
        super.onResume()
        isSHow = true

        // Repeats tab 0's selection logic so measurement resumes after the activity returns to the
        // foreground; a resume on tab 2 is not checked again here.
        if (lastIndex == 0) {
            if (SharePreferenceUtil.getBleDeviceData() != null) {
                bindService()
            } else {
                removeHandler()
            }
        } else {
            removeHandler()
        }
    }


    /**
     * Sends incoming measurements to indexFragment by making it MeasureDataObserver's callback
     * before the observer is started.
     */
    internal fun bindService() {
        val readUser = {
            info = SharePreferenceUser.readShareMember(this)
            if (info == null) {
                info = UserInfoDTO()
            }
        }
        Log.e("观察者", "debug==绑定service=======>")
        MeasureDataObserver.getInstance().setMeasureCallback(indexFragment)

        MeasureDataObserver.getInstance().start()
    }

    internal var handler = Handler()

    @RequiresApi(23)
    fun initDate() {

        indexFragment = IndexFragment.newInstance();
        communityFragment = CommunityFragment.newInstance()
        personalFragment = com.selviro.jwhfat.ui.fragment.mine.MineFragment.newInstance()

        // Insertion order fixes the page indices: indexFragment is 0, communityFragment is 1 and
        // personalFragment is 2.
        fragments.add(indexFragment)

        fragments.add(communityFragment)
        fragments.add(personalFragment)

        findViewById<CustomViewPager>(R.id.vp_content).setScanScroll(false)
        homeAdapter = HomeAdapter(supportFragmentManager, fragments);
        findViewById<CustomViewPager>(R.id.vp_content).adapter = homeAdapter
        // Linking the bar to the pager lets a tab tap change the page; the listener below adds the
        // side effects for each tab.
        findViewById<BottomBarLayout>(R.id.bottom_barlayout).setViewPager(findViewById<CustomViewPager>(R.id.vp_content))
        findViewById<BottomBarLayout>(R.id.bottom_barlayout).setOnItemSelectedListener(object : BottomBarLayout.OnItemSelectedListener {
            // Example: tapping the third tab (i = 2) while BLE device data is stored sets the blue
            // shadow background, sets lastIndex to 2 and calls bindService; with no device stored
            // it only calls removeHandler.
            override fun onItemSelected(item: BottomBarItem?, i: Int) {
                if (i == 0) {
                    findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                    lastIndex = 0
                    if (SharePreferenceUtil.getBleDeviceData() != null) {
                        bindService()
                    } else {
                        removeHandler()
                    }

                } else if (i == 1) {
                    // The community tab uses a plain white status-bar background and never starts
                    // measurement.
                    findViewById<View>(R.id.view_system).setBackgroundColor(context.resources.getColor(R.color.white))
                    lastIndex = 1
                    removeHandler()

                } else if (i == 2) {
                    findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                    lastIndex = 2
                    if (SharePreferenceUtil.getBleDeviceData() != null) {
                        bindService()
                    } else {
                        removeHandler()
                    }
                } else if (i == 3) {
                    findViewById<View>(R.id.view_system).setBackgroundColor(context.resources.getColor(R.color.title_bg_color))
                    lastIndex = 3
                    removeHandler()
                } else if (i == 4) {
                    findViewById<View>(R.id.view_system).setBackgroundColor(context.resources.getColor(R.color.title_bg_color))
                    lastIndex = 4
                    removeHandler()
                } else if (i == 5) {
                    findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                    lastIndex = 5
                    removeHandler()

                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1638 is forwarded; any other result stops at the superclass.
        when (requestCode) {
            1638 -> {
                // Pass the result on to the community fragment
                if (communityFragment != null) {
                    communityFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initData, so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * All three handlers share the name Event; EventBus picks the one whose parameter type matches
     * the posted event, and all of them run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(userInfoEven: UserInfoEven) {
        indexFragment.getSportList()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun Event(alipaySucceedEven: AlipaySucceedEven) {
        indexFragment.getMemberOverTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(switchEven: SwitchEven) {
        // A weight-balance switch shows page 2 and a fat-balance switch shows page 0; any other
        // balance type leaves the pager unchanged.
        if (switchEven.balanceType == BalanceType.WEIGHT_BALANCE) {
            Log.e("SHAN", "我点击了体重秤")
            findViewById<CustomViewPager>(R.id.vp_content).currentItem = 2
        } else if (switchEven.balanceType == BalanceType.FAT_BALANCE) {
            Log.e("SHAN", "我点击了体脂秤")
            findViewById<CustomViewPager>(R.id.vp_content).currentItem = 0
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent);
        // FOOD_BEAN takes precedence over TYPE, so an intent that carries both passes only the
        // food bean. TYPE is passed on only when it is non-empty, and getMemberOverTime runs after
        // either branch, even when the intent has no extras.
        intent!!.let {
            if (it.extras != null) {
                if (it.extras.getSerializable("FOOD_BEAN") != null) {
                    var bean = it.extras.getSerializable("FOOD_BEAN") as FoodListBean.ListBean
                    indexFragment.setFoodBean(bean)
                } else {
                    var type = ""
                    type = it.extras.getString("TYPE") ?: ""
                    if (!TextUtils.isEmpty(type)) {
                        indexFragment.setType(type)
                    }
                }
            }
        }
        indexFragment.getMemberOverTime()
    }

    fun setloginTimeSucceed() {
        Log.e("SHAN", "我成功请求了心跳包了哦")
    }


    private fun removeHandler() {
    }

    companion object {
        /**
         * Starts this activity from the given activity through the Router builder, without adding
         * any extras.
         */
        fun toIndexActivity(activity: Activity) {
            Router.newIntent(activity)
                .to(IndexNewActivity::class.java)
                .launch()
        }

    }
}
