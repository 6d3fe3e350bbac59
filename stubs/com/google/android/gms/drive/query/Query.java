// Stand-in for the Google Drive Android API's Query; the local App Folder always lists by title.

package com.google.android.gms.drive.query;

public final class Query {
	public static final class Builder {
		public Builder setSortOrder(SortOrder order) {
			return this;
		}

		public Query build() {
			return new Query();
		}
	}
}
