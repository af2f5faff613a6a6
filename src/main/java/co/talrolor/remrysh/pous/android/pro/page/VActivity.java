/*
 * Shows servers in a two-column grid, places an open ad inside adLayout and shows an interstitial
 * when the user leaves. The ServerAdapter is built lazily by a FinishActivityLambda the first time
 * initViews reads it. Back handling finishes the activity and then asks the main interstitial to
 * show with the OUT placement, passing another FinishActivityLambda as its callback. Both
 * initViews and setupEvents set a toolbar navigation listener, with indexes 0 and 1 of
 * VActivityClickListener.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.OpenAd;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityVBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.screen.ItemSpacingDecoration;
import app.screen.VActivityClickListener;
import app.screen.ServerAdapter;
import app.screen.FinishActivityLambda;
import app.screen.VBindingInflater;

public final class VActivity extends BaseActivity {
    public final Lazy adapterHolder;

    public VActivity() {
        super(VBindingInflater.INSTANCE);
        FinishActivityLambda adapterFactory = new FinishActivityLambda(this, 1);
        // Lazy defers building the adapter until its first getValue, which initViews makes, so the
        // constructor creates nothing but the factory.
        adapterHolder = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onBack() {
        // finish runs before the interstitial is asked to show, and the same activity is still
        // passed to show as its host.
        finish();
        AdRegistry.getInterstitialMain().show(this, AdRegistry.OUT, new FinishActivityLambda(this, 2));
    }

    @Override
    public final void initViews() {
        ((ActivityVBinding) getBinding()).toolbar.setNavigationOnClickListener(new VActivityClickListener(this, 0));

        ((ActivityVBinding) getBinding()).recyclerView.setAdapter((ServerAdapter) adapterHolder.getValue());
        RecyclerView recyclerView = ((ActivityVBinding) getBinding()).recyclerView;
        // context comes from the base class; if it was never set, the Kotlin
        // uninitialized-property error naming mContext is thrown before any layout manager is
        // attached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        ((ActivityVBinding) getBinding()).recyclerView.addItemDecoration(new ItemSpacingDecoration(1));
    }

    @Override
    public final void setupEvents() {
        // A toolbar keeps a single navigation listener, so of initViews and setupEvents, whichever
        // runs later decides which VActivityClickListener index is active.
        super.setupEvents();
        ((ActivityVBinding) getBinding()).toolbar.setNavigationOnClickListener(new VActivityClickListener(this, 1));
    }

    @Override
    public final void onReady() {
        // The open ad gets the SERVERS unit, this activity's lifecycle and adLayout as the
        // container it is shown in.
        OpenAd openAd = AdRegistry.getOpenAdMain();
        String adUnit = AdRegistry.SERVERS;
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        LinearLayout adLayout = ((ActivityVBinding) getBinding()).adLayout;
        Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
        openAd.showAd(adUnit, lifecycle, adLayout);
    }

}
