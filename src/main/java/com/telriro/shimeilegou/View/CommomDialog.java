/*
 * Shows a confirm-and-cancel dialog. The constructor takes the text and the listener, setTitle can
 * be chained before show, and onCreate fills the views and wires the two buttons to the listener
 * with true and false. A tap on a button only calls the listener, which gets the dialog and
 * decides whether to close it. A touch outside does not close it.
 */
package com.telriro.shimeilegou.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.telriro.shimeilegou.R;

/**
 * A message with confirm and cancel; the listener hears which one was tapped.
 */
public class CommomDialog extends Dialog {

    private final String content;
    private final OnCloseListener listener;
    private String title;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * The title is only read in onCreate, so a title set after the dialog is first shown does not
     * appear.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content);
        findViewById(R.id.submit).setOnClickListener(v -> listener.onClick(this, true));
        findViewById(R.id.cancel).setOnClickListener(v -> listener.onClick(this, false));
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
