// Stand-in for XAOP's SingleClickAspectJ: the around advice of @SingleClick, called by the woven click code.
package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;

import com.xuexiang.xaop.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;

public class SingleClickAspectJ {
    private static final SingleClickAspectJ INSTANCE = new SingleClickAspectJ();
    private Object lastView;
    private long lastClickTime;

    public static SingleClickAspectJ aspectOf() {
        return INSTANCE;
    }

    /** Proceeds unless the same view's last click that proceeded was less than the annotation's interval ago. */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        Object view = joinPoint.getArgs()[0];
        long now = SystemClock.elapsedRealtime();
        if (view == lastView && now - lastClickTime < singleClick.value()) {
            return null;
        }
        lastView = view;
        lastClickTime = now;
        return joinPoint.proceed();
    }
}
