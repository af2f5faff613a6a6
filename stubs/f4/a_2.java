// Stand-in for the Facebook SDK error report (not served); no-op.
package f4;

public class a_2 {
    public String a;
    public String b;
    public Long c;
}
