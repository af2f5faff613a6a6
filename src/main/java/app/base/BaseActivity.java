/*
 * Base screen that prepares the window and then shows a binding root that is created lazily.
 * onCreate locks portrait except on API 26 and stores the activity in context. On API 30 and above
 * it draws edge to edge with light status bar icons and an insets listener; below that it uses
 * layout flags and a transparent status bar. It then sets the content from getBinding, registers
 * back and lifecycle handling in setupEvents, and calls initViews last.
 */
package app.base;

import ads.ActionDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import binding.Binding;

import kotlin.jvm.internal.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.ResumeObserver;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.startup.StartupTask;

public abstract class BaseActivity extends AppCompatActivity {
    public Activity context;
    public final Function1 factory;
    /**
     * The StartupTask runs only on the first getValue, which onCreate triggers at setContentView,
     * and later getBinding calls reuse the cached result.
     */
    public final Lazy lazyBinding;

    public BaseActivity(Function1 factory) {
        this.factory = factory;
        int kind = 3;
        StartupTask initializer = new StartupTask(kind, this);
        this.lazyBinding = LazyKt.lazy(initializer);
    }

    public abstract void initViews();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;

        // Portrait lock is not requested on API 26.
        if(sdkInt != Build.VERSION_CODES.O) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Assigned before the window setup because the pre-API-30 branch and openActivity read
        // context and throw an uninitialized-property error while it is null.
        this.context = this;

        if (sdkInt >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            Window window = getWindow();
            if (sdkInt >= Build.VERSION_CODES.R)
            {
                // With decor fitting off, the layout draws under the system bars, and the listener
                // set on the decor view below receives the window insets.
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
            else
            {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
            Window win = getWindow();
            View view = getWindow().getDecorView();
            WindowCompat.getInsetsController(win, view).setAppearanceLightStatusBars(true);
            View rootView = getWindow().getDecorView();
            ActionDispatcher listener = new ActionDispatcher(1);
            ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);
        } else {
            // The translucent status flag is cleared so the transparent status bar color takes
            // effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Activity activity = this.context;
            if(activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            View decorView = activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar, and
            // LIGHT_STATUS_BAR makes the status bar icons dark.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Activity statusBarActivity = this.context;
            if(statusBarActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            statusBarActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // This call builds the binding; setupEvents and initViews come after it, so subclasses
        // find the content view already set.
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
        // With this activity as lifecycle owner, the back callback is active only while the
        // activity is at least started, and it is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        ResumeObserver resumeObserver = new ResumeObserver(this);
        getLifecycle().addObserver(resumeObserver);
    }

    public void onReady() {
    }

    /**
     * The back key, through the back callback; screens override it.
     */
    public void onBack() {
        finish();
    }


    /**
     * The new screen is started first; finishing afterwards removes the current one from the back
     * stack. Calling this before onCreate throws because context is still null.
     */
    public final void openActivity(Class targetActivity, boolean finish) {
        Activity activity = context;
        if(activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(activity, targetActivity);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }
}
