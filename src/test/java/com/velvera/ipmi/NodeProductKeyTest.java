/*
 * Runs nodeProductKey list, activate and activateKeys through ToolRun against two BmcStandIn
 * servers started once for the class, and checks the printed output and the exit code in
 * tool.code. Both servers share one temporary store folder, which the activate test reads to check
 * that a refused key leaves the software FRU file unchanged. One fixed 256-byte key, sent as
 * Base64, is used by every test and is expected never to be accepted.
 */
package com.velvera.ipmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvera.nmtool.ToolRun;
import com.velvera.standin.bmc.BmcStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * nodeProductKey list, activate and activateKeys through the program against the BMC stand-in:
 * BMCs with a software FRU on 127.0.0.201-202, BMCs with Redfish licences on 127.0.0.203-204
 * (IPMI on UDP 623, Redfish on 443). No key passes: the keys are 256 bytes made for no MAC.
 */
public class NodeProductKeyTest
{
    /**
     * A class rule, so the folder exists before startBmcs reads its path and stays until both
     * servers are closed.
     */
    @ClassRule
    public static TemporaryFolder store = new TemporaryFolder();

    private static BmcStandIn fruBmcs;
    private static BmcStandIn redfishBmcs;
    private static String key;

    @BeforeClass
    public static void startBmcs() throws Exception
    {
        fruBmcs = new BmcStandIn(new String[] { "-address", "127.0.0.201,127.0.0.202", "-user", "admin", "-password", "pw",
                "-store", store.getRoot().getPath() });
        // The same store, plus -redfish and -auth password, for the addresses .203 and .204.
        redfishBmcs = new BmcStandIn(new String[] { "-address", "127.0.0.203,127.0.0.204", "-user", "admin", "-password", "pw",
                "-store", store.getRoot().getPath(), "-redfish", "-auth", "password" });
        // A fixed pattern computed from the index, so each run sends the same 256 bytes, which is
        // 344 Base64 characters.
        byte[] bytes = new byte[256];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 7 + 3);
        }
        key = Base64.getEncoder().encodeToString(bytes);
    }

    /** Runs nodeProductKey with these arguments */
    private static String npk(ToolRun tool, String... args) throws Exception
    {
        // Puts the command name first, so npk(tool, "list", ip) runs nodeProductKey list ip.
        String[] command = new String[args.length + 1];
        command[0] = "nodeProductKey";
        System.arraycopy(args, 0, command, 1, args.length);
        return tool.run(command);
    }

    @AfterClass
    public static void stopBmcs()
    {
        fruBmcs.close();
        redfishBmcs.close();
    }

    @Test
    public void listShowsNoKeys() throws Exception
    {
        ToolRun tool = new ToolRun();
        assertEquals("", npk(tool, "list", "127.0.0.201", "admin", "pw").trim());
        assertEquals(0, tool.code);
        assertEquals("", npk(tool, "list", "127.0.0.203", "admin", "pw").trim());
        assertEquals(0, tool.code);
    }

    @Test
    public void activateRefusesKeyNotMadeForTheMac() throws Exception
    {
        // The FRU file of .202 is read before and after activate and must match byte for byte.
        Path fru = store.getRoot().toPath().resolve("swfru-127.0.0.202.bin");
        byte[] before = Files.readAllBytes(fru);
        ToolRun tool = new ToolRun();
        assertTrue(npk(tool, "activate", "127.0.0.202", "admin", "pw", key).contains("Decoding AES CBC 128 failed."));
        assertEquals(4, tool.code);
        assertArrayEquals(before, Files.readAllBytes(fru));
    }

    @Test
    public void activateKeysGivesOneResultPerBmc() throws Exception
    {
        ToolRun tool = new ToolRun();
        // A comment line and a blank line come before the two data lines; the output must hold
        // only the header and one row per data line.
        Files.write(tool.file("keys.txt").toPath(), Arrays.asList("# MAC;IP;USER;PASSWORD;KEY", "",
                "02:00:00:00:00:03;127.0.0.203;admin;pw;" + key, "02:00:00:00:00:04;127.0.0.204;admin;pw;" + key));
        String[] lines = npk(tool, "activateKeys", "keys.txt").trim().split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].matches("\\s*IP\\s+Result\\s*"));
        assertTrue(lines[1], lines[1].matches("\\s*127.0.0.203\\s+No key activated\\s*"));
        assertTrue(lines[2], lines[2].matches("\\s*127.0.0.204\\s+No key activated\\s*"));
    }

    @Test
    public void wrongPasswordCannotLogIn() throws Exception
    {
        ToolRun tool = new ToolRun();
        assertTrue(npk(tool, "list", "127.0.0.201", "admin", "wrong").contains("Cannot log in"));
        assertEquals(4, tool.code);
    }

    @Test
    public void malformedKeysFileLineAbortsTheBatch() throws Exception
    {
        ToolRun tool = new ToolRun();
        // An invalid MAC on the only line must end the run with code 4 and an exception message,
        // with no row for 127.0.0.201.
        Files.write(tool.file("keys.txt").toPath(), Arrays.asList("not-a-mac;127.0.0.201;admin;pw;" + key));
        String out = npk(tool, "activateKeys", "keys.txt");
        assertTrue(out, out.contains("Exception") && !out.contains("127.0.0.201"));
        assertEquals(4, tool.code);
    }
}
