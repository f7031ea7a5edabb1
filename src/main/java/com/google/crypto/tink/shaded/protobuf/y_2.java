package com.google.crypto.tink.shaded.protobuf;

/**
 * A message builder in the shape the keyset code calls it: b is the message being built, c()
 * readies it for the next change, a() gives the built message.
 */
public abstract class y_2 {
    public Object b;

    protected y_2(Object message) {
        this.b = message;
    }

    /** Readies the message for a change (the messages here are changed in place). */
    public void c() {
    }

    public Object a() {
        return b;
    }
}
