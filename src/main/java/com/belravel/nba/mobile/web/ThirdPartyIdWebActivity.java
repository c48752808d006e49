/*
 * Opens a web page with an identifier attached to the request. onCreate reads the intent extras
 * into fields before super.onCreate runs. load() resolves the ID through getIdValue and attaches
 * it as a header, a cookie or a query parameter, then loads the page with any extra headers.
 * Generated IDs are stored per page URL in private preferences, so one page keeps the same UUID
 * across launches. With restrictDomain set, the web view client sends links whose host differs
 * from the page's host to an outside ACTION_VIEW intent.
 */
package com.belravel.nba.mobile.web;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.YinzWebViewClient;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.NBAMobileApplication;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyIdWebActivity extends WebActivity
{
	/**
	 * Name of the private preferences file that maps each page URL to its generated UUID.
	 */
	private static final String THIRD_PARTY_WEB_ID_PREFS_FILE = "third party id web activity preferences file";
	
	/**
	 * Intent extra keys read in onCreate. The string under THIRD_PARTY_HEADER_STRING names the
	 * header, cookie or query parameter that carries the ID, whatever the passing method.
	 */
	public static final String THIRD_PARTY_HEADER_STRING = "third party web activity header string extra";
	public static final String THIRD_PARTY_ID_TYPE = "third party web activity id type extra";
	public static final String THIRD_PARTY_PASSING_METHOD = "third party web activity value passing method";
	public static final String THIRD_PARTY_RESTRICT_DOMAIN = "third party web activity restrict domain extra";
	public static final String THIRD_PARTY_HEADER_ID_PREFIX = "third party web activity header id extra";
	public static final String THIRD_PARTY_EXTRA_HEADERS = "third party web activity extra headers extra";

	ThirdPartyPassingMethod method;
	private String headerString;
	private ThirdPartyIdType idType;
	private boolean restrictDomain;
	private String headerIdPrefix;
	private SharedPreferences prefs;
	private String extraHeadersString;
	/**
	 * Filled from the THIRD_PARTY_EXTRA_HEADERS JSON. It stays null when that extra is empty or is
	 * not a JSON object.
	 */
	private HashMap<String, String> extraHeadersMap;

	public enum ThirdPartyIdType
	{
		YINZID, INSTALLID, YINZCAMTICKET, GENERATEDID, TMPRESENCETOKEN;
		
		/**
		 * Matches the enum name without regard to case, so "yinzid" gives YINZID. Null, empty or
		 * unknown text such as "foo" gives GENERATEDID.
		 */
		public static ThirdPartyIdType fromString(String s)
		{
			if(TextUtils.isEmpty(s))
			{
				return GENERATEDID;
			}
			else if(YINZID.name().equals(s.toUpperCase()))
			{
				return YINZID;
			}
			else if(INSTALLID.name().equals(s.toUpperCase()))
			{
				return INSTALLID;
			}
			else if(YINZCAMTICKET.name().equals(s.toUpperCase()))
			{
				return YINZCAMTICKET;
			}
			else if(TMPRESENCETOKEN.name().equals(s.toUpperCase()))
			{
				return TMPRESENCETOKEN;
			}
			else
			{
				return GENERATEDID;	
			}
		}
	}

	public enum ThirdPartyPassingMethod
	{
		HEADER, COOKIE, PARAM;
		
		/**
		 * Matches the name without regard to case in the same way. Null, empty or unknown text
		 * falls back to HEADER.
		 */
		public static ThirdPartyPassingMethod fromString(String s)
		{
			if(TextUtils.isEmpty(s))
			{
				return HEADER;
			}
			else if(COOKIE.name().equals(s.toUpperCase()))
			{
				return COOKIE;
			}
			else if(PARAM.name().equals(s.toUpperCase()))
			{
				return PARAM;
			}
			else
			{
				return HEADER;	
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// All extras are read before super.onCreate, so the fields are set before the base
		// activity runs.
		headerString = getIntent().getStringExtra(THIRD_PARTY_HEADER_STRING);
		idType = ThirdPartyIdType.fromString(getIntent().getStringExtra(THIRD_PARTY_ID_TYPE));
		restrictDomain = getIntent().getBooleanExtra(THIRD_PARTY_RESTRICT_DOMAIN, false);
		method = ThirdPartyPassingMethod.fromString(getIntent().getStringExtra(THIRD_PARTY_PASSING_METHOD));
		headerIdPrefix = getIntent().getStringExtra(THIRD_PARTY_HEADER_ID_PREFIX);
		extraHeadersString = getIntent().getStringExtra(THIRD_PARTY_EXTRA_HEADERS);
		if(!TextUtils.isEmpty(extraHeadersString))
		{
			getAdditionalHeadersFromJson(extraHeadersString);
		}
		// getgeneratedId depends on this handle, so it must be opened before any ID is resolved.
		prefs = getSharedPreferences(THIRD_PARTY_WEB_ID_PREFS_FILE, Context.MODE_PRIVATE);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected YinzWebViewClient getWebViewClient()
	{
		return new YinzWebViewClient(this,webView)
				{
					@Override
					protected boolean handleStandardUrl(String url)
					{
						// The host check runs only when the base client did not handle the URL and
						// domain restriction is on.
						if(!super.handleStandardUrl(url) && restrictDomain)
						{
							URL oldUrl;
							try
							{
								// Compares the host of the activity's url field with u's host. A
								// different host opens the link through ACTION_VIEW in a new task,
								// and the method returns true to report that it handled the link.
								oldUrl = new URL(ThirdPartyIdWebActivity.this.url);
								if(u != null && !oldUrl.getHost().equals(u.getHost()))
								{
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
									intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
									return true;
								}
							} catch (MalformedURLException e)
							{
								// If the page URL cannot be parsed, the method falls through and
								// returns false.
								e.printStackTrace();
							}
						}
						return false;
					}
				};
	}
	
	
	@Override
	protected void load() 
	{
		// The extra headers are copied first, so the passing method's own entry replaces any extra
		// header with the same key. For example, an extra "Cookie" header is overwritten in the
		// COOKIE case.
		HashMap<String,String> urlHeaders = new HashMap<>();
		if(extraHeadersMap != null && !extraHeadersMap.isEmpty())
		{
			for(String key : extraHeadersMap.keySet())
			{
				urlHeaders.put(key,extraHeadersMap.get(key));
			}
		}
		switch (method)
		{
		case COOKIE:
			try
			{
				URL uu = new URL(url);
				CookieManager.getInstance().setAcceptCookie(true);
				// Session cookies are cleared before the ID cookie is set for the page's host. The
				// cookie value is URL-encoded as UTF-8.
				CookieManager.getInstance().removeSessionCookie();
				CookieManager.getInstance().setCookie(uu.getHost(), headerString+"="+URLEncoder.encode(getIdValue(idType), "UTF-8"));
			}
			catch (MalformedURLException e)
			{
			} catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			} finally
			{
				// Runs in finally, so the Cookie header is added even when parsing or encoding
				// fails. Here the value is the raw ID, not the encoded one.
				urlHeaders.put("Cookie", headerString+"="+getIdValue(idType));
			}
			break;
		case PARAM:
			if(url.contains("?"))
			{
				url+="&"+headerString+"="+getIdValue(idType);
			}
			else
			{
				url+="?"+headerString+"="+getIdValue(idType);
			}
			break;
		case HEADER: 
			String value = getIdValue(idType);
			// An optional prefix is joined directly to the ID, so prefix "Bearer " and ID "abc"
			// give "Bearer abc".
			if(!TextUtils.isEmpty(headerIdPrefix))
			{
				value = headerIdPrefix+value;
			}
			urlHeaders.put(headerString,value);
			break;
		}

		DLog.v("Calling url in ThirdPartyIdWebView: url: "+url);
		// When url is null the activity finishes instead of loading.
		if(url == null)
			finish();
		else
			webView.loadUrl(url, urlHeaders);
	}

	/**
	 * YINZID and YINZCAMTICKET use the account's values only when the user is authenticated;
	 * otherwise they use the install ID. Any type without its own case, TMPRESENCETOKEN included,
	 * gets the generated ID.
	 */
	protected String getIdValue(ThirdPartyIdType idtype)
	{
		String id = null;

		switch (idtype)
		{
		case YINZID:
			id = (BelravelAccountManager.isUserAuthenticated()) ? BelravelAccountManager.getYinzId() : ((NBAMobileApplication) getApplication()).getInstallID();
			break;
		case INSTALLID:
			id = ((NBAMobileApplication) getApplication()).getInstallID();
			break;
		case YINZCAMTICKET:
			id = (BelravelAccountManager.isUserAuthenticated()) ? BelravelAccountManager.getCachedAccessTicket() : ((NBAMobileApplication) getApplication()).getInstallID();
			break;
		case GENERATEDID:
		default:
			id = getgeneratedId();
			break;
		}

		return id;
	}

	/**
	 * Keyed by the current url. Repeat calls for the same url return the stored UUID, so the two
	 * lookups in the COOKIE branch agree.
	 */
	private String getgeneratedId()
	{
		String id;
		if(prefs.contains(url))
		{
			id = prefs.getString(url, "");
		}
		else
		{
			id = UUID.randomUUID().toString();
			// commit writes synchronously, so the UUID is saved before the page loads.
			prefs.edit().putString(url, id).commit();
		}
		return id;
	}
	
	/**
	 * Copies every top-level key of the JSON object into extraHeadersMap, reading each value with
	 * getString.
	 */
	private void getAdditionalHeadersFromJson(String headersJson)
	{
		try
		{
			JSONObject headersObj = new JSONObject(headersJson);
			extraHeadersMap = new HashMap<>();
			Iterator<?> keys = headersObj.keys();
			while(keys.hasNext())
			{
				String key = (String)keys.next();
				String val = headersObj.getString(key);
				extraHeadersMap.put(key,val);
			}
		} catch (JSONException e)
		{
			// On a parse error the trace is printed and the page loads without the remaining extra
			// headers.
			e.printStackTrace();
		}
	}
}
