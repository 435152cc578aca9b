/*
 * Runs dcmData commands through ToolRun and checks their output and exit codes. Nodes are added
 * with add, their ids are read back from a dcmEntity get listing with id, and numeric results are
 * taken from the first time-stamped row with value. Each test uses its own ToolRun and its own
 * entity names.
 */
package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * dcmData: measurements, workload analysis, distributions and the mistakes a
 * user makes, run as a user runs them against the DCM stand-in.
 */
public class DataCommandsTest
{
    /** A value row of a query: time, then the value. */
    private static final Pattern VALUE = Pattern.compile("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\\s+(\\d+)");

    /** Adds a node with that derated power (and options) whose BMC address has no BMC listening. */
    private static void add(ToolRun tool, String name, String derated, String... options) throws Exception
    {
        List<String> args = new ArrayList<String>(Arrays.asList("dcmEntity", "add", "NM20", name, "127.0.0.71",
                derated, "-bu", "admin", "-bp", "pw"));
        args.addAll(Arrays.asList(options));
        tool.dcm(args.toArray(new String[0]));
    }

    /** The id of the entity with that name, from the last entity listing. */
    private static String id(ToolRun tool, String name)
    {
        // The trailing \s keeps a name from matching a longer one, so dataTestBusy does not match
        // a row named dataTestBusyX.
        return ToolRun.find("ID\\s+(\\d+)\\s+NAME\\s+" + name + "\\s", tool.out);
    }

    /** The first value the output shows. */
    private static int value(String out)
    {
        // find skips header lines: for a row with a date, a time and 250 the result is 250, and a
        // missing row fails the test with the output as its message.
        Matcher matcher = VALUE.matcher(out);
        assertTrue(out, matcher.find());
        return Integer.parseInt(matcher.group(1));
    }

    @Test
    public void measurementsOfTheNode() throws Exception
    {
        ToolRun tool = new ToolRun();
        add(tool, "dataTestMeasure", "400", "-di", "2U");
        tool.dcm("dcmEntity", "get");
        String node = id(tool, "dataTestMeasure");
        assertTrue(tool.out, value(tool.dcm("dcmData", "queryData", "getLatest", node, "MAX_PWR")) > 0);
        assertTrue(tool.out, value(tool.dcm("dcmData", "metricData", "getLatest", node, "MAX_PWR_PER_DIMENSION")) > 0);
        String out = tool.dcm("dcmData", "queryData", node);
        // queryData given only an id must show the full command with MAX_PWR and SELF filled in.
        assertTrue(out, out.contains("dcmData queryData " + node + " MAX_PWR SELF "));
        assertTrue(out, value(out) > 0);
    }

    @Test
    public void workloadMigrationAndDistribution() throws Exception
    {
        ToolRun tool = new ToolRun();
        add(tool, "dataTestBusy", "300");
        add(tool, "dataTestIdle", "200", "-np", "400");
        tool.dcm("dcmEntity", "get");
        String busy = id(tool, "dataTestBusy");
        String idle = id(tool, "dataTestIdle");

        String out = tool.dcm("dcmData", "rankServersForWorkload", "10", "20", "5", "60");
        // (?s) lets .* cross lines, so each id must start some line after the first.
        assertTrue(out, out.matches("(?s).*\\n" + idle + "\\s.*") && out.matches("(?s).*\\n" + busy + "\\s.*"));
        out = tool.dcm("dcmData", "rankServersForMigration", busy, "60");
        assertTrue(out, out.matches("(?s).*\\n" + idle + "\\s.*"));

        tool.dcm("dcmData", "powerDistribution", "startCollecting", idle);
        out = tool.dcm("dcmData", "powerDistribution", "get", idle);
        assertTrue(out, Pattern.compile("\\n\\s+\\d+\\s+\\d+\\s+[\\d.]+").matcher(out).find());
        tool.dcm("dcmData", "powerDistribution", "stopCollecting", idle);
        assertEquals(tool.out, 0, tool.code);
    }

    @Test
    public void mistakes() throws Exception
    {
        ToolRun tool = new ToolRun();
        // Dates use the yyyy/MM/dd-HH:mm:ss form the command reads and lie an hour apart, so only
        // FOO_PWR is wrong and the exit code is 2.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss");
        String now = format.format(new Date());
        String hourAgo = format.format(new Date(System.currentTimeMillis() - 3600000));
        assertTrue(tool.dcm("dcmData", "queryData", "1", "FOO_PWR", "SELF", hourAgo, now, "60")
                .contains("Invalid query type"));
        assertEquals(2, tool.code);
        assertTrue(tool.dcm("dcmData", "metricData", "getLatest", "1", "MAX_PWR").contains("Invalid metric type"));
        assertEquals(2, tool.code);
    }
}
