// Stand-in for the library fragment ClickHandler kind 6 reloads (unidentified internal).
package app.fragment;

public class ContentFragment {
    public void reload() {
    }
}
