/*
 * A ListView that adds a C keyboard shortcut copying the selected SMS item's body to the
 * clipboard, and reports every size change to one optional listener; any other shortcut, or a C
 * press with nothing copyable selected, gets ListView's default handling.
 */
package CN.TelvaVo.messagesapp.ui;

import android.content.Context;
import android.text.ClipboardManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ListView;

/**
 * A specialized ListView to display SMS messages.
 */
public final class MessageListView extends ListView {

    /**
     * Single listener slot: setting a new listener replaces the old one, and null turns
     * notifications off.
     */
    private OnSizeChangedListener mOnSizeChangedListener;

    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


	@Override
	public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
		boolean thisHandlesIt = false;
		switch(keyCode) {
			case KeyEvent.KEYCODE_C: {
				// Copy the body of the selected SMS to the clipboard
				MessageListItem view = (MessageListItem)getSelectedView();
				if (view != null) {
					MessageItem msgItem = view.getMessageItem();
					if (msgItem != null) {
						if (msgItem.isSms()) {
							ClipboardManager cbm = (ClipboardManager)getContext()
									.getSystemService(Context.CLIPBOARD_SERVICE);
							cbm.setText(msgItem.mBody);
							thisHandlesIt = true;
						}
					}
				}
			}
		}
		// Reached for every key other than C, and for C when nothing is selected, the item has no
		// MessageItem, or the item is not an SMS.
		if (!thisHandlesIt) {
			thisHandlesIt = super.onKeyShortcut(keyCode, event);
		}

		return thisHandlesIt;
	}

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Runs after super, so the listener sees a size the view has already applied.
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    final void setOnSizeChangedListener(OnSizeChangedListener l) {
        mOnSizeChangedListener = l;
    }

    /**
     * Interface for those who want to listen to size changes of this view.
     */
    public interface OnSizeChangedListener {
        public void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
