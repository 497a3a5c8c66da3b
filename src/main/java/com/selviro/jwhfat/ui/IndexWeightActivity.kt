/*
 * Hosts a three-page ViewPager (home, history, explain) switched by a bottom bar, and attaches the
 * home page to the MeasureDataObserver singleton as its measurement callback. initData registers
 * for EventBus, then builds the pages, then styles the status bar view. lastIndex remembers the
 * selected tab, and both tab selection and onResume use it to choose between bindService and
 * removeHandler. A SwitchEven event can also jump to the history page. onDestroy undoes the
 * EventBus registration and the callback, and onNewIntent forwards a food bean or a type string to
 * indexFragment when it has been assigned.
 */
package com.selviro.jwhfat.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.annotation.RequiresApi
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.util.Log
import android.view.View

import cn.droidlover.xdroidmvp.router.Router

import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.BaseActivity
import com.selviro.jwhfat.bean.FoodListBean
import com.selviro.jwhfat.bean.UserInfoDTO
import com.selviro.jwhfat.enums.BalanceType
import com.selviro.jwhfat.even.SwitchEven
import com.selviro.jwhfat.present.IndexPresenter
import com.selviro.jwhfat.ui.adapter.HomeAdapter
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment
import com.selviro.jwhfat.ui.fragment.index.IndexFragment
import com.selviro.jwhfat.ui.fragment.mine.MineFragment
import com.selviro.jwhfat.ui.fragment.record.ExplainFragment
import com.selviro.jwhfat.ui.fragment.record.HistoryFragment
import com.selviro.jwhfat.ui.fragment.weight_home.HomeFragment
import com.selviro.jwhfat.util.MeasureDataObserver
import com.selviro.jwhfat.util.SharePreferenceUser

import kotlinx.android.synthetic.main.activity_main_weight.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexWeightActivity : BaseActivity<IndexPresenter>() {
    internal var handler = Handler()
    lateinit var homeAdapter: HomeAdapter
    /**
     * Position of the last selected bottom-bar page, starting at 0 so the first onResume binds the
     * observer.
     */
    var lastIndex = 0
    lateinit var indexFragment: IndexFragment
    lateinit var personalFragment: MineFragment
    lateinit var communityFragment: CommunityFragment
    lateinit var explainFragment: ExplainFragment
    lateinit var homeFragment:HomeFragment
    lateinit var historyFragment:HistoryFragment
    /**
     * True between onResume and onPause, false otherwise.
     */
    var isSHow = true
    override fun getLayoutId(): Int = R.layout.activity_main_weight

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // homeFragment is lateinit and only assigned inside initDate, so bindService, which reads
        // it, can run only after this call.
        initDate()
        initView()
    }
    var fragments = ArrayList<Fragment>()
    override fun onPause() {
        super.onPause()
        isSHow = false
    }

    override fun onResume() {
        super.onResume()
        isSHow = true
        // Any non-zero lastIndex takes the else branch, so after leaving from page 2 a resume
        // calls removeHandler, while selecting page 2 in the bar calls bindService.
        if (lastIndex==0){
            bindService()
        }else{
            removeHandler()
        }
    }
    /**
     * Sets homeFragment as the singleton's measure callback and starts it; each call sets the same
     * callback again.
     */
    internal fun bindService(){
        val readInfo = fun() {
            info = SharePreferenceUser.readShareMember(this)
            if (info == null) {
                info = UserInfoDTO()
            }
        }
        Log.e("观察者", "debug==绑定service=======>")
        val instance = MeasureDataObserver.getInstance()
        instance.setMeasureCallback(homeFragment)
        MeasureDataObserver.getInstance().start()
    }

    override fun newP() = IndexPresenter()

    fun getHelpData(msg: String) {
        Log.e("SHAN",msg)

    }

    private fun initView() {
        setSystemViewHeight(findViewById<View>(R.id.view_system) as View)
        //设置状态栏背景颜色
        findViewById<View>(R.id.view_system).setBackgroundColor(context.getResources().getColor(R.color.title_bg_color))
    }

    private fun removeHandler() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(switchEven: SwitchEven) {
        when(switchEven.balanceType){
            BalanceType.WEIGHT_BALANCE -> {
                Log.e("SHAN","我点击了体重秤")
                // Page 1 is historyFragment, given the order in which initDate adds the fragments.
                vp_content.currentItem = 1}
        }
    }
    @RequiresApi(Build.VERSION_CODES.M)
    fun initDate() {
        findViewById<View>(R.id.view_system).setBackgroundColor(context.getResources().getColor(R.color.title_bg_color))
        homeFragment = HomeFragment()
        historyFragment = HistoryFragment()
        explainFragment = ExplainFragment.newInstance()

        // The order of these adds fixes the page positions (0 home, 1 history, 2 explain) that the
        // bar listener and Event rely on.
        fragments.add(homeFragment)
        fragments.add(historyFragment)
        fragments.add(explainFragment)


        vp_content.setScanScroll(false) //取消viewpager的滑动效果
        homeAdapter = HomeAdapter(this.supportFragmentManager, fragments)
        vp_content.adapter = homeAdapter
        // Links the bar to the pager so that choosing a bar item changes the page.
        bottom_barlayout.setViewPager(vp_content)

        bottom_barlayout.setOnItemSelectedListener { bottomBarItem, position ->
            if (position == 0) {
                lastIndex=0
                bindService()
            } else if (position == 1) {
                lastIndex=1
                removeHandler()
            } else if (position == 2) {
                lastIndex=2
                bindService()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // After unregistering from EventBus, null is passed in place of homeFragment as the
        // singleton's callback.
        MeasureDataObserver.getInstance().setMeasureCallback(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is passed on to communityFragment, and only once it exists.
        if (requestCode == 1638 && ::communityFragment.isInitialized) {
            communityFragment.onActivityResult(requestCode,resultCode,data)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extras = intent!!.extras
        var S:String=""
        if (extras!=null){
            // A FOOD_BEAN extra takes priority: TYPE is read only when no bean is present, so an
            // intent carrying both forwards just the bean.
            val serializable = extras.getSerializable("FOOD_BEAN") as FoodListBean.ListBean?
            if (serializable!=null){
                if (::indexFragment.isInitialized) indexFragment.setFoodBean(serializable)
            }else{
                // A missing TYPE leaves S as an empty string, which the isEmpty check below stops
                // from being forwarded.
                S = extras.getString("TYPE") ?: ""
            }
            if (!TextUtils.isEmpty(S) && ::indexFragment.isInitialized){
                indexFragment.setType(S)
            }
        }
    }

    companion object {
        /**
         * 跳转首页
         */
        fun toIndexActivity(activity: Activity) {
            // Opens IndexWeightActivity from the given activity through Router.
            Router.newIntent(activity).to(IndexWeightActivity::class.java).launch()
        }
    }

}
