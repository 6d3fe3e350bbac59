/*
 * Runs message backup and restore as a started service. A "backup" request copies the phone's SMS
 * and MMS, with each MMS's addresses and parts, into a BackupDatabase file. A "restore" request
 * writes such a file back into the sms and mms providers. onStartCommand posts a starting
 * notification, records status in the "backup_restore" preferences and runs startbackup or
 * startRestore on a new thread. While that thread works, a runnable on updateProcessHandler ticks
 * every second so updateHandler redraws a progress notification from current_process and
 * count_process; at the end the thread sends one result code, and updateHandler stops the ticks,
 * posts the final notice, records the status and stops the service.
 */
package CN.TelvaVo.messagesapp.util;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.FileRenamer;
import CN.TelvaVo.Until.BackupDatabase;
import CN.TelvaVo.messagesapp.database.sqlite.SqliteWrapper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.BaseColumns;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeSet;

import mms.system.PhoneNumberHelper;

public class BackupRestoreService extends Service {
	/**
	 * Holds the "url" extra of the latest start request; only "backup" and "restore" start any
	 * work.
	 */
	private String url = null;
	/**
	 * File name handed to BackupDatabase by startRestore; set in onStartCommand before the restore
	 * thread starts.
	 */
	private String restore_file = null;
	/**
	 * Base file name of a backup: rows go to backup_file + ".tmp", which is renamed to backup_file
	 * at the end. It stays non-null from the request until updateHandler records success.
	 */
	private String backup_file = null;
	/**
	 * The manager and this one Notification object are made per request in onStartCommand, then
	 * changed and re-posted by every updateHandler case.
	 */
	NotificationManager updateNotificationManager = null;
	Notification updateNotification = null;
	/**
	 * Messages handled so far in the running job; the worker thread advances it and the handler
	 * reads it for the progress text.
	 */
	int current_process = 0;
	/**
	 * Total messages the job expects, -1 meaning not counted yet. backupsms and restoresms take
	 * the SMS count only while it is -1, and the MMS count is added after. Example: 5 SMS and 3
	 * MMS give 8, so after the SMS pass the tick reads "5/8".
	 */
	int count_process = -1;
	/**
	 * Every notification of the service uses this id, so each notify replaces the one shown
	 * before.
	 */
	static int backup_restore = 1001;
	/**
	 * Keys in the "backup_restore" preferences: the status keys hold "start", "success" or "fail".
	 */
	public static String BACKUP_STATUS = "BACKUP_STATUS";
	public static String RESTORE_STATUS = "RESTORE_STATUS";

	/**
	 * Set to 0 when a request starts; backup failure sets BACKUP_TRY_CANCEL to 3.
	 */
	public static String BACKUP_TRY_CANCEL = "BACKUP_TRY_CANCEL";
	public static String RESTORE_TRY_CANCEL = "RESTORE_TRY_CANCEL";

