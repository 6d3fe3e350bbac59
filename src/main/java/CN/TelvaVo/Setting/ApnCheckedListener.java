package CN.TelvaVo.Setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class ApnCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final APNSettingDialog dialog;

  ApnCheckedListener(APNSettingDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    this.dialog.customBtn.setEnabled(isChecked);
    // commit writes synchronously, so the flag is stored before the handler returns.
    SharedPreferences.Editor editor = this.dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS).edit();
    editor.putBoolean("custom_apn", isChecked);
    editor.commit();
  }
}
