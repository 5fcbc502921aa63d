/*
 * Shows a splash layout, then after two seconds asks the server to check this device's ID and
 * routes by saved registration state. If both numbers are stored, a wife goes to AddOrListWishes
 * and a husband to ListOfWishes; otherwise the user goes to RegistrationActivity.
 */
package com.norlemex.wifewishesApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Menu;

public class SplashActivity extends Activity
{
	Handler h;
	SharedPreferences for_signup;
	SharedPreferences.Editor edit;
	Context context;
	String Device_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		
		context = this; 
		TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        Device_id = tManager.getDeviceId();	
        h = new Handler();
        // The routing runs on the main thread after a 2000 ms delay.
        h.postDelayed(new Runnable() {
			
			@Override
			public void run() 
			{        
				// The device check runs in the background and its result is not used for routing.
				new CheckIDOfDevice().execute();
				
				for_signup = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
				boolean W_check  = for_signup.getBoolean("wife_click", false);
				boolean H_check  = for_signup.getBoolean("hsbnd_click", false);
				String uno 		 = for_signup.getString("uno", "");
				String mno 		 = for_signup.getString("mno", "");
				
				// Numbers stored but neither flag set matches no branch, so the splash screen
				// stays open.
				if(!uno.equals("") && !mno.equals(""))
				{
					if(W_check){
						Intent i1 = new Intent(SplashActivity.this,AddOrListWishes.class);
						startActivity(i1); finish();
					}else if(H_check){
						Intent i2 = new Intent(SplashActivity.this,ListOfWishes.class);
						startActivity(i2); finish();	
					}
					
				}
				else{
					Intent i4 = new Intent(SplashActivity.this,RegistrationActivity.class);
					startActivity(i4); finish();
				}	
			}
        }, 2000);		
	}
	
	@Override
	public void onBackPressed() {
		// Back sends the whole task to the background instead of finishing the splash screen.
		moveTaskToBack(true);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	public class CheckIDOfDevice extends AsyncTask <String, String, String>
	{
		@Override
		protected String doInBackground(String... arg0) 
		{
			// Sends the device ID to the check URL; the reply is discarded.
			JSONParser jparser = new JSONParser();
  			jparser.CheckDeviceID(Config.check_device_url,Device_id);
			
			return null;
		}
	}
}
