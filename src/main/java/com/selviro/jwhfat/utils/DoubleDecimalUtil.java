/*
 * Rounds a Double to two decimals half-up as a string, Double or BigDecimal, treating null as
 * zero.
 */
package com.selviro.jwhfat.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Double 2位小数格式化工具类
 */
public class DoubleDecimalUtil {

		private static final DecimalFormat DF = new DecimalFormat("0.00");

	public static String formatTwoStr(Double d){
		if(d == null){
			return "0.00";
		}
		// Building from toString uses the shortest decimal form, so 2.675 rounds to 2.68 rather
		// than following its binary expansion.
		BigDecimal b = new BigDecimal(d.toString());
		BigDecimal setScale = b.setScale(2, BigDecimal.ROUND_HALF_UP);
		String format;
		// DecimalFormat is not thread-safe, so the shared instance is locked while formatting.
		synchronized (DF) {
			format = DF.format(setScale);
		}

		return format;
	}
	public static Double formatTwoDouble(Double d){
		if(d == null){
			return 0d;
		}
		BigDecimal b = new BigDecimal(d.toString());
		BigDecimal setScale = b.setScale(2, BigDecimal.ROUND_HALF_UP);
		return setScale.doubleValue();
	}

	public static BigDecimal formatTwoBig(Double d){
		if(d == null){
			return BigDecimal.ZERO;
		}
		BigDecimal b = new BigDecimal(d.toString());
		return b.setScale(2, BigDecimal.ROUND_HALF_UP);
	}
}
