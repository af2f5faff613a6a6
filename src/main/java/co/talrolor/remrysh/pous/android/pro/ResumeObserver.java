/*
 * Watches a lifecycle and, on each ON_RESUME event, launches a ResumeTask coroutine for the held
 * activity; every other event is ignored.
 */
package co.talrolor.remrysh.pous.android.pro;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import base.ResumeTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResumeObserver implements LifecycleEventObserver {
    public final BaseActivity activity;

    public ResumeObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            BaseActivity baseActivity = this.activity;
            Intrinsics.checkNotNullParameter(baseActivity, "<this>");
            // The coroutine runs in the activity's lifecycle coroutine scope, so it is cancelled
            // when that lifecycle is destroyed. DEFAULT start schedules it right away rather than
            // waiting for an explicit start.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(baseActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeTask(baseActivity));
        }
    }
}
