package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;

import com.dropbox.client2.DropboxAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 从Dropbox下载备份文件并恢复数据库
 */
public final class DropboxDownloadTask extends AsyncTask
{
  private Context context;
  private DropboxAPI<?> dropboxClient;
  private String fileName;
  private long fileSize;
  final ProgressDialog progressDialog;
  private String remotePath;
  private SettingDialog settingDialog;
  /**
   * Static, so the lock is held from the start of a restore until it is cancelled or completes.
   */
  private static PowerManager.WakeLock wakeLock;

  /**
   * Acquires a bright-screen lock, or releases and clears it. The release is guarded by null, so
   * calling it twice does nothing the second time.
   */
  private static void setScreenWakeLock(Context context, boolean keepOn)
  {
    if (keepOn)
    {
      PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
      int flag = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE;
      wakeLock = powerManager.newWakeLock(flag, "==KeepScreenOn==");
      wakeLock.acquire();
    }
    else if (wakeLock != null)
    {
      wakeLock.release();
      wakeLock = null;
    }
  }

  private Boolean downloadAndRestore(){
    setScreenWakeLock(this.context, true);
    Boolean result;
    try
    {
      // This is the local cache directory on external storage. Each backup is cached there as
      // "dropbox_" plus its file name.
      String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.mpm";
      File dir = new File(path);
      if (!dir.exists()) {
        dir.mkdir();
      }
      String filePath = path + "/dropbox_" + this.fileName;

      File downloadFile = new File(filePath);
      // When a cached copy exists, the restore skips the network and reads from local disk.
      if (downloadFile.exists()) {
        // 本地已有缓存文件，直接恢复
        try
        {
          File dbFile = new File(DatabaseHelper.getDatabasePath(this.settingDialog));
          FileInputStream inputStream = new FileInputStream(downloadFile);
          dbFile.createNewFile();
          // The restored bytes are collected first and written to the database only when all
          // are read, so a failed restore leaves the database as it was.
          ByteArrayOutputStream dbOutputStream = new ByteArrayOutputStream();
          // Encrypted backups are read into one buffer and decrypted as a whole. A null result
          // fails the restore.
          if (downloadFile.getName().endsWith(".mpms"))
          {
            byte[] buffer = new byte[inputStream.available()];
            while (inputStream.read(buffer) != -1)
            {
              String key = "PLACEHOLDER_KEY_";
              buffer = CryptoUtil.decrypt(buffer, key);
              if (buffer == null)
              {
                System.out.println("sec error......");
                throw new IOException("sec error");
              }
              dbOutputStream.write(buffer);
            }
          }
          else
          {
            // Plain backups are copied unchanged in 8 KB reads.
            byte[] buffer = new byte[8192];
            while (true)
            {
              int count = inputStream.read(buffer);
              if (count == -1) {
                break;
              }
              for (int i = 0; i < count; i++)
                dbOutputStream.write(buffer[i]);
            }
          }
          inputStream.close();
          dbOutputStream.close();
          DatabaseHelper.acquire().close();
          FileOutputStream dbFileStream = new FileOutputStream(dbFile);
          dbOutputStream.writeTo(dbFileStream);
          dbFileStream.close();
        }
        catch (FileNotFoundException fileNotFoundException)
        {
          fileNotFoundException.printStackTrace();
          return false;
        }
        catch (IOException ioException)
        {
          ioException.printStackTrace();
          return false;
        }
        catch (Exception exception)
        {
          exception.printStackTrace();
          return false;
        }
      } else {
        // 先下载到临时文件，校验大小后再恢复并缓存
        try {
          // Fresh downloads land in a fixed temp file. A file left over from an earlier run is
          // deleted first.
          String tempDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.tmp";

          File tempDir = new File(tempDirPath);
          if (!tempDir.exists()) {
            tempDir.mkdir();
          }
          // The temp name ends in ".mpms", so the decrypt branch below always applies to
          // downloads.
          String tempFilePath = tempDirPath + "/tmp.mpms";

          File tempFile = new File(tempFilePath);
          if (tempFile.exists())
            tempFile.delete();
          else {
            tempFile.createNewFile();
          }
          try {
            FileOutputStream tempOutputStream = new FileOutputStream(tempFile);
            this.dropboxClient.getFile(this.remotePath, tempOutputStream);
            tempOutputStream.close();
          } catch (Exception downloadException) {
            downloadException.printStackTrace();
            return false;
          }

          if (tempFile.exists()) {
            long length = tempFile.length();
            long expectedSize = this.fileSize;
            // A length that differs from the size passed in counts as incomplete. The temp file is
            // removed and the task reports false.
            if (length != expectedSize) {
              tempFile.delete();
              return false;
            }

            File dbFile = new File(DatabaseHelper.getDatabasePath(this.settingDialog));
            FileInputStream inputStream = new FileInputStream(tempFile);

            dbFile.createNewFile();
            downloadFile.createNewFile();

            // The downloaded bytes go to the cache file, so the next restore of this name needs no
            // download, and the restored ones to the database once all are read.
            ByteArrayOutputStream dbOutputStream = new ByteArrayOutputStream();
            FileOutputStream cacheOutputStream = new FileOutputStream(downloadFile);

            if (tempFile.getName().endsWith(".mpms"))
            {
              byte[] buffer = new byte[inputStream.available()];
              while (inputStream.read(buffer) != -1)
              {
                cacheOutputStream.write(buffer);
                String key = "PLACEHOLDER_KEY_";
                buffer = CryptoUtil.decrypt(buffer, key);
                if (buffer == null)
                {
                  System.out.println("sec error......");
                  throw new IOException("sec error");
                }
                dbOutputStream.write(buffer);
              }
            }
            else
            {
              byte[] buffer = new byte[8192];
              while (true)
              {
                int count = inputStream.read(buffer);
                if (count == -1) {
                  break;
                }
                for (int i = 0; i < count; i++)
                {
                  dbOutputStream.write(buffer[i]);
                  cacheOutputStream.write(buffer[i]);
                }
              }
            }

            inputStream.close();
            dbOutputStream.close();
            cacheOutputStream.close();
            DatabaseHelper.acquire().close();
            FileOutputStream dbFileStream = new FileOutputStream(dbFile);
            dbOutputStream.writeTo(dbFileStream);
            dbFileStream.close();
          }
        } catch (FileNotFoundException fileNotFoundException) {
          fileNotFoundException.printStackTrace();
          return false;
        } catch (IOException ioException) {
          ioException.printStackTrace();
          // a cache of a download that did not restore is not kept, so a later restore downloads again
          downloadFile.delete();
          return false;
        } catch (Exception exception) {
          exception.printStackTrace();
          return false;
        }
      }
      result = true;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      result = false;
    }
    return result;
  }

