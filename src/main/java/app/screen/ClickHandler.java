/*
 * One click listener class serving many screens: `kind` picks the action, and `target` holds the
 * object it acts on, cast to the type that kind needs. Kinds 0 to 3 close or go back from an
 * activity, 4 runs a `Function0` behind a shared debounce, 5 cancels a loading dialog, 6 reloads a
 * content fragment, 8 clears a search field, and 9 toggles an item. Any other kind toggles
 * password visibility. `kind` and the target's type must agree, or the cast throws
 * `ClassCastException` on click.
 */
package app.screen;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.ContextHolder;
import app.dialog.LoadingDialog;
import app.fragment.ContentFragment;
import app.widget.PasswordField;
import app.widget.SearchField;
import app.widget.ToggleItem;

import co.talrolor.remrysh.pous.android.pro.page.AppsActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultFailActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultSuccessActivity;
import co.talrolor.remrysh.pous.android.pro.page.SettingActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in `onClick`. Values 0 through 9 have their own case; every other value
     * falls through to the password branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 : {
                AppsActivity activity = (AppsActivity) target;
                // The Kotlin null check throws a `NullPointerException` naming the captured value
                // if the target is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1 : {
                ResultFailActivity activity = (ResultFailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 2 : {
                ResultSuccessActivity activity = (ResultSuccessActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 3 : {
                SettingActivity activity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 4 : {
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(action, "$end");
                // Ignore clicks that come within 500 ms of the previous one.
                if (System.currentTimeMillis() - ContextHolder.lastClickTime > 500) {
                    action.invoke();
                    // `lastClickTime` is static in `ContextHolder`, so the 500 ms window applies
                    // across every kind-4 listener. It is stamped after the action returns, so the
                    // window starts when `invoke` finishes. For example, if `invoke` finishes at
                    // 1000 ms, a click at 1300 ms is dropped.
                    ContextHolder.lastClickTime = System.currentTimeMillis();
                }
                break;
            }
            case 5 : {
                LoadingDialog dialog = (LoadingDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                break;
            }
            case 6 : {
                ContentFragment fragment = (ContentFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.reload();
                break;
            }
            case 7 : {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                picker.W();
                throw null;
            }
            case 8 : {
                SearchField field = (SearchField) target;
                EditText editText = field.editText;
                // A null `editText` skips both the clear and `afterClear`. A null `Editable` still
                // lets `afterClear` run.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.afterClear();
                }
                break;
            }
            case 9 :
                ((ToggleItem) target).toggle();
                break;
            default : {
                // Toggle password visibility and keep the cursor where it was.
                PasswordField field = (PasswordField) target;
                TextView textView = field.editText;
                if (textView != null) {
                    // The selection end is saved before the transformation changes so it can be
                    // put back afterwards. A value of -1 means there is no selection, and it is
                    // not restored.
                    int selection = textView.getSelectionEnd();
                    TextView current = field.editText;
                    // If the password transformation is present, the text is hidden, and removing
                    // it shows the text. Otherwise, including when no transformation is set, the
                    // text becomes hidden.
                    if ((current != null) && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.editText.setTransformationMethod(null);
                    } else {
                        field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        field.editText.setSelection(selection);
                    }
                    // `refresh` runs only when `editText` exists, after the visibility switch and
                    // the cursor restore.
                    field.refresh();
                }
                break;
            }
        }
    }

}
