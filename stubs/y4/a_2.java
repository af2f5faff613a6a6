// Stand-in for the Google datatransport PriorityMapping (not served).
package y4;

public final class a_2 {
    private a_2() {
    }

    public static Object b(int value) {
        // Returns the int itself, not a Priority as the real mapping does.
        return value;
    }
}