  /**
   * context must be a SettingDialog. Its application context is kept for the wake lock. The
   * progress dialog is shown here, so construct the task on the UI thread.
   */
  public DropboxDownloadTask(Context context, DropboxAPI<?> client, String name, String path, long size){
    this.context = context.getApplicationContext();
    this.settingDialog = ((SettingDialog)context);
    this.dropboxClient = client;
    this.fileName = name;
    this.remotePath = path;
    this.fileSize = size;
    this.progressDialog = new ProgressDialog(context);
    this.progressDialog.setMessage("Downloading file and restore, please keep screen on ...");
    this.progressDialog.setButton("Cancel", new CancelDownloadListener(this));
    this.progressDialog.show();
  }

  @Override
  protected final Object doInBackground(Object... args)
  {
    return downloadAndRestore();
  }

  @Override
  protected final void onCancelled(Object result)
  {
    // Both cancel callbacks dismiss the dialog and release the lock. super.onCancelled(result)
    // also calls onCancelled(), so this cleanup can run twice.
    super.onCancelled(result);
    this.progressDialog.dismiss();
    setScreenWakeLock(this.context, false);
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    // A true result shows the restore warning, a false one the restore-failed toast.
    Boolean success = (Boolean)result;
    this.progressDialog.dismiss();
    setScreenWakeLock(this.context, false);
    if (success)
      this.settingDialog.showRestoreWarning();
    else
      this.settingDialog.showMessageToast((String)this.settingDialog.getResources().getText(R.string.setting_restore_info2));
  }
  protected final void onCancelled()
  {
    super.onCancelled();
    this.progressDialog.dismiss();
    setScreenWakeLock(this.context, false);
  }
  protected final void onProgressUpdate(Object[] values)
  {
    Long[] progress = (Long[])values;
    double total = this.fileSize;
    // Progress is rounded to the nearest percent. For example, 1,500 of 4,000 bytes gives 37.5,
    // which becomes 38.
    double percent = 100.0D * progress[0] / total;
    int i = (int)(percent + 0.5D);
    this.progressDialog.setProgress(i);
  }
}
