package CN.TelvaVo;

import CN.TelvaVo.Until.BaseActivity;

// Placeholder so the settings compile until the start issue (3) brings this screen; its file replaces this one.
public class CalculatorS extends BaseActivity {
}
