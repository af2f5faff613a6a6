// Stand-in for kotlin.Unit as the copied StringCheckLambda names it.
package results;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
