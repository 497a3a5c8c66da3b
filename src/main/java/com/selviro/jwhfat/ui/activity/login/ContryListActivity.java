/*
 * Shows a searchable list of country and region entries for the user to pick, then stores the
 * choice and opens the next setup screen. initData reads the login type from the intent extras,
 * asks the presenter for the lists and binds an adapter to contryList. getCountriesSuccess fills
 * that list from the group matching the login type. Typing in the search field rebuilds serchList
 * by substring match and hands it to the adapter. Tapping a row sends the shown entry to the
 * presenter, and updateUserCountryInfoSuccess saves it into the stored login user before routing
 * to the bind, setup or index screen.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.ContryListBean;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.present.ContryPresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.user.UserSetup1Activity;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.selviro.jwhfat.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContryListActivity extends BaseActivity<ContryPresenter> {

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.rv_contry_list)
    RecyclerView rvContryList;
    @BindView(R.id.et_contry_name)
    EditText etContryName;
    /**
     * Holds every entry loaded for the current login type; the adapter starts out bound to this
     * list.
     */
    private ArrayList<String> contryList = new ArrayList<>();
    /**
     * Holds the filtered entries; once a search runs, setNewData binds the adapter to this list,
     * so the adapter no longer shows contryList directly.
     */
    private ArrayList<String> serchList = new ArrayList<>();
    private ContryListAdapter contryListAdapter;

    /**
     * Selects which group getCountriesSuccess copies; it stays "account" when the intent carries
     * no extras.
     */
    private String loginType = "account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default also applies when the bundle exists but has no "LoginType" key.
            loginType = bundle.getString("LoginType", "account");
        }
        // 国家地区列表
        getP().getCountriesAndRegions();
        toolBarTitle.setText(getStr(R.string.v3_select_contry_title));
        // onTextChanged uses contryListAdapter, which is only assigned further down in this
        // method, so the adapter must exist before the first text change.
        etContryName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchTxt = etContryName.getText().toString();

                serchList.clear();
                // An empty query restores the full list. Otherwise the match is a case-sensitive
                // substring test on the whole entry, so the code part matches too. For example,
                // with "China-+86" and "Chile-+56", the query "na" keeps only the first entry and
                // "+5" keeps only the second.
                if (TextUtils.isEmpty(searchTxt)) {
                    serchList.addAll(contryList);
                } else {
                    for (String txt : contryList) {
                        if (txt.contains(searchTxt)) {
                            serchList.add(txt);
                        }
                    }
                }
                // serchList is cleared and refilled in place on every keystroke, and the adapter
                // is given that same list each time.
                contryListAdapter.setNewData(serchList);
                contryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter is bound to contryList, so getCountriesSuccess only has to fill the list and
        // notify.
        contryListAdapter = new ContryListAdapter(R.layout.rv_contry_list_item, contryList);
        rvContryList.setLayoutManager(new LinearLayoutManager(context));
        rvContryList.setAdapter(contryListAdapter);
        // getItem reads from the adapter's current data, so a tap after filtering picks the
        // filtered entry at that position.
        contryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 取当前显示列表（可能已被搜索过滤）中的条目
                getP().updateUserCountryInfo(contryListAdapter.getItem(position));

            }
        });
    }

    @Override
    public ContryPresenter newP() {
        return new ContryPresenter();
    }

    /**
     * 获取国家列表
     */
    public void getCountriesSuccess(ContryListBean o) {
        // With no list data the picker is skipped: "UNKNOW" is sent as the country, and the update
        // callback then moves the user on as if they had chosen it.
        if (o == null) {
            getP().updateUserCountryInfo("UNKNOW");
            return;
        }
        // The type is lowercased before matching. An unrecognised type adds nothing and leaves the
        // list empty. Entries are appended, so a second call would list them twice.
        switch (loginType.toLowerCase()) {
            case "email":
                contryList.addAll(o.getEmail());
                break;
            case "sms":
                contryList.addAll(o.getSms());
                break;
            case "account":
                contryList.addAll(o.getAccount());
                break;
            case "qq":
                contryList.addAll(o.getQq());
                break;
            case "wx":
                contryList.addAll(o.getWx());
                break;
            case "google":
                contryList.addAll(o.getGoogle());
                break;
            case "onekey":
                contryList.addAll(o.getOnekey());
                break;
        }
        contryListAdapter.notifyDataSetChanged();
    }


    /**
     * The back arrow and the cancel text share one handler that goes through onBackPressed.
     */
    @OnClick({R.id.ll_back, R.id.tv_cancle})
    public void onClick(View view) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Both branches call logout(), so leaving this screen never returns to the previous one.
        if (loginType.equals("qq") || loginType.equals("wx") || loginType.equals("google")) {
            logout();
        } else {
            logout();
        }
    }

    /**
     * Only the country field of the stored login user is replaced, and it is saved before the next
     * screen opens, so that screen reads the updated value.
     */
    public void updateUserCountryInfoSuccess(UpdateUserInfoBean updateUserInfoBean) {
        LoginBean loginUser = SharePreferenceUtil.getLoginUser();
        loginUser.setCountriesAndRegions(updateUserInfoBean.getCountriesAndRegions());
        SharePreferenceUtil.saveLoginUser(loginUser);

        // 判断有无生日年龄信息
        if (StringUtils.isEmpty(loginUser.getBirthday()) || StringUtils.isEmpty(loginUser.getNickName()) || StringUtils.isEmpty(loginUser.getWeight())) {
            // 判断是否绑定手机号
            if (!loginUser.isHasBindMobileOrEmail()) {
                showActivity(BindPhoneActivity.class);
            } else {
                showActivity(UserSetup1Activity.class);
            }
        } else {
            showActivity(IndexActivity.class);
        }
        // The picker is removed from the back stack whichever screen was opened.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contry_list;
    }

    /**
     * Each item is a string such as "China-+86\n"; convert splits it into a name and a number.
     */
    class ContryListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ContryListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            // For "China-+86\n" the split gives "China" and "+86\n", and the newline is stripped
            // from the number. Only the first two parts are shown, and entries without "-" show
            // just the name with the number hidden.
            if (item.contains("-")) {
                String txtName = item.split("-")[0];
                String txtNumber = item.split("-")[1];
                helper.setText(R.id.tv_contry_name, txtName);
                helper.setText(R.id.tv_contry_number, txtNumber.replace("\n", ""));
                helper.setVisible(R.id.tv_contry_number, true);
            } else {
                helper.setText(R.id.tv_contry_name, item);
                helper.setVisible(R.id.tv_contry_number, false);
            }
        }
    }
}
