/*
 * Builds and shows a full-screen dialog holding the given view and an "X" button at the top end.
 * The button stays invisible for closeDelay ms, and the dialog is returned so callers can dismiss
 * it themselves.
 */
package com.fenvabex.utils;

import android.app.*;
import android.content.DialogInterface;
import android.view.*;
import android.widget.*;

public class DialogUtils {
    public static Dialog showFullScreen(Activity activity, View content, float closeScale, long closeDelay,
                                        DialogInterface.OnDismissListener listener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(content);
        final Button close = new Button(activity);
        close.setText("X");
        close.setScaleX(closeScale);
        close.setScaleY(closeScale);
        close.setVisibility(View.INVISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        dialog.setContentView(root);
        // The listener fires on every dismissal, whether from the X button or from a caller's
        // dismiss().
        dialog.setOnDismissListener(listener);
        dialog.show();
        // Posted on the button, so it runs on the UI thread; a delay of 0 reveals the button on
        // the next message pass.
        close.postDelayed(new Runnable() {
            @Override
            public void run() {
                close.setVisibility(View.VISIBLE);
            }
        }, closeDelay);
        return dialog;
    }
}
