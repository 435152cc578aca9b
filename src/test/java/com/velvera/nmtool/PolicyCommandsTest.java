package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.intel.dcm.intf.wsdl.DcmStandIn;

import java.io.File;

import org.junit.Test;

/**
 * dcmPolicy: power policies, power control and the policy licence limit, run
 * as a user runs them against the DCM stand-in.
 */
public class PolicyCommandsTest
{
    /** Adds a node whose BMC address has no BMC listening and returns its id. */
    private static String node(ToolRun tool, String name) throws Exception
    {
        // The new node's id is read back from the dcmEntity get listing by name; the trailing \s
        // stops a name from also matching a longer one that starts with it.
        tool.dcm("dcmEntity", "add", "NM20", name, "127.0.0.81", "300", "-bu", "admin", "-bp", "pw");
        return ToolRun.find("ID\\s+(\\d+)\\s+NAME\\s+" + name + "\\s", tool.dcm("dcmEntity", "get"));
    }

    @Test
    public void scheduledPolicyIsAddedReadModifiedAndDeleted() throws Exception
    {
        ToolRun tool = new ToolRun();
        tool.dcm("dcmEntity", "add", "RACK", "policyTestRack");
        String node = node(tool, "policyTestSched");
        // tool.out still holds the listing printed inside node(), so the rack added before that
        // call is found without another run.
        String rack = ToolRun.find("ID\\s+(\\d+)\\s+NAME\\s+policyTestRack\\s", tool.out);
        // The 200 W cap runs from 2024/01/01 00:00 to 2099/12/31 23:59, 08:00 to 18:00, on day
        // digits 1 to 5, which get prints as MONDAY to FRIDAY, with 8:00 lacking a leading zero.
        String id = ToolRun.find("Policy ID (\\d+)\\.", tool.dcm("dcmPolicy", "add", node, "CUSTOM_POWER_LIMIT", "200", "0",
                "-d", "cap", "-st", "2024/01/01-00:00", "-et", "2099/12/31-23:59", "-ab", "08:00", "18:00",
                "-ad", "12345", "-enable"));
        String out = tool.dcm("dcmPolicy", "get", id);
        assertTrue(out, out.matches("(?s).*Enable\\s+true.*Threshold \\(W\\)\\s+200.*2024/01/01 00:00:00.*"
                + "2099/12/31 23:59:00.*8:00~18:00.*MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY\\s.*"));

        tool.dcm("dcmPolicy", "modify", id, "-thr", "150", "-disable");
        // The -more run prompts field by field: six empty answers keep their fields, the seventh,
        // 67, replaces the apply days (shown as SATURDAY, SUNDAY), and the 150 and disabled state
        // set just before must survive it.
        tool.feed("\n\n\n\n\n\n67\n\n", "127.0.0.1", ToolRun.dcmPort(), "dcmPolicy", "modify", id, "-more");
        assertTrue(tool.dcm("dcmPolicy", "get", id).matches("(?s).*Enable\\s+false.*Threshold \\(W\\)\\s+150\\s.*"
                + "Apply days\\s+SATURDAY, SUNDAY\\s.*"));

        // a rack policy asks each member's priority
        tool.dcm("dcmEntity", "associate", rack, node);
        // With a member node the rack policy prompts for its priority; the answer high is printed
        // as the node id followed by -HIGH.
        String rackPolicy = ToolRun.find("Policy ID (\\d+)\\.", tool.feed("high\n", "127.0.0.1", ToolRun.dcmPort(),
                "dcmPolicy", "add", rack, "MINIMUM_POWER", "300", "0"));
        // Answering ! to the -upl prompt leaves the policy as it was, so despite -enable it still
        // reads as disabled.
        tool.feed("!\n", "127.0.0.1", ToolRun.dcmPort(), "dcmPolicy", "modify", rackPolicy, "-enable", "-upl");
        assertTrue(tool.dcm("dcmPolicy", "get", rackPolicy).matches("(?s).*Enable\\s+false.*" + node + "-HIGH.*"));

        tool.dcm("dcmPolicy", "delete", id);
        assertTrue(tool.dcm("dcmPolicy", "get", id).contains("Policy " + id + " does not exist"));
    }

