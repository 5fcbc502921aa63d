/*
 * Loads a list of wish entries from a web service, shows it, and lets the user open, select and
 * delete entries. onCreate reads two preference flags. With hsbnd_click it starts UpdateHparentID,
 * GetHusbanPID, HusbandProductList and GetHusbanData in that order, and each stage reads a String
 * field the previous one wrote (fromhusbandpId, then h_pid, then fromhusband). With wife_click it
 * starts WifeProductList and then GetWifeData. The parse tasks append row maps to productlist,
 * which the adapters, item clicks and select-all all read. Deletes run one DeleteProduct per id
 * and then start a fresh copy of this activity.
 */
package com.norlemex.wifewishesApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ShowToast")
public class ListOfWishes extends Activity {

    /**
     * The one ListView that each load path attaches its adapter and item-click listener to.
     */
    ListView list;
    int size;
    /**
     * Allocated in onCreate with the row count at that moment; no task has added rows yet, so its
     * length is zero.
     */
    boolean[] Array;
    TextView name, detail;
    Button delete, select;
    ListView productList;
    HashMap<String, String> map3 = new HashMap<String, String>();
    /**
     * Raw JSON response strings. The network tasks write them and GetHusbanPID, GetHusbanData and
     * GetWifeData parse them, so each must be set before its parser runs.
     */
    String fromhusband, fromhusbandpId, fromwife;

    JSONArray android_2 = null;

    /**
     * Shared row model: one map per entry, keyed by the PRODUCT_*, DATE, STATUS and PARENTID
     * constants. Rows are only appended in this class, never removed or cleared.
     */
    ArrayList<HashMap<String, String>> productlist = new ArrayList<HashMap<String, String>>();

    private String[] state = {"Choose Option", "Sort By Date", "Sort By AtoZ"};
    ProgressDialog progressDialog;
    ImageView listImg, add_prdct;
    /**
     * Built over the same productlist object; the load tasks attach new LazyAdapter instances of
     * their own rather than this one.
     */
    LazyAdapter adapter = new LazyAdapter(this, productlist);
    AlertDialog alertDialog;
    PopupWindow popupWindow;
    LinearLayout lr;
    View popupView;
    Context context;

    GoogleCloudMessaging gcm;
    /**
     * Starts as null; registerGCM fills it with the cached id or an empty string, and
     * registerInBackground may overwrite it later from its worker thread.
     */
    String regId;
    String results;

    SharedPreferences s_pref;
    /**
     * Parent id parsed by GetHusbanPID and sent by HusbandProductList, so it stays null if parsing
     * failed.
     */
    String h_pid;
    String msg;

    public static String status_h;

    static String productid;

    /**
     * Static, so it outlives any one activity instance; the delete button reads it as the list of
     * ticked product ids.
     */
    public static ArrayList<String> checkID = new ArrayList<String>();

    /**
     * Sent unchanged by TodeleteMultiple in a single request; nothing in this class assigns it.
     */
    public static String[] pr_id_arr;

    public static String status_wf = "";

    public static ArrayList<HashMap<String, String>> datestore = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> idstore = new ArrayList<HashMap<String, String>>();
    /**
     * Filled by the select-all button with every row's product id, in list order.
     */
    public static ArrayList<String> foridstore = new ArrayList<String>();
    public final static ArrayList<String> fornamestore = new ArrayList<String>();

    String Flag = "";

    Button sortBy;

    String DateForShort;
    String sid, id;
    ArrayList<Date> SortByDate;
    String selectedId;
    String P_ids;


    /* URL */
    private static String url = "http://203.0.113.10/wife_wishes/index.php/webservices/all_product_list";

    /**
     * Endpoint for the wife load path (WifeProductList).
     */
    private static String url_wife = "http://203.0.113.10/wife_wishes/index.php/webservices/all_product_list_wife";

