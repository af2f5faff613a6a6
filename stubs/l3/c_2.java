// Stand-in for the Facebook SDK background task (not served); no-op.
package l3;

public class c_2 implements Runnable {
    public c_2(int kind) {
    }

    @Override
    public void run() {
    }
}