	/**
	 * Milliseconds since the epoch at the time the request was accepted.
	 */
	public static String BACKUP_START_TIME = "BACKUP_START_TIME";
	public static String RESTORE_START_TIME = "RESTORE_START_TIME";
	/**
	 * Built when the service object is built, so messages are handled on that thread's looper, the
	 * same one that runs onStartCommand and onDestroy. The four end codes (0, 1, 4, 5) fall
	 * through to stopSelf, while the progress codes 2 and 3 return before it.
	 */
	Handler updateHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) 
        {
            switch (msg.what) 
            {
           case 0:  //backup success
          		 //stop update progress bar
        	   Message msg1 = updateProcessHandler.obtainMessage();
        	   // 70, ahead of a tick already due, makes updateProcessHandler drop the repeating backup
        	   // tick, and the ticks already sent are removed: none overwrites the result below.
        	   msg1.what = 70;
        	   updateProcessHandler.sendMessageAtFrontOfQueue(msg1);
        	   removeMessages(2);
        	   //=================
         	   Intent lintent = new Intent();
               // Each case sets contentIntent to a PendingIntent over an empty Intent and re-sets
               // FLAG_AUTO_CANCEL, so the posted notice is dismissed when tapped.
               PendingIntent contentIntent = PendingIntent.getActivity(
               BackupRestoreService.this, 10,lintent, 0);
               updateNotification.tickerText = "Successfully backed up messages.";
               updateNotification.contentIntent = contentIntent;
            	// The text reports count_process, the total counted during the run, not
            	// current_process; SMS rows whose insert threw are inside that total.
            	updateNotification.setLatestEventInfo(
            			getApplication(), 
            			"Successfully backed up messages.","Backed up "+count_process + " messages.", 
            			null);
            	updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
            	updateNotificationManager.notify(backup_restore, updateNotification);
            	//update list
            	current_process = 0;
            	count_process = -1;
            	// Only a successful backup sends this broadcast; no restore case sends it.
            	Intent i = new Intent("BRListRefresh");
        		BackupRestoreService.this.sendBroadcast(i);
        		getSharedPreferences("backup_restore", Context.MODE_MULTI_PROCESS).edit().putString(BACKUP_STATUS, "success").commit();
        		// Clearing backup_file tells onDestroy the backup ended well, so it writes no fail
        		// status.
        		backup_file = null;
            	break;
           case 1:  //fail to backup
        	   //stop update progress bar
        	   Message msg2 = updateProcessHandler.obtainMessage();
        	   msg2.what = 70;
        	   updateProcessHandler.sendMessageAtFrontOfQueue(msg2);
        	   removeMessages(2);
        	   //=================
        	   Intent lintent1 = new Intent();
               PendingIntent contentIntent1 = PendingIntent.getActivity(
               BackupRestoreService.this, 10,lintent1, 0);
               updateNotification.tickerText = "Backup fail.";
               updateNotification.contentIntent = contentIntent1;
               // Failure still reports count_process, the total expected, in its text.
               updateNotification.setLatestEventInfo(
            			getApplication(), 
            			"Fail to backed up messages.","Backed up "+count_process + " messages.", 
            			null);
               updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
               updateNotificationManager.notify(backup_restore, updateNotification);
               // Failure records status "fail" and try-cancel 3; success records "success".
               SharedPreferences preferences = getSharedPreferences("backup_restore",
       	  				Context.MODE_MULTI_PROCESS);
       	  		SharedPreferences.Editor editor = preferences.edit();
       	  		editor.putString(BACKUP_STATUS, "fail");
       	  		editor.putInt(BACKUP_TRY_CANCEL, 3);
       	  		editor.commit();
       	  	// backup_file is left set here, so onDestroy later writes the same fail values once
       	  	// more.
       	  	current_process = 0;
       	  	count_process = -1;
               break;
           case 2://updating backup
           	   Intent lintent2 = new Intent();
               PendingIntent contentIntent2 = PendingIntent.getActivity(
               BackupRestoreService.this, 10,lintent2, 0);
               // Built from the counters at the moment of the tick. The first tick can come before
               // backupsms has counted anything and then reads "0/-1".
               updateNotification.tickerText = "Backed up "+current_process+"/"+count_process+" items...";
               updateNotification.contentIntent = contentIntent2;
               updateNotification.setLatestEventInfo(
            			getApplication(), 
            			"Backing up", "Backed up "+current_process+"/"+count_process+" items...", 
            			null);
               updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
               updateNotificationManager.notify(backup_restore, updateNotification);
               // progress updates keep the service running
               return;
           case 3://updating restore
        	   Intent lintent3 = new Intent();
               PendingIntent contentIntent3 = PendingIntent.getActivity(
               BackupRestoreService.this, 10,lintent3, 0);
               updateNotification.tickerText = "Restored "+current_process+"/"+count_process+" items...";
               updateNotification.contentIntent = contentIntent3;
               updateNotification.setLatestEventInfo(
            			getApplication(), 
            			"Being restored", "Restored "+current_process+"/"+count_process+" items...", 
            			null);
               updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
               updateNotificationManager.notify(backup_restore, updateNotification);
               // progress updates keep the service running
               return;
           case 4:  //restore success
         		 //stop update progress bar
       	   Message msg11 = updateProcessHandler.obtainMessage();
       	   // Code 80 goes ahead of any queued tick so updateProcessHandler cancels the repeating
       	   // restore runnable; removeMessages(3) then drops restore progress messages already
       	   // waiting here.
       	   msg11.what = 80;
       	   updateProcessHandler.sendMessageAtFrontOfQueue(msg11);
       	   removeMessages(3);
       	   //=================
        	   Intent lintent11 = new Intent();
               PendingIntent contentIntent11 = PendingIntent.getActivity(
               BackupRestoreService.this, 10,lintent11, 0);
               updateNotification.tickerText = "Successfully restored messages.";
               updateNotification.contentIntent = contentIntent11;
           	updateNotification.setLatestEventInfo(
           			getApplication(), 
           			"Successfully restored messages.","Restored "+count_process + " messages.", 
           			null);
           	updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
           	updateNotificationManager.notify(backup_restore, updateNotification);
           	// Restore success writes only the status: RESTORE_TRY_CANCEL keeps the 0 set at start.
           	getSharedPreferences("backup_restore", Context.MODE_MULTI_PROCESS).edit().putString(RESTORE_STATUS, "success").commit();
           	current_process = 0;
           	count_process = -1;
           	break;
           case 5:  //fail to restore
       	   //stop update progress bar
       	   Message msg21 = updateProcessHandler.obtainMessage();
       	   msg21.what = 80;
       	   updateProcessHandler.sendMessageAtFrontOfQueue(msg21);
       	   removeMessages(3);
       	   //=================
       	   Intent lintent21 = new Intent();
              PendingIntent contentIntent21 = PendingIntent.getActivity(
              BackupRestoreService.this, 10,lintent21, 0);
              updateNotification.tickerText = "Failure to restore messages.";
              updateNotification.contentIntent = contentIntent21;
              updateNotification.setLatestEventInfo(
           			getApplication(), 
           			"Failure to restore messages.","Restored "+count_process + " messages.", 
           			null);
              updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
              updateNotificationManager.notify(backup_restore, updateNotification);
              // Unlike backup failure, a restore failure writes no try-cancel value and leaves
              // restore_file set.
              getSharedPreferences("backup_restore", Context.MODE_MULTI_PROCESS).edit().putString(RESTORE_STATUS, "fail").commit();
       	  	current_process = 0;
       	  	count_process = -1;
              break;
            default:
               break;
            }
            // stopSelf() with no start id stops the service even if a later request came in, and
            // onDestroy then runs.
            BackupRestoreService.this.stopSelf();
        }
    };
	@Override
	public void onDestroy() {
		// backup_file is set by a backup request and cleared when it succeeds. So a backup that failed
		// or was stopped before its end gets the same fail status and try-cancel 3 as the failure case.
		if(backup_file != null)
		{
		SharedPreferences preferences = getSharedPreferences("backup_restore",
  				Context.MODE_MULTI_PROCESS);
  		SharedPreferences.Editor editor = preferences.edit();
  		editor.putString(BACKUP_STATUS, "fail");
  		editor.putInt(BACKUP_TRY_CANCEL, 3);
  		editor.commit();
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
		// A null intent, an url other than "backup" or "restore", or a missing "filename" extra
		// starts nothing and writes no status.
		if(intent != null)
		{
		url = intent.getStringExtra("url");
		if(url != null && url.equals("backup"))
		{
		 backup_file = intent.getStringExtra("filename");
		 if(backup_file != null)
		 {
         Intent lintent = new Intent();
         PendingIntent contentIntent = PendingIntent.getActivity(
         this.getApplicationContext(), 0,lintent, 0);
         // The notification manager and a fresh Notification are set up before the thread starts,
         // because updateHandler uses both as soon as the first tick or result arrives.
         updateNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);		  
      	  updateNotification = new Notification();
      	  updateNotification.icon = R.drawable.ic_launcher_smsmms;
      	  updateNotification.tickerText = "Star backup messages...";
       	  updateNotification.setLatestEventInfo(
       			this.getApplication(),
       			"Star backup messages...",
       			"Please waitting", null);
       	  updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
       	  updateNotification.contentIntent = contentIntent;
       	  updateNotificationManager.notify(backup_restore, updateNotification);
       	  // The worker's result is handled on this same thread only after onStartCommand returns,
       	  // so the "start" values committed below can never overwrite a result status.
       	  Thread updateThread = new Thread(new BackupRunnable());
       	  updateThread.start();
       	  
       	  SharedPreferences preferences = getSharedPreferences("backup_restore",
    	  				Context.MODE_MULTI_PROCESS);
    	  		SharedPreferences.Editor editor = preferences.edit();
    	  		editor.putLong(BACKUP_START_TIME, new Date().getTime());
    	  		editor.putString(BACKUP_STATUS, "start");
    	  		// Each new backup request resets the try-cancel count to 0.
    	  		editor.putInt(BACKUP_TRY_CANCEL, 0);
    	  		editor.commit();
		 }
		}
		else if (url != null && url.equals("restore"))
		{
		 restore_file = intent.getStringExtra("filename");
		 if(restore_file != null)
		 {
  		  Intent lintent = new Intent();
          PendingIntent contentIntent = PendingIntent.getActivity(
          this.getApplicationContext(), 0,lintent, 0);
           updateNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);		  
       	  updateNotification = new Notification();
       	  updateNotification.icon = R.drawable.ic_launcher_smsmms;
       	  updateNotification.tickerText = "Star restore messages...";
       	  updateNotification.setLatestEventInfo(
       			this.getApplication(),
       			"Star restore messages...",
       			"Please waitting", null);
       	  updateNotification.flags = Notification.FLAG_AUTO_CANCEL;
       	  updateNotification.contentIntent = contentIntent;
       	  updateNotificationManager.notify(backup_restore, updateNotification);
       	  Thread updateThread = new Thread(new RestoreRunnable());
       	  updateThread.start();
       	  
       		SharedPreferences preferences = getSharedPreferences("backup_restore",
     	  				Context.MODE_MULTI_PROCESS);
     	  		SharedPreferences.Editor editor = preferences.edit();
     	  		editor.putLong(RESTORE_START_TIME, new Date().getTime());
     	  		editor.putString(RESTORE_STATUS, "start");
     	  		editor.putInt(RESTORE_TRY_CANCEL, 0);
     	  		editor.commit();
		 }
		}
		}
		// Passes 0 for flags and start id and returns the start mode Service gives by default.
		return super.onStartCommand(intent, 0, 0);
	}
	
	 /**
	  * Runs the whole backup on its own thread and reports exactly one code to updateHandler: 0
	  * when startbackup returns true, 1 when it returns false or throws.
	  */
	 private class BackupRunnable implements Runnable
	    {
	    	/**
	    	 * Obtained at construction, in onStartCommand, from updateHandler, so sendMessage
	    	 * delivers it there; the one Message is sent once.
	    	 */
	    	Message message = updateHandler.obtainMessage();   	
	    	public void run()
	    	{
	    		message.what = 0;	    		
	    		try
	    		{	
                if(BackupRestoreService.this.startbackup())
	    		updateHandler.sendMessage(message);	    	        
	    		else
	    		{
	    			message.what = 1;
		    		updateHandler.sendMessage(message);    	
	    		}
	    		}
	    		catch(Exception e)
	    		{
	    			e.printStackTrace();
	    			message.what = 1;
	    		    updateHandler.sendMessage(message);    	
	    		}
	    	}
	    }
	 /**
	  * Same pattern for restore: code 4 when startRestore returns true, 5 when it returns false or
	  * throws.
	  */
	 private class RestoreRunnable implements Runnable
	    {
	    	Message message = updateHandler.obtainMessage();   	
	    	public void run()
	    	{
	    		message.what = 4;	    		
	    		try
	    		{	
                if(BackupRestoreService.this.startRestore())
	    		updateHandler.sendMessage(message);	    	        
	    		else
	    		{
	    			message.what = 5;
		    		updateHandler.sendMessage(message);    	
	    		}
	    		}
	    		catch(Exception e)
	    		{
	    			e.printStackTrace();
	    			message.what = 5;
	    		    updateHandler.sendMessage(message);    	
	    		}
	    	}
	    }
	/**
	 * Binding is refused; the service only works through start requests.
	 */
	@Override
	public IBinder onBind(Intent intent) 
	{
		return null;
	}
	/**
	 * Copies every SMS, newest first, into the backup's sms_list table. Provider address becomes
	 * phone_number and person becomes contact_number, with status fixed at 1 and the provider _id
	 * kept. Column indexes follow the projection: 0 _id, 1 address, 2 read, 3 type, 4 person, 5
	 * date, 6 body.
	 */
	private void backupsms(BackupDatabase bdb)
	{
		  Uri SMS_CONTENT_URI = Uri.parse("content://sms");
 	     Cursor cscsms = getContentResolver().query(
 	    		 SMS_CONTENT_URI, 
   		         new String[] { "_id","address" ,"read","type","person",
   		         "date","body"}, null, null, "date desc");
 	     //if there is no SMS in database, it return null
 	     if (cscsms!=null){
 	    	//set cursor position to the first row
             cscsms.moveToFirst();
             // Only the first pass of a run sets the total, because the handler resets
             // count_process to -1 after each job.
             if(count_process == -1)
             {
              count_process = cscsms.getCount();
             }
             // moveToNext past the last row leaves the position equal to the count, which ends the
             // loop.
             while (cscsms.getPosition()!=cscsms.getCount()){
            	if(cscsms.getCount() > 0)
            	{
            		//put every message's detail into database.
                 	ContentValues  cv = new  ContentValues();
                 	cv.put("phone_number", cscsms.getString(1));
                 	cv.put("date", cscsms.getLong(5));
                 	cv.put("body", cscsms.getString(6));
                 	cv.put("read", cscsms.getString(2));
                 	cv.put("type", cscsms.getInt(3));
                 	cv.put("status",1);
                 	cv.put("contact_number",cscsms.getInt(4));
                 	cv.put("_id", cscsms.getInt(0));
                 	//update process
    	  	    	try {
    	  	    		// A failed row is printed and skipped, but current_process still advances
    	  	    		// below, so progress counts it.
    	  	    		bdb.insert("sms_list", cv);
    	  			} catch (Exception e) {
    	  				e.printStackTrace();
    	  			}
               	  	current_process++;
            	}
               	cscsms.moveToNext();//get next message
             }
             cscsms.close();
 	     }
	}
	
	/**
	 * Writes each sms_list row of the backup back into the sms provider, mapping phone_number to
	 * address and contact_number to person. Indexes follow the SELECT: 0 date, 1 body, 2 type, 3
	 * read, 4 contact_number, 5 phone_number, 6 _id.
	 */
	private void restoresms(BackupDatabase bdb)
	{		
		Context context = bdb.getContext();
   	    Cursor cscsms = bdb.rawQuery("SELECT date,body,type,read,contact_number,phone_number,_id " +
   		"FROM sms_list");
   	    cscsms.moveToFirst();
        if(count_process == -1)
        {
         count_process = cscsms.getCount();
        }	
	      while (cscsms.getPosition()!=cscsms.getCount()){
	  	    	ContentValues  cv = new  ContentValues();
	  	  	    // The backed-up _id is not passed on: the provider gives the row a new one.
	  	    	cv.put("address", cscsms.getString(5));	  	    	
	  	    	cv.put("read", cscsms.getInt(3));
	  	    	cv.put("type", cscsms.getInt(2));
	  	    	cv.put("person",cscsms.getInt(4));
	  	    	cv.put("date",cscsms.getLong(0));
	  	    	cv.put("body", cscsms.getString(1));
	  	    	try {
	  	    		// Every row goes to the sms URI, which keeps the stored type (sent, draft, ...).
	  	    		context.getContentResolver().insert(Uri.parse("content://sms"), cv);
	  	    		// Advanced only after a successful insert, so rows the provider rejects are
	  	    		// left out of the progress count.
	  	    		current_process++;
	  			} catch (Exception e) {
	  				e.printStackTrace();
	  			}
	  	    	cscsms.moveToNext();
	  	    }	
	    cscsms.close();
	}	
	/**
	 * Restores SMS first, then each backed-up MMS pdu with its addresses and parts. Returns true
	 * once the pdu loop ends, or false on any exception. Rows already inserted before the
	 * exception stay in the providers.
	 */
	public boolean startRestore()
	{			
		try{
			// Reset here, so a restore always counts from scratch, whatever a previous job left.
			current_process = 0;
        	count_process = -1;
			
	    	// Ticks start before anything is counted; the restore runnable keeps posting code 3
	    	// every second until code 80 cancels it.
	    	updateProcessHandler.post(updateRestoreProcessRunnable);
			BackupDatabase bdb = new BackupDatabase(this,restore_file,(byte) 0);	
			restoresms(bdb);//restore sms
			Cursor cursor = bdb.queryPdus();	
		     // A null or empty pdu cursor skips the MMS stage and the method still returns true.
		     if((!(cursor == null)) && (cursor.moveToFirst()))
		     {
		    	 // Adds the pdu count to the SMS total. Example: 10 SMS rows give 10, then 4 pdus
		    	 // make 14; with no SMS the count is 0 and becomes 4.
		    	 if(count_process <= 0)
		         {
		    		 count_process = cursor.getCount();
		         }
		         else if(count_process == -1 || count_process <= 0)
		         {
		        	  // nothing counted yet, keep the count as it is
		         }
		         else
		         {
		        	 count_process = count_process + cursor.getCount();
		         }
		    	 
		         do
		         {
		  	    	// This is the pdu's _id in the backup, used only to find its addr and part
		  	    	// rows there; the restored message gets a new id.
		  	    	String id = String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")));
		  	    	Cursor address = bdb.queryAddresses(id);
		  	    	//get msg info
		  	    	String       mAddress     = "";
		  	    	// A received MMS (msg_box 1) belongs to its sender's ("137") thread, not to the
		  	    	// thread of its "151" address, which is this phone's own number.
		  	    	boolean received = cursor.getInt(cursor.getColumnIndex("msg_box")) == 1;
		  	        ContentValues fromAddress = new ContentValues();
		  	        ArrayList<ContentValues> toAddresses = new ArrayList<ContentValues>();
		  	        // Addresses of the pdu are read from the backup by its old id.
		  	        if(address.moveToFirst())
		  	        {
		  	        	do
		  	        	{
		  	        		String type = address.getString(address.getColumnIndex("type"));
		  	        		// Address rows of type "137" fill fromAddress, and each row of type "151" (one per
		  	        		// recipient) fills its own entry of toAddresses. The address column is kept as
		  	        		// text; the other non-null columns are read as integers.
		  	        		if(type.equals("137"))
		  	        		{
		  	        			for(int col = 0; col < address.getColumnCount(); col++) 
					        	   {
					        		   String coluName = address.getColumnName(col);
					        		   if (coluName.equals("address"))
					        		   {
					        		   if (address.getString(col) != null) 
					        		   {
					        		   fromAddress.put(coluName, address.getString(col));
					        		   if(received) mAddress = address.getString(col);
					        		   }
					        		   }
					        		   else if(address.getString(col) != null)
					        		   {
					        		   fromAddress.put(coluName, address.getInt(col));
					        		   }
					        	   }
		  	        		}
		  	        		if(type.equals("151"))
		  	        		{
		  	        			ContentValues toAddress = new ContentValues();
		  	        			toAddresses.add(toAddress);
		  	        			for(int col = 0; col < address.getColumnCount(); col++) 
					        	   {
					        		   String coluName = address.getColumnName(col);
					        		   if (coluName.equals("address"))
					        		   {
					        		   if (address.getString(col) != null) 
					        		   {
					        		   String value = address.getString(col);
					        		   toAddress.put(coluName, address.getString(col));
					        		   // an empty address keeps the one found before
					        		   if(!value.equals("") && !received)
					        		   {
					        		   // Of an MMS not received, the last non-empty address among the
					        		   // "151" rows becomes the placeholder's address.
					        		   mAddress = value;
					        		   getOrCreateThreadId(this, mAddress);
					        		   }
					        		   }
					        		   }
					        		   else if(address.getString(col) != null)
					        		   {
					        		   toAddress.put(coluName, address.getInt(col));
					        		   }
					        	   }
		  	        			
		  	        		}
		  	        	}while(address.moveToNext());
		  	        }
		  	        address.close();
		  	        Uri urieDelete = null;
		  	        final long sms_id = -1L;
		  	        if(sms_id == -1L)
		  	        {
		  	        	//create new message with content " " to get a thread id
		  	        	 ContentValues values = new ContentValues();
		  	             // A two-space placeholder SMS with mAddress is inserted so the sms
		  	             // provider files it in the thread for that address. Its thread_id is read
		  	             // back for the MMS, and the row is deleted once the MMS is stored.
		  	             values.put("address", mAddress);
		  	             // Use now for the timestamp
		  	                 values.put("date", System.currentTimeMillis());
		  	             values.put("body", "  ");
		  	             values.put("read",1 );
		  	             values.put("type", 1);
		  	             // insert returns the new row's Uri; querying that Uri gives the
		  	             // placeholder's thread_id column.
		  	             Uri uriAdd = getContentResolver().insert(Uri.parse("content://sms"), values);
		  	             urieDelete = uriAdd;
		  	             long mThreadId ;
		  	             Cursor th = getContentResolver().query(uriAdd,null, null, null, null);
		  	        // A null cursor leaves the thread id at -1, and the MMS is inserted with that
		  	        // value.
		  	        if(th != null){
		  	         th.moveToFirst();
		  	         mThreadId = th.getLong(th.getColumnIndex("thread_id"));
		  	         }
		  	        else
		  	        {
		  	         mThreadId = -1L;
		  	        }
		  	        	
		         	ContentValues cv = new ContentValues();
		         	// Types each backed-up pdu column like startbackup: the four time and size
		         	// columns as long, the ten text columns as strings, the rest as int. Null
		         	// values are omitted.
		         	for(int col = 0; col < cursor.getColumnCount(); col++) 
		 	        {
		 		     String coluName = cursor.getColumnName(col);
		 		     if (coluName.equals("date") || coluName.equals("m_size")||coluName.equals("d_tm")||coluName.equals("exp")) 
		 		     {
		 		     if (cursor.getString(col) != null) 
		 		     {
		 		      cv.put(coluName, cursor.getLong(col));
		 		     }
		 		     }
		 		     else if(coluName.equals("m_id") || coluName.equals("sub")||coluName.equals("ct_t")||coluName.equals("ct_l")||coluName.equals("m_cls")
		 		    	||coluName.equals("resp_st") ||coluName.equals("tr_id") ||coluName.equals("retr_txt") ||coluName.equals("resp_txt") || coluName.equals("address"))
		 		     {
		 		    	 if (cursor.getString(col) != null) 
			 		     {
		 		    	 cv.put(coluName, cursor.getString(col));
			 		     }
		 		     }
		 		     else if(cursor.getString(col) != null)
		 		     {
		 		     cv.put(coluName, cursor.getInt(col));
		 		     }
		 	        }
                     // The backed-up thread_id is replaced by the placeholder's thread id, and the
                     // backed-up _id is left out so the provider gives a new one.
                     cv.put("thread_id", mThreadId);
                     cv.remove("_id");
		 					Uri mmsUri = Uri.parse("content://mms");
		 					// The new mms row id is the last path segment of the Uri insert
		 					// returns; addr and part rows below are written under it.
		 					String mmsId = getContentResolver().insert(mmsUri, cv).getLastPathSegment().trim();

			         Uri addrUri = Uri.parse("content://mms/" + mmsId + "/addr");
			         // The sender row goes first, then one row per recipient, all under the new
			         // message id.
			         getContentResolver().insert(addrUri, fromAddress);
			         for (ContentValues toAddress : toAddresses) getContentResolver().insert(addrUri, toAddress);
			         
			         
			         // Parts are looked up by the old backup id and re-pointed to the new id
			         // through mid.
			         Cursor cursorsrc = bdb.queryParts(id);
							if(cursorsrc != null && cursorsrc.moveToFirst())
					         {
					       
					          do {
					            ContentValues contentValue = new ContentValues();
					            for (int j = 0; j < cursorsrc.getColumnCount(); j++) {
					            
					             String col_name = cursorsrc.getColumnName(j);
					             // These four part columns are stored as integers; every other
					             // non-null column is kept as text.
					             if (col_name.equals("mid") || col_name.equals("seq")
					           		  ||col_name.equals("chset") ||col_name.equals("ctt_s"))
		 			             {
		 			            	 if (cursorsrc.getString(j) != null) 
			 			             {
		 			            		contentValue.put(col_name, cursorsrc.getInt(j));
		 			             }
		 			             }
		 			             else
		 			             if (cursorsrc.getString(j) != null) {
		 			            	contentValue.put(col_name, cursorsrc.getString(j));
		 			            	if(col_name.equals("text"))
		 			            	{
		 			            	}
		 			             }
		 			            }
		 			            	// In the backup, _data carries the part's file contents as
		 			            	// Base64 text, not a path. So it is taken out of the values,
		 			            	// the part row is inserted, and the decoded bytes are written
		 			            	// through that row's output stream.
		 			            	String str = (String) contentValue.get("_data");
					            	contentValue.remove("_data");
						            contentValue.remove("_id");
						            contentValue.put("mid", mmsId);
					              if (str != null) {
					            	// the same flag startbackup encodes with
					            	byte[] data_bytes = Base64.decode(str, Base64.DEFAULT);
					                Uri partUri = Uri.parse("content://mms/" + mmsId + "/part");
					                Uri newPartUri = getContentResolver().insert(partUri, contentValue);
					                try
					                {
					                  // Copies in 256-byte chunks; a write failure is printed and
					                  // the part row stays in place without its data.
					                  OutputStream os = getContentResolver().openOutputStream(newPartUri);
					                  ByteArrayInputStream is = new ByteArrayInputStream(data_bytes);
					                  byte[] buf = new byte[256];
					                  int len;
					                  while ((len = is.read(buf)) != -1)
					                  {
					                    os.write(buf, 0, len);
					                  }
					                  os.close();
					                  is.close();
					                } catch (Exception e) {
					                  e.printStackTrace();
					                }
					              } else {
					                  // Parts saved with no data, such as text or SMIL, are
					                  // inserted from their columns alone.
					                  Uri partUri = Uri.parse("content://mms/" + mmsId + "/part");
					                  getContentResolver().insert(partUri, contentValue);
					              }
					          }
					          while(cursorsrc.moveToNext() ) ;
					         }		        
		  	        }
		            // The placeholder is removed after the MMS is stored in its thread; if the
		            // first delete removes no row, one more is tried.
		            if( (urieDelete != null))
		            {
		            if( (getContentResolver().delete(urieDelete, null, null))<=0)
		              {
		              getContentResolver().delete(urieDelete, null, null);
		              }
		            }
		         // Counts one pdu per pass, after its addresses and parts are written.
		         current_process++;
		         }while(cursor.moveToNext());
		     }
		         
			return true;
		    }
		    catch(Exception e)
		    {
		    	e.printStackTrace();
		    	return false;
		    }
		}
