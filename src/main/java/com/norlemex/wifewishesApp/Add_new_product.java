/*
 * Lets the user type a wish name and description, posts it to the app server, then opens the wish
 * list. On creation it gets a Google Cloud Messaging registration ID, either from a private
 * preferences file checked against the app version or by registering in the background. It passes
 * that ID to ShareExternalServer and sends it with the stored user and parent IDs to an update
 * endpoint. The parent ID from that reply is saved as NEW_P_ID, which SendProduct later reads with
 * U_ID to tag the posted wish. The AsyncTasks share instance fields such as regId, updateregid and
 * product_name.
 */
package com.norlemex.wifewishesApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Calendar;

import org.json.JSONObject;

public class Add_new_product extends Activity {
	EditText productName, productDetail;
	Button bt_submit;
	public SharedPreferences.Editor edit;
	SharedPreferences shared;

	ImageView list1, list2, add;
	private static final String UPDATED_PARENT_ID = "parent_id";
	private static final String MESSAGE = "message";
	private static final String RESPONSE = "Response";
	String status;
	String product_name;
	String Product_details;
	String updateregid;
	public static final String REG_ID = "regId";
	private static final String APP_VERSION = "appVersion";
	AsyncTask<Void, Void, String> shareRegidTask;

	ProgressDialog pb;
	ProgressBar pb1;
	String regId;
	GoogleCloudMessaging gcm;
	Context context;
	ShareExternalServer appUtil;
	static final String TAG = "Register Activity";
	String notification_msg;

