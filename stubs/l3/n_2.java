// Stand-in for the Facebook SDK instrument listener (not served); no-op.
package l3;

public class n_2 {
}
