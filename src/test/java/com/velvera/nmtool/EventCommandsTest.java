/*
 * Runs the event commands through ToolRun and checks their output and exit codes. ToolRun.shell
 * returns one output per command, with element i holding the i-th command counted from 1, so each
 * assertion picks its command by index. Ids of the node, events, notifications and handlers are
 * read from that output with ToolRun.find.
 */
package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

/**
 * dcmCustomEvent, dcmNotification, dcmPredefinedEvent, dcmEventHandler and dcmEvent, run as a user runs them
 * against the DCM stand-in, and the mistakes they refuse.
 */
public class EventCommandsTest
{
    @Test
    public void customEventsAndNotifications() throws Exception
    {
        ToolRun tool = new ToolRun();
        String node = ToolRun.find("ID\\s+(\\d+)\\s+NAME\\s+eventTestNode\\s", tool.shell("dcmEntity add NM20 eventTestNode "
                + "127.0.0.91 300 -bu admin -bp pw\ndcmEntity get\n")[2]);
        // -more is answered with hot and yes, and the notification gets -d hot and -enable, so
        // both start enabled with description hot.
        String[] out = tool.shell("dcmCustomEvent add " + node + " POWER GREATER_THAN 100 60 -more\nhot\nyes\n"
                + "dcmNotification add " + node + " INLET_TEMPERATURE LESS_THAN 30 120 -d hot -enable\n");
        String[][] groups = { { "dcmCustomEvent", ToolRun.find("Event ID (\\d+)\\.", out[1]) },
                { "dcmNotification", ToolRun.find("Notification ID (\\d+)\\.", out[2]) } };
        for (String[] group : groups) {
            // One script serves both kinds: list, set threshold 50 and disable, get, delete, get
            // again. out[1], out[3] and out[5] are the list, the get and the get after delete.
            out = tool.shell(String.format("%1$s get\n%1$s modify %2$s -thr 50 -disable\n%1$s get %2$s\n"
                    + "%1$s delete %2$s\n%1$s get %2$s\n", group[0], group[1]));
            assertTrue(out[1], out[1].matches("(?s).*Enable\\s+true\\s+Description\\s+hot\\s.*"));
            assertTrue(out[3], out[3].matches("(?s).*Enable\\s+false.*Entity ID\\s+" + node
                    + "\\s.*Threshold \\(W\\)\\s+50\\s.*"));
            assertTrue(out[5], out[5].contains(" does not exist"));
        }
    }

    @Test
    public void predefinedEventSubscription() throws Exception
    {
        String[] out = new ToolRun().shell("dcmPredefinedEvent subscribe NODE_CONNECTION_LOST policy_violated\n"
                + "dcmPredefinedEvent get\ndcmPredefinedEvent unsubscribe POLICY_VIOLATED NODE_CONNECTION_LOST\n"
                + "dcmPredefinedEvent get\n");
        // Lower-case policy_violated is accepted and listed upper-case, and unsubscribing in the
        // other order removes both.
        assertTrue(out[2], out[2].contains("NODE_CONNECTION_LOST") && out[2].contains("POLICY_VIOLATED"));
        assertFalse(out[4], out[4].contains("NODE_CONNECTION_LOST") || out[4].contains("POLICY_VIOLATED"));
    }

    @Test
    public void subscribedEventReachesTheListeningShell() throws Exception
    {
        ToolRun tool = new ToolRun();
        String port = ToolRun.freePort();
        String[] out = tool.shell("dcmPredefinedEvent subscribe ENTITY_ADDED\ndcmEvent listen " + port
                + "\ndcmEvent status\ndcmEntity add DUMMYPLUGIN eventTestAdded 200\n"
                + "dcmPredefinedEvent unsubscribe ENTITY_ADDED\ndcmEvent stop\ndcmEvent status\ndcmEventHandler get\n");
        assertTrue(out[3], out[3].contains("Listening on port " + port + " ..."));
        // Command 4 adds an entity; its output must show the ENTITY_ADDED event before 'Entity
        // added.', and command 8 lists the handler the listener registered.
        assertTrue(out[4], out[4].matches("(?s).*Predefined event type\\s+ENTITY_ADDED\\s.*"
                + "Information\\s+Entity \\d+ \"eventTestAdded\" \\(NODE\\) added.*Entity added\\..*"));
        assertTrue(out[7], out[7].contains("Stopped."));
        // The handler URL ends in :port/dcmEventHandler, and its id is the number before it;
        // Pattern.quote keeps the dots and slashes literal.
        String url = ToolRun.find("\\d+\\s+(http://\\S+:" + port + "/dcmEventHandler)", out[8]);
        String handler = ToolRun.find("(\\d+)\\s+" + Pattern.quote(url), out[8]);

        out = tool.shell("dcmEventHandler getMessageAuthenticationKey " + handler + "\ndcmEventHandler unsubscribe "
                + handler + "\ndcmEventHandler get\ndcmEventHandler subscribe " + url + "\ndcmEventHandler get\n");
        // The key must be 32 lowercase hex digits.
        assertTrue(out[1], out[1].matches("(?s).*\\s[0-9a-f]{32}\\s.*"));
        assertFalse(out[3], out[3].contains(url));
        // Subscribing again gives a new id, read from out[5], which is removed so that no handler
        // is left.
        tool.dcm("dcmEventHandler", "unsubscribe", ToolRun.find("(\\d+)\\s+" + Pattern.quote(url), out[5]));
        assertEquals(0, tool.code);
    }

    @Test
    public void mistakes() throws Exception
    {
        ToolRun tool = new ToolRun();
        String[] out = tool.shell("dcmCustomEvent add 1 FAN GREATER_THAN 100 60\n"
                + "dcmNotification add 1 POWER ABOVE 100 60\ndcmCustomEvent add 1 POWER LESS_THAN high 60\n"
                + "dcmPredefinedEvent subscribe ENTITY_ADDED NOPE\ndcmEvent listen abc\n"
                + "dcmCustomEvent add 1 POWER GREATER_THAN 200\ndcmEvent status\n");
        // expected[i] is checked against out[i + 1]. The sixth command lacks the evaluation
        // period, and the seventh, status, must still report listening after listen abc was
        // refused.
        String[] expected = { "Invalid custom event type", "Invalid condition operator",
                "Threshold must be an integer", "Invalid predefined event type \"NOPE\"", "Port must be an integer",
                "Invalid command.", "Listening on port" };
        for (int i = 0; i < expected.length; i++) {
            assertTrue(out[i + 1], out[i + 1].contains(expected[i]));
        }
        // without the evaluation period
        tool.dcm("dcmNotification", "add", "1", "POWER", "GREATER_THAN", "200");
        assertEquals(2, tool.code);
    }
}
