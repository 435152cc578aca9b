/*
 * Runs dcmEntity through ToolRun and checks output and exit codes. It covers adding and listing
 * entities of several types, modifying them, and building a rack and group hierarchy that is
 * exported, deleted and imported. It also covers the licence refusal for a node whose BMC is a
 * BmcStandIn without a product key, and rejected input. Entity ids are not known in advance, so
 * each test reads them from find output in the order the finds were issued.
 */
package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvera.standin.bmc.BmcStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * dcmEntity through the program against the DCM stand-in: adding and listing entities, the hierarchy with its
 * export and import, the licence gate on adding a node whose BMC is the BMC stand-in, and the mistakes.
 */
public class EntityCommandsTest
{
    /** A BMC stand-in with a software FRU and no product key (NodeProductKeyTest uses 127.0.0.201-204) */
    private static final String BMC = "127.0.0.215";

    /**
     * A fresh folder for each test; only the licence test passes it to BmcStandIn as its store.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    /** The entity ids that the finds in the output give, in order */
    private static String[] ids(String out, int count)
    {
        String[] ids = new String[count];
        // Takes the first count 'Entity ID n.' matches in output order and fails the test if fewer
        // appear.
        Matcher matcher = Pattern.compile("Entity ID (\\d+)\\.").matcher(out);
        for (int i = 0; i < count; i++) {
            assertTrue(out, matcher.find());
            ids[i] = matcher.group(1);
        }
        return ids;
    }

    @Test
    public void addAndList() throws Exception
    {
        ToolRun tool = new ToolRun();
        // The four finds run in the order entNode, entDummy, entPdu, entOa, which fixes what
        // ids[0] to ids[3] refer to.
        tool.shell("dcmEntity add NM20 entNode 127.0.0.151 300 -bu admin -bp pw -l lab\n"
                + "dcmEntity add WMIWINDOWS entWmi 127.0.0.152 250 winuser winpw\n"
                + "dcmEntity add RACK entRack\ndcmEntity add DUMMYPLUGIN entDummy 350 -d web-server\n"
                + "dcmEntity add APCPDUV1 entPdu 500 127.0.0.154 public\n"
                + "dcmEntity add HPBLADEOA entOa 127.0.0.155 -gloe\n"
                + "dcmEntity get\ndcmEntity find NAME entNode -fm\ndcmEntity find NAME entDummy -fm\n"
                + "dcmEntity find NAME entPdu -fm\ndcmEntity find NAME entOa -fm\n");
        String out = tool.out;
        // The -1 limit keeps a trailing empty piece, so pieces minus one is the count of 'Entity
        // added.', six for the six adds.
        assertEquals(out, 6, out.split("Entity added\\.", -1).length - 1);
        assertTrue(out, out.contains("entWmi") && out.contains("INBAND_ADDRESS  127.0.0.152")
                && out.contains("entRack"));
        String[] ids = ids(out, 4);

        out = tool.dcm("dcmEntity", "get", ids[0]);
        assertTrue(out, out.matches("(?s).*NAME +entNode.*TYPE +NODE.*LOCATION +lab.*BMC_ADDRESS +127.0.0.151.*"));
        assertFalse(out, out.contains("BMC_PASSWORD"));
        assertEquals(0, tool.code);

        // a node without a BMC is modified without a BMC password
        assertTrue(tool.dcm("dcmEntity", "modify", ids[1], "-n", "entDummyB", "-d", "db-server")
                .contains("Entity modified."));
        out = tool.dcm("dcmEntity", "get", ids[1]);
        assertTrue(out, out.matches("(?s).*NAME +entDummyB.*DESCRIPTION +db-server.*"));

        // an SNMP device takes its SNMP options; -more on an enclosure asks the description once
        assertTrue(tool.dcm("dcmEntity", "modify", ids[2], "-scs", "private").contains("Entity modified."));
        assertTrue(tool.dcm("dcmEntity", "get", ids[2]).contains("SNMP_COMMUNITY_ private"));
        // Answers to -more are read in order: ten empty lines, then 2U and rack-a, then one empty
        // line. The get below expects rack-a as DESCRIPTION.
        tool.shell("dcmEntity modify " + ids[3] + " -more\n\n\n\n\n\n\n\n\n\n2U\nrack-a\n\n"
                + "dcmEntity modify " + ids[3] + " -gloe yes\ndcmEntity get " + ids[3] + "\n");
        out = tool.out;
        assertTrue(out, out.matches("(?s).*DESCRIPTION +rack-a.*GROUP_LIMIT_ON_ true.*")
                && !out.contains("PWR_ESTIMATOR"));
    }

