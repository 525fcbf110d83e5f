package app;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** The saved cash balance, kept as one record in the phone's record store. */
public final class GameData {
	public static int savedCash = 0;

	// read the saved balance into savedCash; it stays as it is when nothing was saved yet
	public final void load() {
		try {
			final RecordStore store = RecordStore.openRecordStore("cash", true);
			if (store.getNumRecords() > 0) {
				savedCash = Integer.parseInt(new String(store.getRecord(1)));
			}
			store.closeRecordStore();
		} catch (final RecordStoreException e) {
			e.printStackTrace();
		}
	}

	public final void save(final int cash) {
		try {
			final RecordStore store = RecordStore.openRecordStore("cash", true);
			final byte[] data = String.valueOf(cash).getBytes();
			if (store.getNumRecords() > 0) {
				store.setRecord(1, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (final RecordStoreException e) {
			e.printStackTrace();
		}
	}
}
