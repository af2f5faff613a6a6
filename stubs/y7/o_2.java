// Stand-in for Firebase components Lazy (Firebase is not served).
package y7;

public class o_2 {
    public Object get() {
        // Null here, while Firebase's Lazy computes and caches the value on first get.
        return null;
    }
}
