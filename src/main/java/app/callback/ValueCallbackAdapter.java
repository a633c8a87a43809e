/*
 * Abstract EMValueCallBack base with no members, so subclasses supply the callback methods.
 */
package app.callback;

import com.hyphenate.EMValueCallBack;

public abstract class ValueCallbackAdapter<T> implements EMValueCallBack<T> {
}