    /**
     * Endpoint for the husband load path (HusbandProductList).
     */
    private static String url_Husband = "http://203.0.113.10/wife_wishes/index.php/webservices/all_product_list_husband";
    /**
     * Single-id delete endpoint; DeleteProduct posts one product id per request.
     */
    public static String DeleteUrl = "http://203.0.113.10/wife_wishes/index.php/webservices/delete_product";

    public static String UpdateUrl = "http://203.0.113.10/wife_wishes/index.php/webservices/update_product";

    /**
     * Batch delete endpoint; TodeleteMultiple posts the whole pr_id_arr in one request.
     */
    public static String MultiDeleteUrl = "http://203.0.113.10/wife_wishes/index.php/webservices/multiple_delete_product";

    /* JSON keys */
    private static final String ProductIst_arr = "products_list";
    public static final String PRODUCT_SUCCESS = "success";
    public static final String PRODUCT_NAME = "product_name";
    public static final String PRODUCT_Detail = "product_detail";
    public static final String PRODUCT_ID = "product_id";
    public static final String DATE = "date";
    public static final String PARENTID = "parent_id";
    public static final String MESSAGE = "message";
    public static final String REG_ID = "regId";
    /**
     * STATUS and STATUS_0OR1 hold the same key string, so either reads the same JSON field.
     */
    public static final String STATUS = "status";
    public static final String STATUS_0OR1 = "status";
    /**
     * Every parse step unwraps this object first and reads its fields from inside it.
     */
    public static final String RESPONSE = "Response";
    String String_prName;

    static final String TAG = "Register Activity";
    /**
     * Preference key stored next to the registration id so a cached id can be matched to the
     * version code that created it.
     */
    private final static String APP_VERSION = "appVersion";


