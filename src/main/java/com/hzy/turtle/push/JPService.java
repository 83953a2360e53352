/*
 * Declares an empty JCommonService subclass, giving the push SDK a service class defined by the
 * app.
 */
package com.hzy.turtle.push;

import cn.jpush.android.service.JCommonService;

public class JPService extends JCommonService {

}
