// Stand-in for LitePal (org.litepal), the SQLite ORM: the app only initializes it, so it keeps the context.
package org.litepal;

import android.content.Context;

public final class LitePal {
    public static volatile Context context;

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
