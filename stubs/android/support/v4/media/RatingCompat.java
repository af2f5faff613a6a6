// Stand-in for androidx.media RatingCompat under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media;

public class RatingCompat {
    public RatingCompat(int ratingStyle, float ratingValue) {
    }
}
