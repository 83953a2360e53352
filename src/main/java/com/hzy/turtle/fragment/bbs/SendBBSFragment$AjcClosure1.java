/*
 * Holds the fragment, the clicked view and the join point for the click aspect, and run hands all
 * three to SendBBSFragment.handleClick.
 */
package com.hzy.turtle.fragment.bbs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendBBSFragment$AjcClosure1 extends AroundClosure {
    public SendBBSFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The index order matches the state array built in onClick.
        SendBBSFragment.handleClick((SendBBSFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
