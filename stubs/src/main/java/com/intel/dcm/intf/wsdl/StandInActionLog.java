// Part of the DCM server stand-in (DcmStandIn): stands in for the DCM server's action log, one record for every
// change the stand-in makes (entities, configuration, and what other areas add through add()).
package com.intel.dcm.intf.wsdl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class StandInActionLog {

	private static final class Record {
		final long time;
		final ActionLogType type;
		final String text;

		Record(long time, ActionLogType type, String text) {
			this.time = time;
			this.type = type;
			this.text = text;
		}
	}

	private final List<Record> records = new ArrayList<>();

	/** Records a change of the given kind (not ALL). */
	synchronized void add(ActionLogType type, String text) {
		records.add(new Record(System.currentTimeMillis(), type, text));
	}

	/**
	 * The records of a kind (ALL = every kind) between start and end (null = open), not older than the back
	 * tracking period, as "yyyy/MM/dd-HH:mm:ss TYPE text" lines, oldest first.
	 */
	synchronized List<String> get(ActionLogType type, Calendar start, Calendar end, int backTrackingDays) {
		long oldest = System.currentTimeMillis() - backTrackingDays * 86400000L;
		List<String> lines = new ArrayList<>();
		for (Record record : records) {
			if (type != null && type != ActionLogType.ALL && type != record.type)
				continue;
			if (record.time < oldest || (start != null && record.time < start.getTimeInMillis())
					|| (end != null && record.time > end.getTimeInMillis()))
				continue;
			lines.add(text(record.time) + " " + record.type + " " + record.text);
		}
		return lines;
	}

	/** A time as the server writes it ("yyyy/MM/dd-HH:mm:ss"). */
	static String text(long millis) {
		return new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss").format(new Date(millis));
	}
}
