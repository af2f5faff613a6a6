// Stand-in for the library dialog ClickHandler kind 5 cancels (unidentified Material/AppCompat internal).
package app.dialog;

public class LoadingDialog {
    public void cancel() {
    }
}
