/*
 * Thin wrappers that build a JSONParser and post registration data or a push ID to a configured
 * server URL. Each discards the parser's result and returns a fixed string.
 */
package com.norlemex.wifewishesApp;

import android.content.Context;

public class ShareExternalServer 
{
	public String shareRegId(Context context, String m1, String m2, String gender, String RegId, String flag, String device_id) 
	{
		JSONParser jparser = new JSONParser();
		jparser.SendMoNumber(Config.Mo_Num_URL,m1,m2,gender,RegId,flag,device_id);
		
		return "true";
	}
	
	public String shareRegIdWithAppServer(Context context, String regId , String pname) 
	{
		JSONParser j = new JSONParser();
		j.SendData(Config.APP_SERVER_URL,regId,pname);
		
		return "";
	}
}
