package com.selviro.jwhfat;

public final class R {
    public static final class styleable {
        public static final int[] AppToolbar = {
            0x7f040539, 0x7f04053a, 0x7f04053b, 0x7f04053c,
            0x7f04053d, 0x7f04053e, 0x7f04053f, 0x7f040540,
            0x7f040541
        };
        public static final int AppToolbar_toolbar_auto_back = 0;
        public static final int AppToolbar_toolbar_back_icon = 1;
        public static final int AppToolbar_toolbar_bg_color = 2;
        public static final int AppToolbar_toolbar_right_icon = 3;
        public static final int AppToolbar_toolbar_right_text_color = 4;
        public static final int AppToolbar_toolbar_right_title = 5;
        public static final int AppToolbar_toolbar_status_bar_bg = 6;
        public static final int AppToolbar_toolbar_text_color = 7;
        public static final int AppToolbar_toolbar_title = 8;
        public static final int[] CircleImageView = {
            0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0
        };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_fill_color = 3;
        public static final int[] CircularRingView = {
            0x7f04041c, 0x7f04041f, 0x7f040444, 0x7f040446, 0x7f040506, 0x7f04050c,
            0x7f04050e
        };
        public static final int CircularRingView_progress = 0;
        public static final int CircularRingView_progressColor = 1;
        public static final int CircularRingView_roundColor = 2;
        public static final int CircularRingView_roundWidth = 3;
        public static final int CircularRingView_textIsShow = 4;
        public static final int CircularRingView_textSize = 5;
        public static final int CircularRingView_text_color = 6;
        public static final int[] CustomProgressView = {
            0x7f040150, 0x7f040151, 0x7f040152, 0x7f040153,
            0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157
        };
        public static final int CustomProgressView_cpv_animtDuration = 0;
        public static final int CustomProgressView_cpv_bgColor = 1;
        public static final int CustomProgressView_cpv_currentProgress = 2;
        public static final int CustomProgressView_cpv_progressColor = 3;
        public static final int CustomProgressView_cpv_progressEndColor = 4;
        public static final int CustomProgressView_cpv_progressStarColor = 5;
        public static final int CustomProgressView_cpv_progressWidth = 6;
        public static final int CustomProgressView_cpv_showAnimt = 7;
        public static final int[] CustomRuleView = {
            0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b,
            0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f,
            0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223,
            0x7f0405c9, 0x7f0405ca, 0x7f0405cb, 0x7f0405cc,
            0x7f0405cd, 0x7f0405ce
        };
        public static final int CustomRuleView_gv_currentValue = 0;
        public static final int CustomRuleView_gv_gradationGap = 1;
        public static final int CustomRuleView_gv_gradationNumberGap = 2;
        public static final int CustomRuleView_gv_gradationUnit = 3;
        public static final int CustomRuleView_gv_indicatorLineLen = 4;
        public static final int CustomRuleView_gv_longGradationLen = 5;
        public static final int CustomRuleView_gv_longLineWidth = 6;
        public static final int CustomRuleView_gv_maxValue = 7;
        public static final int CustomRuleView_gv_minValue = 8;
        public static final int CustomRuleView_gv_numberPerCount = 9;
        public static final int CustomRuleView_gv_shortGradationLen = 10;
        public static final int CustomRuleView_gv_shortLineWidth = 11;
        public static final int CustomRuleView_zjun_bgColor = 12;
        public static final int CustomRuleView_zjun_gradationColor = 13;
        public static final int CustomRuleView_zjun_indicatorLineColor = 14;
        public static final int CustomRuleView_zjun_indicatorLineWidth = 15;
        public static final int CustomRuleView_zjun_textColor = 16;
        public static final int CustomRuleView_zjun_textSize = 17;
        public static final int[] DividerView = {
            0x7f04016b, 0x7f04016c, 0x7f04016d, 0x7f040182, 0x7f040183
        };
        public static final int DividerView_dashGap = 0;
        public static final int DividerView_dashLength = 1;
        public static final int DividerView_dashThickness = 2;
        public static final int DividerView_divider_line_color = 3;
        public static final int DividerView_divider_orientation = 4;
        public static final int[] EasyPickerView = {
            0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f0401b3,
            0x7f0401b4, 0x7f0401b5, 0x7f0401b6
        };
        public static final int EasyPickerView_epvMaxShowNum = 0;
        public static final int EasyPickerView_epvRecycleMode = 1;
        public static final int EasyPickerView_epvTextColor = 2;
        public static final int EasyPickerView_epvTextMaxScale = 3;
        public static final int EasyPickerView_epvTextMinAlpha = 4;
        public static final int EasyPickerView_epvTextPadding = 5;
        public static final int EasyPickerView_epvTextSize = 6;
        public static final int[] EasySwipeMenuLayout = {
            0x7f0400ad, 0x7f0400ae, 0x7f040136, 0x7f0401fc,
            0x7f0402f4, 0x7f04043a
        };
        public static final int EasySwipeMenuLayout_canLeftSwipe = 0;
        public static final int EasySwipeMenuLayout_canRightSwipe = 1;
        public static final int EasySwipeMenuLayout_contentView = 2;
        public static final int EasySwipeMenuLayout_fraction = 3;
        public static final int EasySwipeMenuLayout_leftMenuView = 4;
        public static final int EasySwipeMenuLayout_rightMenuView = 5;
        public static final int[] GroupRecyclerView = {
            0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040211,
            0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215,
            0x7f040216
        };
        public static final int GroupRecyclerView_group_background = 0;
        public static final int GroupRecyclerView_group_center = 1;
        public static final int GroupRecyclerView_group_child_offset = 2;
        public static final int GroupRecyclerView_group_has_header = 3;
        public static final int GroupRecyclerView_group_height = 4;
        public static final int GroupRecyclerView_group_padding_left = 5;
        public static final int GroupRecyclerView_group_padding_right = 6;
        public static final int GroupRecyclerView_group_text_color = 7;
        public static final int GroupRecyclerView_group_text_size = 8;
        public static final int[] OptionView = {
            0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3,
            0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7,
            0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb,
            0x7f0403ec
        };
        public static final int OptionView_option_bg_color = 0;
        public static final int OptionView_option_bg_res = 1;
        public static final int OptionView_option_border_color = 2;
        public static final int OptionView_option_content = 3;
        public static final int OptionView_option_content_color = 4;
        public static final int OptionView_option_enableInput = 5;
        public static final int OptionView_option_end_title = 6;
        public static final int OptionView_option_hint = 7;
        public static final int OptionView_option_hint_color = 8;
        public static final int OptionView_option_show_arrow = 9;
        public static final int OptionView_option_show_line = 10;
        public static final int OptionView_option_text_color = 11;
        public static final int OptionView_option_title = 12;
        public static final int[] RoundImageView = {
            0x7f0402f6, 0x7f0402f7, 0x7f04043c, 0x7f04043d,
            0x7f040447
        };
        public static final int RoundImageView_left_bottom_radius = 0;
        public static final int RoundImageView_left_top_radius = 1;
        public static final int RoundImageView_right_bottom_radius = 2;
        public static final int RoundImageView_right_top_radius = 3;
        public static final int RoundImageView_rv_radius = 4;
        public static final int[] SpreadView = {
            0x7f04048e, 0x7f04048f, 0x7f040490, 0x7f040491,
            0x7f040492, 0x7f040493
        };
        public static final int SpreadView_spread_center_color = 0;
        public static final int SpreadView_spread_delay_milliseconds = 1;
        public static final int SpreadView_spread_distance = 2;
        public static final int SpreadView_spread_max_radius = 3;
        public static final int SpreadView_spread_radius = 4;
        public static final int SpreadView_spread_spread_color = 5;
        public static final int[] TasksCompletedView = {
            0x7f0400e1, 0x7f04042b, 0x7f04043e, 0x7f04043f,
            0x7f040440, 0x7f0404ad, 0x7f0404fd
        };
        public static final int TasksCompletedView_circleColor = 0;
        public static final int TasksCompletedView_radius = 1;
        public static final int TasksCompletedView_ringBgColor = 2;
        public static final int TasksCompletedView_ringColor = 3;
        public static final int TasksCompletedView_ringDistance = 4;
        public static final int TasksCompletedView_strokeWidth = 5;
        public static final int TasksCompletedView_textColor = 6;
        public static final int[] ViewsFlipper = {
            0x7f0401d8, 0x7f0401d9
        };
        public static final int ViewsFlipper_flipDuration = 0;
        public static final int ViewsFlipper_flipInterval = 1;
        public static final int[] WaveProgress = {
            0x7f040032, 0x7f040075, 0x7f0400e2, 0x7f0400e4,
            0x7f0400e6, 0x7f040169, 0x7f04016a, 0x7f040230,
            0x7f040232, 0x7f040234, 0x7f0402fa, 0x7f0402fb,
            0x7f0402fc, 0x7f040311, 0x7f04034b, 0x7f040479,
            0x7f040580, 0x7f040581, 0x7f040582, 0x7f040595,
            0x7f040596
        };
        public static final int WaveProgress_antiAlias = 0;
        public static final int WaveProgress_bgCircleColor = 1;
        public static final int WaveProgress_circleColor1 = 2;
        public static final int WaveProgress_circleOutSideWidth = 3;
        public static final int WaveProgress_circleWidth = 4;
        public static final int WaveProgress_darkWaveAnimTime = 5;
        public static final int WaveProgress_darkWaveColor = 6;
        public static final int WaveProgress_hint = 7;
        public static final int WaveProgress_hintColor = 8;
        public static final int WaveProgress_hintSize = 9;
        public static final int WaveProgress_lightWaveAnimTime = 10;
        public static final int WaveProgress_lightWaveColor = 11;
        public static final int WaveProgress_lightWaveDirect = 12;
        public static final int WaveProgress_lockWave = 13;
        public static final int WaveProgress_maxValue = 14;
        public static final int WaveProgress_showLightWave = 15;
        public static final int WaveProgress_value = 16;
        public static final int WaveProgress_valueColor = 17;
        public static final int WaveProgress_valueSize = 18;
        public static final int WaveProgress_waveHeight = 19;
        public static final int WaveProgress_waveNum = 20;
        public static final int[] chartView = {
            0x7f040076, 0x7f04027d, 0x7f040280, 0x7f040301,
            0x7f0405b0, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3,
            0x7f0405c8
        };
        public static final int chartView_bgcolor = 0;
        public static final int chartView_interval = 1;
        public static final int chartView_isScroll = 2;
        public static final int chartView_linecolor = 3;
        public static final int chartView_xtextcolor = 4;
        public static final int chartView_xylinecolor = 5;
        public static final int chartView_xylinewidth = 6;
        public static final int chartView_xytextsize = 7;
        public static final int chartView_ytextcolor = 8;
        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 0x7f140000;
        public static final int filepaths = 0x7f140001;
        public static final int net_setting = 0x7f140006;
        public static final int photofilepaths = 0x7f140007;
        public static final int values = 0x7f14000e;
        private xml() {}
    }
}
