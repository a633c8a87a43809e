package app.shared.base.data.local.state;

/**
 * Process-wide start state. It is -1 until SplashActivity has run in this process, so a page that
 * Android restores after the process was killed sees -1 and asks for a restart.
 */
public class AppStateHolder {

    /**
     * Created when the class loads, so every caller shares this one object.
     */
    private static final AppStateHolder INSTANCE = new AppStateHolder();

    /**
     * Public and unsynchronized; readers compare it with -1.
     */
    public int state = -1;

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }
}
