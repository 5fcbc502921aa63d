/*
 * Signs a user up: the screen collects the user's and the partner's ten-digit numbers and a wife
 * or husband choice, then posts them to the server with a push registration ID and the device ID.
 * The choices and numbers are buffered in one shared preferences editor and committed on submit.
 * SplashActivity later reads wife_click, hsbnd_click, uno and mno from those preferences to skip
 * this screen. SendNumToServer stores the raw server reply in reg_response, and GetUserId parses
 * it for the user and parent IDs; if parsing fails, the saved numbers are removed and registration
 * starts again.
 */
package com.norlemex.wifewishesApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends Activity
{
	/**
	 * The user's own number and the partner's number, in that order.
	 */
	EditText user_Mo_num,wife_mb_no;
	/**
	 * uno and mno are copied from the fields on submit and sent to the server; reg_response is
	 * written by SendNumToServer and parsed by GetUserId.
	 */
	String uno, mno,reg_response,msg,phone_num,phone_num2;
	/**
	 * These keys locate the IDs in the reply as Response, then reg, then user_id, and Response,
	 * then reg, then "0", then parent_id.
	 */
	private static final String RESPONCE_OBJ  = "reg";
	private static final String RESPONCE_ARR  = "Response";
	private static final String USER_ID 	  = "user_id";
	private static final String PARENT_ID 	  = "parent_id";
	private static final String ZERO_OBJ 	  = "0";
	private static final String Status 		  = "status";
	private static final String DEVICE_ID     = "device_id";
	/**
	 * Flag is "w" or "h" once a choice is made and is sent to the server with the numbers.
	 */
	String gender,Flag="";
	Button submitButton,husband_check,wife_check,wifetxt_btn,hsbnd_txt_btn;
	/**
	 * Default preferences, the same store SplashActivity reads to decide whether registration is
	 * needed.
	 */
	static SharedPreferences shPreferences;
	SharedPreferences.Editor  edit;
	TextView userText,wife_hus_txt;
	/**
	 * Both are set to false in onCreate, and submit refuses to proceed until one of them is true.
	 */
	Boolean wife_btn_click,hsbnd_btn_click;
	/**
	 * Set by GetUserId from the server reply and also saved as U_ID and P_ID.
	 */
	public static String u_id,ParentID;
	
	LinearLayout Lay_secondNum,Ly_firstNum;
	EditText userName;
	/**
	 * Holds "Wife" or "Husband" after a choice. It is static, so it keeps the last choice across
	 * instances.
	 */
	public static String which_gender="";
	GoogleCloudMessaging gcm;
	AsyncTask<Void, Void, String> shareRegidTask;
	/**
	 * REG_ID and APP_VERSION are keys in the class-named preferences file, not in the default
	 * preferences.
	 */
	public static final String REG_ID = "regId";
	private static final String APP_VERSION = "appVersion";
	int width, height;
	Context context;
	/**
	 * regid stays empty until it is loaded from the cache or set by the background registration.
	 */
	String regid,Device_id;
	static final String TAG = "Register Activity";
	ShareExternalServer appUtil;
	
	
	@SuppressLint("CommitPrefEdits") @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration_screen);
		
		context = getApplicationContext();
		shPreferences = PreferenceManager.getDefaultSharedPreferences(RegistrationActivity.this);
		// One editor is kept for the whole activity. The puts from the choice listeners stay
		// pending until a later commit writes them.
		edit = shPreferences.edit();
		
		WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		wife_btn_click = false;
		hsbnd_btn_click = false;
		user_Mo_num = findViewById(R.id.ed_u_mbno);
		wife_mb_no	= findViewById(R.id.ed_wife_mbno);
		userText  = findViewById(R.id.u_mbno_txt);
		wife_hus_txt = findViewById(R.id.wife_mbno_txt);
		wife_check = findViewById(R.id.wife_radio);
		husband_check = findViewById(R.id.husband_radio);
		wifetxt_btn = findViewById(R.id.wifetxt);
		hsbnd_txt_btn = findViewById(R.id.husbandtxt);		
		submitButton = findViewById(R.id.Submit_btn);
		
		TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The device ID is sent to the server by SendNumToServer.
        Device_id = tManager.getDeviceId();	
    
        //============== SIGN UP PROCESS ===================//
        
        wife_check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				// Choosing wife stores wife_click and removes hsbnd_click, so after a commit only
				// one routing flag is left for SplashActivity.
				hsbnd_btn_click = false;
				wife_btn_click = true;
				Flag =  "w"; // 'w' For WIFE
				which_gender = "Wife";
				System.out.println("flag : " +Flag+ "  which gender  " +which_gender);
				edit.putBoolean("wife_click", wife_btn_click);
				edit.putString("wife", which_gender);
				edit.putString("wife_flag", Flag );
				edit.remove("hsbnd_click");
				// The highlight and label change only when one of the two wife views reports
				// itself pressed at the time of the click.
				if(wife_check.isPressed() || wifetxt_btn.isPressed())
				{
					wife_check.setBackgroundResource(R.drawable.pink_arrow);
					husband_check.setBackgroundResource(R.drawable.black_arrow);
					wife_hus_txt.setText("Enter Your Husband Mobile Number");
				}
			}
		});
        // This repeats the wife_check handler, so tapping the label also selects wife.
        wifetxt_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				hsbnd_btn_click = false;
				wife_btn_click = true;
				Flag =  "w"; // 'w' For WIFE
				which_gender = "Wife";
				edit.putBoolean("wife_click", wife_btn_click);
				edit.putString("wife", which_gender );
				edit.putString("wife_flag", Flag );
				edit.remove("hsbnd_click");
				if(wife_check.isPressed() || wifetxt_btn.isPressed())
				{
					wife_check.setBackgroundResource(R.drawable.pink_arrow);
					husband_check.setBackgroundResource(R.drawable.black_arrow);
					wife_hus_txt.setText("Enter Your Husband Mobile Number");
				}
			}
		});
        
		husband_check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				wife_btn_click = false;
				hsbnd_btn_click = true;
				// The husband handlers store husband_flag and hsbnd_click and remove wife_click;
				// they store no gender string.
				Flag = "h"; // 'h' For Husband
				which_gender = "Husband";
				edit.putString("husband_flag", Flag);
				System.out.println("flag : " +Flag+ "  which gender  " +which_gender);
				edit.putBoolean("hsbnd_click", hsbnd_btn_click);
				edit.remove("wife_click");
				if(husband_check.isPressed() || hsbnd_txt_btn.isPressed())
				{
					husband_check.setBackgroundResource(R.drawable.pink_arrow);
					wife_check.setBackgroundResource(R.drawable.black_arrow);
					wife_hus_txt.setText("Enter Your Wife Mobile Number");
				}
			}
		});
		hsbnd_txt_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hsbnd_btn_click = true;
				wife_btn_click = false;
				Flag = "h"; // 'h' For Husband
				which_gender = "Husband";
				edit.putString("husband_flag", Flag);
				edit.putBoolean("hsbnd_click",  hsbnd_btn_click);
				edit.remove("wife_click");
				if(husband_check.isPressed() || hsbnd_txt_btn.isPressed())
				{
					husband_check.setBackgroundResource(R.drawable.pink_arrow);
					wife_check.setBackgroundResource(R.drawable.black_arrow);
					wife_hus_txt.setText("Enter Your Wife Mobile Number");
				}
			}
		});
        
		submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Only a length of exactly 10 passes: 9 characters hits this toast, 11 hits the
				// next one. The length < 1 test is already covered by <= 9.
				if(user_Mo_num.getText().toString().length() < 1 || wife_mb_no.getText().toString().length() < 1 
						   || user_Mo_num.getText().toString().length() <= 9 || wife_mb_no.getText().toString().length() <= 9 )
				{
					   Toast.makeText(getApplicationContext(), "Please Enter Both Number & valid Number..", 
						   Toast.LENGTH_SHORT).show();
				}
				else if(user_Mo_num.getText().toString().length() >= 11 || wife_mb_no.getText().toString().length() >= 11)
				{
					   Toast.makeText(getApplicationContext(), "Please Enter valid Number..", Toast.LENGTH_SHORT).show();
				}
				else if( !wife_btn_click && !hsbnd_btn_click )
				{
					Toast.makeText(getApplicationContext(), "Please Select one option From Wife or Husband..",
							Toast.LENGTH_SHORT).show();
				}
				else
				{			
			    	   // Obtain a GCM registration ID if none is stored yet.
						if(TextUtils.isEmpty(regid)) regid = registerGCM();
						
					    uno = user_Mo_num.getText().toString();
					    mno = wife_mb_no.getText().toString();
						
						// SendNumToServer is started before GetUserId because GetUserId parses the
						// reg_response that SendNumToServer assigns.
						new SendNumToServer().execute(); //To send Register Id and Mobile Number to server 
						if (!TextUtils.isEmpty(regid))
						{    appUtil = new ShareExternalServer();	   }

						new GetUserId().execute();
					
						// A husband goes to ListOfWishes and a wife to AddOrListWishes. finish()
						// does not return from this method, so the SMS and the saves below still
						// run.
						if (hsbnd_btn_click) {
							Intent intnt = new Intent(RegistrationActivity.this, ListOfWishes.class);
							startActivity(intnt);
							finish(); }
						else if (wife_btn_click) {
							Intent in = new Intent(RegistrationActivity.this, AddOrListWishes.class);
							startActivity(in);
							finish(); 
							}
						
						SendSMS();
						edit.putString("uno", uno );
						edit.putString("mno", mno );
						// This commit also writes the choice flags that the wife and husband
						// listeners buffered in the same editor.
						edit.commit();
				}
			}
		});
	}
	
	//============ GOOGLE CLOUD MASSAGING ================= //

	public String registerGCM() 
	{
		gcm = GoogleCloudMessaging.getInstance(this);
		regid = getRegistrationId(context);
		if (TextUtils.isEmpty(regid)) 
		{
			registerInBackground();
			Log.d("RegisterActivity",
			"registerGCM - successfully registered with GCM server - regId: "
					+ regid);
			} 
		else {
			Log.d("RegisterActivity",
					"registerGCM - successfully registered with GCM server - regId: "
							+ regid);
			}
		return regid;
	}

	@SuppressLint("NewApi") private String getRegistrationId(Context context) 
	{
		// A separate preferences file named after the class keeps the ID apart from the default
		// preferences.
		final SharedPreferences prefs = getSharedPreferences(RegistrationActivity.class.getSimpleName(),Context.MODE_PRIVATE);
		String registrationId = prefs.getString(REG_ID, "");
		if (registrationId.isEmpty()) {
			Log.i(TAG, "Registration not found.");
			return "";
		}
		// Check if app was updated; if so, it must clear the registration ID
		// since the existing regID is not guaranteed to work with the new
		// app version.
		int registeredVersion = prefs.getInt(APP_VERSION,Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);
		if (registeredVersion != currentVersion) {
			Log.i(TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}
	
	private static int getAppVersion(Context context) 
	{
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// should never happen
			Log.d("RegisterActivity",
					"I never expected this! Going down, going down!" + e);
			// The checked exception is wrapped, so callers need not handle it.
			throw new RuntimeException(e);
		}
	}
	
	private void registerInBackground() 
	{
		// The register call does network I/O, so it runs on a background thread instead of the UI
		// thread.
		new AsyncTask<Void, Void, String>() 
		{
			@Override
			protected String doInBackground(Void... params) 
			{
				String msg = "";
				try
				{
					// gcm is normally already set by registerGCM; this covers the case where it is
					// not.
					if (gcm == null) {
						gcm = GoogleCloudMessaging.getInstance(context);
					}
					
					regid = gcm.register(Config.GOOGLE_PROJECT_ID); 
					Log.d("RegisterActivity","registerInBackground - regId: "+ regid);
					
					//================= Persisting the regId ====================
					msg = "Device registered, registration ID=" + regid;

					// Persist the regID - no need to register again.
					storeRegistrationId(context, regid);
				} catch (IOException ex) {
					// On failure, regid keeps its previous value and nothing is stored.
					msg = "Error :" + ex.getMessage();
					Log.d("RegisterActivity", "Error: " + msg);
				}
				Log.d("RegisterActivity", "AsyncTask completed: " + msg);
				return msg;
			}
			@Override
			protected void onPostExecute(String msg) {
			}
		}.execute(null, null, null);
	}
	
	@SuppressLint("CommitPrefEdits") private void storeRegistrationId(Context context, String regId) 
	{
		SharedPreferences prefs = getSharedPreferences( RegistrationActivity.class.getSimpleName(), Context.MODE_PRIVATE);
		
		int appVersion = getAppVersion(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(REG_ID, regId);
		editor.putInt(APP_VERSION, appVersion);
		editor.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Texts the partner's number an invitation. From the recipient's side, their own number
	 * appears as "your Number" and the user's number as the partner number.
	 */
	protected void SendSMS() 
	{
		phone_num =  wife_mb_no.getText().toString();
		phone_num2 = user_Mo_num.getText().toString();
		msg = "Please download WifeWishes App & register with your Number : "+ phone_num + " & Your partner Number : " +phone_num2;
        try 
        {
            SmsManager smsManager = SmsManager.getDefault();
            // With null sent and delivery intents there is no delivery report, so "SMS sent." only
            // means no exception was thrown.
            smsManager.sendTextMessage(phone_num, null, msg, null, null);
            Toast.makeText(getApplicationContext(), "SMS sent.",Toast.LENGTH_LONG).show();
        } 
        catch (Exception e) 
        {
            Toast.makeText(getApplicationContext(),
                "SMS faild, please try again.",Toast.LENGTH_LONG).show();
            e.printStackTrace();
            // If the send fails, a fresh registration screen is opened on top.
            Intent i2 = new Intent(RegistrationActivity.this,RegistrationActivity.class);
            startActivity(i2);
        }
	}
	
	//To get user_id & Parent_id from the registration response
	public class GetUserId extends AsyncTask<String, String, String>
	{
		@Override
		protected String doInBackground(String... params) 
		{
			try
			{
				JSONObject jo = new JSONObject(reg_response);
				JSONObject jobj = jo.getJSONObject(RESPONCE_ARR).getJSONObject(RESPONCE_OBJ);
				u_id   = jobj.getString(USER_ID);
				JSONObject Pobj = jobj.getJSONObject(ZERO_OBJ);
				ParentID = Pobj.getString(PARENT_ID);
				edit.putString("U_ID", u_id);
				edit.putString("P_ID", ParentID);
				edit.commit();
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
				// A non-null result tells onPostExecute that registration failed; null means the
				// IDs were saved.
				return "Registration failed, please try again.";
			}
			return null;
		}
		@Override
		protected void onPostExecute(String failure) 
		{
			if (failure == null) return;
			// the server has no user for this phone: it is not registered, and the next start asks again
			edit.remove("uno");
			edit.remove("mno");
			edit.commit();
			Toast.makeText(context, failure, Toast.LENGTH_LONG).show();
			Intent again = new Intent(context, RegistrationActivity.class);
			// These flags clear the existing task, so the screen opened after submit is dropped
			// and only the new registration screen remains.
			again.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(again);
		}
	}
	/**
	 * Posts both numbers, the gender, the push ID, the flag and the device ID, and keeps the raw
	 * reply in reg_response for GetUserId.
	 */
	public class SendNumToServer extends AsyncTask<String, String, String>
	{
		@Override
		protected String doInBackground(String... params) 
		{
			JSONParser jparser = new JSONParser();
			reg_response = jparser.SendMoNumber(Config.Mo_Num_URL,uno, mno, which_gender, regid, Flag, Device_id);
			return null;
		}
	}
}
