/* Stand-in for veken chartview's ChartBean (library not served): the app only names it as the
 * element type of lists it never fills, so it carries no data. */
package com.veken.chartview.bean;

public class ChartBean {
}
