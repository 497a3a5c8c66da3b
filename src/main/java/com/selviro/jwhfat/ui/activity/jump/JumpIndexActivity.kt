/*
 * Shows the jump-rope home screen: a header that fades in while scrolling, tiles that each start a
 * jump session in one mode, the user's totals, and a line chart of daily jump counts. refreshData
 * fills the header, restarts a ten-second timer that hides a popup, and asks the presenter for the
 * first-page report. selectFirstPageReportSuccess writes the totals and fills two shared lists,
 * one of chart points and one of x-axis labels, which initChatView then reads, so the chart can
 * only be built after those lists are filled. Pull-to-refresh runs refreshData again, and
 * onDestroy cancels the timer.
 */
package com.selviro.jwhfat.ui.activity.jump

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.BaseKtActivity
import com.selviro.jwhfat.bean.IndexJumpReportEntity
import com.selviro.jwhfat.bleManager.bean.JumpStatus
import com.selviro.jwhfat.databinding.ActivityJumpIndexBinding
import com.selviro.jwhfat.extension.gone
import com.selviro.jwhfat.extension.setTextStyle
import com.selviro.jwhfat.extension.showActivity
import com.selviro.jwhfat.extension.translate
import com.selviro.jwhfat.present.JumpPresenter
import com.selviro.jwhfat.ui.view.MyMarkerView
import com.selviro.jwhfat.utils.ChartUtils
import com.selviro.jwhfat.utils.DateUtils
import com.selviro.jwhfat.utils.PermissionUtils
import com.selviro.jwhfat.utils.UserInfoUtils

class JumpIndexActivity : BaseKtActivity<JumpPresenter, ActivityJumpIndexBinding>() {

    /**
     * Timer that hides llIndexPop; refreshData replaces it on every refresh.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun createPresent(): JumpPresenter {
        return JumpPresenter()
    }

    override fun onDestroy() {
        // Cancelled here so a pending onFinish cannot act on the popup after the screen is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {


        mBinding?.homeLineChat?.setNoDataText(getString(R.string.New_home_No_Data))
        mBinding?.homeLineChat?.setNoDataTextColor(getColorRes(R.color.color_333333))

        mBinding?.ivStartWeight?.translate(-200f, 0f, 600)
        mBinding?.ivStartWeight?.translate(-200f, 0f, 600)
        mBinding?.llWeightTop?.translate(200f, 0f, 1000)
        mBinding?.llStartJumpCountDown?.translate(200f, 0f, 1300)
        mBinding?.llStartJumpCount?.translate(200f, 0f, 1900)
        mBinding?.llStartJumpOneMinute?.translate(200f, 0f, 2200)

        // View.setOnScrollChangeListener needs API 23, so on older devices the header color never
        // changes with scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding?.scrollHome?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY <= 255) {
                    mBinding?.linlayHomeHeader?.setBackgroundColor(
                        Color.argb(
                            scrollY,
                            22,
                            181,
                            182
                        )
                    )
                } else {
                    mBinding?.linlayHomeHeader?.setBackgroundColor(Color.argb(255, 22, 181, 182))
                }
            }
        }

        mBinding?.srflayHome?.setOnRefreshListener {
            refreshData()
        }
        mBinding?.tvJumpCount?.setTextStyle()

        // First load happens here; later loads come from the pull-to-refresh listener.
        refreshData()
    }

    fun refreshData() {
        // Uses !!, so the binding must already exist when this runs.
        UserInfoUtils.setUserinfo(context, getCurrentUser(), mBinding!!.tvChangeUser,mBinding!!.ivHomeHeader)
        // Any sex value other than "BOY" shows the girl image.
        mBinding?.ivStartWeight?.setImageResource(if (getCurrentUser().sex == "BOY") R.mipmap.bg_jump_index_boy else R.mipmap.bg_jump_index_girl)

        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        //开始动画
        mBinding?.llIndexPop?.startAnimation(animation)

        // Both branches end with a new 10000 ms timer ticking every 1000 ms. The old timer is
        // cancelled first, so two timers never race to hide the popup, and each refresh shows it
        // for a full ten seconds again.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    mBinding?.llIndexPop?.gone()
                }
            }
        } else {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    mBinding?.llIndexPop?.gone()
                }
            }
        }
        countDownTimer?.start()

        // Requests the report for the current user's id.
        present.selectFirstPageReport(getCurrentUser().id)

    }

    override fun initView() {
        /**
         * 头部相关
         */
        arrayOf<View?>(
            mBinding?.tvChangeUser,
            mBinding?.ivHomeHeader,
            mBinding?.llArrow
        ).asList().forEach {
            it?.setOnClickListener {
            }
        }

