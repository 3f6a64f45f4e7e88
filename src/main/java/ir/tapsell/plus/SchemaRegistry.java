package ir.tapsell.plus;

import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzkk;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final LockPool factory = new LockPool(0);

    public final MessageSchema getSchema(Class cls) {
        Charset charset = zzkk.a;
        MessageSchema schema = (MessageSchema) this.schemaCache.get(cls);
        if (schema == null) {
            LockPool lockPool = this.factory;
            Class<?> messageClass = MessageClasses.generatedMessageClass;
            if (!zzkc.class.isAssignableFrom(cls)) {
                Class<?> generatedClass = MessageClasses.generatedMessageClass;
                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            schema = (MessageSchema) ((SchemaFactory) lockPool.delegate).createSchema(cls);
            MessageSchema previous = (MessageSchema) this.schemaCache.putIfAbsent(cls, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
