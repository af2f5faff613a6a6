package co.talrolor.remrysh.pous.android.pro.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The installed apps the Apps screen offers for per-app routing.
 */
public abstract class AppsUtil {
    /**
     * The apps with a launcher entry, this app left out, each listed once and unchecked.
     */
    public static List<MyAppInfo> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        // Only activities matching both MAIN and LAUNCHER are found, so apps without a launcher
        // entry are never listed.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<MyAppInfo> apps = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // An app with several launcher activities is listed once, from the first match.
            // seen.add returns false for a repeated package.
            if (packageName.equals(context.getPackageName()) || !seen.add(packageName)) {
                continue;
            }
            // Label and icon come from the application rather than the activity, so which match is
            // kept makes no difference to them.
            String name = info.activityInfo.applicationInfo.loadLabel(pm).toString();
            apps.add(new MyAppInfo(name, info.activityInfo.applicationInfo.loadIcon(pm), packageName, false));
        }
        // When no other launcher app is found this returns an empty list, never null.
        return apps;
    }

    public static final class MyAppInfo {
        private final String appName;
        private final Drawable icon;
        private final String packageName;
        /**
         * checked is the only field that changes after construction.
         */
        private boolean checked;

        public MyAppInfo(String appName, Drawable icon, String packageName, boolean checked) {
            this.appName = appName;
            this.icon = icon;
            this.packageName = packageName;
            this.checked = checked;
        }

        public final String getAppName() {
            return appName;
        }

        public final Drawable getIcon() {
            return icon;
        }

        public final String getPackageName() {
            return packageName;
        }

        public final boolean isChecked() {
            return checked;
        }

        public final void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
