package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.ui.ConversationList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

// Password entry: the right password opens the private home, a wrong or empty one is told.
public class InputPasswordDialog extends BaseActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input_password_dialog);
		findViewById(R.id.inputPasswordButton).setOnClickListener(this);
		findViewById(R.id.inputPasswordForgot).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.inputPasswordForgot) {
			startActivity(new Intent(this, APasswordDialog.class));
			return;
		}
		String password = ((EditText) findViewById(R.id.inputPassword)).getText().toString();
		if (password.equals("")) {
			showMessage(getResources().getString(R.string.input_password_empty));
		} else if (password.equals(DatabaseHelper.getPassword(this))) {
			startActivity(new Intent(this, ConversationList.class));
			finish();
		} else {
			showMessage(getResources().getString(R.string.input_password_wrong));
		}
	}
}
