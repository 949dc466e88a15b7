// Stand-in for the UC game SDK (the channel's sign-in and billing service): no network, no UI.
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private String customInfo, roleId, roleName;
	private int serverId;
	private float amount;

	public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
	public void setServerId(int serverId) { this.serverId = serverId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setAmount(float amount) { this.amount = amount; }
	public String getCustomInfo() { return customInfo; }
	public int getServerId() { return serverId; }
	public String getRoleId() { return roleId; }
	public String getRoleName() { return roleName; }
	public float getAmount() { return amount; }
}
