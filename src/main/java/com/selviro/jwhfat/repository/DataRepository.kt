/*
 * Holds one app-wide observable holder for the current user's info.
 */
package com.selviro.jwhfat.repository

import com.selviro.jwhfat.bean.UserInfoEntity

object DataRepository {

    /**
     * 公用用户信息变量
     * */
    var currentUser = PublicMutableLiveData<UserInfoEntity>()

}
