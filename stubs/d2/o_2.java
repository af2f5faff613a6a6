// Stand-in for the Facebook SDK Logger (not served); no-op.
package d2;

public class o_2 {
}
