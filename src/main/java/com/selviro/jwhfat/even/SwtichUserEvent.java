/*
 * Wraps a UserInfoEntity in a public field set by the constructor, which holders can read or
 * replace directly.
 */
package com.selviro.jwhfat.even;

import com.selviro.jwhfat.bean.UserInfoEntity;

public class SwtichUserEvent {

    public UserInfoEntity userInfoEntity;

    public SwtichUserEvent(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }


}
