// Stand-in for the Dropbox SDK's Session: its access types.

package com.dropbox.client2.session;

public interface Session {
	enum AccessType { APP_FOLDER }
}
