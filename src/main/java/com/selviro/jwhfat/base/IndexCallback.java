/*
 * Callbacks the home screen receives: a data refresh, completion of the selectable user list, a
 * change of the selected user, and the results for notices, one user's test report and the health
 * report.
 */
package com.selviro.jwhfat.base;

import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoDTO;

/**
 * 首页通知设置部分接口
 */
public interface IndexCallback {

    /**
     * 刷新数据
     */
    void refreshData();

    /**
     * 选择用户列表获取完成
     */
    void getSelectUserListSuccess();

    /**
     * 选择的用户 改变
     */
    void currentUserChanged(UserInfoDTO userInfoDTOList);

    /**
     * 首页通知
     */
    void getNotifyListSuc(IndexMessageBean indexMessageBean);
    void getUserReportSuccess(SelectOneUserTest selectOneUserTest);
    void getUserHealthReportSuccess(BMIReportBean bmiReportBean);
}
