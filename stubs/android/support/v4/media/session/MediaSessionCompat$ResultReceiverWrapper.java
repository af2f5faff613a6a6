// Stand-in for androidx.media MediaSessionCompat.ResultReceiverWrapper under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media.session;

import android.os.ResultReceiver;

public class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver resultReceiver;
}
