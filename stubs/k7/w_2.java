// Stand-in for Firebase remote-config success continuation (Firebase is not served).
package k7;

public class w_2 {
    public w_2(int kind) {
    }
}
