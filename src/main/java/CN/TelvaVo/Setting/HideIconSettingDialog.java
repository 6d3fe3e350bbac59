package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.BaseActivity;

// Placeholder so the settings compile until the passwords issue (8) brings this screen; its file replaces this one.
public class HideIconSettingDialog extends BaseActivity {
}
