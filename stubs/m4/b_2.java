// Stand-in for the Google datatransport Encoding (not served).
package m4;

public class b_2 {
}
