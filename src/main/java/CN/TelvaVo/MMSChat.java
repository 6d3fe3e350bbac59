/*
 * Shows the MMS conversation for one phone number and lets the user act on single messages.
 * onCreate reads the number and name from the intent extras, shows a Base64 photo stored in
 * setting_list, sets setting3 to 0 for that number and fills the shared messages list that the
 * adapter draws. onResume and pull-to-refresh reload that same list. A long press opens a context
 * menu whose handler views, opens as a slideshow, deletes, or saves the image, video and audio
 * parts to the download folder. onDestroy removes the temporary files left in the hidden cache
 * folder.
 */
package CN.TelvaVo;

import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.Until.MessageAdapter;
import CN.TelvaVo.Until.XListView;
import CN.TelvaVo.model.ChatMessage;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnCreateContextMenuListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import mms.exception.MmsException;
import mms.loader.SimlDocumentSource;
import mms.message.MessageBody;
import mms.message.MessagePart;
import mms.message.MessageStore;
import mms.util.ContentTypes;

import org.apache.commons.codec.binary.Base64;

/**
 * delete,forward,savetoSD
 */
public class MMSChat extends BaseActivity implements XListView.IXListViewListener{
	// send button
	private RelativeLayout newMmsLayout;
	
	/**
	 * Filled from the "phoneNum" and "phoneName" extras in onCreate, and only while both are still
	 * null; every query, load and intent below uses these values.
	 */
	String phoneNumber;
	String contactName;
	
