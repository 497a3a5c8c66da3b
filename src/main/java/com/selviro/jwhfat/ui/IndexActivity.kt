/*
 * Hosts the app's main tabbed screen: a pager of fragments driven by a bottom bar, a repeating
 * login-time heartbeat and spoken weight announcements through the Baidu TTS engine. On first
 * setup, initData builds the message handler and then the synthesizer, registers for EventBus
 * events and a broadcast, and reads launch extras. Broadcasts carrying a weight reach playAudio,
 * which trims the number and speaks it once the engine has reported success through mainHandler.
 * Heartbeat events start or stop a self-reposting runnable that calls the presenter every 60
 * seconds. onDestroy releases the engine, unregisters both listeners and ends the process.
 */
package com.selviro.jwhfat.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Process
import android.support.v4.app.Fragment
import android.util.Log
import android.view.KeyEvent
import android.view.View

import cn.droidlover.xdroidmvp.router.Router

import com.baidu.tts.client.SpeechSynthesizerListener
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.leaf.library.StatusBarUtil
import com.ys.module.utils.AppUtils
import com.selviro.jwhfat.R
import com.selviro.jwhfat.baiduTTS.BaiduTtsConstants
import com.selviro.jwhfat.baiduTTS.control.InitConfig
import com.selviro.jwhfat.baiduTTS.control.MySyntherizer
import com.selviro.jwhfat.baiduTTS.control.NonBlockSyntherizer
import com.selviro.jwhfat.baiduTTS.listener.UiMessageListener
import com.selviro.jwhfat.baiduTTS.util.ParamsUtils
import com.selviro.jwhfat.base.BaseActivity
import com.selviro.jwhfat.bean.FoodListBean
import com.selviro.jwhfat.bean.UserInfoDTO
import com.selviro.jwhfat.enums.BalanceType
import com.selviro.jwhfat.even.HeartbeatEven
import com.selviro.jwhfat.even.SwitchEven
import com.selviro.jwhfat.present.IndexPresenter
import com.selviro.jwhfat.ui.activity.guide.GuideActivity
import com.selviro.jwhfat.ui.adapter.HomeAdapter
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment
import com.selviro.jwhfat.ui.fragment.find.FindFragment
import com.selviro.jwhfat.ui.fragment.index.IndexFragment
import com.selviro.jwhfat.ui.fragment.index_new.NewIndexFragment
import com.selviro.jwhfat.ui.fragment.mine_new.MineFragment
import com.selviro.jwhfat.ui.fragment.record.ExplainFragment
import com.selviro.jwhfat.ui.fragment.record.HistoryFragment
import com.selviro.jwhfat.ui.fragment.weight_home.HomeFragment
import com.selviro.jwhfat.util.SharePreferenceUser
import com.selviro.jwhfat.util.SharePreferenceUtil
import com.selviro.jwhfat.util.SoundPlayUtils
import com.selviro.jwhfat.util.SpUnit
import com.selviro.jwhfat.util.UnitSwitchHelper
import com.selviro.jwhfat.widget.CustomViewPager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexActivity : BaseActivity<IndexPresenter>() {

    lateinit var indexFragment: IndexFragment
    lateinit var newIndexFragment: NewIndexFragment
    lateinit var minefragment: MineFragment
    lateinit var personalFragment: com.selviro.jwhfat.ui.fragment.mine.MineFragment
    lateinit var historyFragment: HistoryFragment
    lateinit var explainFragment: ExplainFragment
    lateinit var homeFragment: HomeFragment
    lateinit var communityFragment: CommunityFragment
    lateinit var findFragment: FindFragment
    /**
     * Set to true on every onResume.
     */
    var isSHow = false
    /**
     * Backs the pager adapter, so a fragment's index in this list is its page position.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Position of the tab last chosen in the bottom bar; onResume reads it to decide whether
     * removeHandler runs.
     */
    var lastIndex = 0
    internal var handler = Handler()
    /**
     * Posts itself again 60 seconds later before doing its work, so once started it repeats until
     * handler.removeCallbacks(runnable) is called from the HeartbeatEven handler.
     */
    internal var runnable: Runnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, (60 * 1000).toLong())
            // The presenter is called only while a login user is stored; otherwise this tick does
            // nothing, but the next one is still scheduled.
            if (SharePreferenceUtil.getLoginUser() != null) p.setloginTime(SharePreferenceUtil.getLoginUser().token)
        }
    }

    /**
     * Passed to the TTS listener and synthesizer, which report engine state through it, so it must
     * exist before initialTts runs.
     */
    protected var mainHandler: Handler? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Reads the "weight" extra and a "type" extra that defaults to 1, the weight announcement,
     * when absent.
     */
    private val myRevceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            playAudio(
                    intent.getStringExtra("weight"),
                    intent.getIntExtra("type", 1)
            )
        }
    }

    /**
     * Back is routed to isExit; false is returned for every key, so the key event is not consumed
     * here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExit(keyCode)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    @SuppressLint("HandlerLeak")
    override fun initData(savedInstanceState: Bundle?) {
        // Only INIT_SUCCESS is handled; it sets initSuccess, which playAudio checks before
        // speaking.
        mainHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MySyntherizer.INIT_SUCCESS) initSuccess = true
            }
        }
        SharePreferenceUtil.getLoginUser()
        SharePreferenceUtil.getLoginType()
        SharePreferenceUtil.getLoginAccount()
        val sharedPreferences = getSharedPreferences("isFirstUse", 0)
        // The flag defaults to true, so the guide opens when the key was never written; it is then
        // set to false right away, which limits the guide to the first launch.
        if (sharedPreferences.getBoolean("isFirstUse", true)) {
            //第一次
            showActivity(GuideActivity::class.java)
        }
        val editor = sharedPreferences.edit()
        editor.putBoolean("isFirstUse", false)
        // commit writes synchronously, so the flag is stored before the rest of setup continues.
        editor.commit()
        // Registration happens before the extras below are read, so the HeartbeatEven posted for a
        // "login" launch reaches this activity's own subscriber.
        EventBus.getDefault().register(this)//事件管理
        initDate()//初始化底部栏
        // Must follow the mainHandler assignment above, since the listener and synthesizer receive
        // mainHandler as they are built.
        initialTts() //---------百度TTS----------
        initReceiver() //---------百度播报接受广播----------
        initView()
        val bundle = intent.extras
        if (bundle != null) {
            // A food item in the launch extras goes to indexFragment; the isInitialized check
            // avoids an exception when that lateinit field was never assigned.
            val foodBean = bundle.getSerializable("FOOD_BEAN") as FoodListBean.ListBean?
            if (foodBean != null) {
                if (::indexFragment.isInitialized) indexFragment.setFoodBean(foodBean)
            } else {
                val type = bundle.getString("TYPE")
                // A "login" launch starts the 60-second heartbeat through the HeartbeatEven
                // subscriber below.
                if ("login".equals(type!!)) {
                    //心跳
                    EventBus.getDefault().post(HeartbeatEven(true))
                }
            }
            StatusBarUtil.setLightMode(this@IndexActivity)

        }
    }

    /**
     * Null until initialTts runs; onDestroy dereferences it with !!.
     */
    protected var synthesizer: MySyntherizer? = null
    /**
     * Stays false until the engine sends INIT_SUCCESS, so announcements requested earlier are
     * skipped rather than queued.
     */
    protected var initSuccess = false

    // 初始化百度TTS引擎，参数由InitConfig传入
    private fun initialTts() {
        val listener: SpeechSynthesizerListener = UiMessageListener(mainHandler)
        val params = ParamsUtils.getParams(this@IndexActivity)
        val initConfig = InitConfig(
                BaiduTtsConstants.appId,
                BaiduTtsConstants.appKey, BaiduTtsConstants.secretKey, BaiduTtsConstants.ttsMode, params, listener)
        synthesizer = NonBlockSyntherizer(this@IndexActivity, initConfig, mainHandler)
    }

    /**
     * 注册百度播报的广播接收器
     */
    private fun initReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.selviro.jwhfat.ACTION_BAIDU_AUDIO")
        // Registered here and unregistered in onDestroy; this receiver feeds playAudio.
        registerReceiver(myRevceiver, filter)
    }

    /**
     * Plays the beep first, then returns unless audio is enabled in the saved unit settings.
     * Trailing zeros are trimmed once: "72.00" and "72.0" become "72", "72.50" becomes "72.5",
     * "72.500" becomes "72.50", and "120" stays as is because it has no decimal point.
     */
    fun playAudio(content: String, type: Int) {
        var weight = content
        SoundPlayUtils.play(SoundPlayUtils.SOUND_BEEP)
        val unit = SpUnit.readShareMember(this)
        if (!unit.isAudio) {
            return
        }
        if (weight.endsWith(".00")) {
            weight = weight.substring(0, weight.length - 3)
        } else if (weight.endsWith(".0")) {
            weight = weight.substring(0, weight.length - 2)
        } else if (weight.endsWith("0")) {
            if (weight.contains(".")) {
                weight = weight.substring(0, weight.length - 1)
            }
        }
        // Types 4 to 7 speak fixed string resources and ignore the weight; 1 and 2 speak a prefix,
        // the weight and a unit; any other type uses the type-2 prefix.
        if (initSuccess) {
            val unit = SpUnit.readShareMember(this)
            if (type == 4) {
                synthesizer?.speak(getString(R.string.v3_please_open_blue))
            } else if (type == 5) {
                synthesizer?.speak(getString(R.string.babyhold_title1))
            } else if (type == 6) {
                synthesizer?.speak(getString(R.string.v3_babyhold_voice_1))
            } else if (type == 7) {
                synthesizer?.speak(getString(R.string.v3_babyhold_voice_2))
            } else if (type == 1) {
                // In Chinese, unit code 3 gets a literal suffix instead of the helper's unit
                // string; in other locales the weight is padded with spaces for type 1.
                if (AppUtils.isCn(context)) {
                    if (unit.weightUnit == 3) {
                        synthesizer!!.speak(
                                (getString(R.string.baidu_volue_text)
                                        + weight + "英镑"))
                    } else {
                        synthesizer!!.speak(
                                (getString(R.string.baidu_volue_text)
                                        + weight
                                        + UnitSwitchHelper.getWeightUnitStr(this, unit.weightUnit)))
                    }
                } else {
                    synthesizer!!.speak(
                            (getString(R.string.baidu_volue_text)
                                    + " " + weight + " "
                                    + UnitSwitchHelper.getWeightUnitStr(this, unit.weightUnit)))
                }
            } else if (type == 2) {
                if (AppUtils.isCn(context)) {
                    if (unit.weightUnit == 3) {
                        synthesizer!!.speak(
                                (getString(R.string.baidu_baby_volue_text)
                                        + weight + "英镑"))
                    } else {
                        synthesizer!!.speak(
                                (getString(R.string.baidu_baby_volue_text)
                                        + weight + UnitSwitchHelper.getWeightUnitStr(this, unit.weightUnit)))
                    }
                } else {
                    synthesizer!!.speak(
                            (getString(R.string.baidu_baby_volue_text)
                                    + weight + UnitSwitchHelper.getWeightUnitStr(this, unit.weightUnit)))
                }
            } else {
                // For the fallback types, unit code 5 is spoken with the unit string for code 1.
                if (unit.weightUnit == 5) {
                    synthesizer!!.speak(
                            (getString(R.string.baidu_baby_volue_text)
                                    + weight + UnitSwitchHelper.getWeightUnitStr(this, 1)))
                } else {
                    synthesizer!!.speak(
                            (getString(R.string.baidu_baby_volue_text)
                                    + weight + UnitSwitchHelper.getWeightUnitStr(this, unit.weightUnit)))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val onScreen = isSHow
        isSHow = true
        // On tab 0, removeHandler runs only when no BLE device data is saved; on every other tab
        // it always runs.
        if (lastIndex == 0) {
            if (SharePreferenceUtil.getBleDeviceData() == null) {
                removeHandler()
            }
        } else {
            removeHandler()
        }
    }

    private fun initView() {}
    private fun removeHandler() {}

    internal fun bindService() {
        // 该 lambda 未被调用
        {
            info = SharePreferenceUser.readShareMember(this)
            if (info == null) {
                info = UserInfoDTO()
            }
        }
        Log.e("观察者", "debug==绑定service=======>")
    }

    override fun newP(): IndexPresenter {
        return IndexPresenter()
    }

    /**
     * isSend true schedules the runnable 60 seconds out; false removes any pending run, which also
     * stops the self-reposting loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(even: HeartbeatEven) {
        //延迟60秒发送心跳
        if (even.isSend) {
            handler.postDelayed(runnable, (60 * 1000).toLong())
        } else {
            handler.removeCallbacks(runnable)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(even: SwitchEven) {

        // Weight-scale selection moves the pager to page 2 and body-fat selection moves it to page
        // 0; WEIGHT_NEW has no action.
        if (even.balanceType === BalanceType.WEIGHT_BALANCE) {
            Log.e("SHAN", "我点击了体重称")
            findViewById<CustomViewPager>(R.id.vp_content).setCurrentItem(2)
        } else if (even.balanceType === BalanceType.FAT_BALANCE) {
            Log.e("SHAN", "我点击了体脂称")
            findViewById<CustomViewPager>(R.id.vp_content).setCurrentItem(0)
        }else if (even.balanceType === BalanceType.WEIGHT_NEW) {

        }
    }

    /**
     * Builds the pager from two fragments in list order, so NewIndexFragment is page 0 and
     * MineFragment is page 1, then binds the bottom bar to that pager.
     */
    fun initDate() {
        newIndexFragment= NewIndexFragment.newInstance()
        minefragment =MineFragment.newInstance()

        fragments.add(newIndexFragment!!)
        fragments.add(minefragment)

        findViewById<CustomViewPager>(R.id.vp_content).setScanScroll(true)
        homeAdapter = HomeAdapter(supportFragmentManager, fragments)
        val customViewPager = findViewById<CustomViewPager>(R.id.vp_content)
        customViewPager.adapter = homeAdapter

        findViewById<BottomBarLayout>(R.id.bottom_barlayout).setViewPager(findViewById<CustomViewPager>(R.id.vp_content))

        // Tab taps switch pages without a scroll animation.
        findViewById<BottomBarLayout>(R.id.bottom_barlayout).setSmoothScroll(false)

        findViewById<BottomBarLayout>(R.id.bottom_barlayout)
            .setOnItemSelectedListener(object : BottomBarLayout.OnItemSelectedListener {
                // Each branch records the position in lastIndex and sets the status-bar mode and
                // the background of view_system; tabs 0 and 2 run removeHandler only when no BLE
                // device data is saved.
                override fun onItemSelected(bottomBarItem: BottomBarItem?, position: Int) {
                    if (position == 0) {
                        StatusBarUtil.setLightMode(this@IndexActivity)
                        findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                        lastIndex = 0
                        if (SharePreferenceUtil.getBleDeviceData() == null) {
                            removeHandler()
                        }
                    } else if (position == 1) {
                        StatusBarUtil.setDarkMode(this@IndexActivity)
                        findViewById<View>(R.id.view_system).setBackgroundColor(context.resources.getColor(R.color.white))
                        lastIndex = 1
                        removeHandler()
                    } else if (position == 2) {

                        StatusBarUtil.setDarkMode(this@IndexActivity)
                        findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                        lastIndex = 2
                        if (SharePreferenceUtil.getBleDeviceData() == null) {
                            removeHandler()
                        }
                    } else if (position == 3) {
                        findViewById<View>(R.id.view_system).setBackgroundColor(context.resources.getColor(R.color.title_bg_color))
                        lastIndex = 3
                        removeHandler()
                    } else if (position == 4) {
                        findViewById<View>(R.id.view_system).setBackgroundColor(context.resources.getColor(R.color.title_bg_color))
                        lastIndex = 4
                        removeHandler()
                    } else if (position == 5) {
                        findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                        lastIndex = 5
                        removeHandler()
                    } else if (position == 6) {
                        findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                        lastIndex = 6
                        removeHandler()
                    } else if (position == 7) {
                        findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                        lastIndex = 7
                        removeHandler()
                    } else if (position == 8) {
                        findViewById<View>(R.id.view_system).setBackgroundResource(R.drawable.bg_blue_shadow)
                        lastIndex = 8
                        removeHandler()
                    }
                }
            })

        // Marks the bar's first item as selected so the bar starts in step with page 0.
        findViewById<BottomBarLayout>(R.id.bottom_barlayout).onPageSelected(0)
    }

    fun getHelpData(msg: String) {
        Log.e("SHAN", msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The synthesizer is released and both listeners are unregistered before the process is
        // ended below.
        synthesizer!!.release()
        unregisterReceiver(myRevceiver)
        EventBus.getDefault().unregister(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask()
        }
        System.exit(0)
        Process.killProcess(Process.myPid())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This request code is forwarded only to findFragment, and only when that field has been
        // assigned.
        if (requestCode == 1638) {
            if (::findFragment.isInitialized) {
                findFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Passes this result code on to the activity that launched this one and closes this
        // screen.
        if (resultCode == 100012) {
            setResult(100012)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Takes the same FOOD_BEAN path as initData; a TYPE extra is read but not acted on here.
        val bundle = intent!!.extras
        if (bundle != null) {
            val foodBean =
                bundle.getSerializable("FOOD_BEAN") as FoodListBean.ListBean?
            if (foodBean != null) {
                if (::indexFragment.isInitialized) indexFragment.setFoodBean(foodBean)
            } else {
                bundle.getString("TYPE").toString()
            }
        }
    }

    lateinit var homeAdapter: HomeAdapter
    companion object {
        fun toIndexActivity(activity: Activity) {
            // Opens this activity from the given activity through the xdroidmvp Router.
            Router.newIntent(activity).to(IndexActivity::class.java).launch()
        }
    }
    fun setloginTimeSucceed() {
        // Only logs a message.
        Log.e("SHAN", "我成功请求了心跳包了哦")
    }
}
