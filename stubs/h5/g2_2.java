// Stand-in for the Google Mobile Ads background initialization task (play-services-ads is not served).
package h5;

import android.content.Context;

public class g2_2 implements Runnable {
    public g2_2(i2_2 client, Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
