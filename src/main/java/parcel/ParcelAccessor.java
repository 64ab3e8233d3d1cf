/*
 * Declares keyed read and write calls for ints, booleans, strings, char sequences, parcelables and
 * byte arrays, with the entry, key and fork calls left to subclasses. The constructor keeps the
 * three maps by reference in final fields. An accessor returned by fork that is given the same
 * maps therefore sees every entry any of them adds.
 */
package parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the keyed Parcel readers and writers. The three maps are shared with every fork.
 */
public abstract class ParcelAccessor {
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    /**
     * Raw Class values, so no generic check applies to what is stored.
     */
    public final ArrayMap<String, Class> creatorTypes;

    public ParcelAccessor(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> creatorTypes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.creatorTypes = creatorTypes;
    }

    public abstract void beginEntry(int key);

    public abstract void finishEntry();

    public abstract ParcelAccessor fork();

    public abstract boolean seekKey(int key);

    public abstract int readInt();

    public abstract void writeInt(int val);

    public abstract boolean readBoolean();

    public abstract void writeBoolean(boolean val);

    public abstract String readString();

    public abstract void writeString(String string);

    public abstract CharSequence readCharSequence();

    public abstract void writeCharSequence(CharSequence charSequence);

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract byte[] readByteArray();

    public abstract void writeByteArray(byte[] bytes);
}
