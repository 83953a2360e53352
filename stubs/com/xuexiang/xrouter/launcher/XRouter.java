// Stand-in for XRouter's XRouter: b() is the instance, a(target) runs the target's $$XRouter$$AutoWired class, a(Class) finds no service.
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.template.ISyringe;

public class XRouter {
    private static final XRouter INSTANCE = new XRouter();

    public static XRouter b() {
        return INSTANCE;
    }

    /** Fills the target's @AutoWired fields. */
    public void a(Object target) {
        try {
            ((ISyringe) Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired").newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The registered service of that type: none are, so null. */
    public <T> T a(Class<? extends T> service) {
        return null;
    }
}
