/*
 * Click listener for VActivity whose two kinds both call the activity's onBack. A view bound with
 * either kind therefore acts as a back button.
 */
package app.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.page.VActivity;

public final class VActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final VActivity activity;

    public VActivityClickListener(VActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Throws if activity is null, before onBack can be reached.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBack();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBack();
                return;
            }
        }
    }
}
