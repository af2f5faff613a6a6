// Stand-in for the Facebook SDK LoggingBehavior (not served); no-op.
package k3;

public enum k0_2 {
    APP_EVENTS
}
