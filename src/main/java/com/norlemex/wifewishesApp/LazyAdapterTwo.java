/*
 * Binds wish-list rows, each a map with "product_id", "product_name", "date" and "product_detail"
 * keys, to a row layout with a checkbox, update, delete and complete controls. Checkbox state is
 * read from and written to the shared ListOfWishes.foridstore set. Two saved preference flags
 * decide whether the complete action is wired and the update control hidden. Delete and complete
 * handlers first store the row's id in the static Pr_id, then start an AsyncTask that sends it to
 * a web service through JSONParser behind a progress dialog.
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

public class LazyAdapterTwo extends BaseAdapter {

	String id;
	public static String productDetail;
	HashMap<String, String> resutls = new HashMap<String, String>();
	public static String sortDate;
	public static String sortAtoZ;
	public static String productName;

	HashMap<String, String> map = new HashMap<String, String>();

	public static HashMap<String, String> AllIDmap = new HashMap<String, String>();

	Context context;
	boolean[] array;

	LayoutInflater inflater;
	public static CheckBox c;

	public static CheckBox box;

	SharedPreferences s_pref;

	/**
	 * Static, so every instance reads the list passed to the most recently constructed adapter.
	 */
	public static ArrayList<HashMap<String, String>> data;

	public LazyAdapterTwo() {

	}

	public LazyAdapterTwo(Context a,
			ArrayList<HashMap<String, String>> arraylist) {

		context = a;
		data = arraylist;

		// One flag per row, sized once here; checkbox clicks write the flag at the row's position.
		array = new boolean[data.size()];

	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		// Returns the position itself, not the row's map; row data is read from data directly.
		return position;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Set by a click handler just before its task starts and read in doInBackground, so a later
	 * click before the task runs changes which id is sent.
	 */
	public static String Pr_id;

	public static String Pr_name;
	public static String Pr_detail;

	public View getView(final int position, View convertView, ViewGroup parent) {

		final int pos = position;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = convertView;

		// A recycled row view is reused; only a missing one is inflated.
		if (convertView == null)
			vi = inflater.inflate(R.layout.custom_prdct_using_relative, null);

		TextView prdcttxt = vi.findViewById(R.id.product_txt);

		ImageView update = vi.findViewById(R.id.update_img);
		ImageView delete = vi.findViewById(R.id.delete_img);
		TextView date = vi.findViewById(R.id.date);
		final ImageView completed = vi
				.findViewById(R.id.complete_img);

		box = vi.findViewById(R.id.checkbox);

		// Checkbox state is reset from the shared set on every bind, since a recycled view still
		// carries the previous row's state.
		box.setChecked(ListOfWishes.foridstore.contains(data.get(pos).get("product_id")));

		// Unchecking a row drops its product id from the selected set, checking it adds it again
		box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				c = (CheckBox) v;

				id = data.get(pos).get("product_id");

				// The boolean from remove picks the branch, so one call both tests membership and
				// clears it.
				if (ListOfWishes.foridstore.remove(id)) {
					c.setChecked(false);
					array[pos] = false;
				} else {
					c.setChecked(true);
					array[pos] = true;
					ListOfWishes.foridstore.add(id);
				}

			}

		});

		s_pref = PreferenceManager.getDefaultSharedPreferences(context);
		boolean hsbnd_click = s_pref.getBoolean("hsbnd_click", false);
		boolean wife_click = s_pref.getBoolean("wife_click", false);

		// Only when this flag is set is the update control hidden and the complete control given a
		// listener; with both flags false the complete control stays visible with no listener set
		// here.
		if (hsbnd_click == true) {
			update.setVisibility(View.GONE);

			completed.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					completed.setBackgroundResource(R.drawable.pink_arrow);
					Pr_id = data.get(pos).get("product_id");
					new CompleteNotification().execute();

				}
			});
		}

		if (wife_click == true) {
			completed.setClickable(false);
		}

		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Pr_id = data.get(pos).get("product_id");
				// The list screen is started right after the task is queued, without waiting for
				// the delete to finish.
				new DeleteProduct().execute();

				Intent deleteIntent = new Intent(context, ListOfWishes.class);
				context.startActivity(deleteIntent);

			}
		});

		update.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Writes into LazyAdapter's static fields rather than this class's before opening
				// the update screen.
				LazyAdapter.Pr_id = data.get(pos).get("product_id");

				LazyAdapter.productName = data.get(pos).get("product_name");
				LazyAdapter.productDetail = data.get(pos).get("product_detail");

				Intent updateIntent = new Intent(context,
						UpdateProductDetails.class);
				context.startActivity(updateIntent);
			}

		});

		// Overwritten on every bind, so it only ever holds the row currently being drawn.
		resutls = data.get(position);
		prdcttxt.setText(resutls.get("product_name"));

		date.setText(resutls.get("date"));

		return vi;
	}

	public class DeleteProduct extends AsyncTask<String, String, String> {

		ProgressDialog progressDialog;
		JSONParser jparser = new JSONParser();

		String result = "";

		protected void onPreExecute() {

			progressDialog = ProgressDialog.show(context, "", "please wait...");
		}

		@Override
		protected String doInBackground(String... params) {

			// Falls back to an empty user id when none is saved.
			String uid = s_pref.getString("U_ID", "");

			// The call's return value is dropped; onPostExecute only closes the dialog.
			jparser.DeleteShoppingList(ListOfWishes.DeleteUrl, Pr_id, uid);

			return null;
		}

		protected void onPostExecute(String result) {

			if (progressDialog.isShowing())
				progressDialog.dismiss();
		}
	}

	public class CompleteNotification extends AsyncTask<String, String, String> {

		ProgressDialog progressDialog;
		JSONParser jparser = new JSONParser();

		String result = "";

		protected void onPreExecute() {

			progressDialog = ProgressDialog.show(context, "", "please wait...");
		}

		@Override
		protected String doInBackground(String... params) {

			String Url = "http://203.0.113.10/wife_wishes/index.php/webservices/push_notification_husband";

			// Falls back to an empty string when no id is saved under this key.
			String parentId = s_pref.getString("H_NEW_P_ID", "");

			System.out.println("pdttttt : " + parentId);

			String status = "c";
			// The result is only printed; nothing is returned to onPostExecute.
			String check = jparser.CompletePushNotification(Url, Pr_id, parentId,
					status);

			System.out.println("pr_id: " + Pr_id);

			System.out.println("check 767 : " + check);

			return null;
		}

		protected void onPostExecute(String result) {

			if (progressDialog.isShowing())
				progressDialog.dismiss();
		}
	}

}
