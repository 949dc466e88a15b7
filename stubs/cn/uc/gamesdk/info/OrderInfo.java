// Stand-in for the UC game SDK (the channel's sign-in and billing service): no network, no UI.
// An order that pay completed, made from the payment it was given.
package cn.uc.gamesdk.info;

public class OrderInfo {
	private final PaymentInfo payment;

	public OrderInfo(PaymentInfo payment) {
		this.payment = payment;
	}
}
