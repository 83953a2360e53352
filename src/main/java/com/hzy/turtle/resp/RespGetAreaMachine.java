/*
 * Wraps a list of AreaMachine entries under info, stored and returned by reference.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.AreaMachine;

import java.util.List;

public class RespGetAreaMachine {
    private List<AreaMachine> info;

    public List<AreaMachine> getInfo() {
        return info;
    }

    public void setInfo(List<AreaMachine> info) {
        this.info = info;
    }
}
