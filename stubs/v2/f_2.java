// Stand-in for Firebase setConfigSettingsAsync task (Firebase is not served).
package v2;

import java.util.concurrent.Callable;

public class f_2 implements Callable {
    public f_2(b9.i_2.Config remoteConfig, int kind, androidx.emoji2.text.w_2 settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
