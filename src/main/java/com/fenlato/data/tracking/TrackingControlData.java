/*
 * Top-level tracking-control response: a success flag, a message that starts empty rather than
 * null, and the nested TrackingControlInfoData payload, all exposed through getters only.
 */
package com.fenlato.data.tracking;

import java.io.Serializable;

public class TrackingControlData implements Serializable
{
	private boolean success;
	private String msg 		= "";
	private TrackingControlInfoData data;

	public TrackingControlInfoData getData()
	{
		return data;
	}

	public String getMsg()
	{
		return msg;
	}

	public boolean isSuccess()
	{
		return success;
	}

}
