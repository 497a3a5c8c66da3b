/*
 * Drives the home screen: it shows the selected user's latest weight reading and its change, then
 * either the weight plan with food and sport recommendations or, for another member, a history
 * line chart. Requests go out through the presenter from the current-user observer, from
 * refreshData and from the weight input popup, and the public methods ending in Success take the
 * results and fill the views. currentTab is shared by the tab labels and the pager, and
 * currentWeight and manualWeight are shared by the latest reading and the input popup.
 * weightPlanInfo must be set before recommendations arrive. EventBus registration happens in
 * onActivityCreated, and the listed IndexMessage types trigger a refresh.
 */
package com.selviro.jwhfat.ui.fragment.index

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.youth.banner.transformer.MZScaleInTransformer
import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.BaseActivity
import com.selviro.jwhfat.base.BaseFragment
import com.selviro.jwhfat.base.BaseKtFragment
import com.selviro.jwhfat.bean.IndexMessageBean
import com.selviro.jwhfat.bean.IndexPageData
import com.selviro.jwhfat.bean.SelectOneUserTest
import com.selviro.jwhfat.bean.TodayDrinkEntity
import com.selviro.jwhfat.bean.UserHealthReport
import com.selviro.jwhfat.bean.WeekTrendEntity
import com.selviro.jwhfat.bean.WeightPlanInfoEntity
import com.selviro.jwhfat.bean.WeightPlanRecommend
import com.selviro.jwhfat.bleManager.BlueDevice
import com.selviro.jwhfat.databinding.FragmentIndexPageBinding
import com.selviro.jwhfat.even.IndexMessage
import com.selviro.jwhfat.even.NativeMessage
import com.selviro.jwhfat.even.ShowPlanMessage
import com.selviro.jwhfat.extension.getColor
import com.selviro.jwhfat.extension.gone
import com.selviro.jwhfat.extension.hide
import com.selviro.jwhfat.extension.setTextStyle
import com.selviro.jwhfat.extension.show
import com.selviro.jwhfat.extension.showActivity
import com.selviro.jwhfat.present.IndexPagePresenter
import com.selviro.jwhfat.repository.DataRepository
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity
import com.selviro.jwhfat.ui.adapter.PagerFragmentAdapter
import com.selviro.jwhfat.ui.fragment.food.IndexRecommendFragment
import com.selviro.jwhfat.ui.popup.TimeSelectView
import com.selviro.jwhfat.ui.popup.WeightPlanStandardPopup
import com.selviro.jwhfat.ui.view.CustomRuleView
import com.selviro.jwhfat.ui.view.MyMarkerView
import com.selviro.jwhfat.ui.view.NumberKeyboard
import com.selviro.jwhfat.utils.AnimUtils
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.ChartUtils
import com.selviro.jwhfat.utils.DateUtils
import com.selviro.jwhfat.utils.LogUtils
import com.selviro.jwhfat.utils.PermissionUtils
import com.selviro.jwhfat.utils.UnitValueFormatter
import com.selviro.jwhfat.utils.UserInfoUtils
import java.util.Collections
import kotlin.math.abs
import net.center.blurview.ShapeBlurView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mPresent and mBinding come from BaseKtFragment; mBinding is nullable, and the lines that use !!
 * assume the view exists when they run.
 */
class IndexPageFragment : BaseKtFragment<IndexPagePresenter, FragmentIndexPageBinding>() {


    /**
     * Both pager pages are built in initViewPager, so the Success methods that use !! on them need
     * initData to have run first.
     */
    private var indexPageSportFragment: IndexRecommendFragment? = null
    private var indexPageFoodFragment: IndexRecommendFragment? = null

    private var weightPlanStandardPopup: WeightPlanStandardPopup? = null
    private val fragments = ArrayList<Fragment>()

    /**
     * Holds the latest test result, or null when the last result was null.
     */
    private var selectOneUserTest: SelectOneUserTest? = null

    /**
     * Tab 1 is food at pager position 0 and tab 2 is sport at position 1, so the pager index is
     * always currentTab - 1.
     */
    private var currentTab = 1
    private val isCanChangeViewPager = true

