/*
 * A Gson date type whose conversion hook returns the given Date unchanged, so parsed dates are not
 * turned into another Date subclass. The target class is passed to the superclass constructor.
 */
package ir.tapsell.plus;

import java.util.Date;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public final class IdentityDateAdapter extends DefaultDateTypeAdapter.DateType {
    @Override // com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType
    public final Date deserialize(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class cls) {
        super(cls);
    }
}
