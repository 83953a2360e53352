/*
 * Carries one click's fragment, view and join point so SingleClickAspectJ can run
 * ForgetPassTwoFragment.handleClick when it proceeds.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForgetPassTwoFragmentClickClosure extends AroundClosure {

    public ForgetPassTwoFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the array captured at construction, not args.
        ForgetPassTwoFragment.handleClick((ForgetPassTwoFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
