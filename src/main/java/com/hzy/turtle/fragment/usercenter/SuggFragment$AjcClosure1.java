/*
 * Stores the fragment, the clicked view and the join point in its state array. When the
 * SingleClick aspect runs it, it passes them to SuggFragment.handleClick, so the order must match
 * the array built in SuggFragment.onClick.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuggFragment$AjcClosure1 extends AroundClosure {
  public SuggFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    SuggFragment.handleClick((SuggFragment)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
