/*
 * The static block runs once, when the class loads. It builds a one-entry factory map keyed by
 * primitive class, rejecting duplicates, and then calls registerAll. registerAll registers key
 * templates for format codes 11 and 10 and a MacKeyManager with the Registry.
 */
package crypto.mac;

import crypto.Mac;
import crypto.PrimitiveFactory;
import crypto.Registry;

import keys.IndexedPrimitiveFactory;
import keys.KeyFormatWrapper;

import proto.FieldNumbers;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class MacRegistration {
    static {
        PrimitiveFactory[] primitiveFactories = {new IndexedPrimitiveFactory(11, Mac.class)};
        HashMap hashMap = new HashMap();
        PrimitiveFactory primitiveFactory = primitiveFactories[0];
        if (hashMap.containsKey(primitiveFactory.primitiveClass)) {
            Class cls = primitiveFactory.primitiveClass;
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + cls.getCanonicalName());
        } else {
            hashMap.put(primitiveFactory.primitiveClass, primitiveFactory);
            Class firstPrimitiveClass = primitiveFactories[0].primitiveClass;
            Collections.unmodifiableMap(hashMap);
            int i = FieldNumbers.CONFIG_NAME_FIELD_NUMBER;
            try {
                MacRegistration.registerAll();
            } catch (GeneralSecurityException e) {
                // Wrapping the exception makes class initialization fail, so later uses of this
                // class fail with NoClassDefFoundError.
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        Registry.registerKeyTemplate(new KeyFormatWrapper(11), true);
        Registry.registerKeyTemplate(new KeyFormatWrapper(10), true);
        Registry.registerKeyManager(new MacKeyManager());
    }
}
