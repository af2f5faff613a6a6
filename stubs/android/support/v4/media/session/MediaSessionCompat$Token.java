// Stand-in for androidx.media MediaSessionCompat.Token under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
    public MediaSessionCompat$Token(Object inner) {
    }
}
