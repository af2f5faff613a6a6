package co.talrolor.remrysh.pous.android.pro;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import base.ResumeTask;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
            BuildersKt.launch(a_2.B(baseActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeTask(baseActivity));
        }
    }
}
