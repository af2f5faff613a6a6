package app.screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import co.talrolor.remrysh.pous.android.pro.page.AppsActivity;
import co.talrolor.remrysh.pous.android.pro.page.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The setting screen's buttons: kind 0 (like) opens this app's store page, 1 (more) the store's
 * list of the publisher's apps, 2 shares a text with the store link, any other kind (proxy) opens
 * AppsActivity.
 */
public final class SettingClickListener extends Lambda implements Function0 {
    /** Placeholder: the publisher's name as the store lists it. */
    public static final String PUBLISHER = "YOUR_PUBLISHER_NAME";

    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SettingActivity activity = this.activity;
        String packageName = activity.getPackageName();
        switch (this.kind) {
            case 0:
                openStore(activity, "details?id=" + packageName, "apps/details?id=" + packageName);
                break;
            case 1:
                // The name is encoded because it goes into both a query string and a URL path.
                openStore(activity, "search?q=pub:" + Uri.encode(PUBLISHER), "apps/developer?id=" + Uri.encode(PUBLISHER));
                break;
            case 2: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Try this VPN: https://play.google.com/store/apps/details?id=" + packageName);
                // The chooser lets the user pick the target app. The text carries the web link so
                // any receiver can open it.
                activity.startActivity(Intent.createChooser(intent, "Share"));
                break;
            }
            default:
                // Any kind other than 0 to 2 falls here, so a new button needs its own case above
                // this one.
                activity.openActivity(AppsActivity.class, false);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Opens market://{marketPath}, or the store's web page when no store app is installed. */
    private static void openStore(SettingActivity activity, String marketPath, String webPath) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + marketPath)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/" + webPath)));
        }
    }
}
