package app;

import android.app.Application;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's part of the tunnel: the JVM has no InetAddress.parseNumericAddress and no TUN
 * device, so addresses are accepted as given, the allowed apps are recorded and establish()
 * hands back a plain file descriptor. The app's native tun2socks is a stand-in in stubs/.
 */
@Implements(VpnService.Builder.class)
public class TunBuilderShadow {
    /**
     * Static so a test can read what the service passed to the builder. It keeps growing across
     * tests until cleared, as VpnTest.setUp does.
     */
    static final List<String> allowedApps = new ArrayList<>();
    static int established;

    @RealObject
    private VpnService.Builder real;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        // The address is not parsed. Returning the real builder keeps the service's chained calls
        // working.
        return real;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return real;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return real;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) {
        // Kept in call order, so a test can check the order as well as the content.
        allowedApps.add(packageName);
        return real;
    }

    /**
     * The device installs the app's native libraries, tun2socks among them, in its native
     * library folder; here that is the stand-in's folder.
     */
    public static void installNativeLibraries(Application app) {
        // Resolved against the working directory of the test run, so tests must run from the
        // folder that holds stubs/.
        app.getApplicationInfo().nativeLibraryDir = new File("stubs/tun2socks").getAbsolutePath();
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws Exception {
        // Counted per call, so a test can check the tunnel was built exactly once.
        established++;
        // A temp file opened read-write gives a real descriptor the service can pass on.
        // deleteOnExit removes the file when the JVM ends.
        File f = File.createTempFile("tun", null);
        f.deleteOnExit();
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
