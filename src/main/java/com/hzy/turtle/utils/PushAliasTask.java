package com.hzy.turtle.utils;

/**
 * isSetting is handed to Utils.updatePushAlias when the task runs.
 */
class PushAliasTask implements Runnable{
    boolean isSetting;
    @Override
    public void run() {
        Utils.updatePushAlias(isSetting);
    }
}
