package app.base;

import ads.InsetsListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.e0_2;

import binding.Binding;

import checks.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.MainUi$onBaseEvent$2;

import compat.CompatActivity;
import compat.CompatContextListener;
import compat.CompatStateProvider;

import controls.InsetsControllerBase;

import functions.Callback;

import helpers.DecorViewHelper;

import insets.DecorFitsApi30;
import insets.DecorFitsLegacy;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;
import insets.ViewInsetsCompat;
import insets.ViewStates;

import java.util.WeakHashMap;

import lang.LazyValue;

import app.startup.StartupTask;

public abstract class BaseActivity extends CompatActivity {
    public static final int DEFAULT_STATE;
    public Activity context;
    public final Callback factory;
    public final LazyValue lazyBinding;

    static {
        DEFAULT_STATE = 0;
    }

    public BaseActivity(Callback factory) {
        // The provider is registered in the constructor so that it exists before any saved state
        // is restored in onCreate.
        savedStateController.registry.registerProvider("androidx:appcompat", new CompatStateProvider(this));
        addContextListener(new CompatContextListener(this));
        this.factory = factory;
        int i = 3;
        // The binding is created lazily, only on the first getBinding call, which happens in
        // onCreate.
        StartupTask initializer = new StartupTask(i, this );
        this.lazyBinding = new LazyValue(initializer);
    }

    public abstract void initViews();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int sdkInt = Build.VERSION.SDK_INT;

        // Portrait lock is not requested on API 26.
        if(sdkInt != 26) setRequestedOrientation(1);

        // Set before any branch reads context, since the legacy branch and openActivity throw if
        // it is still null.
        this.context = this;

        if (sdkInt >= 30) {
            getWindow().setStatusBarColor(0);
            Window window = getWindow();
            // Always true inside this block, so only the API 30 path runs.
            if (sdkInt >= 30)
            {
                DecorFitsApi30.setDecorFits(window, false);
            }
            else
            {
                DecorFitsLegacy.setDecorFits(window, false);
            }
            Window win = getWindow();
            View view = getWindow().getDecorView();
            DecorViewHelper frame = new DecorViewHelper(view);
            int version = Build.VERSION.SDK_INT;
            InsetsControllerBase windowInsetsController = null;
            // Inside this block version is always at least 30, so the API 26 and legacy
            // controllers are never built here.
            if (version >= 30) {
                InsetsControllerApi30 controller30 = new InsetsControllerApi30(win.getInsetsController(), frame);
                windowInsetsController = controller30;
                controller30.window = win;
            } else {
                if (version >= 26) {
                    windowInsetsController = new InsetsControllerApi26(win, frame);
                } else {
                    windowInsetsController = new InsetsControllerLegacy(win, frame);
                }
            }
            // Dark status bar icons, for the transparent status bar set above.
            windowInsetsController.setLightStatusBars(true);
            View rootView = getWindow().getDecorView();
            InsetsListener listener = new InsetsListener(1);
            WeakHashMap weakHashMap = ViewStates.viewMap;
            ViewInsetsCompat.setInsetsListener(rootView, listener);
        } else {
            // The flag value is the translucent status flag; it is cleared so the transparent
            // status bar color takes effect.
            getWindow().clearFlags(67108864);
            Activity activity = this.context;
            if(activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            View decorView = activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // Lays content out behind the status bar with stable insets and light status icons.
            decorView.setSystemUiVisibility(9472);
            Activity activity2 = this.context;
            if(activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            activity2.getWindow().setStatusBarColor(0);
        }
        // The content view is set before setupEvents and initViews, so subclasses can use bound
        // views there.
        setContentView(getBinding().getRoot());
        setupEvents();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final Binding getBinding() {
        return (Binding) lazyBinding.getValue();
    }

    public void setupEvents() {
        // A back callback tied to this activity's lifecycle.
        getBackDispatcher().addCallback(this, new e0_2(this));
        MainUi$onBaseEvent$2 onBaseEvent = new MainUi$onBaseEvent$2(this);
        handlers.add(onBaseEvent);
    }

    public void onReady() {
    }


    /**
     * Starts the target activity from context; when finish is true, this activity is closed after
     * the new one is started.
     */
    public final void openActivity(Class targetActivity, boolean finish) {
        Activity activity = context;
        if(activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(activity, (Class<?>)targetActivity);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }
}
