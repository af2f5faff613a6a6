// Stand-in for Firebase components Qualified (Firebase is not served).
package y7;

public class s_2 {
    public static s_2 a(Class type) {
        return new s_2();
    }
}
