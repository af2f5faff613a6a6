package co.talrolor.remrysh.pous.android.pro;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import base.ResumeTask;

import ea.b_2;

import ha.a_2;

/**
 * Lifecycle observer that starts a ResumeTask in the activity's scope each time the activity
 * reaches ON_RESUME.
 */
public final class MainUi$onBaseEvent$2 implements LifecycleEventObserver {
    public final BaseActivity activity;

    public MainUi$onBaseEvent$2(BaseActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_RESUME triggers work, so every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            BaseActivity baseActivity = this.activity;
            a_2.q(baseActivity, "<this>");
            b_2.v(a_2.B(baseActivity.d), null, new ResumeTask(baseActivity, null), 3);
        }
    }
}
