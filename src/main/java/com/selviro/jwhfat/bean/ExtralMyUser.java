/*
 * Serializable holder for one list of MyUserEntity, null until setList; the fixed serialVersionUID
 * keeps serialized forms compatible.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

public class ExtralMyUser implements Serializable {

    private static final long serialVersionUID = -5502678863136136667L;

    private List<MyUserEntity> list = null;

    public List<MyUserEntity> getList() {
        return list;
    }

    public void setList(List<MyUserEntity> list) {
        this.list = list;
    }

}
