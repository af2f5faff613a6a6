/*
 * Builds the settings screen from a SettingBinding made by SettingBindingInflater and wires four
 * text buttons and the toolbar to click handlers. initViews gives each button its own
 * SettingClickListener holding this activity and an index from 0 to 3. setupEvents runs the base
 * setup first, then puts a ClickHandler with code 3 on the toolbar navigation icon.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import co.talrolor.remrysh.pous.android.pro.databinding.SettingBinding;

import app.screen.ClickHandler;

import app.screen.SettingBindingInflater;
import app.screen.SettingClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BaseActivity {
    public SettingActivity() {
        super(SettingBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {

        // The index is the only thing that tells the shared listener class which button fired, so
        // changing or reusing an index changes what a button does.
        TextView like = ((SettingBinding) getBinding()).btnLike;
        Intrinsics.checkNotNullExpressionValue(like, "btnLike");
        app.core.ContextHolder.bindClick(like, new SettingClickListener(this, 0));

        TextView apps = ((SettingBinding) getBinding()).btnApps;
        Intrinsics.checkNotNullExpressionValue(apps, "btnApps");
        app.core.ContextHolder.bindClick(apps, new SettingClickListener(this, 1));

        TextView share = ((SettingBinding) getBinding()).btnShare;
        Intrinsics.checkNotNullExpressionValue(share, "btnShare");
        app.core.ContextHolder.bindClick(share, new SettingClickListener(this, 2));

        TextView proxy = ((SettingBinding) getBinding()).btnProxy;
        Intrinsics.checkNotNullExpressionValue(proxy, "btnProxy");
        app.core.ContextHolder.bindClick(proxy, new SettingClickListener(this, 3));
    }

    @Override
    public final void setupEvents() {
        super.setupEvents();

        Toolbar toolbar = ((SettingBinding) getBinding()).toolbar;
        toolbar.setNavigationOnClickListener(new ClickHandler(3, this));
    }

}
