package CN.TelvaVo.Setting;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;

final class WeekDoneListener implements View.OnClickListener {

	final SetWeekDialog dialog;

	WeekDoneListener(SetWeekDialog setWeekDialog) {
		dialog = setWeekDialog;
	}

	@Override
	public final void onClick(View v) {

		String aString = "";
		for (Iterator<String> ss = dialog.days.iterator(); ss
				.hasNext();) {
			String day = ss.next();
			aString += day + ",";
		}
		Bundle bundle = new Bundle();
		bundle.putString("week", aString);
		dialog.intent.putExtras(bundle);
		dialog.setResult(1, dialog.intent);
		dialog.finish();
	}
}
