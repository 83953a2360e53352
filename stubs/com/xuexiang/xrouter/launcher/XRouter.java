// Stand-in for XRouter's XRouter: getInstance() is the instance, inject(target) runs the target's $$XRouter$$AutoWired class, navigation(Class) finds no service.
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.template.ISyringe;

public class XRouter {
    private static final XRouter INSTANCE = new XRouter();

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** Fills the target's @AutoWired fields. */
    public void inject(Object target) {
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired").newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The registered service of that type: none are, so null. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }
}