	DateFormat dateFormat = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM,
			SimpleDateFormat.MEDIUM);
	private boolean isRefreshing = false;
	MessageAdapter adapter;
	/**
	 * Shared with the adapter, which keeps the list it was built with; notifyDataSetChanged only
	 * redraws what that list holds, so reloads must fill the list passed to loadMmsMessages.
	 */
	ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
	XListView listMessages;
	private Handler handler = new Handler();
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}
	
		return super.onKeyDown(keyCode,event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes the screen here only when the input method manager reports no active
			// input method.
			final InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (!inputMethodManager.isActive())
			finish();
			break;
		}
	
		return super.onKeyUp(keyCode,event);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mms_chat);
		// A missing extras bundle makes the getString calls throw, since getExtras returns null
		// when no extras were sent.
		if(this.phoneNumber == null && this.contactName == null)
		{
			Bundle bundle = this.getIntent().getExtras();
			this.phoneNumber = bundle.getString("phoneNum");
			this.contactName =bundle.getString("phoneName");
		}
		FlurryAgent.onEvent("mms_chat");
		listMessages = (XListView) findViewById(R.id.listMessages);
		listMessages.setCacheColorHint(Color.parseColor("#FFFFFF"));
		listMessages.setBackgroundColor(Color.parseColor("#FFFFFF"));
		listMessages.setDividerHeight(0);
		listMessages.setDivider(null);
		listMessages.setPullLoadEnable(false);
		   listMessages.setPullRefreshEnable(true);
		      //设置监听器
		   listMessages.setXListViewListener(this);
		// Items do nothing on a plain tap; setClickable plus the context menu listener below make
		// a long press the only way to act on a message.
		listMessages.setOnItemClickListener(new OnItemClickListener(){
        	@Override
        	public void onItemClick(AdapterView<?> adapterView, View view,
        			int position, long id) {
	        }
        });
		listMessages.setClickable(true);
		listMessages.setOnCreateContextMenuListener(new OnCreateContextMenuListener(){

			public void onCreateContextMenu(ContextMenu menu, View v,
					ContextMenuInfo menuInfo){

				// The item ids 0 to 3 are the switch cases in onContextItemSelected, so the ids
				// and that switch must change together.
				menu.add(0, 0, 0, R.string.view_message);
				menu.add(0, 1, 1, R.string.view_slideshow);
				menu.add(0, 2, 2, R.string.delete);
				menu.add(0, 3, 3, R.string.save_to_sdcard);
            }
			
		});
		
		ImageView userIMG = (ImageView) findViewById(R.id.userIMG);
        // The phone number is escaped by sqlEscapeString before it goes into the SQL; the setting6
        // blob holds Base64 text, which is decoded into image bytes before decoding the bitmap.
        Cursor photoImg = DatabaseHelper.query("SELECT setting6 FROM setting_list WHERE phone_number="+DatabaseUtils.sqlEscapeString(String.valueOf(phoneNumber)));
        if(photoImg.getCount()>0)
        {
        	photoImg.moveToFirst();
        	if(photoImg.getBlob(0)!=null)
        	{
		    	byte[] cur = Base64.decodeBase64(photoImg.getBlob(0));
		    	userIMG.setImageBitmap(BitmapFactory.decodeByteArray(cur, 0, cur.length));
        	}
        	   
        }
        photoImg.close();
        
		newMmsLayout = (RelativeLayout) findViewById(R.id.newmms);
		newMmsLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent bootSmsApp = new Intent(Intent.ACTION_VIEW);
				// setType alone would clear the data, so both are set together.
				bootSmsApp.setDataAndType(Uri.parse("sms:"+phoneNumber), "vnd.android-dir/mms-sms");
				startActivity(bootSmsApp);
			}
		});
		
		TextView userName = (TextView) findViewById(R.id.userName);
		userName.setText(contactName);
		
		// setting3 is reset to 0 for this number, updating the existing row or inserting a new row
		// with the number when none exists.
		Cursor SmsRead = DatabaseHelper.query("SELECT setting3 FROM setting_list WHERE phone_number="+DatabaseUtils.sqlEscapeString(String.valueOf(this.phoneNumber)));
	    if(SmsRead.getCount()>0)
	    {
	    	ContentValues  cv = new ContentValues(); 
		    cv.put("setting3", 0); 
		    DatabaseHelper.update("setting_list", "phone_number="+DatabaseUtils.sqlEscapeString(String.valueOf(this.phoneNumber)), cv);
	    }
	    else
	    {
	    	ContentValues  cv = new ContentValues(); 
		    cv.put("setting3", 0); 
		    cv.put("phone_number", this.phoneNumber); 
		    DatabaseHelper.insert("setting_list", cv);
	    }
	    SmsRead.close();
	    // Closes the writable database after the update or insert, before the messages are loaded.
	    DatabaseHelper.acquire().getWritableDatabase().close();
	    
		// Load the messages
		messages = DatabaseHelper.loadMmsMessages(phoneNumber,messages);
		adapter = new MessageAdapter(this,messages);
		listMessages.setAdapter(adapter);
	    // Selecting position size() scrolls the list to its end, so the newest message shows.
	    listMessages.setSelection(messages.size());
	}

	public class mServiceReceiver extends BroadcastReceiver{
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String refresh = intent.getAction();
			if(refresh.equals("mmsRefresh"))
			{
			
			}
		 }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	
		// The list is emptied first so the reload replaces the rows instead of adding a second
		// copy of them.
		messages.clear();
		messages = DatabaseHelper.loadMmsMessages(phoneNumber,messages);
		System.out.println((messages.size())+"--------get msg");
	    adapter.notifyDataSetChanged();
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();		
		int id = item.getItemId();
		boolean retValue = true;
		// The menu position is taken one lower to get the index in messages: position 1 gives
		// index 0. A result equal to size() is moved to the last message, and a negative result
		// ends the call with false.
		int position = menuInfo.position-1;
		if(position == messages.size())
		{
			position = position -1;
		}
		if(position < 0)
		{
			return false;
		}
		ChatMessage message = messages.get(position);
		String body = message.getBody();
		// Message ids must be numeric strings; a non-numeric id throws NumberFormatException here
		// before any menu action runs.
		int messageId = Integer.parseInt(message.getId());
		switch (id) {
		case 0: {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Opens the system messaging app with this message's text already in the compose
			// field.
			intent.putExtra("sms_body", body); // body还是你代表你要发送的内容
			intent.setType("vnd.android-dir/mms-sms");
			startActivity(intent);
			break;
		}
		case 1: {
			Intent slideshowIntent = new Intent(this, ShowMMS.class);
			slideshowIntent.putExtra("msgId", message.getId());
			this.startActivity(slideshowIntent);
			break;
		}
		case 2: {
			// MessageStore is initialised before every delete. If the delete throws, the error is
			// printed and the item stays in the list shown.
			MessageStore.init(this);
			try{
			MessageStore.delete(String.valueOf(messageId));
			}
			catch(Exception e)
			{
				e.printStackTrace();
				break;
			}
			
		    this.messages.remove(position);
		    adapter.notifyDataSetChanged();
	        listMessages.setSelection(messages.size());
			break;
		}
		case 3: {
			this.saveMessageParts(String.valueOf(messageId));
			break;
		}
		default:
			retValue = super.onContextItemSelected(item);
		}
		return retValue;
	}

	@Override
	protected void onDestroy() {
		// Only files directly inside the .mpm folder whose names begin with "tmp" are deleted;
		// subfolders and other files stay.
		String cacheFolder = Environment.getExternalStorageDirectory().getPath() + "/.mpm/";
		File f = new File(cacheFolder);
		if (f.exists()) {
			File[] imgFiles = f.listFiles();
			if (imgFiles != null) {
				for (File file : imgFiles)
					if (file != null) {
						if (file.isFile() && file.exists() && file.getName().startsWith("tmp")) {
							file.delete();
						}
					}
			}
		}
		super.onDestroy();
	};
	
	/**
	 * Returns false if the body can't be loaded. Otherwise only image, video and audio parts are
	 * saved, and the result is true only when each of those saves succeeds; with no such parts it
	 * is true.
	 */
	private boolean saveMessageParts(String msgId) {
		MessageBody parts = null;
		try {
			parts = SimlDocumentSource.loadBody(this, msgId);
		} catch (MmsException ex) {
			return false;
		}
		int partCount = parts.getPartCount();

		boolean savedFileOK = true;

		for (int i = 0; i < partCount; i++) {
			MessagePart part = parts.getPart(i);
			String contentType = new String(part.getContentType());

			if (ContentTypes.isImageType(contentType)
					|| ContentTypes.isVideoType(contentType)
					|| ContentTypes.isAudioType(contentType)) {
				// The &= still calls saveMmsPart for the later parts after one has failed.
				savedFileOK &= saveMmsPart(part);
			}
		}
		return savedFileOK;
	}

	private boolean saveMmsPart(MessagePart part) {
		String attachFilePath;
		String fileName;
		InputStream input = null;
		FileInputStream fi = null;
		FileOutputStream fo = null;

		Uri partUri = part.getDataUri();

		try {
			input = this.getContentResolver().openInputStream(partUri);
			// Only a stream that is a FileInputStream gets copied; any other stream is closed and
			// the method still returns true with nothing written.
			if (input instanceof FileInputStream) {
				fi = (FileInputStream) input;
				// The file name comes from the part name, then the filename, then the content
				// location, whichever is first non-null.
				byte[] contentLocation = part.getName();
				if (contentLocation == null)
					contentLocation = part.getFilename();
				if (contentLocation == null)
					contentLocation = part.getContentLocation();
				fileName = new String(contentLocation);
				attachFilePath = Environment.getExternalStorageDirectory().getPath() + "/download/";
		        File dir = new File(attachFilePath); 
		        if (!dir.exists()) {  
		            dir.mkdir();  
		        }  
				String typeName = "";
				int index = 0;
				// The split is at the first dot: "clip.final.jpg" gives the name "clip" and the
				// type "final.jpg". With no dot, the type comes from the MIME map, or else is the
				// MIME subtype ("audio/amr-wb+" gives "amr-wb+").
				index = fileName.indexOf(".");
				if(index == -1){
					String p = new String(part.getContentType());
					typeName=MimeTypeMap.getSingleton().getExtensionFromMimeType(p);
					if(typeName == null)
						typeName = p;
				}else{
					typeName = fileName.substring(index+1, fileName.length());
					
					fileName = fileName.substring(0, index);
				}
				// Drops everything up to the last slash, so an unmapped MIME type such as
				// "image/foo" gives "foo".
				if (typeName != null && typeName.lastIndexOf("/") != -1) {
					typeName = typeName.substring(typeName.lastIndexOf("/") + 1);
				}
				
				String realName = fileName;
				int indexShort = 0; 
				// Keeps only the text after the last slash, but only when that slash is past index
				// 1: "a/b/pic" has its last slash at 3 and gives "pic", while "/pic" is kept
				// whole.
				if(fileName.lastIndexOf("/")>1){
					indexShort = fileName.lastIndexOf("/");
					realName = fileName.substring(indexShort+1, fileName.length());
				}
				
				SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
				Date curDate = new Date(System.currentTimeMillis());
				// The 14-digit timestamp is added to the name so saves of the same part at
				// different seconds don't overwrite each other.
				String time = formatter.format(curDate);
				File pathDir = new File(attachFilePath + realName+time + "." + typeName);
				String basePath = dir.getCanonicalPath() + File.separator;
				// A name that resolves outside the download folder, for example one with "..",
				// makes the method return false before any file is created.
				if (!pathDir.getCanonicalPath().startsWith(basePath)) {
					return false;
				}
				//mkdirs
				File parentFile = pathDir.getParentFile();
				if(parentFile.exists() || parentFile.mkdirs()){
					fo = new FileOutputStream(pathDir);

					byte[] temp = new byte[8 * 1000];
					while (true) {
						int length = fi.read(temp);
						if (length == -1)
							break;
						fo.write(temp, 0, length);
					}
					// The media scanner broadcast makes the new file visible to gallery and music
					// apps.
					this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pathDir)));
				} else {
					return false;
				}

			}
		} catch (IOException e) {
			return false;
		} finally {
			if (null != input) {
				try {
					input.close();
				} catch (IOException e) {
					// A return inside finally replaces the result of the try, so a failing close
					// turns a finished copy into false.
					return false;
				}
			}

			if (null != fo) {
				try {
					fo.close();
				} catch (IOException e) {
					return false;
				}
			}
		}

		return true;
	}
	
	@Override
	public final void onRefresh() {
		  // The reload runs 500 ms later on the main thread through handler, so the list and
		  // adapter are only changed on that thread.
		  handler.postDelayed(new Runnable() {
		      @Override
		      public void run() {
		    	  messages.clear();
		    	  messages = DatabaseHelper.loadMmsMessages(phoneNumber, messages);
		    	  adapter.notifyDataSetChanged();
		      }}, 500);
	}

}
