package com.norlemex.wifewishesApp;

//config for gcm

public interface Config {
	// when updating google project replace this with with your project id.
	static final String GOOGLE_PROJECT_ID = "YOUR_GCM_SENDER_ID";
	// Url to share regID with my server
	static final String APP_SERVER_URL = "http://203.0.113.10/wife_wishes/index.php/webservices/push_notification";

	static final String MESSAGE_KEY = "message";
	
	static final String Mo_Num_URL = "http://203.0.113.10/wife_wishes/index.php/webservices/registration";
	static final String check_device_url = "http://203.0.113.10/wife_wishes/index.php/webservices/check_device_id";
	
	/**
	 * UpdateRegID posts u_id, regId and P_ID here; the reply's parent_id is stored as NEW_P_ID.
	 */
	static final String UPDATE_REGID = "http://203.0.113.10/wife_wishes/index.php/webservices/update_user_id";

}