        // The position in this list picks the mode. Positions 0 and 1 start free mode, 2
        // (llStartJumpCount) starts count mode, 3 (llStartJumpCountDown) starts time mode, and 4
        // starts one-minute mode, so reordering the array changes which tile opens which mode.
        arrayOf<View?>(
            mBinding?.llGoWeight,
            mBinding?.ivStartWeight,
            mBinding?.llStartJumpCount,
            mBinding?.llStartJumpCountDown,
            mBinding?.llStartJumpOneMinute
        ).asList().forEachIndexed{ i, view ->

            view?.setOnClickListener {
                val bundle = Bundle()

                when (i) {
                    0,1 -> {
                        bundle.putInt("model", JumpStatus.JUMP_MODE_FREE)
                    }

                    2 -> {
                        bundle.putInt("model", JumpStatus.JUMP_MODE_COUNT)
                    }

                    3 -> {
                        bundle.putInt("model", JumpStatus.JUMP_MODE_TIME)
                    }

                    4 -> {
                        bundle.putInt("model", JumpStatus.JUMP_MODE_ONE_MINUTE)
                    }

                }

                // The chosen mode goes to JumpStartActivity under the key "model".
                PermissionUtils.startMeasure(
                    this.context,
                    bundle,
                    JumpStartActivity::class.java,
                    6
                )
            }
        }




        mBinding?.tvMoreReport?.setOnClickListener {
            showActivity(JumpRecordActivity::class.java)
        }

    }

    override fun getViewBinding(): ActivityJumpIndexBinding {
        return ActivityJumpIndexBinding.inflate(layoutInflater)
    }

    fun selectFirstPageReportSuccess(data: IndexJumpReportEntity?) {
        mBinding?.srflayHome?.isRefreshing=false

        // The lists and the chart are cleared before each fill, so a refresh never adds to old
        // points and an empty report leaves no stale line.
        jumpRecordChart.clear()
        jumpRecordChartY.clear()

        ChartUtils.clearChartData(mBinding!!.homeLineChat)

        // A null report zeroes the totals and leaves the chart empty, which then shows the no-data
        // text set in initData.
        if (data == null) {
            mBinding!!.tvJumpCount.text = "0"
            mBinding!!.tvJumpKcal.text = "0"
            mBinding!!.tvJumpTimes.text = "00:00:00"
            return
        }

        mBinding!!.tvJumpCount.runWithAnimation(data.totalCount)
        mBinding!!.tvJumpKcal.text = "${data.totalCalorie}"
        mBinding!!.tvJumpTimes.text = DateUtils.paserSecondToTime(data.totalTime, false)

        var i = 0
        val sevenDayRecord = data.sevenDayRecord
        // reverse() changes data.sevenDayRecord in place. After it, each record's x value is its
        // new position: records received as A, B, C become x=0 for C, 1 for B and 2 for A.
        sevenDayRecord.reverse()
        sevenDayRecord.forEach {
            // Point i holds that day's totalCount, and label i holds its date, so both lists stay
            // the same length and in the same order.
            jumpRecordChart.add(Entry(i.toFloat(), (it.totalCount).toFloat()))
            val dateFromCreateTime = DateUtils.getDateFromCreateTime(it.eachDate)
            jumpRecordChartY.add(dateFromCreateTime)
            i++
        }

        // The chart is set up only when there is at least one record.
        if (jumpRecordChart.size > 0)
            initChatView()
    }

    fun initChatView() {

        val chart = mBinding!!.homeLineChat
        ChartUtils.initLineChart(chart)
        val data = ChartUtils.initLineDataSet(chart, jumpRecordChart)
        // Zero decimals, so a value of 120.0 is drawn as 120.
        data.getDataSetByIndex(0).valueFormatter = DefaultValueFormatter(0)

        chart.marker = MyMarkerView(context)
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f // only intervals of 1 day

        // One x label per day; false means the count is not forced.
        xAxis.setLabelCount(jumpRecordChartY.size, false)
        xAxis.textColor = Color.parseColor("#8C8C8C")
        xAxis.yOffset = 10f
        xAxis.textSize = 12f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.axisLineColor = Color.TRANSPARENT


        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The x values are list indices, so 2.0 becomes label 2. Values outside the list
                // get an empty label instead of throwing.
                val i = value.toInt()
                return if (i < jumpRecordChartY.size && i >= 0) jumpRecordChartY[i] else ""
            }
        }

        val targetWeight = parserFatWeight(getCurrentUser().weight).toFloat()
        // Works out the left axis minimum, maximum and gap from the points and targetWeight.
        val lineMaxAndMinVaule =
            ChartUtils.getLineMaxAndMinVaule(jumpRecordChart, jumpRecordChart, targetWeight)

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        val leftAxis = chart.axisLeft
        leftAxis.axisMinimum = lineMaxAndMinVaule.minValue
        leftAxis.xOffset = 20f
        leftAxis.axisMaximum = lineMaxAndMinVaule.maxValue
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = lineMaxAndMinVaule.gap
        // true forces exactly six evenly spaced labels between the computed minimum and maximum.
        leftAxis.setLabelCount(6, true)
        leftAxis.textSize = 12f
        leftAxis.gridColor = Color.parseColor("#E9E9EA")
        leftAxis.setDrawAxisLine(false)
        leftAxis.gridLineWidth = 1f
        leftAxis.textColor = Color.parseColor("#787880")

        //设置数据
        chart.data = data

        ChartUtils.setChartFillDrawable(resources.getDrawable(R.drawable.fade_blue), chart)

    }


    /**
     * Shared chart state: selectFirstPageReportSuccess fills these lists and initChatView reads
     * them.
     */
    private val jumpRecordChart: ArrayList<Entry> = ArrayList()
    private val jumpRecordChartY: ArrayList<String> = ArrayList()


}
