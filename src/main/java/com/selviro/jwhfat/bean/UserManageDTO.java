/*
 * Wraps a single list of UserInfoDTO records, which stays null until set or filled from parsed
 * JSON.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's users (older API).
 */
public class UserManageDTO implements Serializable {
    private List<UserInfoDTO> list;

    public List<UserInfoDTO> getList() {
        return list;
    }

    public void setList(List<UserInfoDTO> list) {
        this.list = list;
    }
}
