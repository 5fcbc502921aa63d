/*
 * Edits a wish: the name, detail and ID come from static fields on LazyAdapter, and pressing
 * update sends them with today's date and the IDs stored in default preferences. The list screen
 * is opened as soon as the update task starts, not after it finishes.
 */
package com.norlemex.wifewishesApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Calendar;

public class UpdateProductDetails extends Activity
{
    LazyAdapter la = new LazyAdapter();
    EditText pr_name,pr_detail;
    Button update;
    public String prd_id,prd_detail,prd_name;
    String status;
    SharedPreferences s_pref;
    String nowAsString,date1;
	public static final String STATUS 		 = "status";
	public static final String RESPONCE 	 = "Response";
	public static final String RESPONCE_MSG = "message";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_data);
		
		pr_name = findViewById(R.id.update_Pr_Name);
		pr_detail = findViewById(R.id.Update_Pr_detail); 
		pr_name.setText(LazyAdapter.productName);
		pr_detail.setText(LazyAdapter.productDetail);
		prd_id = LazyAdapter.Pr_id;
		// prd_name and prd_detail capture the values at creation only. The request reads the
		// fields' current text, so later edits are the ones sent.
		prd_name = pr_name.getText().toString();
		prd_detail = pr_detail.getText().toString();
		update = findViewById(R.id.updt_btn);
		//========================== To get current Date =============================
		Calendar c = Calendar.getInstance();
		int day   = c.get(Calendar.DATE);
		// Calendar.MONTH counts from zero, so index 2 becomes 3. The parts are not zero-padded, so
		// day 5 of month 3 ends in "-3-5".
		int month = c.get(Calendar.MONTH)+1;
		int year  = c.get(Calendar.YEAR);
		date1 = year + "-" + month + "-" + day ;
 		nowAsString = date1; // Current Date
		//===============================================================================
		s_pref = PreferenceManager.getDefaultSharedPreferences(UpdateProductDetails.this);
		update.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				new UpdateProduct().execute();
				
				// The list opens without waiting for the update to finish.
				Intent i = new Intent(UpdateProductDetails.this,ListOfWishes.class);
				startActivity(i);
			}
		});
	}
	
	//Async task Class
		public class UpdateProduct extends AsyncTask<String, String, String>
		{
			ProgressDialog progressDialog;
			JSONParser jparser = new JSONParser();
			String result="";
			@Override 
			 protected void onPreExecute() 
			 { 	
				progressDialog = ProgressDialog.show(UpdateProductDetails.this, "", "please wait..."); 
			 }
			@Override
			protected String doInBackground(String... params) 
			{
				String UpdateUrl = "http://203.0.113.10/wife_wishes/index.php/webservices/update_push_notification_wife";
				// NEW_P_ID and U_ID come from default preferences; U_ID is the key GetUserId saves
				// after registration.
				String pid       = s_pref.getString("NEW_P_ID", "");
				String uid       = s_pref.getString("U_ID", "");
				// "u" is the status value sent with this update request.
				status           = "u";
				jparser.UpdateProduct(UpdateUrl, prd_id, pr_name.getText().toString(), pr_detail.getText().toString(), date1, uid, pid,status);
				return null;
			}
			@Override
			protected void onPostExecute(String result) 
			{
				// Dismissing only while the dialog is showing avoids acting on a dialog that is
				// already closed.
				if (progressDialog.isShowing()) progressDialog.dismiss();
			}
		}	
}
