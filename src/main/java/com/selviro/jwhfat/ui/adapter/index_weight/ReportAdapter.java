/*
 * RecyclerView adapter that renders health-report rows: icon, name, a formatted value, optional
 * bottom texts, a coloured result label and a HealthReportView range bar, with a section that can
 * be expanded. The value's formatting is chosen by the row's position, not by a field of the item,
 * so the list order must match the cases in onBindViewHolder. A value of -1 shows as "--". Tapping
 * a row header toggles the item's open flag and rebinds the list, so open state lives in the data
 * items and survives view recycling.
 */
package com.selviro.jwhfat.ui.adapter.index_weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.base.WeightBaseRecylerAdapter;
import com.selviro.jwhfat.bean.ReportItemData;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.HealthReportView;

public class ReportAdapter extends WeightBaseRecylerAdapter<ReportItemData> {
    private Context context;
    /**
     * Supplied by the caller and used only by the weight rows, to convert kilogram values and
     * choose the unit suffix.
     */
    private SpUnit.Unit unit;

    public ReportAdapter(WeightBaseActivity mContext,SpUnit.Unit unit) {
        super(mContext);
        // Refreshes the shared two-decimal flag that getStrFloat(double) reads on every bind.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();
        this.context = mContext;
        this.unit = unit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportHodler(createView(parent, R.layout.adapter_report));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ReportHodler hodler = (ReportHodler) holder;
        final ReportItemData reportItemData = mList.get(position);

        hodler.itemIconIv.setImageResource(reportItemData.getItemIconSrc());
        hodler.itemNameTv.setText(reportItemData.getItemName());

        // a value of -1 means there is no data
        String showValStr = null;
        // Example: at position 0 the value "72.6" becomes 72 and then "72" plus the unit string.
        // At position 11 the value "2.0" selects entry 2 of the range texts.
        switch (position) {
            case 0:
                // Truncating before the test means any value above -2 and up to -1, such as -1.5,
                // shows "--".
                if (Double.valueOf(reportItemData.getItemValue()).intValue() == -1) {
                    showValStr = "--";
                } else {
                    showValStr = getStrInt(Float.valueOf(reportItemData.getItemValue()).intValue()) + reportItemData.getItemValueUnitStr();
                }
                break;

            // weight values, converted from kg to the chosen unit
            case 1:
            case 7:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:

                // This compares the exact double, so only a value of exactly -1 shows "--".
                if (Double.valueOf(reportItemData.getItemValue()) == -1) {
                    showValStr = "--";
                } else {
                    showValStr = getStrFloat(UnitSwitchHelper.getWeightValFromKg(Double.valueOf(reportItemData.getItemValue()), unit.getWeightUnit())) + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit());
                }
                break;

            case 8:
            case 9:
                if (Double.valueOf(reportItemData.getItemValue()) == -1) {
                    showValStr = "--";
                } else {
                    // getStrInt truncates, so 8.9 is shown as "8".
                    showValStr = getStrInt(Double.valueOf(reportItemData.getItemValue())) + reportItemData.getItemValueUnitStr();
                }
                break;

            // the value is an index into the range texts
            case 11:
            case 13:

                int indexLv = Double.valueOf(reportItemData.getItemValue()).intValue();

                if (indexLv == -1) {
                    showValStr = "--";
                } else {
                    // Here the value must be a non-negative index below the length of
                    // getRangeTextArr.
                    showValStr = reportItemData.getRangeTextArr()[indexLv];
                }
                break;
            case 12:
                int indexSuggest = Double.valueOf(reportItemData.getItemValue()).intValue();

                if (indexSuggest == -1) {
                    showValStr = "--";
                } else {
                    showValStr = getStrInt(indexSuggest) + reportItemData.getItemValueUnitStr();
                }
                break;
            default:
                if (Double.valueOf(reportItemData.getItemValue()) == -1) {
                    showValStr = "--";
                } else {
                    // The String overload of getStrFloat always prints one decimal, ignoring
                    // isTwoDecimal: "23.456" becomes "23.5".
                    showValStr = getStrFloat(reportItemData.getItemValue()) + reportItemData.getItemValueUnitStr();
                }


                break;
        }

        hodler.itemShowValTv.setText(showValStr);


