// Stand-in for kotlin.Unit as the copied EmptyListFactory names it.
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
