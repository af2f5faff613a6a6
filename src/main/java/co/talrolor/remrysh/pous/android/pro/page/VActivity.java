package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.OpenAd;

import android.widget.LinearLayout;

import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import binding.VBinding;

import intrinsics.Intrinsics;

import lang.LazyValue;

import app.screen.ItemSpacingDecoration;
import screen.NavigationListener;
import app.screen.ServerAdapter;
import screen.VActivityAction;
import screen.VBindingInflater;

public final class VActivity extends BaseActivity {
    public static final int CLASS_INIT;
    public final LazyValue adapterHolder;

    static {
        CLASS_INIT = 0;
    }

    /**
     * The adapter is built lazily on first getValue(), so it is only created once initViews asks
     * for it.
     */
    public VActivity() {
        super(VBindingInflater.INSTANCE);
        VActivityAction adapterFactory = new VActivityAction(this, 1);
        adapterHolder = new LazyValue(adapterFactory);
    }

    /**
     * The activity finishes before the back-placement interstitial is shown; the callback given to
     * show() is built with index 2.
     */
    @Override
    public final void handleBackPressed() {
        finish();
        AdRegistry.getInterstitialBackup().show(this, AdRegistry.backPlacement, new VActivityAction(this, 2));
    }

    @Override
    public final void initViews() {
        ((VBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigationListener(this, 0));

        ((VBinding) getBinding()).recyclerView.setAdapter((ServerAdapter) adapterHolder.getValue());
        RecyclerView recyclerView = ((VBinding) getBinding()).recyclerView;
        // Fails with the property name when mContext is unset, before the layout manager is
        // attached.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        recyclerView.setLayoutManager(new GridLayoutManager());
        ((VBinding) getBinding()).recyclerView.g(new ItemSpacingDecoration(1));
    }

    /**
     * This replaces the navigation listener set in initViews, index 0 with index 1, because
     * setupEvents runs the later assignment.
     */
    @Override
    public final void setupEvents() {
        super.setupEvents();
        ((VBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigationListener(this, 1));
    }

    /**
     * The lifecycle is passed to show(), which lets the ad be bound to this screen's lifecycle; it
     * and the ad container are checked non-null first.
     */
    @Override
    public final void onReady() {
        OpenAd openAd = AdRegistry.getOpenAdBackup();
        String adUnit = AdRegistry.adUnit;
        v_2 lifecycle = this.d;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        LinearLayout adLayout = ((VBinding) getBinding()).adLayout;
        Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
        openAd.show(adUnit, lifecycle, adLayout);
    }

}
