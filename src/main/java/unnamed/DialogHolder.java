package unnamed;

import android.app.Dialog;

/** Lets a dialog's button listeners, made before the dialog, reach it. */
public class DialogHolder {

    public Dialog dialog;
}
