/*
 * Callers must check for null, which means either a failed query or a null cursor from the
 * provider. Only SQLiteException is caught, so other exceptions still reach the caller.
 */
package CN.TelvaVo.messagesapp.database.sqlite;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

// Provider queries that give null instead of throwing when the provider's database fails.
public final class SqliteWrapper {
	public static Cursor query(Context context, ContentResolver resolver, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		try {
			return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
		} catch (SQLiteException e) {
			Log.e("SqliteWrapper", "query " + uri + " failed", e);
			return null;
		}
	}
}
