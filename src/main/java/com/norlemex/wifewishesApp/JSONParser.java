/*
 * Sends every request the app makes as an HTTP POST of a URL-encoded form and returns the reply
 * body as text. Each public method only pairs its arguments with the field names the service reads
 * and hands them to post. post builds the body, rewrites the host, writes the form and reads the
 * whole reply. Instances hold no state, so calls don't depend on one another.
 */
package com.norlemex.wifewishesApp;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

// Talks to the web service: each call POSTs its values as a form to the given URL and returns
// the reply's body ("" when the service can't be reached). The Java system property
// "wifewishes.server" (e.g. http://127.0.0.1:8080) takes the place of the service's fixed address.
public class JSONParser
{
	/**
	 * Prefix that post swaps for the configured address. A URL that lacks it is sent as given, and
	 * with the property unset the swap changes nothing.
	 */
	static final String SERVER = "http://203.0.113.10";

	public String CheckDeviceID(String url, String device_id) {
		return post(url, "device_id", device_id);
	}

	public String SendMoNumber(String url, String mobile_no, String partner_no, String gender, String reg_id, String flag, String device_id) {
		return post(url, "mobile_no", mobile_no, "partner_no", partner_no, "gender", gender, "reg_id", reg_id, "flag", flag, "device_id", device_id);
	}

	public String SendData(String url, String reg_id, String product_name) {
		return post(url, "reg_id", reg_id, "product_name", product_name);
	}

	public String PostData(String url, String product_name, String product_detail, String date, String status, String user_id, String parent_id, String message) {
		return post(url, "product_name", product_name, "product_detail", product_detail, "date", date, "status", status, "user_id", user_id, "parent_id", parent_id, "message", message);
	}

	public String Update_reg_id(String url, String user_id, String reg_id, String parent_id) {
		return post(url, "user_id", user_id, "reg_id", reg_id, "parent_id", parent_id);
	}

	public String UpdateHusbandParentID(String url, String user_id, String parent_id) {
		return post(url, "user_id", user_id, "parent_id", parent_id);
	}

	public String ProductListWife(String url, String user_id) {
		return post(url, "user_id", user_id);
	}

	public String ProductListHusband(String url, String user_id, String parent_id, String reg_id) {
		return post(url, "user_id", user_id, "parent_id", parent_id, "reg_id", reg_id);
	}

	public String DeleteShoppingList(String url, String product_id, String user_id) {
		return post(url, "product_id", product_id, "user_id", user_id);
	}

	/**
	 * All ids travel in one product_id field joined by commas, so {"4","7"} is sent as
	 * product_id=4%2C7, and an empty array sends an empty value.
	 */
	public String DeleteMultiple(String url, String[] product_ids) {
		return post(url, "product_id", String.join(",", product_ids));
	}

	public String CompletePushNotification(String url, String product_id, String parent_id, String status) {
		return post(url, "product_id", product_id, "parent_id", parent_id, "status", status);
	}

	public String UpdateProduct(String url, String product_id, String product_name, String product_detail, String date, String user_id, String parent_id, String status) {
		return post(url, "product_id", product_id, "product_name", product_name, "product_detail", product_detail, "date", date, "user_id", user_id, "parent_id", parent_id, "status", status);
	}

	// form: name, value, name, value, ...
	private String post(String url, String... form)
	{
		// Any IOException in building the URL, connecting, writing or reading ends in the catch
		// below, so callers get "" rather than an exception.
		try
		{
			StringBuilder body = new StringBuilder();
			// form must hold names and values in pairs; an odd count would index past its end.
			for (int i = 0; i < form.length; i += 2)
			{
				if (i > 0) body.append('&');
				// Only values are encoded, as UTF-8 form data, and a null value goes as an empty
				// one: "Rose, 50 ml" becomes Rose%2C+50+ml.
				body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8"));
			}
			URL to = new URL(url.replace(SERVER, System.getProperty("wifewishes.server", SERVER)));
			HttpURLConnection connection = (HttpURLConnection) to.openConnection();
			// Enabling output makes HttpURLConnection send the request as a POST.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// For an HTTP error status getInputStream throws, so an error reply also comes back as
			// "".
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies in chunks until read reports the end, so a reply of any size is read whole
			// before it is decoded.
			for (int n; (n = in.read(buffer)) > 0; ) reply.write(buffer, 0, n);
			in.close();
			return reply.toString("UTF-8");
		}
		catch (IOException e)
		{
			Log.e("JSONParser", "POST " + url + " failed", e);
			return "";
		}
	}
}
