/*
 * Converts between Date objects, epoch milliseconds and date text in fixed patterns, and computes
 * elapsed spans, ages and relative-time labels. Shared static SimpleDateFormat fields are reused
 * by several methods, while most string-parsing methods build a fresh formatter per call. Spans
 * are found in one of two ways: between() truncates both instants through a pattern and divides
 * the millisecond gap, while getBabyAge and getDateDifference subtract year, month and day fields
 * and borrow. String helpers split "yyyy-MM-dd HH:mm:ss"-style text on spaces, dashes and colons.
 * On malformed input most helpers fall back to the input, an empty string, zero or the current
 * time rather than throwing.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.text.TextUtils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.UserAgeEntity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

public class DateUtils {
	/**
	 * Each shared formatter is one instance reused by every caller, and it uses the default locale
	 * and time zone.
	 */
	public static final SimpleDateFormat MESSAGE_HM_SDF = new SimpleDateFormat(
			"HH:mm");
	public static final SimpleDateFormat MESSAGE_HMS_SDF = new SimpleDateFormat(
			"HH:mm:ss");
	public static final SimpleDateFormat MESSAGE_MD_SDF = new SimpleDateFormat(
			"MM月dd日");
	public static final SimpleDateFormat MESSAGE_MDHM_SDF = new SimpleDateFormat(
			"MM月dd日 HH:mm");
	public static final SimpleDateFormat MESSAGE_YMD_SDF = new SimpleDateFormat(
			"yyyy年MM月dd日");
	public final static SimpleDateFormat MESSAGE_YEARS_OLD_MM_SDF = new SimpleDateFormat(
			"MM");
	public final static SimpleDateFormat MESSAGE_YEARS_OLD_DD_SDF = new SimpleDateFormat(
			"dd");
	public static final SimpleDateFormat MESSAGE_YMDHM_SDF = new SimpleDateFormat(
			"yyyy.MM.dd HH:mm:ss");
	public static final SimpleDateFormat YMD_SDF = new SimpleDateFormat(
			"yyyy-MM-dd");
	public static final SimpleDateFormat YM_SDF = new SimpleDateFormat(
			"yyyy-MM");
	/**
	 * Not zero-padded, so March 5 formats as "3-5".
	 */
	public static final SimpleDateFormat MD_SDF = new SimpleDateFormat("M-d");
	/**
	 * yearBetween uses this pattern to truncate a date to January 1 of its year before dividing.
	 */
	public static final SimpleDateFormat Y_SDF = new SimpleDateFormat("yyyy");
	public static final SimpleDateFormat YMDHMS_SDF = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat YMDH_SDF = new SimpleDateFormat(
			"yyyy-MM-dd HH");
	public static final SimpleDateFormat YMDHM_SDF = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");
	public static final SimpleDateFormat MDHM_SDF = new SimpleDateFormat(
			"MM-dd HH:mm");
	public static final SimpleDateFormat HM_SDF = new SimpleDateFormat("HH:mm");

	public static final SimpleDateFormat BIRTH = new SimpleDateFormat(
			"yyyy/MM/dd");

	/**
	 * Drops the time of day by formatting to yyyy-MM-dd and parsing back, which gives local
	 * midnight of the same day; if the round trip fails, the input comes back unchanged.
	 */
	public static Date toDate(Date date) {
		if (date == null) {
			return null;
		}
		try {
			return YMD_SDF.parse(YMD_SDF.format(date));
		} catch (ParseException e) {
			return date;
		}
	}

	public static String toDateString(Date date) {
		if (date == null) {
			return null;
		}
		return YMD_SDF.format(date);
	}

	public static String toDateTimeString(Date date) {
		if (date == null) {
			return null;
		}
		return YMDHMS_SDF.format(date);
	}

	/**
	 * Fixed lengths with no leap or calendar-month awareness: a year is always 365 days and a
	 * month 30; between() divides by these.
	 */
	public static final long yearMillisecond = 365L * 24 * 60 * 60 * 1000;// 年毫秒数
	public static final long monthMillisecond = 30L * 24 * 60 * 60 * 1000;// 月毫秒数
	/**
	 * The product 86,400,000 fits in an int before widening to long, so no overflow occurs here.
	 */
	public static final long DayMillisecond = 24 * 60 * 60 * 1000;// 天毫秒数
	public static final long HourMillisecond = 60 * 60 * 1000;// 小时毫秒数
	public static final long MinuteMillisecond = 60 * 1000;// 分钟毫秒数
	public static final long SecondsMillisecond = 1000;// 秒毫秒数

	/**
	 * First truncates both dates through the format, so units finer than the pattern are dropped,
	 * then divides the millisecond gap with integer division, which truncates toward zero. Example
	 * for dayBetween: 23:00 Monday to 01:00 Tuesday becomes two midnights 86,400,000 ms apart,
	 * giving 1, where the raw 2-hour gap would give 0. The result is negative when overDate is
	 * earlier. Null dates throw NullPointerException; a null format skips truncation.
	 */
	private static long between(SimpleDateFormat format, Date startDate,
			Date overDate, long denominator) {
		Objects.requireNonNull(startDate);
		Objects.requireNonNull(overDate);
		long startTime = 0;
		long overTime = 0;
		if (format != null) {
			try {
				startDate = format.parse(format.format(startDate));
				overDate = format.parse(format.format(overDate));
			} catch (ParseException e) {
				// A parse failure is rethrown unchecked with only the message, so callers need no
				// checked-exception handling.
				throw new RuntimeException(e.getMessage());
			}
		}
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(startDate);
		startTime = calendar.getTimeInMillis();

		calendar.setTime(overDate);
		overTime = calendar.getTimeInMillis();

		return (overTime - startTime) / denominator;
	}

	public static long yearBetween(Date start, Date end) {
		// Both dates become January 1 of their years, so the result depends only on the years:
		// 2020 to 2021 is 366 days, and 366 / 365 gives 1.
		return between(Y_SDF, start, end, yearMillisecond);
	}

	/**
	 * Counts calendar-month boundaries and ignores days: Jan 31 to Feb 1 gives 1, and Dec 2023 to
	 * Jan 2024 gives (1 * 12) + 0 - 11 = 1. The zero-based MONTH field cancels out in the
	 * subtraction.
	 */
	public static long monthBetween(Date start, Date end) {
		Calendar s = Calendar.getInstance();
		s.setTime(start);
		Calendar e = Calendar.getInstance();
		e.setTime(end);
		return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12L
				+ e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
	}

	public static long dayBetween(Date start, Date end) {
		return between(YMD_SDF, start, end, DayMillisecond);
	}

	public static long hourBetween(Date start, Date end) {
		return between(YMDH_SDF, start, end, HourMillisecond);
	}

	public static long minuteBetween(Date start, Date end) {
		return between(YMDHM_SDF, start, end, MinuteMillisecond);
	}

	public static long secondsBetween(Date start, Date end) {
		return between(YMDHMS_SDF, start, end, SecondsMillisecond);
	}

	public static long millisecondBetween(Date start, Date end) {
		return between(null, start, end, 1);
	}

	/**
	 * Expects dash-separated "y-M-d" text; fewer than three parts or non-numeric parts throw. For
	 * a date not in the future, the result is completed years plus one. Born 2020-06-15: on
	 * 2024-06-14 it returns 4, and on 2024-06-15 it returns 5. A birth date after today returns 0.
	 */
	public static int getAgeFromBirthTime(String birthTime) {
		birthTime = birthTime.trim();
		String[] birthTime2 = birthTime.split("-");
		int birthDay_y = Integer.parseInt(birthTime2[0]);
		int birthDay_M = Integer.parseInt(birthTime2[1]);
		int birthDay_d = Integer.parseInt(birthTime2[2]);

		Calendar cal = Calendar.getInstance();
		int datetime_y = cal.get(Calendar.YEAR);
		int datetime_M = cal.get(Calendar.MONTH) + 1;
		int datetime_d = cal.get(Calendar.DAY_OF_MONTH);
		int age_y = datetime_y - birthDay_y;
		int age_M = datetime_M - birthDay_M;
		int age_d = datetime_d - birthDay_d;
		if (age_y < 0) {
			return 0;
		} else if (age_y == 0) {
			if (age_M < 0) {
				return 0;
			} else if (age_M == 0) {
				if (age_d < 0) {
					return 0;
				}
				if (age_d >= 0) {
					return 1;
				}
			} else if (age_M > 0) {
				return 1;
			}
		} else if (age_y > 0) {
			if (age_M < 0) {
				return age_y;
			} else if (age_M == 0) {
				if (age_d < 0) {
					return age_y;
				} else if (age_d >= 0) {
					return age_y + 1;
				}
			} else if (age_M > 0) {
				return age_y + 1;
			}
		}
		return age_y;
	}

	/**
	 * Null-tolerant wrapper: a null format or date yields "" instead of throwing.
	 */
	public static String format(SimpleDateFormat format, Date date) {
		if (format != null && date != null) {
			return format.format(date);
		}
		return "";
	}

	/**
	 * str must be epoch milliseconds as decimal text; anything else makes Long.valueOf throw
	 * NumberFormatException.
	 */
	public static String FormatHM(String str, SimpleDateFormat simpleDateFormat) {
		long time = Long.valueOf(str);
		return simpleDateFormat.format(new Date(time));
	}

	/**
	 * 描述:传入秒数 获取剩余天数
	 */
	public static String getDownTime(String str) {
		// Splits a count of seconds into days, hours and minutes, and the leftover seconds are not
		// printed. Example: "90061" gives 1 second, 1501 minutes total (1 after mod 60), 25 hours
		// total (1 after mod 24) and 1 day, so the output is 1天1小时1分. A negative count prints 0小时
		// only.
		if (str == null)
			return null;
		StringBuffer sb = new StringBuffer();
		int time = Integer.valueOf(str);
		int seconds = time % 60;
		int minutes = (time / 60) % 60;
		int hours = (time / 60 / 60) % 24;
		int days = (time / 60 / 60) / 24;
		if (time < 0) {
			sb.append("0小时");
		} else {
			sb.append("" + days).append("天").append("" + hours).append("小时")
					.append("" + minutes).append("分");
		}

		return sb.toString();
	}

	/**
	 * 获取时间的友好显示
	 *
	 * @param date
	 * @return 10分钟前
	 */
	public static String getTimeFormatText(Date date) {
		// Buckets are checked from largest to smallest with strict greater-than. A month here is
		// 31 days and a year is 12 such months (372 days). Examples: a gap of 90 minutes gives
		// 1小时前, a gap of exactly 60,000 ms is not above one minute and gives 刚刚, and a future date
		// has a negative gap and also gives 刚刚.
		if (date == null) {
			return null;
		}
		long minute = MinuteMillisecond;// 1分钟
		long hour = 60 * minute;// 1小时
		long day = 24 * hour;// 1天
		long month = 31 * day;// 月
		long year = 12 * month;// 年

		long diff = new Date().getTime() - date.getTime();// 时间差

		return diff > year ? diff / year + "年前" : diff > month ? diff / month
				+ "个月前" : diff > day ? diff / day + "天前" : diff > hour ? diff
				/ hour + "小时前" : diff > minute ? diff / minute + "分钟前" : "刚刚";
	}

	/**
	 * Picks a pattern by comparing calendar fields with now. A different year shows the full date,
	 * a different month shows month-day-time, and the same month chooses by day-of-month
	 * difference. Because only day-of-month is compared, yesterday's date on the 1st of a month
	 * falls into the different-month branch and shows month-day-time, not the 昨天 prefix. A future
	 * day in the same month gives a negative difference and also uses month-day-time.
	 */
	public static String getPrettyFormatedDate(Date date) {
		if (date == null) {
			return "";
		}
		Calendar mDate = Calendar.getInstance();
		mDate.setTime(date);

		Calendar now = Calendar.getInstance();
		now.setFirstDayOfWeek(Calendar.MONDAY);
		now.setTime(new Date());

		if (now.get(Calendar.YEAR) != mDate.get(Calendar.YEAR)) {
			return YMDHM_SDF.format(date);
		} else {
			if (now.get(Calendar.MONTH) != mDate.get(Calendar.MONTH)) {
				return MDHM_SDF.format(date);
			} else {
				int day = now.get(Calendar.DAY_OF_MONTH);
				int diff = day - mDate.get(Calendar.DAY_OF_MONTH);
				switch (diff) {
				case 0:
					return HM_SDF.format(date);
				case 1:
					return "昨天 " + HM_SDF.format(date);

				default:
					return MDHM_SDF.format(date);
				}
			}
		}
	}

	public static String calculateWeekDay(Date date) {
		String needTime = null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each value maps to its
		// short Chinese weekday name.
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		switch (week) {
		case 1:
			needTime = "周日";
			break;
		case 2:
			needTime = "周一";
			break;
		case 3:
			needTime = "周二";
			break;
		case 4:
			needTime = "周三";
			break;
		case 5:
			needTime = "周四";
			break;
		case 6:
			needTime = "周五";
			break;
		case 7:
			needTime = "周六";
			break;
		}
		return needTime;

	}

	/**
	 * Maps Monday to 1 through Saturday to 6; Sunday (DAY_OF_WEEK 1) has no case and keeps the
	 * initial 0.
	 */
	public static int getWeek(Date date) {
		int needTime = 0;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		switch (week) {
		case 2:
			needTime = 1;
			break;
		case 3:
			needTime = 2;
			break;
		case 4:
			needTime = 3;
			break;
		case 5:
			needTime = 4;
			break;
		case 6:
			needTime = 5;
			break;
		case 7:
			needTime = 6;
			break;
		}
		return needTime;

	}

	/**
	 * Returns true only when compareTime is strictly later than overTime; equal instants give
	 * false, and null arguments throw NullPointerException.
	 */
	public static boolean greaterThanCurrentDate(Date overTime,
			Date compareTime) {
		Objects.requireNonNull(overTime);
		Objects.requireNonNull(compareTime);
		long overMillisecond = 0;
		long compareMillisecond = 0;
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(overTime);
		overMillisecond = calendar.getTimeInMillis();

		calendar.setTime(compareTime);
		compareMillisecond = calendar.getTimeInMillis();

		return (compareMillisecond - overMillisecond) > 0 ? true : false;
	}

	/**
	 * SimpleDateFormat.format(Object) accepts a Number and treats it as epoch milliseconds; a new
	 * formatter is built on each call.
	 */
	public static String parseDate(long timestamp) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(timestamp);
	}

	public static String parseDateHHMM(long timestamp) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		return simpleDateFormat.format(timestamp);
	}

	public static String parseOnlyDate(long timestamp) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.format(timestamp);
	}

	/**
	 * Non-numeric or null text is caught and turned into "".
	 */
	public static String parseDate(String timestamp) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			return simpleDateFormat.format(Long.parseLong(timestamp));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Any parse failure is logged and reported as 0, which callers cannot tell apart from the
	 * epoch itself.
	 */
	public static Long convertTimeToLong(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date date = sdf.parse(time);
			return date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (long) 0;
	}


	public static Calendar parserDataToCalendar(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}

	/**
	 * 字符串时间转化为时间
	 *
	 * @param time
	 * @param pattern
	 *            时间格式，如("yyyy-MM-dd HH:mm:ss")
	 * @return
	 */
	public static Date parseDate(String time, String pattern) {
		// On a ParseException the preset current time is returned, so a bad string silently
		// becomes "now".
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = new Date();
		try {
			date = sdf.parse(time);
		} catch (ParseException e) {
			// 解析失败时返回当前时间
		}
		return date;
	}

	/**
	 * 时间转换为毫秒
	 *
	 * @param time
	 * @param pattern
	 * @return
	 */
	public static long getTimeMillis(String time, String pattern) {
		// Converts text in the caller's pattern to epoch milliseconds in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date mDate = null;
		try {
			mDate = sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(mDate);

		return calendar.getTimeInMillis();
	}

	/**
	 * Shifts today by distanceDay days (negative for the past). Calendar's lenient set rolls over
	 * month and year ends, so Jan 30 plus 5 gives Feb 4. The format-parse-format round trip yields
	 * the same text as a single format.
	 */
	public static String getOldDate(int distanceDay) {
		SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
		Date beginDate = new Date();
		Calendar date = Calendar.getInstance();
		date.setTime(beginDate);
		date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
		Date endDate = null;
		try {
			endDate = dft.parse(dft.format(date.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dft.format(endDate);
	}

	/**
	 * Same shift as getOldDate, but keeps the current time of day in the output.
	 */
	public static String getOldFullDate(int distanceDay) {
		SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date beginDate = new Date();
		Calendar date = Calendar.getInstance();
		date.setTime(beginDate);
		date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
		Date endDate = null;
		try {
			endDate = dft.parse(dft.format(date.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dft.format(endDate);
	}

	public static String getSpecifiedDayBefore(String specificDate) {
		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			// With a "yy" pattern, SimpleDateFormat takes a year of more than two digits
			// literally, so "2024-03-01" parses to 2024. Output is always four-digit yyyy-MM-dd,
			// and that example gives "2024-02-29". Unparseable input returns "".
			date = new SimpleDateFormat("yy-MM-dd").parse(specificDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		c.set(Calendar.DATE, day - 1);

		String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c
				.getTime());
		return dayBefore;
	}

	public static String getSpecifiedDayAfter(String specificDate) {
		Calendar c = Calendar.getInstance();
		Date date = null;
		try {
			date = new SimpleDateFormat("yy-MM-dd").parse(specificDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		// Setting DATE to day + 1 relies on lenient rollover: the last day of a month moves to the
		// 1st of the next.
		c.set(Calendar.DATE, day + 1);

		String dayAfter = new SimpleDateFormat("yyyy-MM-dd")
				.format(c.getTime());
		return dayAfter;
	}

	/**
	 * Builds unpadded text such as "2024-3-5 00:00:00", which the lenient parser accepts, to get
	 * local midnight of today in milliseconds. Each getter reads the clock separately. On failure
	 * the current instant is returned instead.
	 */
	public static Long getTodayStartDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = sdf.parse(getYear() + "-" + getMonth() + "-" + getDay()
					+ " 00:00:00");
		} catch (ParseException e) {
			date = new Date();
		}
		return date.getTime();
	}

	public static int getYear() {
		Calendar rightNow = Calendar.getInstance();
		return rightNow.get(Calendar.YEAR);
	}

	public static int getMonth() {
		Calendar rightNow = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so 1 is added to return 1 to 12.
		return rightNow.get(Calendar.MONTH) + 1;
	}

	public static int getDay() {
		Calendar rightNow = Calendar.getInstance();
		return rightNow.get(Calendar.DATE);
	}

	public static int getHour() {
		Calendar rightNow = Calendar.getInstance();
		return rightNow.get(Calendar.HOUR_OF_DAY);
	}

	public static int getMinute() {
		Calendar rightNow = Calendar.getInstance();
		return rightNow.get(Calendar.MINUTE);
	}

	public static int getSecond() {
		Calendar rightNow = Calendar.getInstance();
		return rightNow.get(Calendar.SECOND);
	}

	/**
	 * 秒转时分
	 *
	 * @param second
	 * @param hour
	 *            为true时不显示小时
	 * @return
	 */
	public static String paserSecondToTime(long second, boolean hour) {
		if (second < 0) {
			return "00:00:00";
		}
		StringBuilder sb = new StringBuilder();
		long s = second % 60;// 秒
		long m = (second % (60 * 60)) / 60;// 分
		long h = second / (60 * 60);// 时
		// 小时
		if (!hour) {
			sb.append(h < 10 ? "0" + h : h);
			sb.append(":");
		}

		// 分钟
		sb.append(m < 10 ? "0" + m : m);
		sb.append(":");

		// 秒
		sb.append(s < 10 ? "0" + s : s);
		return sb.toString();
	}

	/**
	 * A parse failure is logged and the current date and time are returned.
	 */
	public static Date getDateFromStr(String dateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		try {
			return sdf.parse(dateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return new Date();
	}

	/**
	 * On failure the calendar keeps its initial current time, so bad text reads as now.
	 */
	public static Calendar getCalendarFromStr(String dateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(sdf.parse(dateTime));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return calendar;
	}

	// 得到时分秒
	public static String getTimeFromCreateTimeFull(String createTime) {
		String result = createTime;
		try {

			String date = createTime.split(" ")[0];
			String time = createTime.split(" ")[1];
			result = time;
		} catch (Exception e) {

		}

		return result;
	}

	// 得到时分秒 2017-11-07 10:32:00 --> 10:32:00
	public static String getFullTimeFromCreateTime(String createTime) {
		String result = createTime;
		try {
			String date = createTime.split(" ")[0];
			String time = createTime.split(" ")[1];

			result = time.split(":")[0] + ":" + time.split(":")[1] + ":"
					+ time.split(":")[2];
		} catch (Exception e) {

		}

		return result;
	}

	// 得到时分 2017-11-07 10:32:00 --> 10:32
	public static String getTimeFromCreateTime(String createTime) {
		String result = createTime;
		try {

			String date = createTime.split(" ")[0];
			String time = createTime.split(" ")[1];
			result = time.split(":")[0] + ":" + time.split(":")[1];
		} catch (Exception e) {

		}

		return result;
	}

	// 得到月日 2017-11-07 10:32:00 ---> 11.7
	/**
	 * timeFormat1 月后的间隔符，timeFormat2 日后的间隔符
	 */
	public static String getDateFromCreateTime(String createTime,
			String timeFormat1, String timeFormat2) {
		if (TextUtils.isEmpty(createTime)) {
			return "";
		}
		String result = "";
		try {
			if (createTime.contains(" ")) {
				String date = createTime.split(" ")[0];
				if (date.contains("-") && date.split("-").length >= 2) {
					result = Integer.parseInt(date.split("-")[1] + "")
							+ timeFormat1
							+ Integer.parseInt(date.split("-")[2] + "")
							+ timeFormat2;
				}
			} else {
				if (createTime.contains("-")
						&& createTime.split("-").length >= 2) {
					result = Integer.parseInt(createTime.split("-")[1] + "")
							+ timeFormat1
							+ Integer.parseInt(createTime.split("-")[2] + "")
							+ timeFormat2;
				}
			}
		} catch (Exception e) {

		}
		return result;
	}

	// 得到月日 2017-11-07 10:32:00 ---> 11.07
	public static String getDateFromCreateTime(String createTime) {
		if (TextUtils.isEmpty(createTime)) {
			return "";
		}
		String result = "";
		if (createTime.contains(" ")) {
			String date = createTime.split(" ")[0];
			if (date.contains("-") && date.split("-").length >= 3) {
				result = date.split("-")[1] + "." + date.split("-")[2];
			}
		} else {
			if (createTime.contains("-") && createTime.split("-").length >= 3) {
				result = createTime.split("-")[1] + "." + createTime.split("-")[2];
			}
		}
		return result;
	}

	// 得到年月日 2017-11-07 10:32:00 ---> 2017-11-07
	public static String getFullDateFromCreateTime(String createTime) {
		if (TextUtils.isEmpty(createTime)) {
			return "";
		}
		String result = "";
		if (createTime.contains(" ")) {
			String date = createTime.split(" ")[0];
			result = date;
		}
		return result;
	}


	/**
	 * 描述：自定义时间格式输出
	 *
	 * @param str
	 *            要转换的时间
	 * @param resFormat
	 *            自定义时间格式
	 * @return String
	 */
	public static String reFromatTime(String str, SimpleDateFormat resFormat) {
		// Input must be yyyy-MM-dd HH:mm:ss; unparseable text becomes the current time through
		// parseDate before reformatting.
		Date frmTime = parseDate(str, "yyyy-MM-dd HH:mm:ss");
		return resFormat.format(frmTime);
	}

	/**
	 * 描述：获取系统当前时间
	 *
	 * @return long
	 */
	public static long getCurrentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * 描述：毫秒转日期
	 *
	 * @param timeInMillis
	 *            时间毫秒值
	 * @param format
	 *            时间格式 1中文年月日 2年-月-日 3年-月-日 时:分 4年.月.日 5时:分
	 *            6中文年月日 时:分 7年-月-日T时:分:秒时区 8年-月-日 时:分:秒
	 *            9年-月-日 时:分:秒.毫秒
	 * @return String 返回类型
	 */
	public static String TimeInMillsTrasToDate(Long timeInMillis, int format) {
		// A null timestamp means now. Codes 1 to 9 each select a new formatter, and code 7 emits a
		// literal T and a numeric zone offset such as +0800. Any other code leaves sdf null before
		// the final format call. Case 9 is last, so it needs no break.
		Date date = new Date();
		if (timeInMillis == null) {
			timeInMillis = date.getTime();
		}
		SimpleDateFormat sdf = null;
		switch (format) {
		case 1:
			sdf = new SimpleDateFormat("yyyy年MM月dd日");
			break;
		case 2:
			sdf = new SimpleDateFormat("yyyy-MM-dd");
			break;
		case 3:
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			break;
		case 4:
			sdf = new SimpleDateFormat("yyyy.MM.dd");
			break;
		case 5:
			sdf = new SimpleDateFormat("HH:mm");
			break;
		case 6:
			sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
			break;
		case 7:
			sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
			break;
		case 8:
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			break;
		case 9:
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

		}
		Calendar calendar = null;
		if (timeInMillis != null) {
			calendar = Calendar.getInstance();
			calendar.setTimeInMillis(timeInMillis);
		}
		return sdf.format(calendar.getTime());
	}

	/**
	 * 描述：毫秒转日期
	 *
	 * @param timeInMillis
	 *            时间毫秒值
	 * @param format
	 *            时间格式 1中文年月日 2年-月-日 3年-月-日 时:分 4年.月.日 5时:分
	 * @return String 返回类型
	 */
	public static String TimeInMillsTrasToDateOne(Long timeInMillis,
			int format) {
		// Null returns "" rather than now, and only codes 1 to 5 select a pattern.
		if (timeInMillis == null) {
			return "";
		}
		SimpleDateFormat sdf = null;
		switch (format) {
		case 1:
			sdf = new SimpleDateFormat("yyyy年MM月dd日");
			break;
		case 2:
			sdf = new SimpleDateFormat("yyyy-MM-dd");
			break;
		case 3:
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			break;
		case 4:
			sdf = new SimpleDateFormat("yyyy.MM.dd");
			break;
		case 5:
			sdf = new SimpleDateFormat("HH:mm");
			break;
		}
		Calendar calendar = null;
		if (timeInMillis != null) {
			calendar = Calendar.getInstance();
			calendar.setTimeInMillis(timeInMillis);
		}
		return sdf.format(calendar.getTime());
	}

	/**
	 * 描述：日期转毫秒
	 *
	 * @param year
	 * @param month
	 * @param day
	 * @return Long
	 */
	public static Long DateTransTimeInMills(int year, int month, int day) {
		// month is 1-based and unpadded, for example (2024, 3, 5) becomes "2024-3-5". The lenient
		// parser rolls over out-of-range values, so day 32 moves into the next month. Parse
		// failure returns null.
		String format = "yyyy-MM-dd";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String str = year + "-" + month + "-" + day;
		Date mdt = new Date();

		try {
			mdt = sdf.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		return mdt.getTime();
	}

	/**
	 * Parses yyyy-MM-dd to local-midnight milliseconds; failure is logged and yields null rather
	 * than a number.
	 */
	public static Long strTransTimeInMinlls(String str) {
		String format = "yyyy-MM-dd";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date mdt = new Date();

		try {
			mdt = sdf.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		return mdt.getTime();
	}

	/**
	 * True only when begin is strictly before end; equal times or any parse failure give false.
	 */
	public static boolean isBetweenDate(String beginTime, String endTime) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		try {
			Date begin = dateFormat.parse(beginTime);
			Date end = dateFormat.parse(endTime);
			return begin.before(end);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 判断时间是否晚于当前时间
	 *
	 * @param time
	 *            2016-11-04 18:34:33 String
	 * @return boolean [type] 1、yyyy-MM-dd HH:mm:ss;2、yyyy-MM-dd
	 */
	public static boolean isBeforeNow(String time, int type) {
		// Despite the name, returns true when time is strictly after now. Type 1 compares to the
		// second. Type 2 truncates now to midnight, so today's date gives false and tomorrow's
		// gives true. Other type values leave dateFormat null, which the catch turns into false.
		SimpleDateFormat dateFormat = null;
		switch (type) {
		case 1:
			dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			break;
		case 2:
			dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			break;
		default:
			break;
		}
		boolean bool = false;
		try {
			Date now = dateFormat.parse(dateFormat.format(new Date()));
			Date endTime = dateFormat.parse(time);
			bool = endTime.after(now);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bool;
	}

	/**
	 * yyyy-MM-dd HH:mm:ss
	 *
	 * @param time1
	 * @param time2
	 * @return
	 */
	public static boolean compareTo(String time1, String time2) {
		// True only when both strings parse to the same instant; unparseable input gives false.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		try {
			if (dateFormat.parse(time1).compareTo(dateFormat.parse(time2)) == 0) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 描述：根据生日 获取宝宝年龄
	 *
	 * @param birthday
	 * @return UserAgeEntity 年、月、天
	 */

	public static UserAgeEntity getBabyAge(String birthday) {
		// Parses the date part as y-M-d, then subtracts day, month and year fields of today and
		// the birthday, borrowing downward. Example: born 2023-01-31, today 2024-03-15. Days 15 -
		// 31 = -16, so one month is borrowed and February 2024 (29 days) is added, giving 13;
		// months 2 - 0 - 1 = 1; years 1. The result is 1 year, 1 month, 13 days.
		LogUtils.d("getBabyAge:" + birthday);
		int[] result = new int[3];
		Calendar mCal;
		int nowY, nowM, nowD;
		int birthY, birthM, birthD;
		Calendar birthday2;

		try {
			String time = birthday;
			if (birthday.contains(" ")) {
				time = birthday.split(" ")[0];
			}
			if (time.contains("-") && time.split("-").length >= 2) {
				birthY = Integer.parseInt(time.split("-")[0]);
				birthM = Integer.parseInt(time.split("-")[1]);
				// With only two dash fields, index 2 throws; the catch leaves the result at 0
				// years, 0 months, 0 days.
				birthD = Integer.parseInt(time.split("-")[2]);
			} else {
				birthY = 0;
				birthM = 0;
				birthD = 0;
			}

			birthday2 = new GregorianCalendar(birthY, birthM - 1, birthD);

			mCal = Calendar.getInstance();
			nowD = mCal.get(Calendar.DAY_OF_MONTH)
					- birthday2.get(Calendar.DAY_OF_MONTH);
			nowM = mCal.get(Calendar.MONTH) - birthday2.get(Calendar.MONTH);
			nowY = mCal.get(Calendar.YEAR) - birthday2.get(Calendar.YEAR);

			if (nowD < 0) {
				nowM--;
				// The borrowed month's length is that of the month before today's, taken from the
				// shifted calendar.
				mCal.add(Calendar.MONTH, -1);
				nowD += mCal.getActualMaximum(Calendar.DATE);
			}
			if (nowM < 0) {
				// A negative month count wraps into 0 to 11 and takes one year; for example, -3
				// becomes 9.
				nowM = (nowM + 12) % 12;
				nowY--;
			}
			// 生日晚于今天时年数按0计算
			if (nowY < 0) {
				nowY = 0;
			}
			// A future birthday clamps only the year to 0; months and days keep whatever the
			// borrowing produced.
			result[0] = nowY;
			result[1] = nowM;
			result[2] = nowD;
		}

		catch (Exception e) {
			LogUtils.d("getBabyAge失败：" + e.toString());
		}
		// On any exception the zero-filled array still yields an entity of all zeros instead of
		// failing.
		return new UserAgeEntity(result[0], result[1], result[2]);
	}

	/**
	 * Same field subtraction and borrowing as getBabyAge, but it measures from the first argument
	 * to the second instead of from today. The calendar named birthday holds the first argument
	 * and mCal holds the second. Borrowed days use the month before the second date's month. Years
	 * are not clamped, so a second date earlier than the first yields a negative year count.
	 */
	public static UserAgeEntity getDateDifference(String today, String end) {
		int[] result = new int[3];
		Calendar mCal;
		int nowY, nowM, nowD;
		int birthY, birthM, birthD;
		Calendar birthday;

		try {
			String time = today;
			if (today.contains(" ")) {
				time = today.split(" ")[0];
			}
			String endTime = end;
			if (end.contains(" ")) {
				endTime = end.split(" ")[0];
			}
			if (endTime.contains("-") && endTime.split("-").length >= 2) {
				birthY = Integer.parseInt(endTime.split("-")[0]);
				birthM = Integer.parseInt(endTime.split("-")[1]);
				birthD = Integer.parseInt(endTime.split("-")[2]);
			} else {
				birthY = 0;
				birthM = 0;
				birthD = 0;
			}
			if (time.contains("-") && time.split("-").length >= 2) {
				nowY = Integer.parseInt(time.split("-")[0]);
				nowM = Integer.parseInt(time.split("-")[1]);
				nowD = Integer.parseInt(time.split("-")[2]);
			} else {
				nowY = 0;
				nowM = 0;
				nowD = 0;
			}

			birthday = new GregorianCalendar(nowY, nowM - 1, nowD);
			mCal = new GregorianCalendar(birthY, birthM - 1, birthD);
			nowD = mCal.get(Calendar.DAY_OF_MONTH)
					- birthday.get(Calendar.DAY_OF_MONTH);
			nowM = mCal.get(Calendar.MONTH) - birthday.get(Calendar.MONTH);
			nowY = mCal.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);

			if (nowD < 0) {
				nowM--;
				mCal.add(Calendar.MONTH, -1);
				nowD += mCal.getActualMaximum(Calendar.DATE);
			}
			if (nowM < 0) {
				nowM = (nowM + 12) % 12;
				nowY--;
			}
			result[0] = nowY;
			result[1] = nowM;
			result[2] = nowD;
		}

		catch (Exception e) {
			LogUtils.d("getBabyAge失败：" + e.toString());
		}
		return new UserAgeEntity(result[0], result[1], result[2]);
	}



	public static String getAge(Date birthDay){
		// Whole days elapsed plus one; integer division drops the partial day.
		long ageTemp = (new Date().getTime() - birthDay.getTime())/DayMillisecond + 1;
		DecimalFormat df   = new DecimalFormat("#");
		// Divides by 365, adds 1, and rounds half-even to a whole number. Example: 181 days gives
		// 181 / 365 + 1 = 1.496, which prints "1". After 3653 days it gives 11.008, which prints
		// "11".
		return df.format(ageTemp/365f + 1);
	}



	/**
	 * Input that StringUtils.isEmpty reports as empty returns "2"; unparseable text returns "1".
	 * year, month and day hold today's fields, while year_now, month_now and day_now hold the
	 * birth date's. The year difference drops by one when this year's birthday is still ahead.
	 * Born 2020-06-15: on 2024-06-14 it returns "3", and on 2024-06-15 "4". A year count of
	 * exactly 0 is reported as "1".
	 */
	public static String getAge(String time) {
		String needDate= null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd");

		Date file_date = null;
		try {
			if (StringUtils.isEmpty(time)){
				return "2";
			}
			file_date = simpleDateFormat.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (file_date != null) {
			Calendar cal = Calendar.getInstance();
			// 当前年
			int year = cal.get(Calendar.YEAR);
			// 当前月
			int month = cal.get(Calendar.MONTH) + 1;
			// 当前日
			int day = cal.get(Calendar.DAY_OF_MONTH);
			cal.setTime(file_date);
			// 出生年
			int year_now = cal.get(Calendar.YEAR);
			// 出生月
			int month_now = cal.get(Calendar.MONTH) + 1;
			// 出生日
			int day_now = cal.get(Calendar.DAY_OF_MONTH);

			int MonthChooes;
			int DayChooes;
			int YearChooes = year - year_now;
			MonthChooes = month - month_now;
			DayChooes = day - day_now;

			// 年数不大于0时按0计算
			if (YearChooes <= 0) {
				YearChooes = 0;
			}
			// 判断月，如果是那个月还没到，那就是没有满一岁，如果月相同，那么判断日，
			// 日不到的话，就是没有过一岁生日，减1，否则就是过了一岁生日
			if (MonthChooes < 0) {
				YearChooes--;
			} else if (MonthChooes == 0) {
				if (DayChooes < 0) {
					YearChooes--;
				}
			}
			// 结果为0时按一岁计算
			if (YearChooes == 0) {
				YearChooes = 1;
			}
			needDate = "" + YearChooes;
		} else {
			needDate = "1";
		}
		return needDate;
	}

	/**
	 * Returns null on any parse failure, unlike parseDate(String, String), which falls back to
	 * now.
	 */
	public static Date transformDate(String time){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date mdt = null;

		try {
			mdt = sdf.parse(time);
		} catch (Exception e) {
			return null;
		}
		return mdt;
	}

	public static String getDate(){
		Date curDate =  new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(curDate);
	}



	public static String getDateAndTime(){
		Date curDate =  new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return format.format(curDate);
	}

	/**
	 * Reuses the shared HH:mm:ss formatter instead of building a new one.
	 */
	public static String getTime() {
		Date curDate =  new Date();
		return MESSAGE_HMS_SDF.format(curDate);
	}

	public static String getDateAndFullTime(){
		Date curDate =  new Date();
		return YMDHMS_SDF.format(curDate);
	}

	/**
	 * Text with a space is treated as a full timestamp and labelled by seconds elapsed: under 60
	 * is "just now", under 30 minutes gives N minutes, under an hour gives the half-hour label,
	 * under a day gives N hours, then yesterday and the day before. Example: 7800 s / 3600 gives 2
	 * hours. Older times return the input text. Future times are negative and also take the first
	 * label.
	 */
	public static String getTimeRange(String createTime, Context context) {
		if (createTime == null) {
			return "";
		}
		SimpleDateFormat simpleDateFormat;
		int second = 0;
		Date now = null;
		Date date = null;
		try {
			if (createTime.contains(" ")) {
				simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				now = new Date(System.currentTimeMillis());
				String nowStr = simpleDateFormat.format(now);
				try {
					now = simpleDateFormat.parse(nowStr);
					date = simpleDateFormat.parse(createTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else {
				// Date-only text is compared with now truncated to midnight, so gaps are whole
				// days: 0 is today, and 1 to 3 get a count prefix. Beyond that the input is
				// returned.
				simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd");
				now = new Date(System.currentTimeMillis());
				String nowStr = simpleDateFormat.format(now);
				try {
					now = simpleDateFormat.parse(nowStr);
					date = simpleDateFormat.parse(createTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// If parsing failed, date is null here, so the subtraction throws. The outer catch
				// then lands on the null check below, which returns the input text.
				second = (int) ((now.getTime() - date.getTime()) / 1000);

				if (second < 86400) {
					return context.getString(R.string.v3_today);
				} else if (second < 86400 * 2) {
					return "1"
							+ context.getString(R.string.v3_few_days_ago_text);
				} else if (second < 86400 * 3) {
					return  "2"
							+ context.getString(R.string.v3_few_days_ago_text);
				} else if (second < 86400 * 4) {
					return "3"
							+ context.getString(R.string.v3_few_days_ago_text);
				} else {
					return createTime;
				}
			}
		} catch (Exception e) {
			// 继续按时分秒的时间差计算
		}
		if (date == null) {
			return createTime;
		}
		second = (int) ((now.getTime() - date.getTime()) / 1000);

		if (second < 60) {
			return context.getString(R.string.v3_date_just_title);
		} else if (second < 60 * 30) {
			return second / 60
					+ context.getString(R.string.v3_date_minute_ago_title);
		} else if (second < 60 * 60) {
			return context.getString(R.string.v3_date_harf_hour_ago_title);
		} else if (second < 86400) {
			return second / 3600
					+ context.getString(R.string.v3_date_hour_ago_title);
		} else if (second < 86400 * 2) {
			return context.getString(R.string.Yesterday);
		} else if (second < 86400 * 3) {
			return context.getString(R.string.Before_yesterday);
		} else {
			return createTime;
		}

	}

	/**
	 * 描述：格式化为年月日
	 * @param date
	 * @return String "yyyy-MM-dd"
	 */
	public static String formatDateYMD(Date date){
		// Builds a new formatter on each call with the default locale, instead of using the shared
		// YMD_SDF.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		return sdf.format(date);
	}

	public static String DATE_YMDHM(Date date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		return sdf.format(date);
	}
}
