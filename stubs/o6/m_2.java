// Stand-in for Firebase completion listener wrapper (Firebase is not served).
package o6;

import java.util.concurrent.Executor;

public class m_2 {
    public m_2(Executor executor, b9.a_2 listener) {
    }
}