    /**
     * The swipe refresh, the pager and the current-user observer are wired here, so every user
     * switch reruns the per-user requests.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding?.srflayHome?.setOnRefreshListener {
            refreshData()
        }
        initViewPager()

        mBinding!!.homeLineChat.setNoDataText(getString(R.string.yy_no_date))
        mBinding!!.homeLineChat.setNoDataTextColor(resources.getColor(R.color.color_333333)) //无数据Color


        // Each time the observed user changes, the header, the avatar image and the visible panels
        // are rebuilt for that user. The spinner is then started and a new test result is
        // requested.
        DataRepository.currentUser.observe(this, {
            UserInfoUtils.setUserinfo(activity,
                it,
                mBinding?.tvChangeUser,
                mBinding?.ivHomeHeader);
            mBinding?.ivWeightPerson?.setImageResource(if (it.isMan()) R.mipmap.ic_index_page_preson_man else R.mipmap.ic_index_page_preson_women)
            // getUserReportSuccess clears this spinner again, including when the result is null.
            mBinding?.srflayHome?.isRefreshing = true
            mPresent.selectOneUserTest()

            //根据是否为当前用户切换显示
            mBinding?.llLineChart?.show(!it.isCurrent())
            mBinding?.llWeightManage?.show(!it.isCurrent())
            mBinding?.llWeightPlan?.show(it.isCurrent())

            // Only a member who is not the current user gets the health report chart; for the
            // current user the plan views are used instead.
            if(!it.isCurrent()){
                mPresent.getUserHealthReport()
            }
            mBinding?.indexToolsView?.getToolList()
        })

    }

    /**
     * Last overlay color applied to the blur view: 0 while scrolled to the top, otherwise the
     * parsed overlay color.
     */
    private var currentColor = 0
    /**
     * The weight the input popup starts from. It is taken from the latest reading and falls back
     * to the user profile when that is 0.0.
     */
    private var currentWeight = 0.0
    /**
     * The value sent to saveManualData from the input popup, converted back through
     * parserFatWeightToKg.
     */
    private var manualWeight = 0.0

