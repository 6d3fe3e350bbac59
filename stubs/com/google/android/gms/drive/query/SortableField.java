// Stand-in for the Google Drive Android API's SortableField; the local folder lists by title.

package com.google.android.gms.drive.query;

public final class SortableField {
	public static final SortableField TITLE = new SortableField();
}
