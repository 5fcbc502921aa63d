/*
 * Binds wish rows to row views that each have a checkbox and complete, delete and update icons.
 * Each row is a map with product_id, product_name, product_detail, date and status. Checked rows
 * are tracked in a per-position boolean array and mirrored as product IDs in ListOfWishes.checkID.
 * Row clicks write the chosen product into static fields, then start a server task that reads
 * them, open another screen, or both. Saved role flags decide whether the update icon is hidden or
 * the complete icon is disabled.
 */
package com.norlemex.wifewishesApp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	public static CheckBox box;
	public static String prd_id;
	/**
	 * Static, so every adapter instance and other classes share the most recently supplied list.
	 */
	public static ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resutls = new HashMap<String, String>();
	HashMap<String, String> map = new HashMap<String, String>();
	HashMap<String, String> map1 = new HashMap<String, String>();

	HashMap<String, String> map4 = new HashMap<String, String>();

	public static String id;
	public static String productName;
	public static String productDetail;
	public static CheckBox c;
	public static String sortAtoZ;
	public static String sortDate;
	String st;
	public static String Pr_id;

	SharedPreferences s_pref;

	boolean[] array;

	public static String prdct_idString;
	public static String Pr_name;
	public static String Pr_detail;

	public LazyAdapter() {

	}

	// constructor for lazy adaptor

	public LazyAdapter(Context applicationContext, ArrayList<HashMap<String, String>> map2) {

		this.context = applicationContext;
		data = map2;
		// Sized from the list given here, so every position passed to getView must stay below this
		// size.
		array = new boolean[data.size()];
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Returns the position itself, not the row map, and getItemId gives 0 for every row.
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final int pos = position;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = convertView;
		// Reuses a recycled row view when the list offers one; the listeners below replace its old
		// ones.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.custom_prdct_using_relative, null);
		}

		TextView prdcttxt = vi.findViewById(R.id.product_txt);
		ImageView update = vi.findViewById(R.id.update_img);
		final ImageView delete = vi.findViewById(R.id.delete_img);
		final ImageView completed = vi.findViewById(R.id.complete_img);
		final TextView date = vi.findViewById(R.id.date);

		box = vi.findViewById(R.id.checkbox);

		// Restores this position's check state so a recycled view does not show the previous row's
		// tick.
		box.setChecked(array[pos]);

		String st = data.get(pos).get("status");
		System.out.println("st : : : " + st);

		box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				c = (CheckBox) v;
				// Toggles the stored state and keeps checkID in step: unchecking removes the
				// product_id and checking adds it.
				if (array[pos]) {

					// not checked
					c.setChecked(false);
					array[pos] = false;
					id = data.get(pos).get("product_id");
					ListOfWishes.checkID.remove(id);

				} else {

					// checked
					c.setChecked(true);
					array[pos] = true;
					id = data.get(pos).get("product_id");
					ListOfWishes.checkID.add(id);

				}

			}
		});

		completed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Written to the static field before the task starts, and CompleteNotification
				// reads it on its worker thread. The icon switches to the completed arrow at once,
				// before the server replies.
				prd_id = data.get(pos).get("product_id");
				System.out.println("prdddddd : " + prd_id);
				completed.setBackgroundResource(R.drawable.pink_arrow);
				new CompleteNotification().execute();

			}
		});

		// delete click event
		delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The list screen starts right after the delete is queued, without waiting for
				// DeleteProduct to finish.
				Pr_id = data.get(pos).get("product_id");
				new DeleteProduct().execute();
				Intent i = new Intent(context, ListOfWishes.class);
				context.startActivity(i);

			}
		});

		// update click

		update.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Publishes the row's ID, name and detail in static fields before opening
				// UpdateProductDetails.
				Pr_id = data.get(pos).get("product_id");
				productName = data.get(pos).get("product_name");
				productDetail = data.get(pos).get("product_detail");

				Intent i1 = new Intent(context, UpdateProductDetails.class);
				context.startActivity(i1);

			}
		});

		// set the complete icon and hide update depending on who uses the app

		s_pref = PreferenceManager.getDefaultSharedPreferences(context);
		boolean hsbnd_click = s_pref.getBoolean("hsbnd_click", false);
		boolean wife_click = s_pref.getBoolean("wife_click", false);

		// Status "c" shows the completed arrow and "u" the uncompleted one, and any other value
		// leaves the background as it was. In husband mode the update icon is hidden. Both role
		// flags may apply at once.
		if (hsbnd_click) {
			if (st.equals("c")) {
				completed.setBackgroundResource(R.drawable.pink_arrow);

			} else if (st.equals("u")) {

				completed.setBackgroundResource(R.drawable.uncompleted);
			}
			update.setVisibility(View.GONE);

		}
		if (wife_click) {

			if (st.equals("c")) {
				completed.setBackgroundResource(R.drawable.pink_arrow);

			} else if (st.equals("u")) {

				completed.setBackgroundResource(R.drawable.uncompleted);
			}
			// Runs after the click listener was attached, since setOnClickListener makes the view
			// clickable again.
			completed.setClickable(false);
		}

		// start with hash map for fetching the data

		resutls = data.get(position);

		prdcttxt.setText(resutls.get("product_name"));

		date.setText(resutls.get("date"));

		// end with hash map for fetching the data

		return vi;

	}

	public class CompleteNotification extends AsyncTask<String, String, String> {
		ProgressDialog progressDialog;
		JSONParser jparser = new JSONParser();
		String result = "";

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(context, "", "please wait...");
		}

		@Override
		protected String doInBackground(String... params) {
			String Url = "http://203.0.113.10/wife_wishes/index.php/webservices/push_notification_husband";
			// Sends prd_id with the H_NEW_P_ID parent ID and status "c" to the husband
			// notification endpoint; the reply is only printed.
			String parentId = s_pref.getString("H_NEW_P_ID", "");
			System.out.println("pdttttt : " + parentId);
			String status = "c";
			System.out.println("prdctid :: " + prd_id);
			String check = jparser.CompletePushNotification(Url, prd_id, parentId, status);
			System.out.println("check 767 : " + check);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

	}

	public class DeleteProduct extends AsyncTask<String, String, String> {
		ProgressDialog progressDialog;
		JSONParser jparser = new JSONParser();
		String result = "";

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(context, "", "please wait...");
		}

		@Override
		protected String doInBackground(String... params) {
			// Deletes the wish with the current Pr_id for the stored U_ID at
			// ListOfWishes.DeleteUrl; the reply is discarded.
			String uid = s_pref.getString("U_ID", "");
			jparser.DeleteShoppingList(ListOfWishes.DeleteUrl, Pr_id, uid);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

	}

}
