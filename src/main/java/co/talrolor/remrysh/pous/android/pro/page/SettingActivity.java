package co.talrolor.remrysh.pous.android.pro.page;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import binding.SettingBinding;

import app.screen.ClickHandler;

import intrinsics.Intrinsics;

import lang.LazyValue;

import screen.ScreenAction;
import screen.SettingBindingInflater;
import screen.SettingClickListener;

public final class SettingActivity extends BaseActivity {
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    public SettingActivity() {
        super(SettingBindingInflater.INSTANCE);
    }

    /**
     * Every lookup goes through getBinding() and is checked non-null, so a layout without one of
     * these ids fails here with the view name.
     */
    @Override
    public final void initViews() {
        LazyValue clickLazy = ClickHandler.clickLazy;

        TextView like = ((SettingBinding) getBinding()).btnLike;
        Intrinsics.checkNotNullExpressionValue(like, "btnLike");
        ClickHandler.setClickListener(like, new SettingClickListener(this, 0));

        TextView more = ((SettingBinding) getBinding()).btnApps;
        Intrinsics.checkNotNullExpressionValue(more, "btnApps");
        ClickHandler.setClickListener(more, new SettingClickListener(this, 1));

        TextView share = ((SettingBinding) getBinding()).btnShare;
        Intrinsics.checkNotNullExpressionValue(share, "btnShare");
        ClickHandler.setClickListener(share, new SettingClickListener(this, 2));

        TextView proxy = ((SettingBinding) getBinding()).btnProxy;
        Intrinsics.checkNotNullExpressionValue(proxy, "btnProxy");
        ClickHandler.setClickListener(proxy, new SettingClickListener(this, 3));
    }

    /**
     * The base class setup runs first; the toolbar navigation listener is set after it.
     */
    @Override
    public final void setupEvents() {
        super.setupEvents();

        Toolbar toolbar = ((SettingBinding) getBinding()).toolbar;
        toolbar.setNavigationOnClickListener(new ScreenAction(3, this));
    }

}
