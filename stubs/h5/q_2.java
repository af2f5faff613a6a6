// Stand-in for the Google Mobile Ads flag holder (play-services-ads is not served).
package h5;

public class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
