package com.hzy.turtle.utils;

/**
 * owner must be set before run, or run throws NullPointerException.
 */
class PushAliasTask implements Runnable{
    Utils$4 owner;
    @Override
    public void run() {
        Utils.updatePushAlias(owner.val$isSetting);
    }
}