/** Thread ID Content-Provider URI */
private final Uri THREAD_ID_CONTENT_URI = Uri.parse("content://mms-sms/threadID");

/** Projection for thread-ID DB. */
private final String[] ID_PROJECTION = {BaseColumns._ID};

/**
 * Look up the thread id of android's sms system for an address.
 * @param pContext to retrieve a local ContentResolver
 * @param pAddress of the thread
 * @return the thread-ID, or -1 if none was found
 */
private long getOrCreateThreadId(
 final Context pContext,
final String pAddress) {
 // Builds the threadID query with the address as its "recipient" parameter and returns the first
 // _id the provider gives back.
 Uri.Builder 			 uriBuilder;

 uriBuilder = THREAD_ID_CONTENT_URI.buildUpon();
 Uri		 uri;
 String	  finalAddress;
 // Addresses the helper accepts as phone numbers are normalized first; others, such as email
 // addresses, go as they are.
 if (PhoneNumberHelper.Utils.isPhoneNumber(pAddress)) {
  finalAddress = PhoneNumberHelper.Utils.normalize(pAddress);
 }
 else {
  finalAddress = pAddress;
 }
 uriBuilder.appendQueryParameter("recipient", finalAddress);
 uri = uriBuilder.build();
 // A null cursor, or one with no row, gives -1; the finally block closes the cursor even on the
 // early return.
 final Cursor cursor = SqliteWrapper.query(pContext, pContext.getContentResolver(),
   uri, ID_PROJECTION, null, null, null);

 if (cursor != null) {
  try {
   if (cursor.moveToFirst()) {
    // If the thread is found, simply return the thread-ID.
    return cursor.getLong(0);
   }
  }
  finally {
   cursor.close();
  }
 }

 return -1;
}

    /**
     * Writes the backup database under backup_file + ".tmp": SMS through backupsms, then each MMS
     * pdu with its addr and part rows. The file gets its final name only if no exception was
     * thrown. Returns true when the rename and journal removal are done, false on an exception or
     * a failed stream close.
     */
    public boolean startbackup() 
	{
		try
		{
			// Posted here from the worker thread; the runnable runs on updateProcessHandler's
			// looper and ticks until code 70 cancels it.
			updateProcessHandler.post(updateBackupProcessRunnable);
		//new tables to save the msg infomation
        TreeSet<String> for_pdu = new TreeSet<String>();
        // for_pdu and for_part list the columns copied from the mms and part cursors; columns not
        // in them are not saved.
        TreeSet<String> for_part = new TreeSet<String>();
        TreeSet<String> for_addr = new TreeSet<String>();
        for_pdu.add("thread_id");
        for_pdu.add("date");
        for_pdu.add("msg_box");
        for_pdu.add("read");
        for_pdu.add("m_id");
        for_pdu.add("sub");
        for_pdu.add("sub_cs");
        for_pdu.add("ct_t");
        for_pdu.add("ct_l");
        for_pdu.add("exp");
        for_pdu.add("m_cls");
        for_pdu.add("m_type");
        for_pdu.add("v");
        for_pdu.add("m_size");
        for_pdu.add("pri");
        for_pdu.add("rr");
        for_pdu.add("rpt_a");
        for_pdu.add("resp_st");
        for_pdu.add("st");
        for_pdu.add("tr_id");
        for_pdu.add("retr_st");
        for_pdu.add("retr_txt");
        for_pdu.add("retr_txt_cs");
        for_pdu.add("read_status");
        for_pdu.add("ct_cls");
        for_pdu.add("resp_txt");
        for_pdu.add("d_tm");
        for_pdu.add("d_rpt");
        for_pdu.add("type");
        for_pdu.add("charset");
        for_pdu.add("address");

        for_part.add("mid");
        for_part.add("seq");
        for_part.add("ct");
        for_part.add("name");
        for_part.add("chset");
        for_part.add("cd");
        for_part.add("fn");
        for_part.add("cid");
        for_part.add("cl");
        for_part.add("ctt_s");
        for_part.add("ctt_t");
        for_part.add("_data");
        for_part.add("text");
        for_part.add("path");

        for_addr.add("address");
        for_addr.add("charset");
        for_addr.add("type");
        for_addr.add("msg_id");
			         
	    // Everything is written under the .tmp name, so the file under backup_file is not touched
	    // while the backup runs.
	    BackupDatabase bdb = new BackupDatabase(BackupRestoreService.this,backup_file+".tmp");
	     //update notification
	    System.out.println("start backup sms......");
	     // SMS go first, so count_process starts as the SMS count and the MMS count is added to it
	     // below.
	     backupsms(bdb);
	     //===================
		 Cursor cursor = this.getContentResolver().query(
				 Uri.parse("content://mms"), 
				 null, null, null, "date asc");	 
	     // Adds the MMS total to the SMS total. Example: 120 SMS and 15 MMS make 135, while no SMS
	     // leaves 0, which is replaced by 15.
	     if(cursor.moveToFirst())
	     {
	         if(count_process <= 0)
	         {
	           count_process = cursor.getCount();
	         }
	         else if(count_process == -1 || count_process <= 0)
	         {
	        	  // nothing counted yet, keep the count as it is
	         }
	         else
	         {
	         count_process = count_process + cursor.getCount();
	         }
	        do
	        {
	    	    // The provider _id is kept as text for the addr and part queries below and stored
	    	    // as the pdu's _id.
	    	    String id = cursor.getInt(cursor.getColumnIndex("_id"))+"";
	    	    //mms
		        ContentValues cv = new ContentValues();
		        for (int i=0;i<cursor.getColumnCount();i++) 
		        {
		        	String col_name = cursor.getColumnName(i);
		        	if(for_pdu.contains(col_name))
		        	{
		        	// Four columns are read as long, ten are kept as strings, and the rest become
		        	// int; a null value, tested through getString, puts no key at all.
		        	if (col_name.equals("date")||col_name.equals("m_size")
		        			||col_name.equals("d_tm")||col_name.equals("exp")) 
		 		       {
		        		if (cursor.getString(i) != null) 
		 		        {
		 		         cv.put(col_name, cursor.getLong(i));
		 		        }
		 		       }
		 		       else if(col_name.equals("m_id") || col_name.equals("sub")||col_name.equals("ct_t")||col_name.equals("ct_l")||col_name.equals("m_cls")
		 		    		   ||col_name.equals("resp_st") ||col_name.equals("tr_id") ||col_name.equals("retr_txt") ||col_name.equals("resp_txt") || col_name.equals("address"))
		 		       {
		 		    	if (cursor.getString(i) != null) 
			 		    {
		 		    	 cv.put(col_name, cursor.getString(i));
			 		    }
		 		       }
		 		       else if(cursor.getString(i) != null)
		 		       {
		 		        cv.put(col_name, cursor.getInt(i));
		 		       }
		        	}
		        }
		        // The original _id is saved so startRestore can find this pdu's addr and part rows
		        // by the same id.
		        cv.put("_id", Integer.parseInt(id));
		        bdb.insert("pdu", cv);
		        //save the address
		        Cursor address = this.getContentResolver().query(Uri.parse("content://mms/"+id+"/addr"), null, null, null, null);
		        // Each addr row saves five fixed columns, contact_id among them, read from the
		        // addr Uri of this message.
		        if(address.moveToFirst())
		        {
		        	do
		        	{
		        		int type = address.getInt(address.getColumnIndex("type"));
		        		int msg_id = address.getInt(address.getColumnIndex("msg_id"));
		        		int contact_id = address.getInt(address.getColumnIndex("contact_id"));
		        		int charset = address.getInt(address.getColumnIndex("charset"));
		        		String addres = address.getString(address.getColumnIndex("address"));
		        		ContentValues cva = new ContentValues();
		        		cva.put("msg_id", msg_id);
		        		cva.put("contact_id", contact_id);
		        		cva.put("address", addres);
		        		cva.put("type", type);
		        		cva.put("charset", charset);
		        		bdb.insert("addr", cva);
		        	}while(address.moveToNext());
		        	
		        }
		        address.close();
		        /*
     			 * 需要加载ContentProvider，并用ContentResolver访问MMS数据库
     			 */
		               
		          // 读取MMS的各个部分
		          String selectionPart = "mid='" + id + "'";
		          // Parts are matched on mid, the numeric id of the current pdu.
		          Cursor cursorpart = this.getContentResolver().query(Uri.parse("content://mms/part"), null, selectionPart, null, null);// 取出id
		          if(cursorpart.moveToFirst())
		          {
		           do {
		             ContentValues values = new ContentValues();
		             for (int j = 0; j < cursorpart.getColumnCount(); j++) {
		              String col_name = cursorpart.getColumnName(j);
		              if(for_part.contains(col_name))
		              {
		            	  if (col_name.equals("mid") || col_name.equals("seq")
		            		  ||col_name.equals("chset") ||col_name.equals("ctt_s"))
			             {
			            	 if (cursorpart.getString(j) != null) 
				             {
			            	 values.put(col_name, cursorpart.getInt(j));
				             }
			             }
			             else
			             if (cursorpart.getString(j) != null) {
				             values.put(col_name, cursorpart.getString(j));
			             }
		              }
		             }
		             //读取部分的数据
		             Uri uri1 = Uri.parse("content://mms/part/" + 
		                cursorpart.getInt(cursorpart.getColumnIndex("_id")));
		             InputStream is = null;
		             try {
		               is = this.getContentResolver().openInputStream(uri1);   
		               if (is != null) {
		                 String data = "";
		                 // The buffer is sized by available() and filled by one read call. The
		                 // bytes are saved Base64-encoded; a read returning -1 stores an empty
		                 // string.
		                 byte[] buf = new byte[is.available()];
		                 if(is.read(buf)>=0)
		                 	data = new String(Base64.encode(buf, Base64.DEFAULT));
		                 values.put("_data", data);
		               }
		             }
		             catch (FileNotFoundException e) {
		               // a part with no file (text, SMIL) is kept without _data
		             }
		             catch (IOException e) {
		               e.printStackTrace();
		               // An unreadable part aborts the whole backup with false: the cursors and the
		               // backup database are closed, and the catch below removes the temporary file.
		               cursorpart.close(); cursor.close(); bdb.close();
		               throw e;
		             }
		             if (is != null) {
		               try {
		                   is.close();
		               }
		               catch (IOException e) {
		                   return false;
		               }
		             }
		             // The part row goes in with its listed columns, plus _data when its content
		             // was read.
		             bdb.insert("part", values);	             
		           } while (cursorpart.moveToNext());	         
		          }
		          cursorpart.close();
	              // One pdu counted per pass, after all its parts are saved.
	              current_process++;	             
	        }while(cursor.moveToNext());
	     }  
	    cursor.close();
	    bdb.close();
	    // The rename happens after bdb is closed. The journal of the .tmp database is then
	    // deleted.
	    FileRenamer.rename(BackupDatabase.toFile(backup_file+".tmp"), BackupDatabase.toFile(backup_file));
	    BackupDatabase.delete(backup_file+".tmp-journal");
		}catch(Exception e)
	  {
    	// On any exception the .tmp file and its journal are deleted; errors from those deletes
    	// are ignored before false is returned.
    	e.printStackTrace();
    	try
        {
    	BackupDatabase.delete(backup_file+".tmp");
    	BackupDatabase.delete(backup_file+".tmp-journal");
        }
    	catch(Exception e2)
    	{
    		
    	}
	  	return false;
	  }
    
	return true;
  }