    /**
     * Binds the views, gets a messaging registration id, then picks one load path from the two
     * flags. If hsbnd_click is true the husband path runs even when wife_click is also set. If
     * both are false, no load task starts and the list stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list);

        context = this;
        checkID.clear(); // a new list shows no ticks

        // productlist is still empty here, so this array gets length 0.
        Array = new boolean[productlist.size()];
        list = findViewById(R.id.list);
        alertDialog = new AlertDialog.Builder(ListOfWishes.this).create();
        add_prdct = findViewById(R.id.img_plus);
        listImg = findViewById(R.id.list_img3);

        // regId has not been assigned yet on a new instance, so this branch always runs.
        if (TextUtils.isEmpty(regId)) {
            regId = registerGCM();
        }
        listImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Toast.makeText(getApplicationContext(), "You are Already Here",
                        Toast.LENGTH_SHORT).show();

            }
        });
        // Opens the screen for adding a new entry; the husband path later hides this button.
        add_prdct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(ListOfWishes.this, Add_new_product.class);

                startActivity(i);
            }
        });

        s_pref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean hsbnd_click = s_pref.getBoolean("hsbnd_click", false);
        boolean wife_click = s_pref.getBoolean("wife_click", false);
        if (hsbnd_click == true) {
            // Posts the stored U_ID and P_ID and leaves the reply in fromhusbandpId, which
            // GetHusbanPID parses next.
            new UpdateHparentID().execute();

            new GetHusbanPID().execute();
            try {
                // Holds the main thread for 500 ms before starting the next task. The tasks pass
                // data only through fields, so this gap is what gives the previous task time to
                // write the field the next one reads.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            new HusbandProductList().execute();
            // In husband mode no entries can be added from this screen.
            add_prdct.setVisibility(View.GONE);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Parses fromhusband into rows; if HusbandProductList has not stored its reply yet,
            // parsing throws inside the task and no rows appear.
            new GetHusbanData().execute();

        } else if (wife_click == true) {

            // Wife path: WifeProductList stores its reply in fromwife, then GetWifeData parses it
            // after the same 500 ms gap.
            new WifeProductList().execute();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            new GetWifeData().execute();

        }


        select = findViewById(R.id.selectall_txt);

        select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Switches the list to LazyAdapterTwo over the same rows; the previous adapter is
                // dropped.
                final LazyAdapterTwo adapter2 = new LazyAdapterTwo(
                        ListOfWishes.this, productlist);
                list.setAdapter(adapter2);

                // Cleared first so that tapping select-all again does not add duplicate ids.
                foridstore.clear();

                final int pr_size = productlist.size();
                System.out.println("id_size::" + pr_size);
                // Collects every row id. On each pass it also replaces the delete button's click
                // listener, so the last one set is the one that stays. With zero rows, delete
                // keeps its original listener. delete is assigned later in onCreate, but this runs
                // only on a click, after onCreate has finished.
                for (int g = 0; g < pr_size; g++) {

                    selectedId = productlist.get(g).get(PRODUCT_ID);
                    foridstore.add(selectedId);

                    delete.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Toast.makeText(getApplicationContext(),
                                    "Please Wait... ", Toast.LENGTH_SHORT)
                                    .show();
                            // Deletes the ids one request at a time, 500 ms apart; three rows mean
                            // three DeleteProduct tasks and about 1.5 s of main-thread waiting.
                            for (int i = 0; i < foridstore.size(); i++) {
                                productid = foridstore.get(i);
                                new DeleteProduct().execute(productid);

                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                            // Starting a new instance reloads the list from the server; this
                            // instance is not finished, so it stays below the new one.
                            Intent i = new Intent(context, ListOfWishes.class);
                            startActivity(i);
                        }
                    });

                }
                System.out.println("idStore ::" + foridstore);
            }
        });

        // Original delete handler. It deletes either the select-all ids or the ticked ids in
        // checkID, then restarts the screen.
        delete = findViewById(R.id.dltall_txt);
        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Toast.makeText(getApplicationContext(), "Please Wait... ",
                        Toast.LENGTH_SHORT).show();
                final int pr_size = productlist.size();

                // isPressed is true only while select is being touched, so during a tap on delete
                // this branch is normally skipped. The branch indexes foridstore by productlist's
                // size, so it needs one stored id per row.
                if (select.isPressed()) {

                    for (int i = 0; i < pr_size; i++) {

                        productid = foridstore.get(i);
                        new DeleteProduct().execute(productid);
                    }

                } else {
                    System.out.println("check id arr::" + checkID);
                    // Each ticked id gets its own DeleteProduct, 500 ms apart. With nothing
                    // ticked, no request is sent, but the activity still restarts.
                    int count = checkID.size();

                    System.out.println("Count : " + count);

                    System.out.println("Check id arr ::" + checkID);
                    for (int i = 0; i < count; i++) {

                        productid = checkID.get(i);

                        new DeleteProduct().execute(productid);
                        System.out.println("Produt id  fr multiple : "
                                + productid);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Intent i = new Intent(context, ListOfWishes.class);
                startActivity(i);
            }
        });

    }

    //Alert-Dialog
    private void alert(String message) {
        // The single alertDialog built in onCreate is reused, so each call replaces its message.
        // The OK listener does nothing beyond the dialog's own dismiss on button press.
        alertDialog.setTitle("List Of Wishes");
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alertDialog.show();
    }


    /**
     * Returns right away. The result is the cached id when one exists for the current version, or
     * an empty string; in that case registerInBackground fetches and stores a new id on a worker
     * thread.
     */
    public String registerGCM() {
        gcm = GoogleCloudMessaging.getInstance(this);
        regId = getRegistrationId(context);
        if (TextUtils.isEmpty(regId)) {
            registerInBackground();
        }
        return regId;
    }
		/* Registration ID Store in Preference */

