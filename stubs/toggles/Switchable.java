// Stand-in for the library switch interface AlwaysOnSwitch implements (unidentified).
package toggles;

public interface Switchable {
    boolean isEnabled();

    void reset();
}
