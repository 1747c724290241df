/*
 * Accepts purchase updates and ignores them, whatever the result code or list.
 */
package updates;

import f1.i_2;
import f1.o_2;

import java.util.List;

public final class PurchasesUpdatedCallback implements o_2 {
    public PurchasesUpdatedCallback(int i) {
    }

    @Override
    public final void c(i_2 result, List list) {
    }
}