	String dateString;
	String nowAsString;
	String date, date1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_new_product);

		shared = PreferenceManager.getDefaultSharedPreferences(this);
		context = this;
		productName = findViewById(R.id.p_name);
		productDetail = findViewById(R.id.P_detail);
		bt_submit = findViewById(R.id.prdct_Sbmt_btn);
		list1 = findViewById(R.id.list_icon_img1);
		list2 = findViewById(R.id.list_icon_img2);
		add = findViewById(R.id.add_new_p);

		// regId is still null on a new instance, so this always calls registerGCM. When no valid
		// ID is stored, registration runs in the background and the returned value may still be
		// empty, and then the share step below is skipped.
		if (TextUtils.isEmpty(regId))
			regId = registerGCM();

		// Check if regid already presents
		if (!TextUtils.isEmpty(regId)) {

			appUtil = new ShareExternalServer();

			// share the reg id with the app server
			shareRegidTask = new AsyncTask<Void, Void, String>() {

				@Override
				protected String doInBackground(Void... params) {

					return appUtil.shareRegIdWithAppServer(context, regId, product_name);
				}

				@Override
				protected void onPostExecute(String result) {

					// Clears the field once the share finishes; the result string is not used.
					shareRegidTask = null;

				}

			};
			shareRegidTask.execute(null, null, null);
		}
		// UpdateRegID stores the server reply in updateregid, which updatePID parses, and the
		// pause below delays queuing updatePID while that request runs. If updateregid is still
		// null or not the expected JSON, updatePID swallows the error and NEW_P_ID keeps its
		// earlier value.
		new UpdateRegID().execute();

		try {
			Thread.sleep(500);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		new updatePID().execute();
		// Built while both fields are still empty; SendProduct replaces it with the text present
		// at submit time.
		notification_msg = "Msg Recieved From WifeWishes : Poduct name is : " + productName.getText().toString()
				+ " & Product Detail is : " + productDetail.getText().toString();
		// add new product

		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Opens a fresh copy of this same screen and tells the user they are already on
				// it.
				Intent i1 = new Intent(Add_new_product.this, Add_new_product.class);
				startActivity(i1);
				Toast.makeText(getApplicationContext(), "You Are Already Here", Toast.LENGTH_LONG).show();

			}
		});
		// list 1 click
		list1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i1 = new Intent(Add_new_product.this, ListOfWishes.class);
				i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i1);

			}
		});

		// for list2
		list2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent i2 = new Intent(Add_new_product.this, ListOfWishes.class);

				i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

				startActivity(i2);

			}
		});
		Calendar cal = Calendar.getInstance();
		int d = cal.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, so the third month reads 2 and becomes 3. date1 has no
		// zero padding, e.g. day 7 of month 3 gives "<year>-3-7".
		int m = cal.get(Calendar.MONTH) + 1; // dont foget to add plus+1 while
												// getting month from calender
		int y = cal.get(Calendar.YEAR);
		date1 = y + "-" + m + "-" + d;
		nowAsString = date1;

		// click event

		bt_submit.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// Both fields need at least one character; whitespace alone passes.
						if (productName.getText().toString().length() >= 1 && productDetail.getText().toString().length() >= 1) {
							new SendProduct().execute();
						} else {
							Toast.makeText(getApplicationContext(), "please enter something", Toast.LENGTH_LONG).show();
						}

					}
				});

	}

	// async task for sending the new wish to the server

	public class SendProduct extends AsyncTask<String, String, String> {
		@Override
		public void onPreExecute() {
			// create the progress dialog and display it while sending
			super.onPreExecute();
			pb = new ProgressDialog(Add_new_product.this);
			pb.setMessage("Sending Date To Server");
			pb.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// U_ID and NEW_P_ID come from the default preferences, not from the private file that
			// holds the registration ID. A new wish is always sent with status "u".
			String u_id = shared.getString("U_ID", "");
			status = "u";
			product_name = productName.getText().toString();

			Product_details = productDetail.getText().toString();
			notification_msg = " Wish name is : " + product_name + "\n & Wish Description is : " + Product_details;

			JSONParser jp = new JSONParser();

			String new_p_id = shared.getString("NEW_P_ID", ""); // parent id saved by updatePID
			return jp.PostData(Config.APP_SERVER_URL, product_name,
					Product_details, date1, status, u_id, new_p_id, notification_msg);

		}

		@Override
		protected void onPostExecute(String result) {
			// The toast and the jump to the list happen whatever PostData returned.
			Toast.makeText(getApplicationContext(), "Data Sent", Toast.LENGTH_LONG).show();
			if (pb.isShowing())
				pb.dismiss();

			Intent i = new Intent(Add_new_product.this, ListOfWishes.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
		}

	}

	// ckeck and register for GCM
	public String registerGCM() {

		// Returns the stored ID when it matches the current app version. Otherwise it starts
		// registerInBackground and returns regId without waiting for that task.
		gcm = GoogleCloudMessaging.getInstance(this);
		regId = getRegistrationId(context);

		if (TextUtils.isEmpty(regId)) {

			registerInBackground();
		}
		return regId;
	}

	@SuppressLint("NewApi")
	private String getRegistrationId(Context context) {

		// The file is named after this class and is separate from the default preferences used
		// elsewhere here.
		final SharedPreferences prefs = getSharedPreferences(Add_new_product.class.getSimpleName(), Context.MODE_PRIVATE);
		String registrationId = prefs.getString(REG_ID, "");

		if (registrationId.isEmpty()) {

			return "";
		}
		// A stored ID saved under another versionCode is treated as missing, so the app registers
		// again after an upgrade. A missing version reads as Integer.MIN_VALUE.
		int registeredVersion = prefs.getInt(APP_VERSION, Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);
		if (registeredVersion != currentVersion) {

			return "";
		}
		return registrationId;
	}

	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {

			// The checked exception is rethrown unchecked, so a failed lookup ends the caller
			// instead of returning a version.
			throw new RuntimeException(e);

		}
	}

	private void registerInBackground() {

		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				String msg;
				try {

					if (gcm == null) {

						gcm = GoogleCloudMessaging.getInstance(context);
					}
					// Blocks on the network, which is why it runs on the worker thread. On
					// IOException nothing is stored and regId keeps its previous value.
					regId = gcm.register(Config.GOOGLE_PROJECT_ID);

					msg = "Device registered, registration ID=" + regId;

					storeRegistrationId(context, regId);

				} catch (IOException ex) {

					msg = "Error :" + ex.getMessage();
				}
				Log.d("RegisterActivity", "AsyncTask completed: " + msg);

				return msg;
			}

			@Override
			protected void onPostExecute(String msg) {

			}

		}.execute(null, null, null);

	}

	private void storeRegistrationId(Context context, String regId) {

		final SharedPreferences prefs = getSharedPreferences(Add_new_product.class.getSimpleName(), Context.MODE_PRIVATE);

		// Saving the version with the ID lets getRegistrationId reject the ID once versionCode
		// changes. commit writes synchronously on this worker thread.
		int appVersion = getAppVersion(context);

		Log.i(TAG, "Saving regId on app version " + appVersion);

		SharedPreferences.Editor editor = prefs.edit();

		editor.putString(REG_ID, regId);

		editor.putInt(APP_VERSION, appVersion);

		editor.commit();
	}

	// to update the reg id every time
	public class UpdateRegID extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			// Sends U_ID, the current regId and P_ID, and keeps the reply in updateregid for
			// updatePID; the task itself returns null.
			JSONParser jparser = new JSONParser();
			String u_id = shared.getString("U_ID", "");
			String p_id = shared.getString("P_ID", "");
			updateregid = jparser.Update_reg_id(Config.UPDATE_REGID, u_id, regId, p_id);
			return null;
		}

	}

	public class updatePID extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {

			try {

				// Expects a reply shaped like {"Response": {"parent_id": ..., "message": ...}} and
				// saves parent_id as NEW_P_ID for SendProduct. Any failure, including a null
				// reply, is caught below and leaves NEW_P_ID unchanged.
				JSONObject Resp_obj = new JSONObject(updateregid).getJSONObject(RESPONSE);
				String updtdPID = Resp_obj.getString(UPDATED_PARENT_ID);
				String msg = Resp_obj.getString(MESSAGE);
				edit = shared.edit();
				edit.putString("NEW_P_ID", updtdPID);
				edit.commit();

			} catch (Exception e) {
			}
			return null;
		}

	}

}
