// Stand-in for the Facebook SDK GraphRequestAsyncTask (not served); no-op.
package k3;

import android.os.AsyncTask;

public class f0_2 extends AsyncTask<Void, Void, Object> {
    public f0_2(h0_2 batch) {
    }

    @Override
    protected Object doInBackground(Void... params) {
        return null;
    }
}
