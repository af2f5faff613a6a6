// Stand-in for the LottieAnimationView.SavedState as ParcelCreator names it.
package anim;

import android.os.Parcel;

public class AnimationSavedState {
    public String animationName;
    public float progress;
    public boolean isAnimating;
    public String imageAssetsFolder;
    public int repeatMode;
    public int repeatCount;

    public AnimationSavedState(Parcel in) {
    }
}
