package standin.server;

/**
 * The one stand-in server of a test run. Its package is loaded outside Robolectric's sandboxes (see
 * ServerTestRunner), so every test sees the same server, started before any application is created.
 */
public final class SharedServer {

    public static final StandInServer SERVER;

    static {
        try {
            SERVER = StandInServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("model.server", SERVER.baseUrl());
    }

    private SharedServer() {
    }
}
