// Stand-in for the Google datatransport TransportContext (not served).
package p4;

public final class i_2 {
    private i_2() {
    }

    public static g.c_2 a() {
        return new g.c_2();
    }
}
