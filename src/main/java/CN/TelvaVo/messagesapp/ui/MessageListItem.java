/*
 * Lays out one message row: bind() aligns it left for incoming messages and right otherwise, fills
 * the text and date views, and sizes the text from the stored font setting.
 */
package CN.TelvaVo.messagesapp.ui;

import CN.TelvaVo.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A conversation row: received messages on the left, sent ones on the right.
 */
public class MessageListItem extends LinearLayout {
	private MessageItem mMessageItem;

	public MessageListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bind(MessageItem msgItem) {
		mMessageItem = msgItem;
		setGravity(msgItem.mIncoming ? Gravity.LEFT : Gravity.RIGHT);
		TextView text = (TextView) findViewById(R.id.text_view);
		text.setText(msgItem.mBody);
		// the SMS font setting: 1 small, 2 normal, 3 large
		int font = getContext().getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE).getInt("font", 2);
		// A stored 1 gives 14 sp and 3 gives 20 sp; 2, which is also the default when nothing is
		// stored, and any other value give 16 sp.
		text.setTextSize(font == 1 ? 14 : font == 3 ? 20 : 16);
		((TextView) findViewById(R.id.date_view)).setText(msgItem.mDate);
	}

	public MessageItem getMessageItem() {
		return mMessageItem;
	}
}
