// Stand-in for the Google Mobile Ads VersionInfo (play-services-ads is not served).
package a5;

public class s_2 {
    private final int major;
    private final int minor;
    private final int micro;

    public s_2(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
