/*
 * Runs the settings screen. On creation it builds a Dropbox session from any token pair saved in
 * the "prefs" file and checks that the Dropbox URL scheme is registered. It also attaches a left
 * SlidingMenu holding a MenuFragment and fills a ten-row list whose on/off icons mirror boolean
 * preferences. onResume rebuilds that list and creates or reconnects a Google Drive client, which
 * onPause disconnects and getDriveClient builds and connects on demand; a failed connection with a
 * resolution goes to a Play services activity under request code 1, and onActivityResult
 * reconnects on success. RestoreTask reads the first chosen Drive file, decrypts it in memory,
 * overwrites the app database file and reports the outcome in a toast or dialog.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.Until.DisplayUtil;
import CN.TelvaVo.Until.GoogleDriveTask;
import CN.TelvaVo.Until.MenuFragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session.AccessType;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.slidingmenu.lib.SlidingMenu;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*Dialog more setting*/
public class SettingDialog extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, FilenameFilter{
	
	/**
	 * Both session forms built in onCreate use this access type, so Dropbox access is confined to
	 * the app's own folder.
	 */
	private final static AccessType ACCESS_TYPE = AccessType.APP_FOLDER;
	
	/**
	 * Replaced by a new SimpleAdapter over settingItems on every onCreate and onResume.
	 */
	SimpleAdapter adapter ;

    public SlidingMenu slidingMenu;
	
	private ListView settingListView;
	
	private LinearLayout contentLayout;
	private View settingIconView;
	
	/**
	 * One map per list row, keyed by SettingDialogImage, SettingDialogTitle and SettingDialogText;
	 * onCreate and onResume each assign a fresh list, so a reference held from before goes stale.
	 */
	ArrayList<HashMap<String, Object>> settingItems = new ArrayList<HashMap<String, Object>>();
    
    /**
     * Created in onCreate; RestoreTask dismisses it when it finishes, so it must exist before a
     * restore is started.
     */
    ProgressDialog progressDialog ;
    
