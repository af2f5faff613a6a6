// Stand-in for androidx.media ParcelableVolumeInfo under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media.session;

public class ParcelableVolumeInfo {
    public int volumeType;
    public int controlType;
    public int maxVolume;
    public int currentVolume;
    public int audioStream;
}
