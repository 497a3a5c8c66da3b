/*
 * Declares four callbacks, curret, add, update and delete, each handed one UserInfoDTO.
 */
package com.selviro.jwhfat.interfaces;

import com.selviro.jwhfat.bean.UserInfoDTO;

public interface UserListener {
    void curret(UserInfoDTO userInfoDTO);
    void add(UserInfoDTO userInfoDTO);

    void update(UserInfoDTO userInfoDTO);

    void delete(UserInfoDTO userInfoDTO);
}
