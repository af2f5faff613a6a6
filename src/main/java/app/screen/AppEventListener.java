/*
 * Two-argument callback whose kind picks one of several unrelated jobs. Kinds 0 to 2 are progress
 * listeners for the animation, main and welcome screens. Each takes a percentage and a done flag,
 * updates a label where the screen has one, and on done shows the main interstitial. The placement
 * key and follow-up action depend on first-run or connection state. Kind 3 runs an IndexedAction
 * for a task id over a list held as target. Any other kind is a fold step that counts context
 * elements matching a SafeCollector's collect context and rejects emissions from a different
 * coroutine.
 */
package app.screen;

import co.talrolor.remrysh.pous.android.pro.page.AnimActivity;
import co.talrolor.remrysh.pous.android.pro.page.MainActivity;
import co.talrolor.remrysh.pous.android.pro.page.WelcomeActivity;

import app.base.BaseActivity;
import app.core.AppState;
import app.core.ServiceState;

import ads.AdRegistry;
import ads.InterstitialAd;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityAnimBinding;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityWelcomeBinding;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlinx.coroutines.internal.ScopeCoroutine;

import app.startup.StartupTask;

import ui.IndexedAction;

import java.util.List;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import tasks.TaskRunner;

public final class AppEventListener extends Lambda implements Function2 {
    /**
     * kind selects both the behaviour and how target is cast: AnimActivity, MainActivity,
     * WelcomeActivity, a List, or a SafeCollector.
     */
    public final int kind;
    public final Object target;

    public AppEventListener(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 and 2 refresh their label on every call, while kind 1 acts only when done is true.
     * percent is truncated for display, so 99.9 shows as 99.
     */
    public final void onProgress(float percent, boolean done) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AnimActivity activity = (AnimActivity) target;
                ((ActivityAnimBinding) activity.getBinding()).tvAnim.setText(activity.statusText + " " + (int) percent + "%");

                // When done is true, an interstitial is shown. Its key and follow-up
                // depend on whether this is the first run.
                if (done) {
                    InterstitialAd ad;
                    String adKey;
                    AnimActivityAction action;
                    // On a first run the follow-up is AnimActivityAction kind 0, which relaunches
                    // this screen with isFirst false. The later run uses kind 1, which opens a
                    // result screen.
                    if (activity.isFirst()) {
                        ad = AdRegistry.getInterstitialMain();
                        adKey = AdRegistry.I_ANIM1;
                        action = new AnimActivityAction(activity, 0);
                    } else {
                        ad = AdRegistry.getInterstitialMain();
                        adKey = AdRegistry.I_ANIM2;
                        action = new AnimActivityAction(activity, 1);
                    }
                    ad.show(activity, adKey, action);
                }
                return;
            }
            case 1: {
                if (done) {
                    InterstitialAd ad;
                    MainActivity activity;
                    String adKey;
                    MainActivityAction action;
                    // Connection state is read when done arrives. CONNECT selects the CON key and
                    // MainActivityAction kind 0; any other state selects DIS and kind 1.
                    if (ServiceState.CONNECT == AppState.state) {
                        ad = AdRegistry.getInterstitialMain();
                        activity = (MainActivity) target;
                        adKey = AdRegistry.CON;
                        action = new MainActivityAction(activity, 0);
                    } else {
                        ad = AdRegistry.getInterstitialMain();
                        activity = (MainActivity) target;
                        adKey = AdRegistry.DIS;
                        action = new MainActivityAction(activity, 1);
                    }
                    ad.show(activity, adKey, action);
                }
                return;
            }
            default: {
                // Kind 2 reaches this default branch. The label puts a space before the percent
                // sign, so 42.7 shows as "42 %".
                BaseActivity welcome = (WelcomeActivity) target;
                ((ActivityWelcomeBinding) welcome.getBinding()).percentText.setText((int) percent + " %");
                if (done) {
                    // StartupTask kind 4, bound to the welcome screen, is the follow-up handed to
                    // show with the LOADING key.
                    AdRegistry.getInterstitialMain().show(welcome, AdRegistry.LOADING, new StartupTask(4, welcome));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                this.onProgress(((Number) first).floatValue(), (Boolean) second);
                return unit;

            case 1:
                this.onProgress(((Number) first).floatValue(), (Boolean) second);
                return unit;

            case 2:
                this.onProgress(((Number) first).floatValue(), (Boolean) second);
                return unit;

            case 3: {
                // Only second carries data here: it is the task id, and first is ignored.
                Integer taskId = (Integer) second;
                List items = (List) target;

                TaskRunner.run(new IndexedAction(taskId, 11, items));
                return unit;
            }

            default: {
                // In the fold, first is the running count and second is the context element being
                // visited. The returned value becomes the next count.
                int count = ((Number) first).intValue();
                Element element = (Element) second;
                Key key = element.getKey();
                Element collectorElement = ((SafeCollector) target).collectContext.get(key);

                // The Job element is matched by ancestry rather than identity, because scope
                // coroutines sit between the emitting job and the collector's job.
                if (key == Job.Key) {
                    Job expected = (Job) collectorElement;
                    Job current = (Job) element;

                    // walk up through scope coroutines until the collector's job is reached
                    while (current != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine. It ends at null once it passes a job with no parent
                        // handle.
                        if (current == expected || !(current instanceof ScopeCoroutine)) {
                            break;
                        }

                        JobSupport currentJob = (JobSupport) current;
                        ChildHandle parentHandle = currentJob.getParentHandle$kotlinx_coroutines_core();
                        Job parent = null;
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                        }
                        current = parent;
                    }

                    // Stopping anywhere other than the expected job means the emission came from
                    // another coroutine.
                    if (current != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + current + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }

                    // A null expected job can only pass when current is also null, and it adds
                    // nothing, so a count of 2 stays 2.
                    return expected != null ? count + 1 : count;
                }

                // Other keys must map to the very same element instance. A mismatch returns
                // Integer.MIN_VALUE instead of an incremented count.
                return element != collectorElement ? Integer.MIN_VALUE : count + 1;
            }
        }
    }
}
