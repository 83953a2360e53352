/*
 * Wraps a list of AreaInfoEntity items under info. The list is stored and returned by reference
 * and is null until set.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.AreaInfoEntity;

import java.util.List;

public class RespAreaList {
    private List<AreaInfoEntity> info;

    public List<AreaInfoEntity> getInfo() {
        return info;
    }

    public void setInfo(List<AreaInfoEntity> info) {
        this.info = info;
    }
}
