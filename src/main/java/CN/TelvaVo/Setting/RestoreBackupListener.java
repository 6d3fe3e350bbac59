/*
 * Restores the app database from a chosen local backup file. Files ending in ".mpms" are decrypted
 * block by block with CryptoUtil, and any other file is copied byte for byte. The result is held
 * in memory; then the helper is closed and the database file is deleted and rewritten. Any failure
 * shows setting_restore_info2 and returns. Success shows setting_restore_info1 with one button
 * that goes to CalculatorS through OpenCalculatorListener.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class RestoreBackupListener implements DialogInterface.OnClickListener {

	final RestoreFileListener owner;

	/**
	 * The array and index come from RestoreFileListener; the index is the row the user picked.
	 */
	private final File restoreFiles[];

	private final int indexsize;

	RestoreBackupListener(RestoreFileListener owner, File[] files, int indexSize) {
		this.owner = owner;
		this.restoreFiles = files;
		this.indexsize = indexSize;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();

		try {
			FileInputStream fis = null;
			// The restored bytes are collected first, so a backup that fails to decrypt
			// leaves the live database as it was.
			ByteArrayOutputStream fos = new ByteArrayOutputStream();
			String dbFile = DatabaseHelper
					.getDatabasePath(owner.owner.owner.dialog);
			// The same bare-name fallback as LocalBackupThread, so restore writes where backup
			// reads.
			if (dbFile.equals("mydb.db")) {
				dbFile = "/data/data/CN.TelvaVo/databases/mydb.db";
			}
			
			File outputFile = new File(dbFile);
			fis = new FileInputStream(restoreFiles[indexsize]);
			
			// The extension decides the format: ".mpms" files are decrypted, and every other name
			// in the folder is treated as a plain copy.
			if (restoreFiles[indexsize].getName().endsWith(".mpms")) {
				byte[] buffer = new byte[fis.available()];
				while (fis.read(buffer) != -1) {
					
					buffer = CryptoUtil.decrypt(buffer,
							"REPLACE_WITH_KEY");
					
					// A null result throws IOException and ends in the shared error message.
					if (buffer != null) {
						fos.write(buffer); 
					} else {
						System.out.println("sec error......");
						throw new IOException("sec error");
					} 
				} 
				
			} else {
				// Plain files copy through an 8192-byte buffer, writing only the count each read
				// returned; a 20000-byte file typically takes reads of 8192, 8192 and 3616.
				int count = 0;
				byte[] buffer = new byte[8192];
				while ((count = fis.read(buffer)) != -1) {

					for (int k = 0; k < count; k++)
						fos.write(buffer[k]);
				}

			}
			
			fis.close();
			fos.close(); 
			// The shared helper is closed before the file is deleted and recreated; the buffered
			// bytes then fill the fresh file.
			DatabaseHelper.acquire().close();
			if (outputFile.exists()) {
				outputFile.delete();
			}
			outputFile.createNewFile();
			FileOutputStream out = new FileOutputStream(outputFile);
			fos.writeTo(out);
			out.close();
		} catch (FileNotFoundException ex) {
			owner.owner.owner.dialog
					.showRestoreError((String) owner.owner.owner.dialog
							.getResources().getText(R.string.setting_restore_info2));
			ex.printStackTrace();
			return;
		} catch (IOException ie) {
			owner.owner.owner.dialog
					.showRestoreError((String) owner.owner.owner.dialog
							.getResources().getText(R.string.setting_restore_info2));
			ie.printStackTrace();
			return;
		} catch (Exception e) {
			// Any other exception gets the same error message.
			owner.owner.owner.dialog
					.showRestoreError((String) owner.owner.owner.dialog
							.getResources().getText(R.string.setting_restore_info2));
			e.printStackTrace();
			return;
		}

		// Reached only after the new file has been written; the single button leads to the
		// calculator screen and finishes settings.
		new AlertDialog.Builder(owner.owner.owner.dialog)
			.setTitle("Message")
			.setMessage(
					(String) owner.owner.owner.dialog
							.getResources().getText(R.string.setting_restore_info1))
			.setNegativeButton((String) owner.owner.owner.dialog
							.getResources().getText(R.string.setting_password_button),
					new OpenCalculatorListener(this)).show();

	}

}
