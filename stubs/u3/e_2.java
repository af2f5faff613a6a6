// Stand-in for the Facebook SDK feature manager (not served); no-op.
package u3;

public class e_2 {
}
