/*
 * Holds the saved click arguments so that the SingleClick aspect can proceed into
 * ForgetPassOneFragment.handleClick. Its state holds the fragment, the view and the join point, in
 * that order, which run casts and passes on.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForgetPassOneFragment$AjcClosure1 extends AroundClosure {
	public ForgetPassOneFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ForgetPassOneFragment.handleClick((ForgetPassOneFragment) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
