/*
 * Listener for user, report and notification results. Most methods pass the loaded bean, while
 * getSelectUserListSuccess and refreshData carry no data, only a signal.
 */
package com.selviro.jwhfat.callback;

import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserHealthReport;
import com.selviro.jwhfat.bean.UserInfoEntity;

public interface IndexCallback {
    void currentUserChanged(UserInfoEntity userInfoEntity);

    void getSelectUserListSuccess();

    void getUserReportSuccess(SelectOneUserTest selectOneUserTest);

    void getUserHealthReportSuccess(UserHealthReport userHealthReport);

    void refreshData();

    void getNotifyListSuc(IndexMessageBean indexMessageBean);
}
