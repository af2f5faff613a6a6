// Stand-in for the Facebook SDK AppEventsLoggerImpl (not served); no-op.
package l3;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class m_2 {
    public static final String c = "AppEventsLogger";

    public void g(BigDecimal amount, Currency currency, Bundle parameters, boolean isImplicit) {
    }
}
