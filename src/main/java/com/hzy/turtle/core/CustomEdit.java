/*
 * RichEditor with a setNewLine helper that runs two editor scripts. The first prepares an insert,
 * and the second inserts a line break as HTML.
 */
package com.hzy.turtle.core;

import android.content.Context;
import android.util.AttributeSet;

import jp.wasabeef.richeditor.RichEditor;

public class CustomEdit extends RichEditor {
    public CustomEdit(Context context) {
        super(context);
    }

    public void setNewLine(){
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertHTML('<br></br>');");
    }

    public CustomEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
