// Stand-in for the Facebook SDK HttpMethod (not served); no-op.
package k3;

public enum j0_2 {
    GET
}
