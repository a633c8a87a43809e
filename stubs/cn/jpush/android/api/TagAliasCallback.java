// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (parameter type of the old setAlias; the app passes null).
package cn.jpush.android.api;

/**
 * Lacks JPush's gotResult callback method.
 */
public interface TagAliasCallback {
}
