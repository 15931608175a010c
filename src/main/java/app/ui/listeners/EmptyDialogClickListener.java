/*
 * Dialog click listener whose onClick does nothing, shared through the single INSTANCE built in
 * the static initializer.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener
        implements DialogInterface.OnClickListener {

    public static final EmptyDialogClickListener INSTANCE;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    public EmptyDialogClickListener() {

    }

    static {
        INSTANCE = new EmptyDialogClickListener();
    }
}
