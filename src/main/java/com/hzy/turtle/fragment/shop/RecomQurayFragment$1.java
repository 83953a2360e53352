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
class RecomQurayFragment$1 extends TitleBar.ImageAction {
    private static  JoinPoint.StaticPart performActionJoinPoint;
    private static  Annotation performActionAnnotation;

    /**
     * Fragment whose mSearchView openSearch acts on.
     */
    final RecomQurayFragment owner;

    RecomQurayFragment$1(RecomQurayFragment recomquraFragment, int ico) {
        super(ico);
        this.owner = recomquraFragment;
    }

    @Override
    @SingleClick
    public void performAction(View view) {
        try {
            // Same wrapping as onViewClicked: the closure calls openSearch, and the annotation is
            // cached after the first reflective lookup.
            JoinPoint proceedingJoinPoint = Factory.makeJP(performActionJoinPoint, this, this, view);
            SingleClickAspectJ aspectOf = SingleClickAspectJ.b();
            Object[] args = {this, view, proceedingJoinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new RecomQurayFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = performActionAnnotation;
            if (annotation == null) {
                annotation = RecomQurayFragment$1.class.getDeclaredMethod("performAction", View.class).getAnnotation(SingleClick.class);
                performActionAnnotation = annotation;
            }
            aspectOf.a(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openSearch(RecomQurayFragment$1 action, View view, JoinPoint joinPoint) {
        action.owner.mSearchView.d();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RecomQurayFragment.java", RecomQurayFragment$1.class);
        // The signature strings must match performAction on this class.
        performActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performAction", "com.hzy.turtle.fragment.shop.RecomQurayFragment$1", "android.view.View", "view", "", "void"), 117);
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
