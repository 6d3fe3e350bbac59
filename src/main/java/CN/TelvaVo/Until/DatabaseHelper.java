package CN.TelvaVo.Until;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import CN.TelvaVo.model.CallLogItem;
import CN.TelvaVo.model.Contact;
import CN.TelvaVo.model.ChatMessage;

public final class DatabaseHelper extends SQLiteOpenHelper {
	private static DatabaseHelper instance ;
	private static Context appContext;
	public static String lockTag = "dblock";
	public final static synchronized DatabaseHelper getInstance(Context context) {
	      // Only the first call's context is kept; later calls get the same instance whatever
	      // context they pass.
	      if(instance != null){
	    	  return instance;
	      }
	      appContext = context;
	      instance = new DatabaseHelper(context);	     
	      return instance;
    }
	
	// Waits until the database is no longer locked, then returns the shared instance.
	public static final synchronized DatabaseHelper acquire() {
		// Requires getInstance to have run first, since instance is null until then. Checks for a
		// lock held by this thread as well as by others, and polls every 5 ms with no limit.
		while(instance.getWritableDatabase().isDbLockedByOtherThreads() ||  instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return instance;		
	}
	
	private DatabaseHelper(Context context) {
		super(context, getDatabasePath(context), null, 1);
		// The framework only calls onCreate for a new file, so it is called here as well. Each
		// table is then created if absent on every start, and repeated runs change nothing because
		// every statement is guarded by tableExists and IF NOT EXISTS.
		onCreate(getWritableDatabase());
	}


	@Override
	public final void onCreate(SQLiteDatabase db) {
		if(!this.tableExists("number_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS number_list (_id INTEGER PRIMARY KEY,phone_number VARCHAR,nick_name VARCHAR);");
		}
		
		if(!this.tableExists("sms_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS sms_list (_id INTEGER PRIMARY KEY, " +
					"phone_number VARCHAR," +
					"date LONG," +
					"body VARCHAR," +
					"read  INTEGER," +
					"type  INTEGER, " +
					"status  INTEGER, " +
					"contact_number INTEGER);");
		}
		
		if(!this.tableExists("callLog_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS callLog_list (_id INTEGER PRIMARY KEY,phone_number VARCHAR,type INTEGER,duration LONG,date LONG);");
		}
		
		if(!this.tableExists("sms_draft_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS sms_draft_list (_id INTEGER PRIMARY KEY, phone_number VARCHAR,body VARCHAR);");
		}
		
		if(!this.tableExists("notification_list2")){
			db.execSQL("CREATE TABLE IF NOT EXISTS notification_list2 (_id INTEGER PRIMARY KEY, phone_number VARCHAR,icon INTEGER,title VARCHAR,context VARCHAR,sound VARCHAR,vibrate INTEGER,color INTEGER);");
		}
		
		
		if(!this.tableExists("virtual_sms_setting_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS virtual_sms_setting_list (_id INTEGER PRIMARY KEY, " +
					"phone_number VARCHAR," +
					"random INTEGER," +
					"number VARCHAR," +
					"body VARCHAR);");
		}
		
		if(!this.tableExists("sms_lib_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS sms_lib_list (_id INTEGER PRIMARY KEY,body VARCHAR);");
		}
		
		if(!this.tableExists("reject_phone_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS reject_phone_list (_id INTEGER PRIMARY KEY,phone_number VARCHAR,start VARCHAR,end VARCHAR,sms VARCHAR,week VARCHAR);");
		}
		
		if(!this.tableExists("smsc_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS smsc_list (_id INTEGER PRIMARY KEY,phone_number VARCHAR,smsc VARCHAR);");	
		}
		
		if(!this.tableExists("custom_phone_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS custom_phone_list (_id INTEGER PRIMARY KEY,phone_number VARCHAR,call_screen VARCHAR,screen_image VARCHAR,ring VARCHAR,vibrate INTEGER);");	
		}
		
		if(!this.tableExists("virtual_call_log_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS virtual_call_log_list (_id INTEGER PRIMARY KEY,phone_number VARCHAR,fake_number VARCHAR);");	
		}
		
		if(!this.tableExists("pdu")){
			db.execSQL("CREATE TABLE IF NOT EXISTS pdu (_id INTEGER PRIMARY KEY,thread_id INTEGER," +
					"date LONG," +
					"msg_box INTEGER," +
					"read INTEGER," +
					"m_id VARCHAR," +
					"sub VARCHAR," +
					"sub_cs INTEGER," +
					"ct_t VARCHAR," +
					"ct_l VARCHAR," +
					"exp LONG," +
					"m_cls VARCHAR," +
					"m_type INTEGER," +
					"v INTEGER," +
					"m_size LONG," +
					"pri INTEGER," +
					"rr INTEGER," +
					"rpt_a INTEGER," +
					"resp_st INTEGER," +
					"st INTEGER," +
					"tr_id VARCHAR," +
					"retr_st INTEGER," +
					"retr_txt VARCHAR," +
					"retr_txt_cs INTEGER," +
					"read_status INTEGER," +
					"ct_cls INTEGER," +
					"resp_txt VARCHAR," +
					"d_tm LONG," +
					"d_rpt INTEGER," +
					"type INTEGER," +
					"charset INTEGER," +
					"address VARCHAR);");	
		}
		
		if(!this.tableExists("part")){
			db.execSQL("CREATE TABLE IF NOT EXISTS part (_id INTEGER PRIMARY KEY,mid INTEGER," +
					"seq INTEGER," +
					"ct VARCHAR," +
					"name VARCHAR," +
					"chset INTEGER," +
					"cd VARCHAR," +
					"fn VARCHAR," +
					"cid VARCHAR," +
					"cl VARCHAR," +
					"ctt_s INTEGER," +
					"ctt_t VARCHAR," +
					"_data VARCHAR," +
					"text VARCHAR," +
					"path VARCHAR);");	
		}
		
		if(!this.tableExists("quick_lib_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS quick_lib_list (_id INTEGER PRIMARY KEY,body VARCHAR);");
		}
		
		if(!this.tableExists("mpm_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS mpm_list (_id INTEGER PRIMARY KEY," +
					"password VARCHAR," +
					"account VARCHAR," +
					"user VARCHAR);");
		}
		
		if(!this.tableExists("setting_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS setting_list (_id INTEGER PRIMARY KEY," +
					"phone_number VARCHAR," +
					"setting1 VARCHAR," +
					"setting2 VARCHAR," +
					"setting3 VARCHAR," +
					"setting4 VARCHAR," +
					"setting5 VARCHAR," +
					"setting6 VARCHAR," +
					"setting7 VARCHAR," +
					"setting8 VARCHAR," +
					"setting9 VARCHAR);");
		}
		
		if(!this.tableExists("notification_profile")){
			db.execSQL("CREATE TABLE IF NOT EXISTS notification_profile (_id INTEGER PRIMARY KEY, icon INTEGER,title VARCHAR,context VARCHAR,sound VARCHAR,vibrate INTEGER,color INTEGER);");
		}
		
		if(!this.tableExists("mms_pending_list")){
			db.execSQL("CREATE TABLE IF NOT EXISTS mms_pending_list (_id INTEGER PRIMARY KEY, phone_number VARCHAR,mms_url VARCHAR);");
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS ");
		onCreate(db);

	}
 
	public static Cursor query(String sql){
		final DatabaseHelper ins = DatabaseHelper.acquire();		
		// The caller owns the returned cursor and must close it.
		return ins.getWritableDatabase().rawQuery(sql, null);
	}
	

	/**
	 * No where arguments are bound, so whereClause in update and delete must carry its own
	 * values. insert returns the new row id or -1; update and delete return the number of rows
	 * affected.
	 */
	public static long insert(String table,ContentValues values){
		long result=-1;		
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		result = acquire().getWritableDatabase().insert(table, null, values);
		// Closing here is undone by the next acquire(), because getWritableDatabase reopens the
		// file.
		acquire().close();
		return result;
	}
	
	public static long update(String table, String whereClause,ContentValues values){
		long result=-1;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		result =acquire().getWritableDatabase().update(table, values, whereClause, null);
		acquire().close();
		return result;
	}

	public static long delete(String table,String whereClause){
		long result=-1;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		result =acquire().getWritableDatabase().delete(table, whereClause, null);
		acquire().close();
		return result;
	}
	
	public static void deleteNumber(String number){
		try {
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// The four deletes do not run in one transaction. If one fails, the earlier ones stay
			// done and the error is only logged.
			acquire().getWritableDatabase().delete("number_list", "phone_number=?", new String[] { String.valueOf(number) });
			acquire().getWritableDatabase().delete("reject_phone_list", "phone_number=?", new String[] { String.valueOf(number) });
			acquire().getWritableDatabase().delete("sms_list", "phone_number=?", new String[] { String.valueOf(number) });
			acquire().getWritableDatabase().delete("callLog_list", "phone_number=?", new String[] { String.valueOf(number) });
			acquire().close();
		}catch (Exception exception){
			exception.printStackTrace();
		}
	}
	
	public static long initPasswordRecord(){
		long result=-1;
		try{
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// Row 1 starts with password "123", an empty account and user "0". A second insert
			// hits the primary key and returns -1.
			acquire().getWritableDatabase().execSQL("INSERT INTO mpm_list (_id,password,account,user)VALUES (1,'123','','0')");
			acquire().close();
			result=1;
		}catch (Exception exception){
			exception.printStackTrace();
			result=-1;
		}
		return result;
	}
	
	public static long checkMmsPending(String phoneNumber,String contentLocation){
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Cursor cursor = acquire().getWritableDatabase().rawQuery("SELECT * FROM mms_pending_list WHERE phone_number=? AND mms_url=?",
				new String[] { String.valueOf(phoneNumber), String.valueOf(contentLocation) });
		// Returns 1 when a row matches both the number and the URL, otherwise -1.
		long result=cursor.getCount()>0?1:-1;
		cursor.close();
		return result;
	}
	
	private static long saveSecondaryAccount(String account,String password){
		long result=-1;
		try{
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			acquire().getWritableDatabase().execSQL("INSERT INTO mpm_list (_id,password,account,user)VALUES (2,?,?,'0')",
					new Object[] { new String(CryptoUtil.encrypt(password.getBytes(), "PLACEHOLDER_KEY_")), new String(CryptoUtil.encrypt(account.getBytes(), "PLACEHOLDER_KEY_")) });
			acquire().close();
			result=1;
		}catch (Exception exception){
			exception.printStackTrace();
			result=-1;
		}
		return result;
	}
	
	public static long setAccount(Context context,String acc){
		long result=-1;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Cursor cursor = query("SELECT password,account FROM mpm_list WHERE _id=1");
		if(cursor.getCount()>0){
			cursor.close();
			ContentValues cv = new ContentValues();
			String myac=new String(acc);
			try {
				byte[] cipher=CryptoUtil.encrypt(acc.getBytes(), "PLACEHOLDER_KEY_");
				myac=new String(cipher);
			} catch (Exception e) {
				e.printStackTrace();
			}
			cv.put("account", myac);
			// The stored value is new String(cipher), decoded with the default charset.
			// getPassword must turn it back into the same bytes to decrypt it, and the check below
			// confirms that it does.
			result=update("mpm_list","_id=1",cv);	
			// The stored value could not be read back: reset to the default.
			if(!acc.equals(getPassword(context))){
				result=0;
				setAccount(context,"123");
			}
		}else{
			cursor.close();
			// When row 1 is missing, the default record is inserted and acc is then written to it.
			result=initPasswordRecord()>0?setAccount(context,acc):-1;
		}
		return result;
	}
	
	public static long saveCredentials(String account,String password){
		long result=-1;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Cursor cursor = query("SELECT password,account FROM mpm_list WHERE _id=2");
		if(cursor.getCount()>0){
			cursor.close();
			ContentValues cv = new ContentValues();
			String myPass=new String(password);
			String myac=new String(account);
			try {
				byte[] cipher=CryptoUtil.encrypt(password.getBytes(), "PLACEHOLDER_KEY_");
				myPass=new String(cipher);
				byte[] cipher1=CryptoUtil.encrypt(account.getBytes(), "PLACEHOLDER_KEY_");
				myac=new String(cipher1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			cv.put("account", myac);
			cv.put("password", myPass);
			
			result=update("mpm_list","_id=2",cv);	
		}else{
			cursor.close();
			// A new row 2 gets account and password encrypted by saveSecondaryAccount.
			result=saveSecondaryAccount(account,password);
		}
		return result;
	}
	
	public static long setUserMode(boolean typeOne){
		long result=-1;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Cursor cursor = query("SELECT user FROM mpm_list WHERE _id=1");
		if(cursor.getCount()>0){
			cursor.close();
			ContentValues cv = new ContentValues();
			// user holds "1" or "0" here, and "3" from setUserTypeThree. When row 1 is missing,
			// the default record is inserted and the mode is then applied to it.
			if(typeOne)
				cv.put("user", "1");
			else
				cv.put("user", "0");
			result=update("mpm_list","_id=1",cv);	
		}else{
			cursor.close();
			result=initPasswordRecord()>0?setUserMode(typeOne):-1;
		}
		return result;
	}
	
	public static long setUserTypeThree(){
		long result=-1;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Cursor cursor = query("SELECT user FROM mpm_list WHERE _id=1");
		if(cursor.getCount()>0){
			cursor.close();
			ContentValues cv = new ContentValues();
			cv.put("user", "3");
			result=update("mpm_list","_id=1",cv);	
		}else{
			cursor.close();
			result=initPasswordRecord()>0?setUserTypeThree():-1;
		}
		return result;
	}
	
	public static boolean isUserTypeThree(){
		String mode;
		boolean result=false;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Cursor cursor = query("SELECT user FROM mpm_list WHERE _id=1");
		if(cursor.getCount()>0){
    		cursor.moveToFirst();
    		mode = cursor.getString(0);
    		// A null user or a missing row counts as false.
    		if(mode!=null){
    			cursor.close();
    			acquire().close();
	    		if(mode.equals("3"))
	    			result=true;
	    		else
	    			result=false;
    		}else{
    			cursor.close();
    			acquire().close();
    		}
    	}
		return result;	
	}
	
	public static boolean isUserTypeOne(){
		String mode;
		boolean result=false;
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		Cursor cursor = query("SELECT user FROM mpm_list WHERE _id=1");
		if(cursor.getCount()>0){
    		cursor.moveToFirst();
    		mode = cursor.getString(0);
    		if(mode!=null){
    			cursor.close();
    			acquire().close();
	    		if(mode.equals("1"))
	    			result=true;
	    		else
	    			result=false;
    		}else{
    			cursor.close();
    			acquire().close();
    		}
    	}
		
		return result;	
	}
	
	
	// Returns {account, password} of the secondary record, or null when it is not set.
	public static String[] getCredentials(){
		String mode="";
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		Cursor cursor = query("SELECT password,account FROM mpm_list WHERE _id=2");
		
		if(cursor.getCount()>0){
    		cursor.moveToFirst();
    		mode = cursor.getString(0);
    		// Column 0 is password and column 1 is account, matching the SELECT order. res holds
    		// account first, then password.
    		String myac=cursor.getString(1);
    		if(mode!=null && !mode.equals("") && myac!=null &&!myac.equals("")){
    			String res[]=new String[2];
    			res[0]="";
    			res[1]="";
    			try {
    				byte[] cipher2=CryptoUtil.decrypt(myac.getBytes(), "PLACEHOLDER_KEY_");
    				byte[] cipher=CryptoUtil.decrypt(mode.getBytes(), "PLACEHOLDER_KEY_");
    				res[0]=new String(cipher2);
    				// If decryption throws, both entries stay "" rather than returning null.
    				res[1]=new String(cipher);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		   	cursor.close();
    			acquire().close();
    			return res;
    		}
    	}		
		return null;	
	}
	
	public static String getPassword(Context context){
		String password="123";
		while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
			Log.w("dblock","db is locked by other threads!");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		Cursor cursor = query("SELECT password,account FROM mpm_list WHERE _id=1");
		if(cursor.getCount()>0){
    		cursor.moveToFirst();
    		password = cursor.getString(0);
    		String myac=cursor.getString(1);
    		// The password is kept encrypted in the account column of row 1. The password column
    		// is read only when account is empty.
    		if(((password!=null && !password.equals("")) || (myac!=null && !myac.equals(""))) ){
    			if(myac!=null && !myac.equals("")){
        			try {
        				byte[] cipher=CryptoUtil.decrypt(myac.getBytes(), "PLACEHOLDER_KEY_");
        				password=new String(cipher);
        			} catch (Exception e) {
        				e.printStackTrace();
        				password="123";
        			}
        			if(password.equals("")){
        				cursor.close();
            			acquire().close();
        				setAccount(context,"123");
            			return "123";
        			}
        		}else{
        			if(password==null || password.equals("")){
        				cursor.close();
            			acquire().close();
        				setAccount(context,"123");
            			return "123";
        			}else{
        				// Move a plain password column into the encrypted account column.
        				String mypass=new String(password);
        				setAccount(context,mypass);
        				password=mypass;
        			}
        		}
    		   	cursor.close();
    			acquire().close();
    		}else{
    			cursor.close();
    			acquire().close();
    			setAccount(context,"123");
    			password="123";
    		}
    	}else{
    		// With no row 1, the password comes from shared preferences ("123" if absent), and
    		// setAccount then creates the record.
    		SharedPreferences preferences = context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
    		password = preferences.getString("PassWord", null);
    		if(password==null)
    			password="123";
    		setAccount(context,password);
    	}
		return password;	
	}
	
	public static ArrayList<ChatMessage> loadMmsMessages(String address,ArrayList<ChatMessage> messages){

		boolean isNeedLoadSms = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm aa",
				Locale.US);
		SimpleDateFormat sdh = new SimpleDateFormat("hh:mm aa",
				Locale.US);
		long timestamp=0;
		long currentDate=0;
		try {
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// The first MMS already in the list gives the paging date.
			for(int i=0; i<messages.size(); i++){
				if(messages.get(i).getMessageType() == 1 ){
					currentDate = messages.get(i).getDate(); 
					if(messages.get(i).getDateUnit() == 1 ){
						isNeedLoadSms = true;
						// A date unit of 1 means the list date is in milliseconds while pdu.date
						// is compared in seconds. For example, 1,500,000,000,000 / 1000 =
						// 1,500,000,000.
						currentDate = messages.get(i).getDate()/1000;
					}
					break;
				}
			}
			String sql = "SELECT msg_box,date,_id,sub FROM pdu WHERE address=?";
			// With currentDate 0 (no MMS loaded yet) there is no date bound, so the newest 20 rows
			// are read.
			if (currentDate > 0) {
				sql += " AND date < "
							+ currentDate;
			}
			sql += " ORDER BY date DESC LIMIT 20";
			Cursor cur = acquire().getWritableDatabase().rawQuery(sql, new String[] { String.valueOf(address) });

				cur.moveToFirst();	
				
				long lastTimestamp = 0;
				while (cur.getPosition() != cur.getCount()) {
					ChatMessage tempmessage = new ChatMessage();
					String subject = (cur.getString(3) != null && !cur.getString(3).trim().equals("")) ? cur.getString(3) : "";
					tempmessage.setSubject(subject);
					// Only msg_box 1 maps to box 1; every other value gives box 0.
					if (cur.getInt(0) == 1) {
						tempmessage.setBox(1);
					}else {
						tempmessage.setBox(0);
					}		
					timestamp = cur
							.getLong(1);
					// The multiplier depends on the new ChatMessage's own date unit, not on the row.
					// lastTimestamp below keeps the raw column value.
					if(tempmessage.getDateUnit() == 1 )
						timestamp = timestamp * 1000;
					String dt = sdf.format(new Date(timestamp));// 获得短信日期
					// The first row always gets the full date. A later row shows only the time
					// when it falls on the same day as the row before it.
					if (lastTimestamp != 0) {
						try {
							int days = compareDays(new Date(lastTimestamp),
									new Date(timestamp));
							if (days == -1) {
								dt = sdh.format(new Date(timestamp));
							} else {
								dt = sdf.format(new Date(timestamp));
							}
						} catch (Exception e) {
						}
						
					}
					tempmessage.setDate(timestamp);
					tempmessage.setDateText(dt);
					tempmessage.setId(cur.getInt(2)+"");
					tempmessage.setMessageType(1);	
					tempmessage.setAddress(address);
					lastTimestamp = cur
							.getLong(1);
					
					Cursor cur1 = query(
							"SELECT _data,text,path,ct FROM part WHERE mid='" + cur.getInt(2)
									+ "'");
					cur1.moveToFirst();
					String picPath = ""; 
					String videoPath = ""; 
					String contentText = "";
					while (cur1.getPosition() != cur1.getCount()) {
						if (cur1.getString(1) != null) {
							cur1.getString(1).equals("");
						}
						if (cur1.getString(0) != null
								&& !cur1.getString(0).equals("")) {
							String path = cur1.getString(0);
							File file = new File(path);
							// Fall back to the hidden media folder.
							if(!file.exists()){
								// replace rewrites every "mpm" in the absolute path, not just the
								// folder name.
								path = file.getAbsolutePath().replace("mpm", ".mpm");
							}
							
							// The test uses the stored column, not the rewritten path. Image and
							// video paths are joined with commas, and for text the last text part
							// read wins.
							if (cur1.getString(0).contains("mpm/PART_")
									&& cur1.getString(3).contains("image")) {	
										if(picPath.equals(""))
											picPath = path;
										else
											picPath += "," + path;
								
							}else if (cur1.getString(0).contains("mpm/PART_")
								&& cur1.getString(3).contains("video")) {	
								
								if(videoPath.equals(""))
									videoPath = path;
								else
									videoPath += "," + path;
							}else if (cur1.getString(3).contains("text")) {	
								contentText = cur1.getString(1);
							}
						}
						
						cur1.moveToNext();
					}
					cur1.close();
					tempmessage.setImagePaths(picPath);
					tempmessage.setVideoPaths(videoPath);
					tempmessage.setBody(contentText);
					
					messages.add(tempmessage);
					cur.moveToNext();
				}
				
				if(isNeedLoadSms){
					// Here currentDate is back in milliseconds (seconds × 1000), and only msg_box
					// 0 rows are read. This runs only when the first loaded MMS had date unit 1.
					String sql2 = "SELECT msg_box,date,_id,sub FROM pdu WHERE msg_box=0 AND address=?" + ((currentDate > 0) ?  (" AND date < "
									+ currentDate*1000) : "")
									+ " ORDER BY date DESC LIMIT 20";
					Cursor cur2 = acquire().getWritableDatabase().rawQuery(sql2, new String[] { String.valueOf(address) });

					cur2.moveToFirst();	
					System.out.println(sql2 + "------2-----mms check.");
					System.out.println(cur2.getCount() + "-----2------mms check.");
					lastTimestamp = 0;
					while (cur2.getPosition() != cur2.getCount()) {
						ChatMessage tempmessage = new ChatMessage();
						String subject = (cur2.getString(3) != null && !cur2.getString(3).trim().equals("")) ? cur2.getString(3) : "";
						tempmessage.setSubject(subject);
						if (cur2.getInt(0) == 1) {
							tempmessage.setBox(1);
						}else {
							tempmessage.setBox(0);
						}		
						timestamp = cur2
								.getLong(1);
						if(tempmessage.getDateUnit() == 1 )
							timestamp = timestamp * 1000;
						String dt = sdf.format(new Date(timestamp));// 获得短信日期
						if (lastTimestamp != 0) {
							try {
								int days = compareDays(new Date(lastTimestamp),
										new Date(timestamp));
								if (days == -1) {
									dt = sdh.format(new Date(timestamp));
								} else {
									dt = sdf.format(new Date(timestamp));
								}
							} catch (Exception e) {
							}
							
						}
						tempmessage.setDate(timestamp);
						tempmessage.setDateText(dt);
						tempmessage.setId(cur2.getInt(2)+"");
						tempmessage.setMessageType(1);	
						tempmessage.setAddress(address);
						lastTimestamp = cur2
								.getLong(1);
						
						Cursor cur1 = query(
								"SELECT _data,text,path,ct FROM part WHERE mid='" + cur2.getInt(2)
										+ "'");
						cur1.moveToFirst();
						String picPath = ""; 
						String videoPath = ""; 
						String contentText = "";
						while (cur1.getPosition() != cur1.getCount()) {
							if (cur1.getString(1) != null) {
								cur1.getString(1).equals("");
							}
							if (cur1.getString(0) != null
									&& !cur1.getString(0).equals("")) {
								String path = cur1.getString(0);
								File file = new File(path);
								// Fall back to the hidden media folder.
								if(!file.exists()){
									path = file.getAbsolutePath().replace("mpm", ".mpm");
								}
								
								if (cur1.getString(0).contains("mpm/PART_")
										&& cur1.getString(3).contains("image")) {	
											if(picPath.equals(""))
												picPath = path;
											else
												picPath += "," + path;
									
								}else if (cur1.getString(0).contains("mpm/PART_")
									&& cur1.getString(3).contains("video")) {	
									
									if(videoPath.equals(""))
										videoPath = path;
									else
										videoPath += "," + path;
								}else if (cur1.getString(3).contains("text")) {	
									contentText = cur1.getString(1);
								}
							}
							
							cur1.moveToNext();
						}
						cur1.close();
						tempmessage.setImagePaths(picPath);
						tempmessage.setVideoPaths(videoPath);
						tempmessage.setBody(contentText);
						
						messages.add(tempmessage);
						cur2.moveToNext();
					}	
				}
				
			// Rows are appended in query order, so this sort sets the final order.
			Collections.sort(messages, new MessageDateComparator());
		} catch (Exception e) {

			e.printStackTrace();
		}
		
		return messages;
	}
	
	public static ArrayList<ChatMessage> loadSmsMessages(String address,ArrayList<ChatMessage> messages){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm aa",
				Locale.US);
		SimpleDateFormat sdh = new SimpleDateFormat("hh:mm aa",
				Locale.US);
		long timestamp = 0;
		
		try {
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// Page backwards from the first message already loaded.
			if(messages.size()  != 0){
				// Element 0 is taken as the oldest loaded message; the bound below is in
				// milliseconds.
				timestamp = messages.get(0).getDate();
			} 
			Cursor cur = acquire().getWritableDatabase().rawQuery(
					"SELECT date,body,type,_id FROM sms_list WHERE phone_number=?" + ((timestamp > 0) ?  (" AND date < "
							+ timestamp) : "")
							+ " ORDER BY date DESC LIMIT 20", new String[] { String.valueOf(address) });
			// Rows arrive newest first, so walking from the last row backwards appends the 20
			// oldest-to-newest. An empty cursor sits at -1 after moveToLast, and the loop is
			// skipped.
			cur.moveToLast();
			timestamp = 0;
			
				while (cur.getPosition() != -1) {
					ChatMessage tempmessage = new ChatMessage();
					String bdy = cur.getString(1);
					if (cur.getInt(2) == 1) {
						tempmessage.setBox(1);
					}else {
						tempmessage.setBox(0);
					}
					
					
					String dt = sdf.format(new Date(cur.getLong(0)));// 获得短信日期
					if (timestamp != 0) {
						try {
							int days = compareDays(new Date(timestamp),
									new Date(cur
											.getLong(0)));
							if (days == -1) {
								dt = sdh.format(new Date(cur
										.getLong(0)));
							} else {
								dt = sdf.format(new Date(cur
										.getLong(0)));
							}
						} catch (Exception e) {
						}
					}
					tempmessage.setDate(cur.getLong(0));
					tempmessage.setDateText(dt);
					tempmessage.setBody(bdy);
					tempmessage.setId(cur.getInt(3)+"");
					tempmessage.setMessageType(0);
					
					tempmessage.setAddress(address);
					timestamp = cur.getLong(0);
					messages.add(tempmessage);
					
				
				cur.moveToPrevious();
			}
			// The list is sorted here so that element 0 is again the one the next page is bounded
			// by.
			Collections.sort(messages, new SmsDateComparator());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return messages;
	}
	
	public static ArrayList<Contact> getNumberList(){
		ArrayList<Contact> contacts = new ArrayList<Contact>();
		try {
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			Cursor cursor = query("SELECT * FROM number_list order by nick_name");
			cursor.moveToFirst();
			while (cursor.getPosition() != cursor.getCount()) {
				Contact temp = new Contact();
			    // SELECT * relies on the CREATE column order: 1 is phone_number, 2 is nick_name.
			    String phoneNumber = cursor.getString(1);
			    String nick = cursor.getString(2);
			    temp.setNickName(nick);
			    temp.setPhoneNumber(phoneNumber);
			    contacts.add(temp);
			    cursor.moveToNext();
			}
			cursor.close();
			acquire().close();
		} catch (Exception e) {

			e.printStackTrace();
		}		
		return contacts;
	}
	
	public static ArrayList<Contact> getNumberListWithLastSms(){
		ArrayList<Contact> contacts = new ArrayList<Contact>();
		try {
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			Cursor cursor = query("SELECT * FROM number_list order by nick_name");
			cursor.moveToFirst();
			while (cursor.getPosition() != cursor.getCount()) {
				Cursor cur = acquire().getWritableDatabase().rawQuery(
						"SELECT body,date,read FROM sms_list WHERE phone_number=? ORDER BY date DESC",
						new String[] { String.valueOf(cursor.getString(1)) });
				// Numbers with no SMS are left out. A contact counts as unread when its latest SMS
				// has read other than 1.
				if(cur.getCount() > 0){
					cur.moveToFirst();
					Contact temp = new Contact();
					String body = cur.getString(0);
					long date = cur.getLong(1);
				    String phoneNumber = cursor.getString(1);
				    String nick = cursor.getString(2);
				    int readStatus = cur.getInt(2);
				    temp.setLastMessage(body);
				    temp.setNickName(nick);
				    temp.setPhoneNumber(phoneNumber);
				    temp.setDate(date);
				    temp.setUnread(readStatus!=1);
				    contacts.add(temp);
				}
			    cursor.moveToNext();
			    cur.close();
			}
			cursor.close();
			acquire().close();
			// A Contact instance also serves as the comparator.
			Collections.sort(contacts, new Contact());
		} catch (Exception e) {

			e.printStackTrace();
		}		
		return contacts;
	}
	
	public static ArrayList<CallLogItem> getCallLogs(){
		ArrayList<CallLogItem> callLogItems = new ArrayList<CallLogItem>();
		try {
			while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
				Log.w("dblock","db is locked by other threads!");
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			Cursor cursor = query("SELECT * FROM callLog_list order by date desc");
			cursor.moveToFirst();
			while (cursor.getPosition() != cursor.getCount()) {
				Cursor cur = acquire().getWritableDatabase().rawQuery(
						"SELECT nick_name FROM number_list WHERE phone_number=?",
						new String[] { String.valueOf(cursor.getString(1)) });
				while(acquire().getWritableDatabase().isDbLockedByOtherThreads() || instance.getWritableDatabase().isDbLockedByCurrentThread()){
					Log.w("dblock","db is locked by other threads!");
					try {
						Thread.sleep(5);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				cur.moveToFirst();
				String name = "";
				if(cur.getCount() > 0){
					cur.moveToFirst();
					// With a saved nick the name reads "nick(number)"; otherwise it is just the
					// number.
					name = cur.getString(0) + "(" + cursor.getString(1) + ")";					
				}else{
					name = cursor.getString(1);
				}
				cur.close();
				
				// Columns follow the CREATE order: 1 number, 2 type, 3 duration, 4 date.
				int type = cursor.getInt(2);
				long callTime = cursor.getLong(4);			
				long duration = cursor.getLong(3);
				// Duration is stored in seconds; format it as hh:mm:ss.
				long datediff = duration*1000;
				long day = datediff / (24 * 60 * 60 * 1000);
	            long hour = (datediff - day * (24 * 60 * 60 * 1000))
	                    / (60 * 60 * 1000);
	            long min = ((datediff - day * (24 * 60 * 60 * 1000) - hour
	                    * (60 * 60 * 1000)) / (60 * 1000));
	            long sec = (datediff - day * (24 * 60 * 60 * 1000) - hour
	                    * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;
	            // Whole days are dropped, so hours never exceed 23. For example, 3725 s gives
	            // 01:02:05, and 90000 s (one day and one hour) gives 01:00:00.
	            String durationText=(hour<10?"0"+hour:""+hour)+":"+(min<10?"0"+min:""+min)+":"+(sec<10?"0"+sec:""+sec);
	            
				long date = cursor.getLong(4);
				CallLogItem item = new CallLogItem();
				// Both callTime and date receive column 4.
				item.setCallTime(date);
				item.setDate(callTime);
				item.setDuration(durationText);
				item.setName(name);
				item.setPhoneNumber(cursor.getString(1));
				item.setType(type);
				
				callLogItems.add(item);
			    cursor.moveToNext();
			}
			cursor.close();
			acquire().close();
		} catch (Exception e) {

			e.printStackTrace();
		}		
		return callLogItems;
	}
	
	// The database file is named after the Base64-encoded Google account.
	public static String getDatabasePath(Context context) {
		File file = new File("/data/data/CN.TelvaVo/files" + "/"
			    + getAccountFileName(context));
		if (!file.getParentFile().exists()) {
			// A "/" in the Base64 name puts the file in subfolders, so every missing level is made.
			file.getParentFile().mkdirs();
		}
		
    	return file.getAbsolutePath();
	}
	
	private static String getAccountFileName(Context context) {
		String account = null;
    	AccountManager manager = AccountManager.get(context);
    	Account[] accounts = manager.getAccountsByType("com.google");

    	// Prefer the account whose database file already exists, else the last one.
    	for(Account acc : accounts)
    	{
    		account = acc.name;
    		// The existence check must encode the name exactly as the lines below do, or an
    		// existing database file is never matched.
    		File file = new File("/data/data/CN.TelvaVo/files/" + new String(Base64.encode(account.getBytes(), Base64.DEFAULT)));
    		if(file.exists())
    			break;
    	}
    	try {
			// Base64.DEFAULT appends a line break, so the stored file name ends with one. With no
			// Google account, account is still null here; the NullPointerException is caught, null
			// is returned, and the caller joins it as the text "null".
			byte[] cipher=Base64.encode(account.getBytes(), Base64.DEFAULT);
			account=new String(cipher);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
		return account;
	}
	
	private boolean tableExists(String tableName) {
		if (tableName == null) {
			return false;
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		boolean tableExists = false;
		try {
			db = getReadableDatabase();
			// Only tables are counted, and the name is trimmed first. Any error counts as absent.
			String sql = "select count(*) as c from Sqlite_master  where type ='table' and name ='"
					+ tableName.trim() + "' ";
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					tableExists = true;
				}
			}

		} catch (Exception e) {
		}

		return tableExists;
	}
	
	// Returns -1 when both dates fall on the same day, otherwise 0.
	private static int compareDays(Date d1, Date d2) {
		int result = 0;
		if ((d2 != null) && (d1 != null)) {
			long time2 = d2.getTime();
			long time1 = d1.getTime();

			// Days are counted in UTC from the epoch. For example, 0 and 86,399,999 ms are both
			// day 0 and give -1, while 86,400,000 is day 1.
			if (time2 / DateUtils.DAY_IN_MILLIS == time1 / DateUtils.DAY_IN_MILLIS) {
				result = -1;
			}
		}
		return result;
	}
}
