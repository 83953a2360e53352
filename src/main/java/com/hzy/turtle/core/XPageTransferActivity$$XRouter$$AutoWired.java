/*
 * Generated XRouter injector for XPageTransferActivity, used when that activity calls XRouter
 * inject.
 */
package com.hzy.turtle.core;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Injects the @AutoWired fields of XPageTransferActivity from its intent extras.
 */
public class XPageTransferActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    XPageTransferActivity substitute = (XPageTransferActivity)target;
    // pageName is read from the "pageName" string extra and is null when that extra is absent.
    substitute.pageName = substitute.getIntent().getStringExtra("pageName");
  }
}
