package CN.TelvaVo;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import CN.TelvaVo.Setting.VirtualCallLogDialog;
import CN.TelvaVo.Setting.VirtualSMSLib;
import CN.TelvaVo.Setting.VirtualSMSSettingDialog;
import CN.TelvaVo.Until.DatabaseHelper;

import static CN.TelvaVo.NotificationSettingTest.back;
import static CN.TelvaVo.NotificationSettingTest.open;
import static CN.TelvaVo.NotificationSettingTest.row;
import static CN.TelvaVo.NotificationSettingTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VirtualSmsTest extends AppTest {
	static final String SMS = "SELECT number,random,body FROM virtual_sms_setting_list WHERE phone_number='555'";

	@Test
	public void virtualSmsSavedRandomOrFixedAndDeleted() {
		VirtualSMSSettingDialog sms = open(VirtualSMSSettingDialog.class, "555");
		EditText number = (EditText) sms.findViewById(R.id.fakeNumber);
		EditText fixed = (EditText) sms.findViewById(R.id.FixContent);
		assertFalse(number.isEnabled() || fixed.isEnabled());
		sms.findViewById(R.id.enableSMS).performClick();
		assertTrue(number.isEnabled() && fixed.isEnabled());
		number.setText("5550000");
		sms.findViewById(R.id.randomContent).performClick();
		assertFalse(fixed.isEnabled());
		back(sms);
		assertTrue(sms.isFinishing());
		assertEquals("1:5550000|1|null|", row(SMS));

		sms = open(VirtualSMSSettingDialog.class, "555");
		fixed = (EditText) sms.findViewById(R.id.FixContent);
		assertFalse(fixed.isEnabled());
		sms.findViewById(R.id.useFixContent).performClick();
		fixed.setText("Hello");
		back(sms);
		assertEquals("1:5550000|0|Hello|", row(SMS));

		sms = open(VirtualSMSSettingDialog.class, "555");
		sms.findViewById(R.id.enableSMS).performClick();
		assertFalse(sms.findViewById(R.id.FixContent).isEnabled());
		back(sms);
		assertEquals("0:", row(SMS));
	}

	@Test
	public void virtualCallLogSavedAndDeleted() {
		assertTrue(open(VirtualCallLogDialog.class, new Intent()).isFinishing());
		VirtualCallLogDialog log = open(VirtualCallLogDialog.class, "555");
		EditText number = (EditText) log.findViewById(R.id.fakeNumber);
		assertFalse(number.isEnabled());
		log.findViewById(R.id.enableCallLog).performClick();
		number.setText("5550000");
		back(log);
		assertEquals("1:5550000|", row("SELECT fake_number FROM virtual_call_log_list"));

		log = open(VirtualCallLogDialog.class, "555");
		log.findViewById(R.id.enableCallLog).performClick();
		assertFalse(log.findViewById(R.id.fakeNumber).isEnabled());
		back(log);
		assertEquals("0:", row("SELECT fake_number FROM virtual_call_log_list"));
	}

	@Test
	public void smsLibraryAddsOnlyTextAndDeletesTheSelected() {
		ContentValues values = new ContentValues();
		values.put("body", "Old");
		DatabaseHelper.insert("sms_lib_list", values);
		VirtualSMSLib lib = open(VirtualSMSLib.class, new Intent());
		ListView list = (ListView) lib.findViewById(R.id.listMessages);
		EditText text = (EditText) lib.findViewById(R.id.addText);
		assertEquals(1, list.getCount());
		assertFalse(lib.findViewById(R.id.add).isEnabled() || lib.findViewById(R.id.del).isEnabled());
		text.setText("Hi");
		assertTrue(lib.findViewById(R.id.add).isEnabled());
		text.setText("");
		assertFalse(lib.findViewById(R.id.add).isEnabled());

		text.setText("Hi");
		lib.findViewById(R.id.add).performClick();
		assertEquals(2, list.getCount());
		assertEquals("", text.getText().toString());
		assertFalse(lib.findViewById(R.id.add).isEnabled());

		tap(lib, R.id.listMessages, 0);
		lib.findViewById(R.id.del).performClick();
		assertFalse(lib.findViewById(R.id.del).isEnabled());
		assertEquals(1, list.getCount());
		assertEquals("1:Hi|", row("SELECT body FROM sms_lib_list"));
	}
}
