// Stand-in for the Google datatransport failure callback (not served).
package m4;

public interface f_2 {
    void b(Exception error);
}
