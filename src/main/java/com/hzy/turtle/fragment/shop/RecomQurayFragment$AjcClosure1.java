/*
 * An around-advice closure that takes the fragment, the clicked view and the join point out of its
 * state array, in that order, and passes them to RecomQurayFragment.clearHistory when the advice
 * proceeds.
 */
package com.hzy.turtle.fragment.shop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecomQurayFragment$AjcClosure1 extends AroundClosure {
    public RecomQurayFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecomQurayFragment.clearHistory((RecomQurayFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
