// Stand-in for the Facebook SDK instrument class (not served); no-op.
package m3;

public class a_2 {
}
