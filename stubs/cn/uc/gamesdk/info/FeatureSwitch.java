// Stand-in for the UC game SDK (the channel's sign-in and billing service): no network, no UI.
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private final boolean first, second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}
}