    @Test
    public void powerControl() throws Exception
    {
        ToolRun tool = new ToolRun();
        String node = node(tool, "policyTestPower");
        String[] commands = { "powerOff # GRACEFUL", "powerOn #", "startPowerSaving #", "updateWorkloadIntensity # 0.5",
                "updatePerformanceFeedback # -f", "stopPowerSaving #", "disableCore # 2" };
        StringBuilder input = new StringBuilder();
        for (String command : commands) {
            input.append("dcmPolicy ").append(command.replace("#", node)).append('\n');
        }
        tool.shell(input.toString());
        assertFalse(tool.out, tool.out.contains("Exception"));
        String log = tool.dcm("dcmGeneral", "actionLog");
        String n = "Node " + node + " \"policyTestPower\"";
        assertTrue(log, log.matches("(?s).*" + n + " powered off.*" + n + " powered on.*" + n + ": 2 cores disabled.*"));
    }

    @Test
    public void standardEditionRefusesPolicies() throws Exception
    {
        ToolRun tool = new ToolRun();
        String node = node(tool, "policyTestStandard");
        File checkFile = tool.file(".aotljo36");
        // Backdating the check file 46 days, one past the 45-day trial, makes the licence
        // Standard, which refuses the add with exit code 1.
        assertTrue(checkFile.setLastModified(System.currentTimeMillis() - 46L * 24 * 60 * 60 * 1000));
        String out = tool.dcm("dcmPolicy", "add", node, "CUSTOM_POWER_LIMIT", "200", "0", "-enable");
        assertTrue(out, out.contains("Invalid or expired license."));
        assertEquals(1, tool.code);
        assertFalse(tool.dcm("dcmPolicy", "get").matches("(?s).*Entity ID\\s+" + node + "\\s.*"));
    }

    @Test
    public void trialRefusesTheSixthNodeWithAnEnabledPolicy() throws Exception
    {
        // a DCM stand-in of its own: the count of nodes with a policy starts at 0
        String port = ToolRun.freePort();
        DcmStandIn.main(new String[] { port });
        StringBuilder input = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            input.append("dcmEntity add NM20 trial").append(i).append(" 127.0.0.8").append(i)
                    .append(" 300 -bu admin -bp pw\n");
        }
        for (int i = 1; i <= 6; i++) {
            input.append("dcmPolicy add ").append(i).append(" CUSTOM_POWER_LIMIT 200 0 -enable\n");
        }
        String out = new ToolRun().feed(input + "exit\n", "127.0.0.1", port, "shell");
        // Splitting with limit -1 gives one more piece than there are matches, so 5 means the
        // first five enabled policies were added and the sixth was refused.
        assertEquals(out, 5, out.split("Policy ID \\d\\.", -1).length - 1);
        assertTrue(out, out.contains("Invalid or expired license."));
        assertFalse(out, out.contains("Policy ID 6."));
    }

    @Test
    public void mistakesAreRefused() throws Exception
    {
        ToolRun tool = new ToolRun();
        String[][] cases = { { "FOO", "Invalid policy type." }, { "-ab 18:00 08:00", "Start time must be earlier" },
                { "-ad 88", "Invalid day." } };
        for (String[] mistake : cases) {
            // An option mistake follows a valid type, threshold and value; a type mistake replaces
            // the type, so FOO gives dcmPolicy add 1 FOO 200 0, then split on single spaces.
            String args = mistake[0].startsWith("-") ? "CUSTOM_POWER_LIMIT 200 0 " + mistake[0] : mistake[0] + " 200 0";
            String out = tool.dcm(("dcmPolicy add 1 " + args).split(" "));
            assertTrue(out, out.contains(mistake[1]));
            assertEquals(2, tool.code);
        }
    }
}
