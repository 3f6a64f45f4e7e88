package ir.tapsell.plus;

import java.util.Date;

public final class IdentityDateAdapter extends com.google.gson.internal.bind.a {
    @Override // com.google.gson.internal.bind.a
    public final Date b(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class cls) {
        super(cls);
    }
}
