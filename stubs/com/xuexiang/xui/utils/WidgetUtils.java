// Stand-in for XUI's WidgetUtils: a loading dialog (a spinner), not yet shown.
package com.xuexiang.xui.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class WidgetUtils {

    public static Dialog getMiniLoadingDialog(Context context) {
        return new ProgressDialog(context);
    }
}
