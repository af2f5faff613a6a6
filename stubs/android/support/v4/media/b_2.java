// Stand-in for the reporter holder (placed here by the build tool) that the copied GMA file oo0 reads.
package android.support.v4.media;

public class b_2 {
    public Object c;
}
