/*
 * Adds lock-screen flags before the base onCreate runs, so the compose screen appears over the
 * keyguard and dismisses it.
 */
package CN.TelvaVo.messagesapp.ui;

import android.os.Bundle;
import android.view.WindowManager;

public class ComposeMessageActivityNoLockScreen extends ComposeMessageActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
              WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
      super.onCreate(savedInstanceState);
  }
}
