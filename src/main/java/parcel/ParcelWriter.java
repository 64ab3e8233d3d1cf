/*
 * Reads and writes keyed entries inside one Parcel, each laid out as a size int, a key int and a
 * payload. beginEntry writes a zero size slot and the key, and the next beginEntry or finishEntry
 * patches that slot; seekKey walks the headers by jumping size bytes at a time and leaves the
 * parcel at the matched payload, where the typed read methods continue. fork makes a nested
 * accessor on the same parcel starting at the current position.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelAccessor {
    public final Parcel parcel;
    public final int dataStart;
    public final int dataEnd;
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * -1 means no entry has been opened yet, so finishEntry does nothing.
     */
    public int openKey = -1;
    /**
     * Position of the next entry header to read; it starts at dataStart.
     */
    public int readOffset = 0;
    public int currentKey = -1;
    public final String indent;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int dataStart, int dataEnd, String indent, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> creatorTypes) {
        super(readMethods, writeMethods, creatorTypes);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.readOffset = this.dataStart;
        this.indent = indent;
    }

    @Override
    public void beginEntry(int key) {
        finishEntry();
        this.openKey = key;
        this.positions.put(key, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(key);
    }

    @Override
    public void finishEntry() {
        if (this.openKey >= 0) {
            int sizePos = this.positions.get(this.openKey);
            int dataPos = this.parcel.dataPosition();
            this.parcel.setDataPosition(sizePos);
            // The size counts from the size slot itself, header included: an entry begun at 100
            // whose payload ends at 120 stores 20.
            this.parcel.writeInt(dataPos - sizePos);
            this.parcel.setDataPosition(dataPos);
        }
    }

    @Override
    public ParcelAccessor fork() {
        int size;
        int dataPosition = this.parcel.dataPosition();
        // If nothing has been sought yet the child inherits dataEnd; otherwise it ends at
        // readOffset, the end of the entry just found.
        if (this.readOffset == this.dataStart) {
            size = this.dataEnd;
        } else {
            size = this.readOffset;
        }
        return new ParcelWriter(parcel, dataPosition, size, this.indent + "  ", readMethods, writeMethods, creatorTypes);
    }

    // Walks the length-prefixed entries until the requested key is reached or passed.
    @Override
    public boolean seekKey(int key) {
        while (this.readOffset < this.dataEnd) {
            if (this.currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings: with currentKey 9 a search for 10 stops here,
            // since "9" sorts after "10".
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readOffset);
            int entrySize = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            // The size spans the whole entry, so adding it moves readOffset to the next header
            // while the parcel sits at this entry's payload.
            this.readOffset += entrySize;
        }
        // The last header read before reaching dataEnd may still be the match.
        if (this.currentKey != key) {
            return false;
        }
        return true;
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public void writeInt(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public void writeBoolean(boolean val) {
        this.parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeString(String string) {
        this.parcel.writeString(string);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            // Writes its own length before Parcel's length-prefixed array so readByteArray can
            // size the buffer first; -1 marks null.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public byte[] readByteArray() {
        int n = this.parcel.readInt();
        if (n < 0) {
            return null;
        }
        byte[] bytes = new byte[n];
        this.parcel.readByteArray(bytes);
        return bytes;
    }
}
