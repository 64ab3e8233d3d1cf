/*
 * Round-trips keyed entries through an Android Parcel with ParcelWriter. Entries are written one
 * after another as beginEntry(key) and a value, closed by finishEntry, then read back by rewinding
 * the parcel and seeking a key. The tests show seekKey moving forward to the requested key,
 * returning false for an absent key without losing the entry after it, and byte arrays keeping
 * null and empty apart.
 */
package parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

    private static ParcelWriter reader(Parcel parcel) {
        // Writing left the position at the end of the data, so it is rewound before a new
        // ParcelWriter reads over the same parcel.
        parcel.setDataPosition(0);
        return new ParcelWriter(parcel);
    }

    @Test
    public void keyedEntriesReadBackByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter w = new ParcelWriter(parcel);
        w.beginEntry(1);
        w.writeInt(42);
        w.beginEntry(2);
        w.writeString("hello");
        w.beginEntry(3);
        w.writeByteArray(new byte[]{7, 8});
        w.beginEntry(4);
        w.writeBoolean(true);
        w.finishEntry();

        ParcelWriter r = reader(parcel);
        assertTrue(r.seekKey(2));
        assertEquals("hello", r.readString());
        assertTrue(r.seekKey(3));
        assertArrayEquals(new byte[]{7, 8}, r.readByteArray());
        assertTrue(r.seekKey(4));
        assertTrue(r.readBoolean());
        // A fresh reader finds key 1 again after keys 2 to 4 were read, and the int is read
        // straight from the parcel, so seekKey leaves the position at the entry's value.
        assertTrue(reader(parcel).seekKey(1));
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void missingKeyGivesFalseAndKeepsTheNextEntry() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter w = new ParcelWriter(parcel);
        w.beginEntry(1);
        w.writeInt(5);
        w.beginEntry(3);
        w.writeInt(9);
        w.finishEntry();

        ParcelWriter r = reader(parcel);
        // The absent key 2 gives false, yet key 3 is still found after it; key 4 lies past the
        // last entry and gives false.
        assertFalse(r.seekKey(2));
        assertTrue(r.seekKey(3));
        assertEquals(9, r.readInt());
        assertFalse(r.seekKey(4));
        parcel.recycle();
    }

    @Test
    public void nullByteArrayStaysNullAndEmptyStaysEmpty() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter w = new ParcelWriter(parcel);
        w.beginEntry(1);
        w.writeByteArray(null);
        w.beginEntry(2);
        w.writeByteArray(new byte[0]);
        w.finishEntry();

        ParcelWriter r = reader(parcel);
        assertTrue(r.seekKey(1));
        assertNull(r.readByteArray());
        assertTrue(r.seekKey(2));
        assertEquals(0, r.readByteArray().length);
        parcel.recycle();
    }
}