    override fun initView() {
        mBinding?.tvWeight?.setTextStyle()

        // One builder is reused by every scroll event, so only its overlay color changes between
        // refreshes.
        val builder = ShapeBlurView.build(context)
        val parseColor = Color.parseColor("#AAFFFFFF")

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // This listener exists only on API 23 and up; on older devices the blur header never
            // changes.
            mBinding!!.scrollHome.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                var int = parseColor
                mBinding?.llIndexPop?.gone()
                // Any positive scrollY selects the overlay color, and scrollY of 0 or less selects
                // 0, so the blur shows only once the page has left the top.
                if (scrollY <= 0) {
                    int = 0
                }
                // The comparison with currentColor means the layout work runs only when the top is
                // crossed, not on every scroll pixel.
                if (int != currentColor) {
                    currentColor = int
                    // A height of 0 collapses the blur view at the top; otherwise it takes
                    // DIMEN_200PX.
                    val layoutParams = mBinding?.blurview?.layoutParams
                    if (currentColor == 0) {
                        layoutParams?.height = 0
                    } else {
                        layoutParams?.height = resources.getDimension(R.dimen.DIMEN_200PX).toInt()
                    }
                    mBinding?.blurview?.layoutParams = layoutParams
                    builder.setOverlayColor(currentColor)
                    mBinding?.blurview?.refreshView(builder);
                    mBinding?.blurview?.invalidate()
                }
            })
        }

        // The tools view's add action and the edit icon below both open the same weight input
        // popup.
        mBinding?.indexToolsView?.setOnWeightAddClick {
            showWeightEditRuleDialog("")
        }
        startAnimate()


        val binding = mBinding!!
        // The early returns skip the animation and the page change when the tapped tab is already
        // selected.
        binding.llTabSport.setOnClickListener {
            if (!isCanChangeViewPager) return@setOnClickListener
            if (currentTab == 2) return@setOnClickListener
            currentTab = 2
            changeTabStatus()
        }
        binding.llTabFood.setOnClickListener {
            if (!isCanChangeViewPager) return@setOnClickListener
            if (currentTab == 1) return@setOnClickListener
            currentTab = 1
            changeTabStatus()
        }
        binding.llStartWeight.setOnClickListener {
            startWeight()
        }
        binding.indexWeightChart.setOnClickListener {
            showActivity(HistoryRecordActivity::class.java)
        }
        binding.ivEditWeight.setOnClickListener {
            showWeightEditRuleDialog("")
        }

        // These actions are delegated to the host activity; when getIndexActivity() returns null,
        // the click does nothing.
        binding.ivChangeIndex.setOnClickListener {
            getIndexActivity()?.showIndexChangeMenu()
        }

        // History is opened only when the chart has at least one point.
        binding.llMoreData.setOnClickListener {
            if (chartList.size > 0) {
                showActivity(HistoryRecordActivity::class.java)
            }
        }

        // The avatar, the user name and the arrow all open the same user list, anchored to the
        // avatar and the arrow.
        listOf(binding.ivHomeHeader, binding.tvChangeUser, binding.ivArrow).forEach {
            it.setOnClickListener {
                getIndexActivity()?.showUserList(binding.ivHomeHeader, binding.ivArrow)
            }
        }
    }

    override fun getViewBinding(): FragmentIndexPageBinding = FragmentIndexPageBinding.inflate(layoutInflater)


    /**
     * Rolls the bubble in over 1000 ms, then hides it 3000 ms after the animation ends; any scroll
     * also hides it earlier.
     */
    private fun startAnimate() {
        YoYo.with(Techniques.RollIn).duration(1000L).onEnd {
            mBinding?.llIndexPop?.postDelayed({
                mBinding?.llIndexPop?.gone()
            }, 3000)
        }.playOn(mBinding?.llIndexPop)
    }


    /**
     * Registration is guarded because registering the same subscriber twice makes EventBus throw;
     * onDestroy undoes it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshData()
    }

    /**
     * On first display both onActivityCreated and onResume run, so refreshData is issued twice.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    //初始化 ViewPager
    private fun initViewPager() {
        // The arguments 1 and 2 match the currentTab numbering, and the add order below fixes food
        // at position 0 and sport at position 1.
        indexPageFoodFragment = IndexRecommendFragment.newInstance(1);
        indexPageSportFragment = IndexRecommendFragment.newInstance(2);

        fragments.add(indexPageFoodFragment!!)
        fragments.add(indexPageSportFragment!!)

        val pagerFragmentAdapter = PagerFragmentAdapter(childFragmentManager, lifecycle, fragments)
        mBinding?.vpIndexPage?.adapter = pagerFragmentAdapter
        mBinding?.vpIndexPage?.setPageTransformer(MZScaleInTransformer())
        // With saving disabled, the pager does not restore its own page after recreation; the
        // selected page comes from currentTab handling.
        mBinding?.vpIndexPage?.setSaveEnabled(false)
        // A limit equal to the page count keeps both recommendation pages alive, so swiping does
        // not recreate them.
        mBinding?.vpIndexPage?.setOffscreenPageLimit(fragments.size)

        // Swipes report a 0-based position, which is turned into the 1-based currentTab before the
        // tab labels are restyled.
        mBinding?.vpIndexPage?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position + 1
                changeTabStatus()
            }
        })
    }

    /**
     * Called from swipe refresh, lifecycle callbacks, EventBus messages and after a manual save.
     * The latest test is always reloaded, and the other requests depend on whether the displayed
     * user is the current one.
     */
    fun refreshData() {
        mPresent.selectOneUserTest()
        // For the current user the plan, the tab data and the trend are loaded; otherwise only the
        // health report chart data is loaded.
        if (getCurrentUser().isCurrent()) {
            mPresent.getWeightPlanInfo()
            mPresent.queryFirstPageTabInfo()
            mPresent.getWeightPlanTrend()
        } else {
            mPresent.getUserHealthReport()
        }
    }

    /**
     * Starts a body-fat measurement that opens BodyWeightActivity, going through PermissionUtils
     * first.
     */
    private fun startWeight() {
        PermissionUtils.startMeasure(context, BodyWeightActivity::class.java, BlueDevice.TYPE_BODY_FAT);
    }


    /**
     * Restyles both tab labels from currentTab and moves the pager, so it must run after
     * currentTab is set.
     */
    fun changeTabStatus() {
        val tvTabFood = mBinding?.tvTabFood!!
        val tvTabSport = mBinding?.tvTabSport!!

        // The indicator under the selected tab is toggled from the current tab, and only the
        // selected one bounces.
        mBinding?.ivTabSport?.hide(currentTab == 2)
        mBinding?.ivTabFood?.hide(currentTab == 1)


        // Any value other than 1 is treated as the sport tab.
        if (currentTab == 1) {
            AnimUtils.bounce(mBinding?.ivTabFood, 500)
        } else {
            AnimUtils.bounce(mBinding?.ivTabSport, 500)
        }

        tvTabFood.setTextColor(if (currentTab == 1) getColor(R.color.colorPrimary) else getColor(R.color.color_666666))
        tvTabSport.setTextColor(if (currentTab == 2) getColor(R.color.colorPrimary) else getColor(R.color.color_666666))

        tvTabFood.textSize = if (currentTab == 1) {
            16f
        } else {
            14f
        }
        tvTabSport.textSize = if (currentTab == 2) {
            16f
        } else {
            14f
        }
        tvTabFood.paint.isFakeBoldText = currentTab == 1
        tvTabSport.paint.isFakeBoldText = currentTab == 2

        // The page change is smooth-scrolled, and currentTab = 2 maps to pager item 1.
        mBinding?.vpIndexPage?.setCurrentItem(currentTab - 1, true)
    }

    /**
     * Stops the spinner first, so a null result still ends the refresh before the early return.
     */
    fun getUserReportSuccess(t: SelectOneUserTest?) {
        mBinding?.srflayHome?.isRefreshing = false
        selectOneUserTest = t
        // On null the stored result is cleared, but the views keep their previous values.
        if (t == null) {
            return
        }

        mBinding?.indexHealthInfo?.setSelectOneUser(t)

        // Both weights are reset to the latest reading, so the input popup starts from it and
        // saving without moving the ruler stores it.
        this.manualWeight = t?.weight ?: 0.0
        this.currentWeight = t?.weight ?: 0.0
        // The reading's weight is written to the app config even when it is 0.0.
        getAppConfig().setCurrentWeight(t.weight).save()


        // The change title depends only on whether beforLastTimeStr is present.
        val beforLastTimeStr = t?.beforLastTimeStr
        if (beforLastTimeStr.isNullOrEmpty()) {
            mBinding?.tvWeightChangeTitle!!.setText(R.string.weight_change)
        } else {
            mBinding?.tvWeightChangeTitle?.text = getString(R.string.New_last_time)
        }

        mBinding?.tvWeightDate?.text = t?.createTime ?: ""
        // The sign is dropped here and shown by the arrow and the color below; for example, a
        // changeWeight of -1.5 is formatted from 1.5.
        mBinding?.tvWeightChange?.text = "${BaseKtFragment.parserFatWeightStr(abs(t?.changeWeight ?: 0.0))}${getFatUnitName()}"

        // A change of exactly 0.0 hides the arrow and shows "--". A positive change uses the
        // ic_weight_down icon with the parsed red color, and a negative change uses ic_weight_up
        // with colorPrimary.
        when {
            t == null || t.changeWeight == 0.0 -> {
                mBinding?.ivWeightChange?.visibility = View.GONE
                mBinding?.tvWeightChange?.text = "--"
                mBinding?.tvWeightChange?.setTextColor(resources.getColor(R.color.color_333333))
            }
            t.changeWeight > 0 -> {
                mBinding?.ivWeightChange?.visibility = View.VISIBLE
                mBinding?.ivWeightChange?.setImageResource(R.mipmap.ic_weight_down)
                mBinding?.tvWeightChange?.setTextColor(Color.parseColor("#F1415B"))
            }
            else -> {
                mBinding?.ivWeightChange?.visibility = View.VISIBLE
                mBinding?.ivWeightChange?.setImageResource(R.mipmap.ic_weight_up)
                mBinding?.tvWeightChange?.setTextColor(resources.getColor(R.color.colorPrimary))
            }
        }

        // Fallback chain for the displayed weight: the reading if above 0, else the profile's
        // currentWeight if above 0, else initialWeight. For example, a reading of 0.0 with a
        // profile currentWeight of 65.0 shows 65.0.
        val currentWeight = when {
            (t?.weight ?: 0.0) > 0 -> {
                t?.weight ?: 0.0
            }
            getCurrentUser().currentWeight > 0 -> {
                getCurrentUser().currentWeight
            }
            else -> {
                getCurrentUser().initialWeight
            }
        }
        var weightStr = parserFatWeightStr(currentWeight)

        val tvWeight = mBinding?.tvWeight
        tvWeight?.text = weightStr
        // A single unit that parses as a number gets 72f and an animated count with two decimals.
        // A double unit gets 60f without animation, and a non-numeric single-unit string keeps its
        // text size.
        if (!AppCache.getDeviceUnit().getFatUnitBean().isDoubleUnit) {
            if (weightStr?.toFloatOrNull() != null) {
                tvWeight?.textSize = 72f
                tvWeight?.runWithAnimation(weightStr.toFloat(), "", ".2f")
            }
        } else {
            tvWeight?.textSize = 60f
        }
        mBinding?.tvWeightUnit?.text = getFatUnitName()
    }

    /**
     * The same recommendation result and plan intention go to both pages, and each page takes its
     * own part.
     */
    fun getRecommendFoodAndSportSuccess(t: WeightPlanRecommend?) {
        // This relies on getWeightPlanInfoSuccess having stored weightPlanInfo before it requested
        // the recommendations.
        val intention = weightPlanInfo!!.intention
        indexPageFoodFragment!!.setRecommendList(t, intention)
        indexPageSportFragment!!.setRecommendList(t, intention)
    }

    /**
     * Trend points are passed as received, including null, to the weekly chart view.
     */
    fun getWeightPlanTrendSuccess(t: List<WeekTrendEntity>?) {
        mBinding?.indexWeightChart!!.setWeightWeekTrend(t)
    }

    private var weightPlanInfo: WeightPlanInfoEntity? = null

    /**
     * Stores the plan before branching. Only an existing plan leads to recommendations for
     * DateUtils.getDate(); without a plan, ShowPlanMessage is posted instead.
     */
    fun getWeightPlanInfoSuccess(t: WeightPlanInfoEntity) {
        // Must be assigned before the request below so that getRecommendFoodAndSportSuccess can
        // read the intention.
        this.weightPlanInfo = t
        if (t.existPlan()) {
            mPresent.getRecommendFoodAndSport(DateUtils.getDate())
        } else {
            EventBus.getDefault().post(ShowPlanMessage())
        }
        mBinding?.indexPlanView!!.setWeightPlanInfo(t)
    }

    /**
     * Ends the refresh spinner and hands the same page data, possibly null, to both tab fragments.
     */
    fun queryIndexPageDataSuccess(t: IndexPageData?) {
        mBinding?.srflayHome?.isRefreshing = false
        indexPageSportFragment!!.setIndexPageData(t)
        indexPageFoodFragment!!.setIndexPageData(t)
    }

    /**
     * Only a non-null record with an allVolume of 0 sets the flag, and only when the tools view
     * exists; nothing here clears it.
     */
    fun queryTodayRecordNumSuccess(t: TodayDrinkEntity?) {
        if (t != null) {
            if (mBinding?.indexToolsView != null) {
                if (t.allVolume == 0) {
                    getAppConfig().setShowStandardDialog(true).save()
                }
            }
        }
    }

    fun loginOut() {
        getIndexActivity()?.loginOut()
    }

    fun getNotifyListSuc(notifyMessageBean: IndexMessageBean?) {

    }

    /**
     * Delivered on the main thread, so refreshData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReciveMessage(event: IndexMessage) {
        // Only these five message types refresh the page; any other index is ignored.
        when (event.messageIndex) {
            IndexMessage.MESSAGE_ADD_MEMBER, IndexMessage.MESSAGE_WEIGHT_CHANGED,
            IndexMessage.MESSAGE_TARGET_WEIGHT_CHANGE, IndexMessage.MESSAGE_UNIT_CHANGED,
            IndexMessage.MESSAGE_CURRENT_USER_CHANGED -> {
                refreshData()
            }
        }
    }


    private fun showWeightEditDialog() {
        val keyboard = NumberKeyboard(context)
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(keyboard)

        if (currentWeight == 0.0) {
            currentWeight = if (getCurrentUser().currentWeight > 0) {
                getCurrentUser().currentWeight
            } else {
                getCurrentUser().initialWeight
            }
        }

        var weight = parserFatWeight(currentWeight)
        keyboard.initWeightInput()
        keyboard.setCurrentValue(weight)

        keyboard.setInputCallBack {
            this.manualWeight = parserFatWeightToKg(it)
            mPresent.saveManualData(manualWeight, "")
        }
        keyboard.showKeyboard()
        keyboard.showLeftTitle()
        keyboard.setOnLeftTitleClick {
            startWeight()
            keyboard.dismiss()
        }
    }

    /**
     * 显示体重输入窗口
     */
    fun showWeightEditRuleDialog(form: String?) {
        // Dims the window to 0.5 alpha while the popup is open; the dismiss listener restores 1
        // however the popup closes.
        BaseActivity.setBackgroundAlpha(context, 0.5f)
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_record_weight, null)
        // The popup is focusable and outside-touchable with a background set, so touching outside
        // or pressing back dismisses it.
        val window = PopupWindow(popView)
        window.width = context.resources.displayMetrics.widthPixels
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置外部可点击
        window.isOutsideTouchable = true
        //设置获得焦点
        window.isFocusable = true
        // 设置背景
        window.setBackgroundDrawable(BitmapDrawable())
        window.animationStyle = R.style.popwindow_anim
        // Anchored to the bottom of rellayHomeMarsk at full screen width, with content height.
        window.showAtLocation(mBinding?.rellayHomeMarsk, Gravity.BOTTOM, 0, 0)

        // The timestamp sent with the save. It starts as now and changes only through the date
        // picker below.
        var weightDate = ""
        val rule_weight: CustomRuleView = popView.findViewById(R.id.rule_weight)
        window.setOnDismissListener {
            BaseActivity.setBackgroundAlpha(context, 1f)
        }

        val tvEtWeight = popView.findViewById<TextView>(R.id.et_weight)
        val tvFoodScale = popView.findViewById<TextView>(R.id.tv_food_scale)
        val tvWeightUnit = popView.findViewById<TextView>(R.id.tv_weight_unit)
        val btnSave = popView.findViewById<Button>(R.id.btn_save)
        val tvTitle = popView.findViewById<TextView>(R.id.tv_title)
        val tvDate = popView.findViewById<TextView>(R.id.tv_date)
        popView.findViewById<View>(R.id.linlay_date).visibility = View.VISIBLE

        tvDate.text = getString(R.string.YB_today) + " " + DateUtils.getHour() + ":" + DateUtils.getMinute()

        tvTitle.text = ""
        // The title is blanked, and the date label shows today with the current hour and minute
        // until a time is picked.
        weightDate = DateUtils.getDateAndFullTime()
        tvWeightUnit.text = getFatUnitName()

        // Same fallback as the weight display: a zero currentWeight is replaced by the profile
        // weight, preferring currentWeight over initialWeight.
        if (currentWeight == 0.0) {
            currentWeight = if (getCurrentUser().currentWeight > 0) {
                getCurrentUser().currentWeight
            } else {
                getCurrentUser().initialWeight
            }
        }
        tvEtWeight.text = parserFatWeightStr(currentWeight)
        // Saving without moving the ruler stores the weight shown.
        manualWeight = currentWeight
        // The ruler spans 2 to 200 in 0.1 steps, starting at currentWeight, with the last argument
        // 10 passed through as given.
        rule_weight.setValue(2f, 200f, currentWeight.toFloat(), 0.1f, 10)

        // After that, manualWeight follows the ruler.
        rule_weight.setOnValueChangedListener { value: Float, displayValue: String? ->
            manualWeight = parserFatWeightToKg(value.toDouble())
            tvEtWeight.text = displayValue
        }

        // Switches to measuring with the scale, passing the start weight and the caller's form
        // value, and closes the popup.
        tvFoodScale.setOnClickListener {
            val bundle = Bundle()
            bundle.putDouble("currentWeight", currentWeight)
            bundle.putString("from", form)
            PermissionUtils.startMeasure(context, bundle, BodyWeightActivity::class.java, BlueDevice.TYPE_BODY_FAT)
            window.dismiss()
        }
        popView.findViewById<View>(R.id.tv_cancle).setOnClickListener {
            window.dismiss()
        }
        // The popup is dismissed before the save, and saveManualDataSuccess later refreshes the
        // page.
        btnSave.setOnClickListener {
            window.dismiss()
            mPresent.saveManualData(manualWeight, weightDate)
        }
        // The popup content is hidden while the picker shows. The picker is limited to the range
        // from DateUtils.getOldFullDate(-7) up to now and starts at the current time.
        tvDate.setOnClickListener {
            window.getContentView().visibility = View.GONE
            val currentDate = DateUtils.getDateAndTime()
            val oldFullDate = DateUtils.getOldFullDate(-7)
            val dateAndFullTime = DateUtils.getDateAndFullTime()
            TimeSelectView(context)
                    .setTitle(getString(R.string.birthday_nm))
                    .setStartDate(oldFullDate)
                    .setEndDate(dateAndFullTime)
                    .setShowDateAndHourAndMinute(true)
                    .setCurrentDate(currentDate)
                    .setPopupCallback(object : SimpleCallback() {
                        // Restores the content when the picker closes without a pick, so the
                        // weight popup is not left invisible.
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            window.getContentView().visibility = View.VISIBLE
                        }
                    }).show { _, date ->
                        weightDate = DateUtils.parseDate(date.time)
                        tvDate.text = DateUtils.parseDateHHMM(date.time)
                        window.getContentView().visibility = View.VISIBLE
                    }
        }
    }

    /**
     * Pairs with the registration in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun createPresent(): IndexPagePresenter? {
        return IndexPagePresenter()
    }

    /**
     * Reloads the page and posts WEIGHT_CHECK_IN_SUCCESS to other subscribers.
     */
    fun saveManualDataSuccess() {
        refreshData()
        EventBus.getDefault().post(NativeMessage(NativeMessage.WEIGHT_CHECK_IN_SUCCESS));
    }

    /**
     * Chart points: x is the 0-based position after reversal and y is that record's weight.
     */
    private val chartList = ArrayList<Entry>()
    /**
     * X-axis labels, parallel to chartList, so index i labels the point at x = i.
     */
    private val chartListY = ArrayList<String>()

    /**
     * Applies only when the chart already holds a data set, so it has to run after chart.data is
     * assigned; otherwise it does nothing.
     */
    fun setChartFillDrawable(drawable: Drawable?) {
        val chart = mBinding!!.homeLineChat
        // The fill goes on the first data set only.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            val lineDataSet = chart.getData().getDataSetByIndex(0) as LineDataSet
            lineDataSet.setDrawFilled(true)
            lineDataSet.setFillDrawable(drawable)
            chart.invalidate()
        }
    }

    /**
     * Builds the whole history chart from chartList and chartListY and is only called when
     * chartList is not empty.
     */
    fun initChatView() {
        val chart = mBinding!!.homeLineChat
        val chart_description = Description()
        chart_description.setEnabled(false)
        chart.setDescription(chart_description)
        chart.setDragEnabled(true)
        chart.setNoDataText(getString(R.string.yy_no_date))
        chart.setNoDataTextColor(resources.getColor(R.color.color_333333)) //无数据Color
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)

        chart.setExtraOffsets(0f, 0f, 20f, 20f)

        chart.legend.isEnabled = false

        // The animation starts here and plays on the data assigned at the end of this method.
        chart.animateXY(800, 800, Easing.EaseInOutBack)

        var lineDataSet = LineDataSet(chartList, "体重")
        var data = LineData(lineDataSet)
        //按点数据的属性设置
        lineDataSet.valueTextSize = 11f
        lineDataSet.valueTextColor = Color.parseColor("#999999");
        lineDataSet.setDrawHighlightIndicators(false); //禁用高亮线
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighLightColor(Color.parseColor("#1BC0C0"))
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawValues(true)

        lineDataSet.setDrawCircleHole(true)
        lineDataSet.circleRadius = 6f //设置圆的大小
        lineDataSet.circleHoleRadius = 3f //设置空心的大小
        lineDataSet.setCircleColor(Color.parseColor("#1BC0C0"))
        lineDataSet.setCircleHoleColor(Color.WHITE)

        lineDataSet.color = Color.parseColor("#1BC0C0") //线条颜色
        lineDataSet.lineWidth = 3f //线条大小

        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER; //设置曲线
        // This later call overrides the setDrawValues(true) above, so point values are hidden and
        // only the marker shows values.
        lineDataSet.setDrawValues(false);//是否在对应位置显示点 具体值
        lineDataSet.valueFormatter = DefaultValueFormatter(2); //折线图上数据显示2位小数 适配器

        //设置滑动查看的背景
        val mv: IMarker = MyMarkerView(activity)
        chart.marker = mv


        var xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f //X轴刻度
        // One x label is requested per point, without forcing the count.
        xAxis.setLabelCount(chartListY.size, false) //X轴数量
        xAxis.setTextColor(Color.parseColor("#8C8C8C")) //X轴内容颜色
        xAxis.yOffset = 10f
        xAxis.textSize = 12f //字体大小

        xAxis.setDrawAxisLine(false); //不显示X坐标轴 的 粗线
        xAxis.setDrawGridLines(false); //不显示X轴 的 网格线
        xAxis.setAxisLineColor(Color.TRANSPARENT)

        // Maps an x position back to its label; positions outside 0 until chartListY.size, such as
        // -1, give an empty string.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                var mXValue = ""
                var i = value.toInt()
                if (i < chartListY.size && i >= 0) {
                    mXValue = chartListY[i]
                }
                return mXValue
            }
        }

        // The left axis minimum, maximum and gap below come from ChartUtils, given the points and
        // the user's weight.
        val lineValue = ChartUtils.getLineMaxAndMinVaule(chartList, chartList, (BaseFragment.currentUser.weight.toFloat()))
        //隐藏y轴右边的刻度值
        val yRight = chart.axisRight
        yRight.isEnabled = false //禁用右侧y轴线


        var left = chart.axisLeft

        LogUtils.d("lineValue:${JSON.toJSONString(lineValue)}")
        left.axisMinimum = lineValue.minValue
        left.axisMaximum = lineValue.maxValue
        left.granularity = lineValue.gap

        left.xOffset = 20f
        left.setDrawGridLines(true)
        // Forces exactly 6 labels spread evenly between the minimum and maximum set above.
        left.setLabelCount(6, true)
        left.textSize = 11f
        left.gridColor = Color.parseColor("#E9E9EA")
        left.setDrawAxisLine(false)
        left.gridLineWidth = 1f

        left.textColor = Color.parseColor("#787880")
        left.valueFormatter = UnitValueFormatter()

        // The dashed limit line sits at BaseFragment.currentUser.weight and is labeled as the
        // target weight.
        val cureentWeight = BaseFragment.currentUser.weight.toFloat()
        // Clearing first keeps repeated chart builds from stacking limit lines.
        left.removeAllLimitLines()
        val limitLine = LimitLine(cureentWeight, getString(R.string.YB_target_weight))
        limitLine.lineWidth = 1f //LimitLine的宽度
        limitLine.textSize = 15f //LimitLine的字体
        limitLine.textColor = Color.argb(125, 241, 65, 91)
        // This later call overrides the 15f above, so the label uses 12f.
        limitLine.textSize = 12f
        limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM

        //line dash  虚线参数 实线长度|虚线间隔|初始偏移
        limitLine.enableDashedLine(5f, 5f, 0f)
        limitLine.lineColor = Color.argb(125, 241, 65, 91)
        left.addLimitLine(limitLine)

        // The data must be attached before setChartFillDrawable, because that call checks for a
        // data set.
        chart.data = data
        setChartFillDrawable(resources.getDrawable(R.drawable.fade_blue))
    }

    /**
     * Rebuilds the history chart from a health report, emptying the chart first so a missing
     * report leaves the no-data text.
     */
    fun getUserHealthReportSuccess(userHealthReport: UserHealthReport) {
        // Both lists are cleared together to keep them parallel.
        chartList.clear()
        chartListY.clear()

        val chart = mBinding!!.homeLineChat
        if (chart.lineData != null) {
            chart.lineData.clearValues()
            chart.clear()
        }
        chart.notifyDataSetChanged()

        // pageData or its list being null stops here, leaving the chart empty.
        if (userHealthReport.pageData == null) {
            return
        }
        if ((userHealthReport.pageData.list) == null) {
            return
        }
        val list = userHealthReport.pageData.list
        list ?: return
        // Reverses the report's list in place, so its last element becomes x = 0.
        Collections.reverse(list)
        var size = list.size

        for (i in 0 until size) {
            chartList.add(Entry(i.toFloat(), (list[i].weight.toFloat())))
            // Splits createTime at the space and then at "-", keeping the second and third parts.
            // For a value shaped year-month-day time, this gives the label month-day.
            chartListY.add(list[i].createTime.split(" ")[0].split("-").dropLastWhile { it.isEmpty() }.toTypedArray()[1] + "-" + list[i].createTime.split(" ")[0].split("-").dropLastWhile { it.isEmpty() }.toTypedArray()[2])//这地方根据拆分出来的个数 来指定
        }
        // An empty list leaves the chart cleared and skips the build, and the more-data link stays
        // inactive.
        if (chartList.size > 0) {
            initChatView()
        }
    }

}