    @SuppressLint("NewApi")
    private String getRegistrationId(Context context) {
        // Reads from a private preferences file named after Add_new_product's simple class name,
        // the same file that storeRegistrationId writes.
        final SharedPreferences prefs = getSharedPreferences(
                Add_new_product.class.getSimpleName(),
                Context.MODE_PRIVATE);
        String registrationId = prefs.getString(REG_ID, "");

        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        // app version.
        int registeredVersion = prefs.getInt(APP_VERSION,
                Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * Reads this package's own versionCode. A NameNotFoundException is rethrown as a
     * RuntimeException, so a lookup failure ends the caller instead of returning a value.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            Log.d("RegisterActivity",
                    "I never expected this! Going down, going down!" + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the blocking gcm.register call off the main thread. On success it sets regId and saves
     * it with the version. On IOException, regId and the stored preferences are left unchanged and
     * only a log line is written. onPostExecute ignores the message.
     */
    private void registerInBackground() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(context);
                    }

                    regId = gcm.register(Config.GOOGLE_PROJECT_ID);
                    msg = "Device registered";

                    // Persist the regID - no need to register again.
                    storeRegistrationId(context, regId);
                } catch (IOException ex) {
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

    /**
     * commit writes synchronously; here it runs on the registration worker thread.
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getSharedPreferences(
                Add_new_product.class.getSimpleName(),
                Context.MODE_PRIVATE);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(REG_ID, regId);
        editor.putInt(APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Sends U_ID, h_pid and regId and keeps the raw reply in fromhusband for GetHusbanData. It
     * returns null, so onPostExecute only closes the progress dialog.
     */
    public class HusbandProductList extends AsyncTask<String, String, String> {

        ProgressDialog progressDialo;
        JSONParser jparser = new JSONParser();
        String result = "";

        @Override
        protected void onPreExecute() {
            progressDialo = ProgressDialog.show(context, "", "please wait...");
        }

        @Override
        protected String doInBackground(String... params) {

            // An empty string is sent when U_ID was never stored.
            String user_id = s_pref.getString("U_ID", "");

            fromhusband = jparser.ProductListHusband(
                    url_Husband, user_id, h_pid, regId);

            return null;
        }

        protected void onPostExecute(String result) {

            if (progressDialo.isShowing()) {
                progressDialo.dismiss();
            }
        }

    }

    /**
     * Has no onPreExecute or onPostExecute, so it shows no progress dialog. Its only output is
     * fromhusbandpId.
     */
    public class UpdateHparentID extends AsyncTask<String, String, String> {

        ProgressDialog progressDialg;
        JSONParser jparser = new JSONParser();
        String result = "";

        @Override
        protected String doInBackground(String... params) {

            String user_id = s_pref.getString("U_ID", "");
            String pr_id = s_pref.getString("P_ID", "");
            String Url1 = "http://203.0.113.10/wife_wishes/index.php/webservices/update_husband_parent_id";
            fromhusbandpId = jparser.UpdateHusbandParentID(
                    Url1, user_id, pr_id);
            System.out.println("check hh ::: " + fromhusbandpId);
            return null;
        }

    }

    public class WifeProductList extends AsyncTask<String, String, String> {

        ProgressDialog progressDialo;
        JSONParser jparser = new JSONParser();
        String result = "";

        @Override
        protected void onPreExecute() {
            progressDialo = ProgressDialog.show(context, "", "please wait...");
        }

        @Override
        protected String doInBackground(String... params) {

            String user_id = s_pref.getString("U_ID", "");
            System.out.println("user_id : " + user_id);
            fromwife = jparser.ProductListWife(
                    url_wife, user_id);

            System.out.println("check ::: " + fromwife);

            return null;
        }

        protected void onPostExecute(String result) {

            if (progressDialo.isShowing()) {
                progressDialo.dismiss();
            }
        }

    }

    /**
     * Parses fromhusbandpId for Response.message and Response.parent_id, and saves the id under
     * H_NEW_P_ID. Any exception is swallowed, so on failure h_pid and the preference keep their
     * previous values.
     */
    public class GetHusbanPID extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            try {
                JSONObject beforeSplit = new JSONObject(fromhusbandpId);
                JSONObject obj = beforeSplit.getJSONObject(RESPONSE);

                msg = obj.getString(MESSAGE);
                h_pid = obj.getString(PARENTID);
                System.out.println("h_pid : " + h_pid);

                SharedPreferences.Editor edit = s_pref.edit();
                edit.putString("H_NEW_P_ID", h_pid);
                edit.commit();

            } catch (Exception e) {
            }

            return h_pid;
        }

    }

