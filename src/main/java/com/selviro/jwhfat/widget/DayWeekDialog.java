/*
 * A dialog that picks either "every day" or a set of weekdays and reports the choice as one string
 * through OnClickListener.getText. Each weekday checkbox stores its own label in a matching field
 * when checked and clears the field when unchecked. The commit handler joins the non-empty fields
 * with commas in Monday-to-Sunday order. The day radio button hides the weekday row and swaps the
 * commit handler for one that sends the everyday string. The week radio button shows the row and
 * restores the weekday handler. The listener must be set before boxes are checked, because labels
 * are only recorded while it is set.
 */
package com.selviro.jwhfat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;

public class DayWeekDialog extends Dialog {

    private Activity activity;
    private Context context;

    /**
     * The annotated fields are assigned by the findViewById calls in initView.
     */
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.day_Mon)
    CheckBox dayMon;
    @BindView(R.id.day_Tue)
    CheckBox dayTue;
    @BindView(R.id.day_Wed)
    CheckBox dayWed;
    @BindView(R.id.day_Tur)
    CheckBox dayTur;
    @BindView(R.id.day_Fri)
    CheckBox dayFri;
    @BindView(R.id.day_Sta)
    CheckBox daySta;
    @BindView(R.id.day_Sun)
    CheckBox daySun;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Each field holds its checkbox's label while that box is checked and "" otherwise. getValue
     * drops the "" entries when joining.
     */
    private String mon = "";
    private String tue = "";
    private String wed = "";
    private String tur = "";
    private String fri = "";
    private String sta = "";
    private String sun = "";
    private String[] dates;
    /**
     * Holds the last joined weekday string, including its trailing comma.
     */
    String Datas;

    private OnClickListener onClickListener;
    /**
     * Created inside onCreate. The week radio handler reads this field when it is clicked, which
     * is after the field has been assigned.
     */
    private View.OnClickListener weekCommitListener;

    public DayWeekDialog(Activity activity, Context context) {
        super(context, R.style.dialog);
        this.activity = activity;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_day_week_choice);
        dates = context.getResources().getStringArray(R.array.days);

        // initView must run before the handlers below, because it assigns every view field they
        // use.
        initView();
        rbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llAll.setVisibility(View.VISIBLE);

                dayMon.setChecked(false);
                dayTur.setChecked(false);
                dayWed.setChecked(false);
                dayTur.setChecked(false);
                dayFri.setChecked(false);
                daySta.setChecked(false);
                daySun.setChecked(false);
            }
        });
        rbDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the row does not uncheck the boxes, and their fields keep their labels.
                // The everyday handler simply ignores them.
                llAll.setVisibility(View.GONE);
                // Each tap on the day button creates a new handler, which replaces the weekday
                // handler until the week button is tapped again.
                tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes only when a listener is set. Without one, tapping
                        // commit does nothing.
                        if (onClickListener != null) {
                            onClickListener.getText(context.getResources().getString(R.string.everyday));
                            dismiss();
                        }

                    }
                });
            }
        });
        rbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llAll.setVisibility(View.VISIBLE);
                // Restores the weekday join handler in place of the everyday handler.
                tvCommit.setOnClickListener(weekCommitListener);
            }
        });
        dayMon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label is stored only while onClickListener is set. A box checked before the
                // listener is set keeps its field as "" until the box is toggled again.
                if (dayMon.isChecked()) {
                    if (onClickListener != null) {
                        mon = dayMon.getText().toString();
                        Log.e("uuuuu", "onCheckedChanged: " + dayMon.getText().toString());
                    }

                } else {
                    mon = "";
                }
            }
        });
        dayTue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dayTue.isChecked()) {
                    if (onClickListener != null) {
                        tue = dayTue.getText().toString();
                        Log.e("day", "onCheckedChanged: " + dayTue.getText().toString());
                    }

                } else {
                    tue = "";
                }
            }
        });
        dayWed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dayWed.isChecked()) {
                    if (onClickListener != null) {
                        wed = dayWed.getText().toString();
                        Log.e("day", "onCheckedChanged: " + dayWed.getText().toString());
                    }

                } else {
                    wed = "";
                }
            }
        });
        dayTur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dayTur.isChecked()) {
                    if (onClickListener != null) {
                        tur = dayTur.getText().toString();
                        Log.e("day", "onCheckedChanged: " + dayTur.getText().toString());
                    }

                } else {
                    tur = "";
                }
            }
        });
        dayFri.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dayFri.isChecked()) {
                    if (onClickListener != null) {
                        fri = dayFri.getText().toString();
                        Log.e("day", "onCheckedChanged: " + dayFri.getText().toString());
                    }

                } else {
                    fri = "";
                }
            }
        });
        daySta.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (daySta.isChecked()) {
                    if (onClickListener != null) {
                        sta = daySta.getText().toString();
                        Log.e("day", "onCheckedChanged: " + sta);
                    }

                } else {
                    sta = "";
                }
            }
        });
        daySun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (daySun.isChecked()) {
                    if (onClickListener != null) {
                        sun = daySun.getText().toString();
                        Log.e("day", "onCheckedChanged: " + sun);
                    }

                } else {
                    sun = "";
                }
            }
        });
        weekCommitListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is fixed from Monday to Sunday, whatever order the boxes were checked
                // in. For example, if the first and third boxes show "a" and "c", Datas is "a,c,"
                // and the listener receives "a,c" after the last character is cut off.
                Datas = getValue(mon, false) + getValue(tue, false) + getValue(wed, false)
                        + getValue(tur, false) + getValue(fri, false) + getValue(sta, false) + getValue(sun, false);
                if (Datas.length() > 0) {
                    onClickListener.getText(Datas.substring(0, Datas.length() - 1));
                } else {
                    // If no weekday is checked, the please_choice string is sent in place of day
                    // labels. In both branches the dialog then closes.
                    onClickListener.getText(context.getString(R.string.please_choice));
                }

                dismiss();
            }
        };
        tvCommit.setOnClickListener(weekCommitListener);
    }

    /**
     * When isLast is false, a non-empty value gets a trailing comma. Every call in the shown code
     * passes false, so each non-empty label ends in a comma.
     */
    private String getValue(String value, boolean isLast) {
        if (isLast) {
            if (TextUtils.isEmpty(value)) {
                return "";
            } else {
                return value;
            }
        } else {
            if (TextUtils.isEmpty(value)) {
                return "";
            } else {
                return value + ",";
            }
        }
    }


    private void initView() {
        Window window = getWindow();
        // Sets the dialog's window animation.
        window.setWindowAnimations(R.style.main_menu_animstyle);//添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // y is set to the full height of the hosting activity's display. With width MATCH_PARENT,
        // the dialog spans the screen width.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // findViewById works only after setContentView, which onCreate calls before initView.
        rbDay = (RadioButton) findViewById(R.id.rb_day);
        rbWeek = (RadioButton) findViewById(R.id.rb_week);
        dayMon = (CheckBox) findViewById(R.id.day_Mon);
        dayTue = (CheckBox) findViewById(R.id.day_Tue);
        dayWed = (CheckBox) findViewById(R.id.day_Wed);
        dayTur = (CheckBox) findViewById(R.id.day_Tur);
        dayFri = (CheckBox) findViewById(R.id.day_Fri);
        daySta = (CheckBox) findViewById(R.id.day_Sta);
        daySun = (CheckBox) findViewById(R.id.day_Sun);
        llAll = (LinearLayout) findViewById(R.id.ll_all);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
    }

    /**
     * Despite its name, this method is the listener setter. Only one listener is kept, and each
     * call replaces it.
     */
    public void OnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * getText receives the everyday string, the joined weekday labels, or the please_choice
     * string.
     */
    public interface OnClickListener {
        void getText(String dayValue);

    }


}
