/*
 * Runs the tool in a child JVM through ToolRun and checks its printed text and exit code: no
 * arguments and -? print the same help, -v prints the version banner, and malformed command lines
 * end with code 2.
 */
package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Help, version and the usage mistakes of the command line, run as the program runs.
 */
public class HelpVersionTest
{
    @Test
    public void helpAndVersion() throws Exception
    {
        ToolRun tool = new ToolRun();
        String help = tool.run();
        assertTrue(help, help.contains("dcmEntity") && help.contains("nodeProductKey"));
        assertFalse(help, help.contains("null"));
        assertEquals(help, tool.run("-?"));

        String version = tool.run("-v");
        // Each ToolRun has a fresh home folder, so the trial check file is new and all 45 days are
        // left.
        assertTrue(version, version.startsWith("NMTool 1.5.1 - Trial edition (left 45 days)"));
        assertTrue(version, version.contains("Copyright"));
    }

    @Test
    public void usageMistakes() throws Exception
    {
        ToolRun tool = new ToolRun();
        assertTrue(tool.run("-v", "extra").contains("Invalid Usage"));
        assertEquals(2, tool.code);

        assertTrue(tool.run("127.0.0.1", "abc", "dcmGeneral", "version").contains("Port must be an integer"));
        assertEquals(2, tool.code);
    }
}