    /**
     * Turns each element of Response.products_list in fromhusband into a row with name, detail,
     * id, date and status; parent_id is read but not stored in the row. An exception partway
     * through keeps the rows already appended.
     */
    public class GetHusbanData extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            try {
                JSONObject beforeSplit = new JSONObject(fromhusband);

                JSONObject obj = beforeSplit.getJSONObject(RESPONSE);
                JSONArray plist = obj.getJSONArray(ProductIst_arr);

                System.out.println("PLIst :" + plist);

                JSONObject p;

                String name, detail, id, date;
                String status;

                System.out.println("Arr_length = " + plist.length());

                for (int i = 0; i < plist.length(); i++) {
                    p = plist.getJSONObject(i);
                    name = p.getString(PRODUCT_NAME);
                    detail = p.getString(PRODUCT_Detail);
                    id = p.getString(PRODUCT_ID);
                    date = p.getString(DATE);
                    status = p.getString(STATUS);
                    System.out.println("status :::" + status);
                    String Parent_ID = p.getString(PARENTID);
                    System.out.println("p___id :::" + Parent_ID);

                    // Rewritten for every element, so status_h ends up holding the last entry's
                    // status.
                    SharedPreferences.Editor edit = s_pref.edit();
                    edit.putString("status_h", status);
                    edit.commit();
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(PRODUCT_NAME, name);
                    map.put(PRODUCT_Detail, detail);
                    map.put(PRODUCT_ID, id);
                    map.put(DATE, date);
                    map.put(STATUS, status);
                    productlist.add(map);
                    System.out.println("productlistttttt : " + productlist);


                }
                return null;
            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Runs even when parsing failed, so an empty or partial list is still attached.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            System.out.println("Array" + productlist);
            LazyAdapter adapter = new LazyAdapter(ListOfWishes.this,
                    productlist);
            list.setAdapter(adapter);
            list.setClickable(true);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            // A tap sends a one-element list holding that row's map to ProductDetailScreen under
            // the extra "Array". ArrayList and HashMap are Serializable, so putExtra accepts them.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener()

