/*
 * Holds one click's fragment, view and join point so the SingleClick aspect can run
 * RegFragment.handleClick.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegFragmentClickClosure extends AroundClosure {

    public RegFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the stored state, not args.
        RegFragment.handleClick((RegFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
