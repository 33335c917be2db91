/*
 * Wraps HttpURLConnection so that a request returns its whole body as one UTF-8 string, and
 * separately checks for a network through ConnectivityManager. makeServiceCall writes form-encoded
 * params for a POST, then reads the body in 8 KB chunks. An error status or an IOException comes
 * back as a marker string instead of an exception, so callers have to branch on the text.
 */
package com.JaldaTix.database;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Talks to the dictionary server. A failed request (no connection, an HTTP error status) gives
 * a text containing "!Error!" instead of the response body.
 */
public class ServiceHandler {

	/**
	 * Only this value selects POST; there is no GET constant, and any other int means GET.
	 */
	public final static int POST = 2;
	private Context mContext;

	public ServiceHandler(Context context) {
		mContext = context;
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// first.
		return netInfo != null && netInfo.isConnected();
	}

	public String makeServiceCall(String url, int method) {
		return makeServiceCall(url, method, null);
	}

	/**
	 * method 2 is a POST with the params form-encoded; any other method is a GET.
	 */
	public String makeServiceCall(String url, int method, List<NameValuePair> params) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (method == POST) {
				StringBuilder body = new StringBuilder();
				for (NameValuePair param : params) {
					// The & goes only between pairs; for a=1 and b=x y the body becomes a=1&b=x+y,
					// since URLEncoder turns a space into +.
					if (body.length() > 0) body.append('&');
					body.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
							.append(URLEncoder.encode(param.getValue(), "UTF-8"));
				}
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(body.toString().getBytes("UTF-8"));
				out.close();
			}
			// getResponseCode sends the request if it has not gone out yet, so for a GET this is
			// the first network call.
			if (connection.getResponseCode() >= 400) {
				return "!Error! HTTP " + connection.getResponseCode();
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; ) {
				response.write(buffer, 0, n);
			}
			in.close();
			return response.toString("UTF-8");
		} catch (IOException e) {
			return "!Error! " + e;
		}
	}
}