/**
 * Built with the service, so it runs on the same looper as updateHandler; its only job is to
 * cancel a tick runnable. Code 70 cancels the backup ticks and 80 the restore ticks.
 */
Handler updateProcessHandler = new Handler(){
    @Override
    public void handleMessage(Message msg) 
    {
        switch (msg.what) 
        {
       case 70:  //backup end
    	   //remove update notification progress bar
    	   updateProcessHandler.removeCallbacks(updateBackupProcessRunnable);
    	   break;
      case 80:  //restore end
    	   //remove update notification progress bar
    	   updateProcessHandler.removeCallbacks(updateRestoreProcessRunnable);
   	  break;
     }
    }
};
/**
 * Reposts itself 1000 ms ahead before sending progress code 2, so it keeps ticking once a second
 * until removeCallbacks in case 70 cancels it.
 */
Runnable updateBackupProcessRunnable = new Runnable() {
	 
	public void run() {
         //update notification
		updateProcessHandler.postDelayed(this, 1000);
		  Message msg = updateHandler.obtainMessage();
		  msg.what = 2;
		  updateHandler.sendMessage(msg);
		  //=======================
	}
};
/**
 * Same loop for restore: code 3 every second until case 80 removes it.
 */
Runnable updateRestoreProcessRunnable = new Runnable() {
	 
	public void run() {
         //update notification
		updateProcessHandler.postDelayed(this, 1000);
		  Message msg = updateHandler.obtainMessage();
		  msg.what = 3;
		  updateHandler.sendMessage(msg);
		  //=======================
	}
};
}
