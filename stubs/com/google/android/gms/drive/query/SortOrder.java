// Stand-in for the Google Drive Android API's SortOrder.

package com.google.android.gms.drive.query;

public final class SortOrder {
	public static final class Builder {
		public Builder addSortAscending(SortableField field) {
			return this;
		}

		public SortOrder build() {
			return new SortOrder();
		}
	}
}
