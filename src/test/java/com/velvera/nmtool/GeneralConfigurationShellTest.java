/*
 * Runs dcmGeneral, dcmConfiguration and the interactive shell through ToolRun and checks output
 * and exit codes, including a refused connection and rejected arguments.
 */
package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * dcmGeneral, dcmConfiguration and the shell against the DCM stand-in, and the mistakes they refuse.
 */
public class GeneralConfigurationShellTest
{
    private static final String FREQUENCY = "NODE_POWER_SAMPLING_FREQUENCY";

    @Test
    public void general() throws Exception
    {
        ToolRun tool = new ToolRun();
        String version = tool.dcm("dcmGeneral", "version");
        assertTrue(version, version.startsWith("Connected.") && version.contains("stand-in"));
        // Only the date is compared, in yyyy/MM/dd form.
        assertTrue(tool.dcm("dcmGeneral", "systemTime").contains(new SimpleDateFormat("yyyy/MM/dd").format(new Date())));
        assertEquals(0, tool.code);
        // -level info goes before the address and port, and the port comes from ToolRun.dcmPort.
        assertTrue(tool.run("-level", "info", "127.0.0.1", ToolRun.dcmPort(), "dcmGeneral", "version").contains("stand-in"));
    }

    @Test
    public void configurationAndActionLog() throws Exception
    {
        ToolRun tool = new ToolRun();
        // Set one second before the change, so the action log range from start to null includes
        // it.
        String start = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss").format(new Date(System.currentTimeMillis() - 1000));
        tool.dcm("dcmConfiguration", "set", FREQUENCY, "47");
        assertTrue(tool.dcm("dcmConfiguration", "get", FREQUENCY).matches("(?s).*" + FREQUENCY + ".* 47 .*"));
        assertTrue(tool.dcm("dcmConfiguration", "get").contains(FREQUENCY));
        // Setting null clears the value, so 47 no longer shows.
        tool.dcm("dcmConfiguration", "set", FREQUENCY, "null");
        assertFalse(tool.dcm("dcmConfiguration", "get", FREQUENCY).contains(" 47 "));
        String log = tool.dcm("dcmGeneral", "actionLog", "ALL", start, "null");
        assertTrue(log, log.contains(FREQUENCY + " changed from") && log.contains("to 47"));
    }

    @Test
    public void shell() throws Exception
    {
        ToolRun tool = new ToolRun();
        // Lines are fed as typed input to a shell started with -offline. dcm connects, status and
        // the commands with quoted arguments run, and exit must print Bye!.
        String out = tool.feed("dcm 127.0.0.1 " + ToolRun.dcmPort() + "\ndcm status\ndcmGeneral \"version\"\n"
                + "dcmGeneral actionLog \"ALL\" 2020/01/01-00:00:00 \"null\"\nexit\n", "-offline", "shell");
        assertTrue(out, out.contains("127.0.0.1") && out.contains("Connected") && out.contains("stand-in"));
        assertFalse(out, out.contains("Invalid"));
        assertTrue(out, out.contains("Bye!"));
    }

    @Test
    public void mistakes() throws Exception
    {
        ToolRun tool = new ToolRun();
        // Port 1 must give Cannot connect and code 4, while the bad arguments below give code 2.
        assertTrue(tool.run("127.0.0.1", "1", "dcmGeneral", "version").contains("Cannot connect"));
        assertEquals(4, tool.code);

        assertTrue(tool.dcm("dcmConfiguration", "get", "FOO").contains("Invalid property"));
        assertEquals(2, tool.code);
        assertTrue(tool.dcm("dcmGeneral", "actionLog", "ALL", "abc", "null").contains("Invalid date/time"));
        assertEquals(2, tool.code);
    }
}
