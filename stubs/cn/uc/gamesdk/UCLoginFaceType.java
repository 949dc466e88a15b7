// Stand-in for the UC game SDK (the channel's sign-in and billing service): no network, no UI.
package cn.uc.gamesdk;

public enum UCLoginFaceType { USE_WIDGET }
