// Stand-in for the Google datatransport SQLiteEventStore function (not served).
package v4;

public interface i_2 {
    Object apply(Object input);
}
