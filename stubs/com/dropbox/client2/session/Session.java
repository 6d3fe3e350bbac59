package com.dropbox.client2.session;

// Stand-in for the Dropbox SDK's Session: its access types.
public interface Session {
	enum AccessType { APP_FOLDER }
}
