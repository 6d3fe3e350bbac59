package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.DialogInterface;

final class PasswordConfirmListener
  implements DialogInterface.OnClickListener
{
  final CustomAPNDialog dialog;

  PasswordConfirmListener(CustomAPNDialog dialog, String message)
  {
    this.dialog = dialog;
    this.message = message;
  }

  private final String message;
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    // The activity finishes only when the text given at construction equals the
    // setting_password_info1 resource. Otherwise it stays open.
    if (this.message.equals((String)dialog.getResources().getText(R.string.setting_password_info1))) {
      this.dialog.finish();
    }
  }
}
