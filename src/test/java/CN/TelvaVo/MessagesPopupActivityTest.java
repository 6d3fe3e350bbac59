/*
 * Tests for the popup shown for an incoming message. open builds it with the sender's name in
 * "text", the body in "msg" and a prepared conversation intent in "next". The tests check the
 * shown fields, that View starts that intent and finishes, and that Dismiss finishes without
 * starting anything. They also check that an open popup switches to a message newly received from
 * a protected number.
 */
package CN.TelvaVo;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import CN.TelvaVo.Service.SMSService;
import CN.TelvaVo.messagesapp.ui.ComposeMessageActivityNoLockScreen;
import CN.TelvaVo.messagesapp.ui.MessagesPopupActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesPopupActivityTest extends AppTest {

	/**
	 * Builds the popup through its full lifecycle; the nested "next" intent is the one View is
	 * expected to start.
	 */
	static MessagesPopupActivity open(String name, String body) {
		Intent next = new Intent(RuntimeEnvironment.getApplication(), ComposeMessageActivityNoLockScreen.class);
		next.putExtra("phoneNum", "5551234");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesPopupActivity.class);
		intent.putExtra("text", name).putExtra("msg", body).putExtra("next", next);
		return Robolectric.buildActivity(MessagesPopupActivity.class, intent).setup().get();
	}

	static String text(MessagesPopupActivity popup, int id) {
		return ((TextView) popup.findViewById(id)).getText().toString();
	}

	@Test
	public void showsMessageAndViewOpensConversation() {
		MessagesPopupActivity popup = open("Ann", "Hi there");
		assertEquals("Ann", text(popup, R.id.contact_name));
		assertEquals("Hi there", ((EditText) popup.findViewById(R.id.msg_text)).getText().toString());
		ImageView picture = (ImageView) popup.findViewById(R.id.contact_img);
		// With no contact photo, the image view is expected to hold the default contact picture
		// resource.
		assertEquals(R.drawable.ic_contact_picture, shadowOf(picture.getDrawable()).getCreatedFromResId());
		popup.findViewById(R.id.view_btn).performClick();
		Intent next = shadowOf(popup).getNextStartedActivity();
		assertEquals(ComposeMessageActivityNoLockScreen.class.getName(), next.getComponent().getClassName());
		assertTrue(popup.isFinishing());

		// A second popup is built on its own, so Dismiss is checked on one that has started
		// nothing.
		MessagesPopupActivity other = open("Bob", "Yo");
		other.findViewById(R.id.dismiss_btn).performClick();
		assertTrue(other.isFinishing());
		assertNull(shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void openPopupShowsTheNextProtectedSms() throws Exception {
		// The number is protected for Ann and NotificationAction is on before the popup opens and
		// the service is created. The popup opened for Bob must then show Ann's incoming text in
		// place.
		SMSServiceTest.protect("5551234", "Ann", null);
		RuntimeEnvironment.getApplication().getSharedPreferences("CN.TelvaVo_preferences", 0).edit()
				.putBoolean("NotificationAction", true).commit();
		MessagesPopupActivity popup = open("Bob", "Yo");
		Robolectric.buildService(SMSService.class).create();
		SMSServiceTest.receive("5551234", "Second one");
		assertEquals("Ann", text(popup, R.id.contact_name));
		assertEquals("Second one", text(popup, R.id.msg_text));
		// A null here means no new activity was started for the second message; the open popup was
		// reused.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
