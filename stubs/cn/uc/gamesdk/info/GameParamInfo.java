// Stand-in for the UC game SDK (the channel's sign-in and billing service): no network, no UI.
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private int cpId, gameId, serverId;
	private FeatureSwitch featureSwitch;

	public void setCpId(int cpId) { this.cpId = cpId; }
	public void setGameId(int gameId) { this.gameId = gameId; }
	public void setServerId(int serverId) { this.serverId = serverId; }
	public void setFeatureSwitch(FeatureSwitch featureSwitch) { this.featureSwitch = featureSwitch; }
	public int getCpId() { return cpId; }
	public int getGameId() { return gameId; }
}