	/**
	 * Stays null until onCreate wraps the session built there.
	 */
	DropboxAPI<AndroidAuthSession> dropboxApi  =  null;
	public Handler handler = new SettingHandler(this);
	/**
	 * Parallel arrays filled together by showRestoreList: index i of each describes the same
	 * backup, and only the titles are shown in the chooser.
	 */
	String[] itemTitles;
	String[] itemIds;
	long[]   itemSizes;
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back with the sliding menu open only closes the menu and consumes the key; otherwise the
	    // activity is finished and the key still passes to the superclass.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	        if (slidingMenu.isMenuShowing()) {
                slidingMenu.toggle();
                return true;
            } else {
	            finish();
            }

	    }

	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		 return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 // Logs a Flurry event each time the screen is created.
		 FlurryAgent.onEvent("setting_dialog");
		 
		 progressDialog      =  new ProgressDialog(this);
		 
	    // We create a new AuthSession so that we can use the Dropbox API.
         AppKeyPair appKeys       =  new AppKeyPair("YOUR_APP_KEY", "YOUR_APP_SECRET");
         SharedPreferences prefs  =  getSharedPreferences("prefs", MODE_PRIVATE);
         String       key         =  prefs.getString("ACCESS_KEY", null);
         String       secret      =  prefs.getString("ACCESS_SECRET", null);
         // A token is used only when both parts were saved; for example a stored key with a
         // missing secret gives null, and an unauthenticated session is built.
         String[]     stored      =  (null == key || null == secret ) ? null : new String[] {key, secret};
         AndroidAuthSession session;
        
         if (null != stored) {
             AccessTokenPair accessToken = new AccessTokenPair(stored[0], stored[1]);
             session =  new AndroidAuthSession(appKeys, ACCESS_TYPE, accessToken);
         } else {
             session =   new AndroidAuthSession(appKeys, ACCESS_TYPE);
         }
         
         // Every Dropbox call on this screen goes through this wrapper around the session chosen
         // above.
         dropboxApi   =    new DropboxAPI<AndroidAuthSession>(session);

		 // Must come before setContentView, because a window feature cannot be requested once
		 // content is set.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 
		 this.setContentView(R.layout.setting_dialog);
		 contentLayout  =  (LinearLayout) this.findViewById(R.id.LinearLayout01);
		 
	     settingIconView   =  this.findViewById(R.id.settingIcon);
	     // The settings icon gets a click listener bound to this activity.
	     settingIconView.setOnClickListener(new SettingClickListener(this));
		
		
	     
	        // Check to make sure that we have a valid app key
	        if ("YOUR_APP_KEY".startsWith("CHANGE") ||
	        		"YOUR_APP_SECRET".startsWith("CHANGE")) {
	            showToast("You must apply for an app key and secret from developers.dropbox.com, and add them to the DBRoulette ap before trying it.");
	            finish();
	        } else {

	        // Check if the app has set up its manifest properly.
	        Intent testIntent     =  new Intent(Intent.ACTION_VIEW);
	        // Dropbox's auth activity returns through a db-<app key> URL, so a view intent for a
	        // test URI in that scheme must resolve to at least one activity.
	        String scheme         =  "db-YOUR_APP_KEY";
	        String uri            =  scheme + "://1/test";
	        testIntent.setData(Uri.parse(uri));
	        
	        PackageManager pm                      = getPackageManager();
	        List<ResolveInfo> activities           = pm.queryIntentActivities(testIntent, 0);
	        // No matching activity means the manifest lacks the scheme filter; the user is told
	        // and the screen closes.
	        if (activities.size() == 0) {
	            showToast("URL scheme in your app's " +
	                    "manifest is not set up correctly. You should have a " +
	                    "com.dropbox.client2.android.AuthActivity with the " +
	                    "scheme: " + scheme);
	            finish();
	        }
	        }
	        
         	// configure the SlidingMenu
    	    slidingMenu = new SlidingMenu(this);
    	    slidingMenu.setMode(SlidingMenu.LEFT);
    	    // 设置触摸屏幕的模式
    	    slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
    	    slidingMenu.setShadowWidth(5);
    	    slidingMenu.setFadeDegree(0.00f);
    	    slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
    	    slidingMenu.setShadowDrawable(R.drawable.shadow);
    	    slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
    	    int width     =   this.getWindowManager().getDefaultDisplay().getWidth(); 
    	    // The menu is the display width less 64 dip, converted by DisplayUtil, so a strip of
    	    // the content stays visible while it is open.
    	    slidingMenu.setBehindWidth(width - DisplayUtil.dipToPx(this, 64.0F));

    	    slidingMenu.setMenu(R.layout.content_frame);
    	    // The menu body is a MenuFragment given this activity, placed into the content_frame
    	    // container of the menu layout set just above.
    	    getSupportFragmentManager()
    	            .beginTransaction()
    	            .replace(R.id.content_frame, new MenuFragment(this))
    	            .commit();

	        
	        settingListView =  (ListView) findViewById(R.id.settinglist);
	        // Row taps go to a listener bound to this activity; the row position it receives is
	        // the add order below, not the map number.
	        settingListView.setOnItemClickListener(new SettingItemClickListener(this));
	  
	        settingItems = new ArrayList<HashMap<String, Object>>();
	        
	        HashMap<String, Object> map1  = new HashMap<String, Object>();
	        // Defaults differ: protection reads as on when never set, while callScreen, openMMS,
	        // newMMS and auto_backup read as off.
	        SharedPreferences sp = this.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
	        if(sp.getBoolean("protection", true))
                map1.put("SettingDialogImage",  R.drawable.protection_on);
            else
                map1.put("SettingDialogImage",  R.drawable.protection_off);
	        
	        map1.put("SettingDialogTitle", this.getResources().getText(R.string.setting_protection));
	        map1.put("SettingDialogText",  this.getResources().getText(R.string.setting_protection_info)); 
	        
	        HashMap<String, Object> map2  = new HashMap<String, Object>();
	        if(sp.getBoolean("callScreen", false))
                map2.put("SettingDialogImage",  R.drawable.protection_on);
            else
                map2.put("SettingDialogImage",  R.drawable.protection_off);
            
            map2.put("SettingDialogTitle", this.getResources().getText(R.string.setting_callscreen));
            map2.put("SettingDialogText",  this.getResources().getText(R.string.setting_callscrenn_info)); 
            
            HashMap<String, Object> map3  = new HashMap<String, Object>();
            if(sp.getBoolean("openMMS", false))
                map3.put("SettingDialogImage",  R.drawable.protection_on);
            else
                map3.put("SettingDialogImage",  R.drawable.protection_off);
            
            map3.put("SettingDialogTitle", this.getResources().getText(R.string.setting_mms_protect1));
            map3.put("SettingDialogText",  this.getResources().getText(R.string.setting_mms_protect1_info)); 
            
            HashMap<String, Object> map4  = new HashMap<String, Object>();
            if(sp.getBoolean("newMMS", false))
                map4.put("SettingDialogImage",  R.drawable.protection_on);
            else
                map4.put("SettingDialogImage",  R.drawable.protection_off);
            
            map4.put("SettingDialogTitle", this.getResources().getText(R.string.setting_mms_protect2));
            map4.put("SettingDialogText",  this.getResources().getText(R.string.setting_mms_protect2_info)); 
	        
            
            
            HashMap<String, Object> map5  = new HashMap<String, Object>();
            // The password, unlock, backup, restore and hide-icon rows have a fixed icon that does
            // not depend on any preference.
            map5.put("SettingDialogImage",  R.drawable.password);
            map5.put("SettingDialogTitle", this.getResources().getText(R.string.setting_password));
            map5.put("SettingDialogText",  this.getResources().getText(R.string.setting_password_info)); 
	        
	        HashMap<String, Object> map6  = new HashMap<String, Object>();
	        map6.put("SettingDialogImage",  R.drawable.unlock);
	        map6.put("SettingDialogTitle", this.getResources().getText(R.string.setting_unlock));
	        map6.put("SettingDialogText",  this.getResources().getText(R.string.setting_unlock_info)); 
	        
	        HashMap<String, Object> map7  = new HashMap<String, Object>();
	        map7.put("SettingDialogImage",  R.drawable.backup);
	        map7.put("SettingDialogTitle", this.getResources().getText(R.string.setting_backup));
	        map7.put("SettingDialogText",  this.getResources().getText(R.string.setting_backup_info)); 
	        
	        HashMap<String, Object> map8  = new HashMap<String, Object>();
	        map8.put("SettingDialogImage",  R.drawable.restore_system);
	        map8.put("SettingDialogTitle", this.getResources().getText(R.string.setting_restore));
	        map8.put("SettingDialogText",  this.getResources().getText(R.string.setting_restore_info)); 
	        
	        HashMap<String, Object> map9  = new HashMap<String, Object>();
            map9.put("SettingDialogImage",  R.drawable.hide);
            map9.put("SettingDialogTitle", this.getResources().getText(R.string.setting_hideicon_title));
            map9.put("SettingDialogText",  this.getResources().getText(R.string.setting_hideicon_info)); 
            
            
            HashMap<String, Object> map10  = new HashMap<String, Object>();
            if(sp.getBoolean("auto_backup", false))
                map10.put("SettingDialogImage",  R.drawable.protection_on);
            else
               map10.put("SettingDialogImage",  R.drawable.protection_off);
            
            // The same file is opened again with MODE_MULTI_PROCESS, which makes Android reread it
            // if another process changed it; the result is only logged and does not affect the row
            // icon.
            SharedPreferences sp1 =   this.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
            if(sp1.getBoolean("auto_backup", false)){
               System.out.println("get auotbackup.........222222222");
            }
            
            map10.put("SettingDialogTitle", this.getResources().getText(R.string.setting_autobackup));
            map10.put("SettingDialogText",  this.getResources().getText(R.string.setting_autobackup_info)); 
            
            // Final row order is protection, openMMS, newMMS, callScreen, password, unlock, hide
            // icon, auto backup, backup, restore, so positions 0 to 9 follow this sequence.
            settingItems.add(map1);
            settingItems.add(map3);
            settingItems.add(map4);
            settingItems.add(map2);
            settingItems.add(map5);
            settingItems.add(map6);
            settingItems.add(map9);
            settingItems.add(map10);
            settingItems.add(map7);
            settingItems.add(map8);
            
        		    
            // The three keys bind position by position to the three view ids, so the image id,
            // title and description land in their matching views of each row.
            adapter = new SimpleAdapter(this,settingItems,
                                 R.layout.setting_dialog_items,
		                         new String[]{"SettingDialogImage", "SettingDialogTitle", "SettingDialogText"},
		                         new int[]{ R.id.SettingDialogImage, R.id.SettingDialogTitle, R.id.SettingDialogText});
		    
            settingListView.setAdapter(adapter);
	}
	
	/** Saves the Dropbox access token pair. */
	static void storeKeys(SettingDialog dialog, String key, String secret) {
		// Writes the same "prefs" keys that onCreate reads, so a pair saved here is used for the
		// session the next time the screen is created; commit writes synchronously.
		SharedPreferences.Editor edit = dialog.getSharedPreferences("prefs", MODE_PRIVATE).edit();
		edit.putString("ACCESS_KEY", key);
		edit.putString("ACCESS_SECRET", secret);
		edit.commit();
	}
	
	/** Shows a toast message. */
    final void showToast(String message) {
        // Long-duration toast shown on this activity.
        Toast error = Toast.makeText(this, message, Toast.LENGTH_LONG);
        error.show();
    }

    final void showRestoreError(String message) {
        // Restore errors are shown through the inherited showMessage.
        showMessage(message);
    }
	
    public final void showRestoreList(String[] titles, String[] fileIds, long[] filelength) {
		  // The arrays are stored before the chooser opens so that the tapped index can later be
		  // matched to its file id and size.
		  this.itemTitles = titles;
		  this.itemIds    = fileIds;
		  this.itemSizes  = filelength;
    	  // Any exception while building or showing the chooser is printed, and no chooser
    	  // appears.
    	  try{
    	   new AlertDialog.Builder(this)
           .setTitle(this.getResources().getText(R.string.setting_restore_list))
           .setItems(this.itemTitles, new ShowRestoreConfirmListener(this))
           .create()
           .show();
    	  }
    	  catch(Exception e){e.printStackTrace();}
	 
    }	
    public final void showRestoreWarning() {
        // Shows the same message and button text as RestoreTask's success dialog, but the button
        // uses SettingCalculatorListener.
        new AlertDialog.Builder(this)
        .setTitle("Message")
        .setMessage((String)this.getResources().getText(R.string.setting_restore_info1))
        .setNegativeButton((String)this.getResources().getText(R.string.setting_password_button), new SettingCalculatorListener(this))
        .show();
     
   }	
	
    /**
     * Callback objects are created with the activity instance, each holding a reference to it for
     * Drive results.
     */
    final ResultCallback<DriveApi.MetadataBufferResult> metadataCallback  = new RestoreListCallback(this);
    
    @Override
    public boolean accept(File file, String filename) {
    	
		// Both suffixes are needed: "a.mpms" fails the first test and passes the second, while
		// "a.mpm" passes the first.
		return filename.endsWith(".mpm") || filename.endsWith(".mpms");
	}

    /**
     * Receives the contents handle for a new Drive file during backup.
     */
    final ResultCallback<DriveApi.DriveContentsResult> driveContentsCallback = new BackupResultCallback(this);
	
	/**
	 * Receives the result of creating a file in a Drive folder.
	 */
	final ResultCallback<DriveFolder.DriveFileResult> driveFileCallback = new BackupFileResultCallback(this);
	
	// [START on_connected]
    @Override
    public void onConnected(Bundle connectionHint) {

    	// Once connected, asks Drive to sync so later queries reflect the server; getDriveClient
    	// returns the same client instance.
    	Drive.DriveApi.requestSync(getDriveClient());

    }

    // [START on_connection_suspended]
    @Override
    public void onConnectionSuspended(int cause) {

    }
    // [END on_connection_suspended]

    // [START on_connection_failed]
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Called whenever the API client fails to connect.

        // If the error has a resolution, start a Google Play services activity to resolve it.
        if (!result.hasResolution()) {
            // With no resolution, Play services' own error dialog for the code is shown and
            // nothing else is tried.
            GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), this, 0).show();
            return;

        }

        try {
            // Request code 1 is the one onActivityResult checks to reconnect after the user
            // resolves the problem.
            result.startResolutionForResult( this, 1);
        } catch (IntentSender.SendIntentException e) {

        }
    }
    // [END on_connection_failed]
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1, the connection resolution, is handled; other codes pass through
        // untouched.
        switch (requestCode) {
            case 1:
                // If the error resolution was successful we should continue
                // processing errors.
                if (resultCode == RESULT_OK) {
                	// Reconnecting after a successful resolution lets onConnected run and request
                	// the sync.
                	driveClient.connect();
                }
                break;
        }

    }
    
    
    // [START disconnect]
    @Override
    protected void onPause() {
        // Disconnecting here pairs with the connect in onResume, so the client is only connected
        // while the screen is in front.
        if (driveClient != null) {
        	driveClient.disconnect();
        }
        super.onPause();

    }
    // [END disconnect]
    
    // [START connect]
    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the client is only built, not connected; a connection then comes
        // from getDriveClient, while later resumes reconnect the existing client.
        if (driveClient == null) {
            // Create the API client and bind it to an instance variable.
            // We use this instance as the callback for connection and connection
            // failures.
            // Since no account name is passed, the user is prompted to choose.
        	driveClient = new GoogleApiClient.Builder(this)
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_APPFOLDER)
                    .addScope(Drive.SCOPE_FILE)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

        } else {
        	driveClient.connect();

        }
        
         
        // The list is rebuilt on every resume with the same rows and order as onCreate, so icons
        // track preference changes made on other screens.
        settingItems = new ArrayList<HashMap<String, Object>>();
        
        HashMap<String, Object> map1  = new HashMap<String, Object>();
        // Same preference file and defaults as onCreate: protection defaults to on, the others to
        // off.
        SharedPreferences sp = this.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
        if(sp.getBoolean("protection", true))
            map1.put("SettingDialogImage",  R.drawable.protection_on);
        else
            map1.put("SettingDialogImage",  R.drawable.protection_off);
        
        map1.put("SettingDialogTitle", this.getResources().getText(R.string.setting_protection));
        map1.put("SettingDialogText",  this.getResources().getText(R.string.setting_protection_info)); 
        
        HashMap<String, Object> map2  = new HashMap<String, Object>();
        if(sp.getBoolean("callScreen", false))
            map2.put("SettingDialogImage",  R.drawable.protection_on);
        else
            map2.put("SettingDialogImage",  R.drawable.protection_off);
        
        map2.put("SettingDialogTitle", this.getResources().getText(R.string.setting_callscreen));
        map2.put("SettingDialogText",  this.getResources().getText(R.string.setting_callscrenn_info)); 
        
        
        HashMap<String, Object> map3  = new HashMap<String, Object>();
        if(sp.getBoolean("openMMS", false))
            map3.put("SettingDialogImage",  R.drawable.protection_on);
        else
            map3.put("SettingDialogImage",  R.drawable.protection_off);
        
        map3.put("SettingDialogTitle", this.getResources().getText(R.string.setting_mms_protect1));
        map3.put("SettingDialogText",  this.getResources().getText(R.string.setting_mms_protect1_info)); 
 
        HashMap<String, Object> map4  = new HashMap<String, Object>();
        if(sp.getBoolean("newMMS", false))
            map4.put("SettingDialogImage",  R.drawable.protection_on);
        else
            map4.put("SettingDialogImage",  R.drawable.protection_off);
        
        map4.put("SettingDialogTitle", this.getResources().getText(R.string.setting_mms_protect2));
        map4.put("SettingDialogText",  this.getResources().getText(R.string.setting_mms_protect2_info)); 
        
        HashMap<String, Object> map5  = new HashMap<String, Object>();
        map5.put("SettingDialogImage",  R.drawable.password);
        map5.put("SettingDialogTitle", this.getResources().getText(R.string.setting_password));
        map5.put("SettingDialogText",  this.getResources().getText(R.string.setting_password_info)); 
        
        HashMap<String, Object> map6  = new HashMap<String, Object>();
        map6.put("SettingDialogImage",  R.drawable.unlock);
        map6.put("SettingDialogTitle", this.getResources().getText(R.string.setting_unlock));
        map6.put("SettingDialogText",  this.getResources().getText(R.string.setting_unlock_info)); 
        
        HashMap<String, Object> map7  = new HashMap<String, Object>();
        map7.put("SettingDialogImage",  R.drawable.backup);
        map7.put("SettingDialogTitle", this.getResources().getText(R.string.setting_backup));
        map7.put("SettingDialogText",  this.getResources().getText(R.string.setting_backup_info)); 
        
        HashMap<String, Object> map8  = new HashMap<String, Object>();
        map8.put("SettingDialogImage",  R.drawable.restore_system);
        map8.put("SettingDialogTitle", this.getResources().getText(R.string.setting_restore));
        map8.put("SettingDialogText",  this.getResources().getText(R.string.setting_restore_info)); 
        
        
        HashMap<String, Object> map9  = new HashMap<String, Object>();
        map9.put("SettingDialogImage",  R.drawable.hide);
        map9.put("SettingDialogTitle", this.getResources().getText(R.string.setting_hideicon_title));
        map9.put("SettingDialogText",  this.getResources().getText(R.string.setting_hideicon_info)); 
        
        
        HashMap<String, Object> map10  = new HashMap<String, Object>();
        if(sp.getBoolean("auto_backup", false))
            map10.put("SettingDialogImage",  R.drawable.protection_on);
        else
           map10.put("SettingDialogImage",  R.drawable.protection_off);
 
         // Multi-process reread of auto_backup, used only for the log line.
         SharedPreferences sp1 =   this.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
         if(sp1.getBoolean("auto_backup", false)){
            System.out.println("get auotbackup.........222222222");
        }
        
        map10.put("SettingDialogTitle", this.getResources().getText(R.string.setting_autobackup));
        map10.put("SettingDialogText",  this.getResources().getText(R.string.setting_autobackup_info)); 
        
        // Must match the order used in onCreate, because the click listener sees only positions.
        settingItems.add(map1);
        settingItems.add(map3);
        settingItems.add(map4);
        settingItems.add(map2);
        settingItems.add(map5);
        settingItems.add(map6);
        settingItems.add(map9);
        settingItems.add(map10);
        settingItems.add(map7);
        settingItems.add(map8);
        
        // A new adapter over the new list is set on the list view, so the rows show the freshly
        // read icons.
        adapter = new SimpleAdapter(this,settingItems,
                              R.layout.setting_dialog_items,
	                         new String[]{"SettingDialogImage", "SettingDialogTitle", "SettingDialogText"},
	                         new int[]{ R.id.SettingDialogImage, R.id.SettingDialogTitle, R.id.SettingDialogText});
         
         settingListView.setAdapter(adapter);
         adapter.notifyDataSetChanged();
 
    }
    // [END connect]
    
    
    private GoogleApiClient driveClient;
    
    /**
     * Runnables created with this activity, for posting through the handler or another thread.
     */
    Runnable uiRunnable    = new QueryFilesRunnable(this);
    Runnable refreshRunnable   = new NewDriveContentsRunnable(this);


    /**
     * Restores the app database from a Drive backup; runInBackground does the file work, and
     * onPostExecute dismisses the progress dialog and reports.
     */
    final public class RestoreTask extends GoogleDriveTask<DriveFile, Void, Boolean> {

		 /**
		  * Alias of the enclosing activity for code inside the task.
		  */
		 final SettingDialog dialog = SettingDialog.this;

		 public RestoreTask(Context context) {
	    		super(context);
	    	}
		
		@Override
		protected final Boolean runInBackground(DriveFile... drivefiles) {
			  // Returns the result of restoreDatabase, which is true only if the decrypted bytes
			  // were written over the database file.
			  return restoreDatabase(drivefiles);
	    }

	    @Override
	    protected final void onPostExecute(Boolean result) {
	    	// The result is null when the Drive client did not connect.
	    	// The progress dialog is dismissed before either outcome is shown.
	    	progressDialog.dismiss();
	    	// A false result shows the failure toast; true opens a dialog whose single button uses
	    	// OpenCalculatorFromDialogListener.
	    	if(result == null || !result){
	    		showMessageToast((String)getResources().getText(R.string.setting_restore_info2));
		    }else{
		    	 new AlertDialog.Builder(SettingDialog.this)
			        .setTitle("Message")
			        .setMessage((String)SettingDialog.this.getResources().getText(R.string.setting_restore_info1))
			        .setNegativeButton((String)SettingDialog.this.getResources().getText(R.string.setting_password_button), new OpenCalculatorFromDialogListener(this))
			        .show();
		    }
	    }

	    private Boolean restoreDatabase(DriveFile... drivefiles) {
	    	 // This line is outside the try, so an empty array throws out of runInBackground
	    	 // instead of returning false. Only the first file is ever restored; any further
	    	 // elements are ignored.
	    	 DriveFile drivefile      = drivefiles[0];
	    	 
	    	 try{
	    		// await blocks the calling thread until Drive opens the file read-only.
	    		DriveApi.DriveContentsResult driveContentsResult = drivefile.open(getClient(), DriveFile.MODE_READ_ONLY, null).await();
	    		if(!driveContentsResult.getStatus().isSuccess()){
	    			System.out.println("--------file fail-------");
	    		}
	    		DriveContents  driveContents   = driveContentsResult.getDriveContents();
	            try{
	            	
	                InputStream ins            = driveContents.getInputStream();
	                
	                // If the helper returns only the bare name "mydb.db", it is replaced by the
	                // absolute path under the app's data directory, so File points at the real
	                // database.
	                String path     = DatabaseHelper.getDatabasePath(SettingDialog.this);
	                if(path.equals("mydb.db")){
	                    path  = "/data/data/CN.TelvaVo/databases/mydb.db";
	                }
	                
	              	File db = new File(path);
	                // The backup is decrypted in memory first; the existing database is replaced
	                // only after that, so a failure returns false and leaves it as it was.
	                ByteArrayOutputStream fos     = new ByteArrayOutputStream();
                    // The whole backup is read to its end, as available() need not count all of
                    // a stream's bytes, and then decrypted as one block.
                    ByteArrayOutputStream data    =  new ByteArrayOutputStream();
                    byte[] buf                    =  new byte[8192];
                    // Reads in 8192-byte chunks until read returns -1; for example a 20000-byte
                    // backup arrives as 8192, 8192 and 3616 bytes.
                    for (int count; (count = ins.read(buf)) != -1; ) {
                        data.write(buf, 0, count);
                    }
                    // The key name passed is the one CryptoUtil is given for backups; buf now
                    // holds plaintext or null.
                    buf    =  CryptoUtil.decrypt(data.toByteArray(), "BACKUP_ENCRYPTION_KEY");
                    // decrypt signals failure with null, and the restore fails at that point.
                    if(buf == null){
                    	System.out.println("sec error......");
                    	return false;
                    }
                    // Plaintext is staged in memory so nothing on disk changes until decryption
                    // has succeeded.
                    fos.write(buf);
                    
                    ins.close();
                    fos.close();
                    // The shared database helper is closed before the file is replaced, so no open
                    // connection keeps using the old file.
                    DatabaseHelper.acquire().close();
                    // The old file is deleted and an empty one created before the staged bytes are
                    // written into it.
                    if(db.exists()) db.delete();
                    db.createNewFile();
                    FileOutputStream out          = new FileOutputStream(db);
                    fos.writeTo(out);
                    out.close();
	            }
	            catch(FileNotFoundException e){ 
	           	    e.printStackTrace();
	       	        return false;
	           }catch(IOException e){ 
	       	      e.printStackTrace();
	       	      return false;
	           }
	            catch(Exception e){ 
		       	      e.printStackTrace();
		       	      return false;
		        }
	            // The contents were opened read-only, so they are released with discard rather
	            // than committed, whether the restore worked or not.
	            finally{
	            	driveContents.discard(getClient());
	            }
	    	    // Reached only when every step above finished without an exception.
	    	    return true;
	        }catch(Exception e){
	        	e.printStackTrace();
	        	return false;
	        }
	    } 
	  
	    }
    
    
    /**
     * Builds the client on first use with app-folder and file scopes, then calls connect every
     * time; connect is asynchronous, so the returned client may not be connected yet.
     */
    public final GoogleApiClient getDriveClient(){
    	if (driveClient == null) {
            // Create the API client and bind it to an instance variable.
            // We use this instance as the callback for connection and connection
            // failures.
            // Since no account name is passed, the user is prompted to choose.
    		driveClient = new GoogleApiClient.Builder(this)
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_APPFOLDER)
                    .addScope(Drive.SCOPE_FILE)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
    	}
    	driveClient.connect();
    	return driveClient;
    }
    
	/**
	 * Public so that RestoreTask and other callers holding this activity can show a long toast.
	 */
	final public void showMessageToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
