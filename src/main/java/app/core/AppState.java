package app.core;

/**
 * Global flow state shared by the screens, the ads and the notification receiver.
 */
public abstract class AppState {
    /**
     * What the main screen is to do next when it is ready.
     */
    public static ServiceState state = ServiceState.NO;

    /**
     * Set when the app came back from the background and the Welcome screen took over; a full
     * screen ad dismissed after that does not run its continuation.
     */
    public static boolean welcomeTookOver;
}