                                        {

                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                                                String prd = productlist.get(pos).get(PRODUCT_NAME);
                                                String prd_detail = productlist.get(pos).get(PRODUCT_Detail);
                                                System.out.println("name : " + prd + "  detail : " + prd_detail);
                                                ArrayList<HashMap<String, String>> ListRowData = new ArrayList<HashMap<String, String>>();
                                                ListRowData.add(productlist.get(pos));
                                                System.out.println(" row data array : " + ListRowData);
                                                Intent todetail = new Intent(ListOfWishes.this, ProductDetailScreen.class);

                                                todetail.putExtra("Array", ListRowData);
                                                startActivity(todetail);
                                            }
                                        }

            );
        }

    }

    /**
     * Parses fromwife. If Response.status is "0", result becomes "false" and no rows are read.
     * Otherwise it appends one row per element, including parent_id, and returns "true".
     */
    public class GetWifeData extends AsyncTask<String, String, String> {
        String result = "";

        @Override
        protected String doInBackground(String... params) {

            try {

                JSONObject beforeSplit = new JSONObject(fromwife);

                JSONObject o = beforeSplit.getJSONObject(RESPONSE);

                // If parsing throws before result is set, result stays empty, and onPostExecute
                // treats that the same as "false".
                String zero_or_one;

                zero_or_one = o.getString(STATUS);

                System.out.println("statusssss ::: " + zero_or_one);
                if (zero_or_one.equals("0")) {

                    result = "false";

                } else {

                    JSONArray plist = o.getJSONArray(ProductIst_arr);

                    System.out.println("PLIst :" + plist);

                    JSONObject p;

                    String name, detail, id, date;

                    System.out.println("Arr_length = " + plist.length());

                    result = "true";

                    for (int i = 0; i < plist.length(); i++) {
                        p = plist.getJSONObject(i);
                        name = p.getString(PRODUCT_NAME);
                        detail = p.getString(PRODUCT_Detail);
                        id = p.getString(PRODUCT_ID);
                        date = p.getString(DATE);

                        // Static and overwritten on each element, so after the loop it holds the
                        // last entry's status.
                        status_wf = p.getString(STATUS);
                        System.out.println("status :::" + status_wf);

                        String Parent_ID = p.getString(PARENTID);
                        System.out.println("p___id :::" + Parent_ID);

                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put(PRODUCT_NAME, name);
                        map.put(PRODUCT_Detail, detail);
                        map.put(PRODUCT_ID, id);
                        map.put(DATE, date);
                        map.put(STATUS, status_wf);
                        map.put(PARENTID, Parent_ID);
                        productlist.add(map);
                        System.out.println("productlistttttt : " + productlist);

                    }
                }

            } catch (Exception e) {
            }
            return result;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only the exact word true, in any case, attaches the list; "false" or an empty string
            // shows the alert instead.
            if (result.equalsIgnoreCase("true")) {

                System.out.println("Array" + productlist);
                LazyAdapter adapter = new LazyAdapter(ListOfWishes.this,
                        productlist);
                list.setAdapter(adapter);
                list.setClickable(true);
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

                list.setOnItemClickListener(new AdapterView.OnItemClickListener()

                                            {

                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                                                    String prd = productlist.get(pos).get(PRODUCT_NAME);
                                                    String prd_detail = productlist.get(pos).get(PRODUCT_Detail);
                                                    System.out.println("name : " + prd + "  detail : " + prd_detail);
                                                    ArrayList<HashMap<String, String>> ListRowData = new ArrayList<HashMap<String, String>>();
                                                    ListRowData.add(productlist.get(pos));
                                                    System.out.println(" row data array : " + ListRowData);
                                                    Intent todetail = new Intent(ListOfWishes.this, ProductDetailScreen.class);

                                                    todetail.putExtra("Array", ListRowData);
                                                    startActivity(todetail);
                                                }
                                            }

                );
            } else {
                alert("Please Download This App In Your Husband's Mobile");
            }
        }

    }

    /**
     * Deletes one product id (params[0]) for the stored U_ID. The server reply is only logged.
     * Every finished task shows its own dialog and toast, so deleting three ids shows each of them
     * three times.
     */
    public class DeleteProduct extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;
        JSONParser jparser = new JSONParser();
        String result = "";

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog
                    .show(context, "", "please wait...");
        }

        @Override
        protected String doInBackground(String... params) {
            System.out.println("dlturl :::" + DeleteUrl);
            System.out.println("pr_id :::" + params[0]);

            String uid = s_pref.getString("U_ID", "");
            System.out.println("u_id : " + uid);

            // The reply string is logged but not checked; the toast below appears whatever it
            // says.
            String check = jparser.DeleteShoppingList(DeleteUrl, params[0], uid);

            System.out.println("check" + check);

            return null;

        }

        protected void onPostExecute(String result) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(context, "You have successfully delete all items",
                    Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Sends every id in pr_id_arr in one request to MultiDeleteUrl. The reply is logged only, and
     * the same success toast follows.
     */
    public class TodeleteMultiple extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;
        JSONParser jparser = new JSONParser();
        String result = "";

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog
                    .show(context, "", "please wait...");
        }

        @Override
        protected String doInBackground(String... params) {
            System.out.println("dlturl :::" + DeleteUrl);
            System.out.println("pr_id :::" + pr_id_arr);

            String check = jparser.DeleteMultiple(MultiDeleteUrl, pr_id_arr);
            System.out.println("check" + check);

            return null;
        }

        protected void onPostExecute(String result) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(context, "You have successfully delete all items",
                    Toast.LENGTH_LONG).show();

        }
    }
}
