// Stand-in for Google Play services' GoogleCloudMessaging, which no registry here serves and whose
// service can't be reached: register hands back a registration id made on the spot; no push is delivered.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging
{
	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	/**
	 * This ignores senderIds and never throws. The real register throws IOException when
	 * registration fails.
	 */
	public String register(String... senderIds) throws IOException {
		return "gcm-" + UUID.randomUUID();
	}
}
