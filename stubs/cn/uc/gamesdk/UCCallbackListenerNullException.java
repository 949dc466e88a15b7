// Stand-in for the UC game SDK (the channel's sign-in and billing service): no network, no UI.
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException(String message) {
		super(message);
	}
}
