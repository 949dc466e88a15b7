// Stand-in for EasyNDK's Java helper, the bridge between the game's C++ code and Java. The native
// side is absent, so messages to it are logged, and native code's calls into Java come in through
// ReceiveCppMessage.
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {
	private static Object receiver;

	public static void SetNDKReciever(Object reciever) {
		receiver = reciever;
	}

	/** Hands a message to native code; here it is logged under the tag "AndroidNDKHelper". */
	public static void SendMessageWithParameters(String methodName, JSONObject prms) {
		Log.i("AndroidNDKHelper", methodName + " " + prms);
	}

	/** Native code's call into Java: invokes the receiver's public method with the parsed parameters. */
	public static void ReceiveCppMessage(String methodName, String prms) throws Exception {
		receiver.getClass().getMethod(methodName, JSONObject.class).invoke(receiver, new JSONObject(prms));
	}
}
