// Stand-in for Firebase components executor (Firebase is not served).
package z7;

public enum k_2 {
    INSTANCE
}
