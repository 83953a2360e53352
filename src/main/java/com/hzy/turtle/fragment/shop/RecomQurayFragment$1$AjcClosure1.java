package com.hzy.turtle.fragment.shop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecomQurayFragment$1$AjcClosure1 extends AroundClosure {
    public RecomQurayFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecomQurayFragment$1.openSearch((RecomQurayFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
