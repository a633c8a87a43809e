// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (a share target; used as a callback parameter type).
package cn.sharesdk.framework;

public abstract class Platform {
}
