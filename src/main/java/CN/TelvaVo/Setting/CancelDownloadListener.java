package CN.TelvaVo.Setting;

import android.content.DialogInterface;

final class CancelDownloadListener
  implements DialogInterface.OnClickListener
{
  final DropboxDownloadTask task;

  CancelDownloadListener(DropboxDownloadTask task)
  {
    this.task = task;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    this.task.progressDialog.dismiss();
    // true interrupts the worker. The wake lock is released in the task's onCancelled.
    this.task.cancel(true);
  }
}
