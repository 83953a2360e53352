/*
 * Closure the SingleClick advice calls to proceed: run ignores its own argument and calls
 * openSearch with the action, view and join point stored in state when the closure was created.
 */
package com.hzy.turtle.fragment.shop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecomQurayFragmentSearchActionClosure extends AroundClosure {
    public RecomQurayFragmentSearchActionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecomQurayFragmentSearchAction.openSearch((RecomQurayFragmentSearchAction) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
