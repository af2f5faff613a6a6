package app.core;

/**
 * The order matters: MainActivity.onReady switches on the ordinals.
 */
public enum ServiceState {
    /**
     * NO is AppState.state's starting value, meaning nothing is pending.
     */
    NO,
    CONNECT,
    DISCONNECT,
    ADD
}
