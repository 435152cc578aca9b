package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvera.jcli.parser.Parser;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The trial rule: with no activation, a check file older than 45 days gives Standard
 * (HelpVersionTest shows a fresh one giving Trial).
 */
public class TrialLicenceTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private NMTool nmTool;
    private File checkFile;

    @Before
    public void setUp() throws Exception
    {
        checkFile = new File(folder.getRoot(), ".aotljo36");
        // parse is overridden to do nothing, so NMTool.parse only runs the licence check.
        nmTool = new NMTool(new Parser(null)
        {
            @Override
            public void parse(String[] args)
            {
            }
        });
        // The check file is kept in the temporary folder so the default check file is never
        // touched.
        nmTool.setCheckFile(checkFile.getPath());
        // NMTool.parse runs the licence check first, which writes a missing check file
        nmTool.parse(new String[0]);
        assertTrue(checkFile.isFile());
    }

    @After
    public void tearDown()
    {
        // Puts the default path back so later tests in the same JVM use it.
        nmTool.setCheckFile(NMTool.CHECK_FILE);
    }

    @Test
    public void checkFile46DaysOldGivesStandard() throws Exception
    {
        // 46 days is one day past the 45-day trial, so no days are left.
        assertTrue(checkFile.setLastModified(System.currentTimeMillis() - 46L * 24 * 60 * 60 * 1000));
        assertEquals(0, NMTool.getTrialLeftDay());
        assertEquals("Standard", NMTool.getLicenseType());
    }
}
