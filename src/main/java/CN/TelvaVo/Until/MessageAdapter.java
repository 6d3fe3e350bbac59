/*
 * Binds ChatMessage objects to recycled mms_item rows, using the position as the id; the image
 * view is hidden for messages without pictures.
 */
package CN.TelvaVo.Until;

import CN.TelvaVo.R;
import CN.TelvaVo.model.ChatMessage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// Rows of an MMS conversation: date, subject, text and the first picture.
public class MessageAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<ChatMessage> messages;

	public MessageAdapter(Context context, ArrayList<ChatMessage> messages) {
		this.context = context;
		this.messages = messages;
	}

	public int getCount() {
		return messages.size();
	}

	public Object getItem(int position) {
		return messages.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View row, ViewGroup parent) {
		// A recycled row is reused as it is, and every field is set below, so no value from the
		// previous message stays behind.
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.mms_item, parent, false);
		}
		ChatMessage message = messages.get(position);
		((TextView) row.findViewById(R.id.date)).setText(message.getDateText());
		((TextView) row.findViewById(R.id.subject)).setText(message.getSubject());
		((TextView) row.findViewById(R.id.msg_text)).setText(message.getBody());
		ImageView image = (ImageView) row.findViewById(R.id.image);
		String paths = message.getImagePaths();
		if (paths != null && !paths.equals("")) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// An inSampleSize of 4 decodes at a quarter of the width and height, which is a
			// sixteenth of the pixels, to keep row bitmaps small.
			opts.inSampleSize = 4;
			// getImagePaths is split on commas and only the first path is shown; for example, a,b
			// shows a.
			image.setImageBitmap(BitmapFactory.decodeFile(paths.split(",")[0], opts));
			image.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.GONE);
		}
		return row;
	}
}
