/*
 * Shows the text-input dialog for the current number with the flag false. Row 1 of the
 * notification list posts it.
 */
package CN.TelvaVo.Setting;

final class ShowDialogFalseRunnable implements Runnable {
    final NotificationItemClickListener parent;

    ShowDialogFalseRunnable(NotificationItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        new TextInputDialog(parent.dialog, parent.dialog.phoneNumber, false).show();
    }
}
