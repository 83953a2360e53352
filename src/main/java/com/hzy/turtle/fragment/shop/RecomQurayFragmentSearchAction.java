/*
 * Title-bar search icon for RecomQurayFragment. performAction does not open the search itself: it
 * builds a join point, wraps the call to openSearch in a RecomQurayFragmentSearchActionClosure,
 * and hands both, with the SingleClick annotation, to SingleClickAspectJ's around advice, which
 * decides whether openSearch runs. The static join point is built once when the class loads, and
 * the annotation is looked up by reflection once and then cached.
 */
package com.hzy.turtle.fragment.shop;

import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Search icon on the title bar. Clicks go through the SingleClick advice before openSearch runs.
 */
class RecomQurayFragmentSearchAction extends TitleBar.ImageAction {
    /**
     * Built by initJoinPoint from the static block and shared by every instance.
     */
    private static  JoinPoint.StaticPart performActionJoinPoint;
    /**
     * Null until the first performAction, which stores the annotation it looked up here.
     */
    private static  Annotation performActionAnnotation;

    /**
     * Fragment whose mSearchView openSearch acts on.
     */
    final RecomQurayFragment owner;

    RecomQurayFragmentSearchAction(RecomQurayFragment fragment, int ico) {
        super(ico);
        this.owner = fragment;
    }

    @Override
    @SingleClick
    public void performAction(View view) {
        try {
            // Same wrapping as onViewClicked: the closure calls openSearch, and the annotation is
            // cached after the first reflective lookup.
            JoinPoint joinPoint = Factory.makeJP(performActionJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The closure reads this array back by position (action at 0, view at 1, join point at
            // 2), so the order must match run in the closure.
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RecomQurayFragmentSearchActionClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = performActionAnnotation;
            if (annotation == null) {
                annotation = RecomQurayFragmentSearchAction.class.getDeclaredMethod("performAction", View.class).getAnnotation(SingleClick.class);
                performActionAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions, such as those from the reflective lookup, leave here without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    static final void openSearch(RecomQurayFragmentSearchAction action, View view, JoinPoint joinPoint) {
        // Runs only when the advice proceeds, and then shows the owner fragment's search view.
        action.owner.mSearchView.showSearch();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RecomQurayFragment.java", RecomQurayFragmentSearchAction.class);
        // The signature strings must match performAction on this class.
        performActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performAction", "com.hzy.turtle.fragment.shop.RecomQurayFragmentSearchAction", "android.view.View", "view", "", "void"), 117);
    }

    static {
        // Runs when the class loads, so the join point is built before the first performAction.
        initJoinPoint();
    }

    // Passes any exception from the advice on unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
