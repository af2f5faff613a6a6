// Stand-in for the Material end-icon delegate ClickHandler kind 9 toggles.
package app.widget;

public class ToggleItem {
    public void toggle() {
    }
}
