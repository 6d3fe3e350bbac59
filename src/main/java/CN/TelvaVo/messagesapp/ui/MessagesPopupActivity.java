/*
 * Full-screen popup that shows one incoming message's sender name, text and photo, and wakes the
 * device to show it over the lock screen. The content arrives as the Intent extras "text", "msg",
 * "image" and "next" in onCreate. While the activity exists, a receiver registered in onResume
 * takes "refreshTheMsg" broadcasts that carry the same extras and swaps the shown message in
 * place. Dismiss closes the popup, and View starts the "next" Intent and then closes.
 */
package CN.TelvaVo.messagesapp.ui;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.ActivityStack;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class MessagesPopupActivity extends Activity {

    private TextView contact_name;
    private ImageView contact_img;
    private EditText msg_text;
    private Button dismiss_btn;
    private Button view_btn;
    /**
     * Static, like text_name and theintent, so these values outlive this instance and are shared
     * with any other; onResume's refreshContext() redisplays the last values set by onCreate or a
     * broadcast.
     */
    private static String text_msg;
    private static String text_name;
    /**
     * An instance field, unlike the strings beside it, even though it is filled from the same
     * extras.
     */
    private Bitmap theimg;
    static Intent theintent;
    /**
     * Null until the first onResume, and set back to null in onDestroy.
     */
    private BroadcastReceiver mReceiver = null;
    protected static final String SCREEN_OFF = "screen_off";

@Override
protected void onDestroy() {
	// The receiver stays registered through onPause, so broadcasts still update the popup while it
	// is not in front; it is removed only here.
	if (mReceiver != null) {
		unregisterReceiver(mReceiver);
		mReceiver = null;
	}
    super.onDestroy();
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Show the popup over the lock screen and wake the device
        Window wd = this.getWindow();
        wd.addFlags(LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | LayoutParams.FLAG_TURN_SCREEN_ON
                | LayoutParams.FLAG_DISMISS_KEYGUARD | LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.msg_popup);
        contact_name = (TextView) findViewById(R.id.contact_name);
        contact_img = (ImageView) findViewById(R.id.contact_img);
        msg_text = (EditText) findViewById(R.id.msg_text);
        dismiss_btn = (Button) findViewById(R.id.dismiss_btn);
        view_btn = (Button) findViewById(R.id.view_btn);

        text_name=getIntent().getStringExtra("text");
        text_msg=getIntent().getStringExtra("msg");
        theimg=getIntent().getParcelableExtra("image");
        theintent=getIntent().getParcelableExtra("next");


        contact_name.setText(text_name);
        msg_text.setText(text_msg);
        contact_img.setImageBitmap(theimg);

        // setImageBitmap(null) leaves the view empty, so a missing photo falls back to the default
        // contact picture.
        if(theimg==null){
        	contact_img.setImageResource(R.drawable.ic_contact_picture);
        }

        dismiss_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
	        	finish();
			}
		});

        view_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
	        	// theintent is read at click time, so a refresh between display and click changes
	        	// where View leads.
	        	startActivity(theintent);
	        	finish();
			}
		});
	}

    @Override
    protected void onResume() {
    	super.onResume();
    	refreshContext();
    	// The null check keeps repeated resumes from registering a second receiver.
    	if (mReceiver == null) {
    		final IntentFilter filter = new IntentFilter("refreshTheMsg");
    		// 注册广播接收器

    		mReceiver = new RefreshReceiver();
    		// only senders holding the app's signature permission, i.e. this app's SMSService, reach it
    		registerReceiver(mReceiver, filter, "CN.TelvaVo.permission.REFRESH_MSG", null);
    	}
    }
    /**
     * Calls ActivityStack.finishSecondaryActivities, then redraws from the current static fields
     * without reading any Intent.
     */
    private void refreshContext(){
    	ActivityStack.finishSecondaryActivities();
    	contact_name.setText(text_name);
    	msg_text.setText(text_msg);
    	contact_img.setImageBitmap(theimg);

    	if(theimg==null){
    		contact_img.setImageResource(R.drawable.ic_contact_picture);
    	}

    	dismiss_btn.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			finish();
    		}
    	});

    	view_btn.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			startActivity(theintent);
    			finish();
    		}
    	});
    }
    /**
     * Takes the new message from the broadcast's extras and overwrites the shared fields, then
     * redraws the same way refreshContext() does. A missing string extra becomes null and shows as
     * empty text.
     */
    private void refreshContext(Intent intent){
    	ActivityStack.finishSecondaryActivities();
    	text_name=intent.getStringExtra("text");
    	text_msg=intent.getStringExtra("msg");
    	theimg=intent.getParcelableExtra("image");
    	theintent=intent.getParcelableExtra("next");


    	contact_name.setText(text_name);
    	msg_text.setText(text_msg);
    	contact_img.setImageBitmap(theimg);

    	if(theimg==null){
    		contact_img.setImageResource(R.drawable.ic_contact_picture);
    	}

    	dismiss_btn.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			finish();
    		}
    	});

    	view_btn.setOnClickListener(new OnClickListener() {
    		public void onClick(View v) {
    			startActivity(theintent);
    			finish();
    		}
    	});

    }
	public class RefreshReceiver extends BroadcastReceiver {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        if (intent.getAction().equals("refreshTheMsg")) {
	        	refreshContext(intent);
	        	// RESULT_OK is Activity's constant, reached through the outer class; the code goes
	        	// back to the sender only when the broadcast was sent as ordered.
	        	setResultCode(RESULT_OK);

	        	}
	    }

	}
}
