/*
 * Delegates every Context call to the wrapped base and adds no behaviour of its own.
 */
package app.shared.base.util;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base context of the pages: wraps the context made with the default configuration.
 */
public class ConfigContextWrapper extends ContextWrapper {

    public ConfigContextWrapper(Context base) {
        super(base);
    }
}
