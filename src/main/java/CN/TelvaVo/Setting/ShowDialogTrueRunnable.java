/*
 * Shows the text-input dialog for the current number with the flag true. Row 0 of the notification
 * list posts it.
 */
package CN.TelvaVo.Setting;

final class ShowDialogTrueRunnable implements Runnable {
    final NotificationItemClickListener parent;

    ShowDialogTrueRunnable(NotificationItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        new TextInputDialog(parent.dialog, parent.dialog.phoneNumber, true).show();
    }
}