        // Both branches set text and visibility because holders are reused. Without the else, a
        // recycled row would keep the previous item's bottom text.
        if (!TextUtils.isEmpty(reportItemData.getBottomTextStr1())) {
            hodler.bottomTv1.setVisibility(View.VISIBLE);
            hodler.bottomTv1.setText(reportItemData.getBottomTextStr1());
        } else {
            hodler.bottomTv1.setText("");
            hodler.bottomTv1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reportItemData.getBottomTextStr2())) {
            hodler.bottomTv2.setVisibility(View.VISIBLE);
            hodler.bottomTv2.setText(reportItemData.getBottomTextStr2());
        } else {
            hodler.bottomTv2.setText("");
            hodler.bottomTv2.setVisibility(View.GONE);
        }

        // getResultIndex must be a valid index into both the colour array and the result-text
        // array.
        if (reportItemData.getColorBarArr() != null) {
            hodler.healthReportView.updateShow(reportItemData.getColorBarArr(),
                    reportItemData.getResultRangeArr(),
                    reportItemData.getResultRangeTextArr(),
                    reportItemData.getItemValueUnitStr(),
                    Double.valueOf(reportItemData.getItemValue()),
                    reportItemData.getDataType());

            hodler.resultTv.setBackgroundColor(reportItemData.getColorBarArr()[reportItemData.getResultIndex()]);
            hodler.resultTv.setText(reportItemData.getResultRangeTextArr()[reportItemData.getResultIndex()]);
        } else {
            hodler.healthReportView.setVisibility(View.GONE);
        }


        if (reportItemData.isShowRightResult()) {
            hodler.layoutResult.setVisibility(View.VISIBLE);

        } else {
            hodler.layoutResult.setVisibility(View.GONE);
        }

        // For expandable rows the bar is drawn again here. Its final visibility is settled by the
        // open/closed block below, which runs after this one.
        if (reportItemData.isEanbleExpand()) {//是否能展开
            hodler.adpreportRight.setVisibility(View.VISIBLE);//右侧布局显示出来


            if (reportItemData.getColorBarArr() != null) {
                hodler.healthReportView.updateShow(reportItemData.getColorBarArr(),
                        reportItemData.getResultRangeArr(),
                        reportItemData.getResultRangeTextArr(),
                        reportItemData.getItemValueUnitStr(),
                        Double.valueOf(reportItemData.getItemValue()),
                        reportItemData.getDataType());
                hodler.healthReportView.setVisibility(View.VISIBLE);


                hodler.resultTv.setText(reportItemData.getResultRangeTextArr()[reportItemData.getResultIndex()]);
                hodler.resultTv.setBackgroundColor(reportItemData.getColorBarArr()[reportItemData.getResultIndex()]);
            } else {


                hodler.healthReportView.setVisibility(View.GONE);
            }

        } else {//否则隐藏
            hodler.adpreportRight.setVisibility(View.GONE);
        }

        //展开/收起
        if (reportItemData.isOpen()) {
            // Collapsed rows always hide both the section and the bar. Open rows show the bar only
            // when isEnableColorBarView is true and a colour array exists.
            hodler.adpreportLay2.setVisibility(View.VISIBLE);
            hodler.adpreportGoto.setImageResource(R.mipmap.ico_report_down);
            if (reportItemData.isEnableColorBarView()) {//若需要显示healthViewReport
                // This GONE is overwritten at once by the if/else that follows.
                hodler.healthReportView.setVisibility(View.GONE);
                if (reportItemData.getColorBarArr() != null) {
                    hodler.healthReportView.setVisibility(View.VISIBLE);
                } else {
                    hodler.healthReportView.setVisibility(View.GONE);
                }
            } else {
                hodler.healthReportView.setVisibility(View.GONE);
            }

        } else {
            hodler.adpreportLay2.setVisibility(View.GONE);
            hodler.healthReportView.setVisibility(View.GONE);
            hodler.adpreportGoto.setImageResource(R.mipmap.ico_report_right);
        }

        // The listener captures the item rather than the position, so the toggle lands on the
        // right data. notifyDataSetChanged then rebinds every row, not just this one.
        hodler.adpreportLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows that cannot expand ignore taps, so their open flag never changes.
                if (!reportItemData.isEanbleExpand()) return;

                reportItemData.setOpen(!reportItemData.isOpen());

                notifyDataSetChanged();
            }
        });
    }

    class ReportHodler extends RecyclerView.ViewHolder {
        @ViewInject(R.id.adpreport_img)
        ImageView itemIconIv;

        @ViewInject(R.id.adpreport_item)
        TextView itemNameTv;

        @ViewInject(R.id.adpreport_num)
        TextView itemShowValTv;

        @ViewInject(R.id.adpreport_right)//右侧整个布局
                LinearLayout adpreportRight;

        @ViewInject(R.id.adpreport_goto)//箭头图标
                ImageView adpreportGoto;
        @ViewInject(R.id.resultTv)//health结果
                TextView resultTv;


        @ViewInject(R.id.healthReportView)
        HealthReportView healthReportView;


        @ViewInject(R.id.adpreport_lay2)
        LinearLayout adpreportLay2;//展开部分


        @ViewInject(R.id.bottomTv1)
        TextView bottomTv1;

        @ViewInject(R.id.bottomTv2)
        TextView bottomTv2;

        @ViewInject(R.id.adpreport_lay)
        LinearLayout adpreportLay;


        @ViewInject(R.id.layoutResult)
        private View layoutResult;


        public ReportHodler(View itemView) {
            super(itemView);
            // Fills the @ViewInject fields from the row by id; they stay null until this call.
            ViewUtils.inject(this, itemView);
        }
    }

    /**
     * Parses the string and always formats with one decimal, whatever isTwoDecimal holds. The
     * string must be numeric for Double.valueOf.
     */
    private String getStrFloat(String floatStr) {
        return String.format("%.1f", Double.valueOf(floatStr));
    }

    /**
     * The precision is chosen at call time from Constans.isTwoDecimal: 65.0 prints as "65.00" with
     * the flag set and "65.0" without it.
     */
    private String getStrFloat(double valKg) {
        String valOut;
        if (Constans.isTwoDecimal) {
            valOut = String.format("%.2f", valKg);
        } else {
            valOut = String.format("%.1f", valKg);
        }
        return valOut;
    }

    /**
     * Truncates toward zero rather than rounding, so 12.9 gives "12" and -0.7 gives "0".
     */
    private String getStrInt(double valInt) {
        return String.format("%d", Double.valueOf(valInt).intValue());
    }
}
