/*
 * Closes the dialog held in a shared DialogHolder when any of its buttons is pressed.
 */
package unnamed;

import android.content.DialogInterface;

/** Dismisses the holder's dialog. */
public class DialogButtonListener implements DialogInterface.OnClickListener {

    private final DialogHolder holder;

    public DialogButtonListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        // holder.dialog must be assigned before the first click.
        holder.dialog.dismiss();
    }
}