    @Test
    public void hierarchyExportImport() throws Exception
    {
        ToolRun tool = new ToolRun();
        tool.shell("dcmEntity add RACK hierRack\ndcmEntity add LOGICAL_GROUP hierGroup\n"
                + "dcmEntity add DUMMYPLUGIN hierNode 100\ndcmEntity find NAME hierRack -fm\n"
                + "dcmEntity find NAME hierGroup -fm\ndcmEntity find NAME hierNode -fm\n");
        String[] ids = ids(tool.out, 3);
        String rack = ids[0], group = ids[1], node = ids[2];
        String file = "entity-test-" + System.nanoTime() + ".xml";
        Path exported = Paths.get("data_files", file);
        try {
            // %1$s is the rack, %2$s the group, %3$s the node and %4$s the file. The node joins
            // both parents, leaves the rack and rejoins it; then the tree is exported, all
            // entities are deleted and the file is imported.
            tool.shell(String.format("dcmEntity associate %1$s %3$s\ndcmEntity associate %2$s %3$s\n"
                    + "dcmEntity getPhysicalParent %3$s\ndcmEntity getImmediateLogicalPredecessors %3$s\n"
                    + "dcmEntity disassociate %1$s %3$s\ndcmEntity getPhysicalParent %3$s\n"
                    + "dcmEntity associate %1$s %3$s\ndcmEntity get -t\ndcmEntity exportHierarchy %4$s\n"
                    + "dcmEntity delete -all\ndcmEntity importHierarchy %4$s\ndcmEntity get -t\n",
                    rack, group, node, file));
            String out = tool.out;
            assertFalse(out, out.contains("Exception"));
            assertTrue(out, out.contains("Parent entity ID: " + rack + ".") && out.contains("Entity ID " + group + ".")
                    && out.contains("The parent is the root."));
            // The node appears under the rack and again under the group, with the \1
            // back-reference forcing the same id. The pattern is matched first with the real id,
            // then with \d+ on the part after importHierarchy.
            String tree = "(?s).*\\d+-hierRack\\s+ (%s)-hierNode\\s+\\d+-hierGroup\\s+ \\1-hierNode.*";
            assertTrue(out, out.matches(String.format(tree, node)));
            String imported = out.substring(out.lastIndexOf("importHierarchy"));
            assertTrue(imported, imported.matches(String.format(tree, "\\d+")));
            Matcher again = Pattern.compile(" (\\d+)-hierNode").matcher(imported);
            // The imported node must get an id above the original, so the check fails if import
            // keeps the old ids.
            assertTrue(again.find() && Integer.parseInt(again.group(1)) > Integer.parseInt(node));
        } finally {
            Files.deleteIfExists(exported);
            exported.getParent().toFile().delete(); // only when empty
        }
    }

    @Test
    public void licenceGateRefusesBmcWithoutProductKey() throws Exception
    {
        // Started in this test's own folder and closed in finally; adding a node on it must be
        // refused with exit code 1.
        BmcStandIn bmc = new BmcStandIn(new String[] { "-address", BMC, "-user", "admin", "-password", "pw", "-store",
                store.getRoot().getPath() });
        try {
            ToolRun tool = new ToolRun();
            String out = tool.dcm("dcmEntity", "add", "NM20", "entLicensed", BMC, "300", "-bu", "admin", "-bp", "pw");
            assertTrue(out, out.contains("Invalid or expired license"));
            assertEquals(1, tool.code);
        } finally {
            bmc.close();
        }
    }

    @Test
    public void mistakes() throws Exception
    {
        ToolRun tool = new ToolRun();
        // Unknown type FOO gives code 2 and the usage, which includes the NM15 form.
        String out = tool.dcm("dcmEntity", "add", "FOO", "x", "1");
        assertTrue(out, out.contains("Invalid command \"FOO\"") && out.contains("dcmEntity add NM15"));
        assertEquals(2, tool.code);
        assertTrue(tool.dcm("dcmEntity", "get", "abc").contains("ID must be an integer"));
        assertEquals(2, tool.code);
        out = tool.dcm("dcmEntity", "add", "NM20", "entMissing", "127.0.0.153");
        assertTrue(out, out.contains("Invalid command") && out.contains("<Derated power>"));
        assertEquals(2, tool.code);
        // A well-formed id of a missing entity gives code 4, not the 2 given for malformed input.
        assertTrue(tool.dcm("dcmEntity", "get", "999999").contains("Entity 999999 does not exist"));
        assertEquals(4, tool.code);
        tool.shell("dcmEntity add DUMMYENCLOSURE entEnc 400\ndcmEntity find NAME entEnc -fm\n");
        // An enclosure rejects -l, the location option that the node in addAndList accepted.
        out = tool.dcm("dcmEntity", "modify", ToolRun.find("Entity ID (\\d+)\\.", tool.out), "-l", "lab");
        assertTrue(out, out.contains("Invalid command \"-l\""));
        assertEquals(2, tool.code);
    }
}
