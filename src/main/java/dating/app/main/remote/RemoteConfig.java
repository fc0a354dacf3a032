package dating.app.main.remote;

/** The settings that SplashScreen.fetchRemoteConfig reads from the config server. */
public class RemoteConfig {

    public static String user, pass, wsRoom, turn;
    public static String appUrl = "";
    public static int limit, percent, version;
    public static boolean videoCall;
}
