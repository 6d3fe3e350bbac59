/*
 * Copies the app database on a background thread into an encrypted, timestamped file in the hidden
 * ".mpm" folder on external storage. Results reach the settings screen's handler as codes: 0 when
 * a file can't be opened, 1 for an I/O or any other failure, 2 on success. The progress dialog
 * passed in is dismissed on every outcome. Files written here end in ".mpms", which
 * RestoreBackupListener decrypts on restore.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

final class LocalBackupThread extends Thread {
	
	final BackupOptionListener owner;
	
	private final ProgressDialog dialog;
	
	LocalBackupThread(BackupOptionListener owner, ProgressDialog progressDialog) {
		super(); 
		this.owner = owner;
		this.dialog = progressDialog;
	}

	public final void run() {
		try {
			DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
			Date date = new Date();
			// Seconds precision gives a 14-digit name plus ".mpms"; two backups in the same second
			// write to the same file, the second replacing the first.
			String backupFileName = formatter.format(date)+".mpms";
			String backupDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()+"/.mpm";
			File directory = new File(backupDirectory);
			if (!directory.exists()) {
				// mkdir creates only the ".mpm" folder itself.
				directory.mkdir();
			}
				
			FileInputStream fis = null;
			FileOutputStream fos = null;
			try {
			  
			    String dbFile = DatabaseHelper.getDatabasePath(owner.owner.dialog);
				// When getDatabasePath returns just the bare file name, the fixed private database
				// path is used instead.
				if(dbFile.equals("mydb.db")){
					dbFile = "/data/data/CN.TelvaVo/databases/mydb.db";
				}
				File inputFile = new File(dbFile);
				fis = new FileInputStream(inputFile);
				File output = new File(
						backupDirectory + "/" + backupFileName);
				if (!output.exists()) {
					output.createNewFile();
				}
				fos = new FileOutputStream(output);
				
				byte[] buffer = new byte[fis.available()];
				while (fis.read(buffer) != -1) {
					// Each block read is encrypted with CryptoUtil before it is written; a null
					// result throws IOException, which reports code 1.
					buffer = CryptoUtil.encrypt(buffer,"REPLACE_WITH_KEY");
					if (buffer != null) {
						fos.write(buffer);
					} else {
						System.out.println("sec error......");
						throw new IOException("sec error");
					}
					
				}
	
				fis.close();
				fos.close();
			
			} catch (FileNotFoundException ex) {
				// Code 0: the database or the output file could not be opened.
				Message msg = new Message();
				msg.what = 0;
				owner.owner.dialog.handler.sendMessage(msg);
				ex.printStackTrace();
				return;
			} catch (IOException ie) {
				Message msg = new Message();
				msg.what = 1;
				owner.owner.dialog.handler.sendMessage(msg);
				ie.printStackTrace();
				return;
			}	
			Message msg = new Message();
			msg.what=2;
			// Success dismisses here, and the finally block dismisses again on every path,
			// including the early returns.
			this.dialog.dismiss();
			owner.owner.dialog.handler.sendMessage(msg);
		}catch(Exception ex){
			// Any other exception also reports code 1.
			Message msg = new Message();
			msg.what = 1;
			owner.owner.dialog.handler.sendMessage(msg);
			return;
		}finally{
			 
			 this.dialog.dismiss();
		}
	}

}
