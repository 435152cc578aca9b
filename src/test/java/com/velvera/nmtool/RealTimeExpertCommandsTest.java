package com.velvera.nmtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/**
 * dcmRealTime and dcmExpert: PDU outlets, power profiles, power models and
 * the mistakes a user can make, run as a user runs them against the DCM stand-in.
 */
public class RealTimeExpertCommandsTest
{
    @Test
    public void outletIsPoweredOffAndOnAgain() throws Exception
    {
        ToolRun tool = new ToolRun();
        String pdu = ToolRun.find("ID\\s+(\\d+)\\s+NAME\\s+rtePdu\\s",
                tool.shell("dcmEntity add APCPDUV1 rtePdu 2000 127.0.0.60 public\ndcmEntity get\n")[2]);
        // %1$s repeats the one PDU id in every command; outlet 2 is the second entry of each state
        // list.
        String[] out = tool.shell(String.format("dcmRealTime getOutletState %1$s\ndcmRealTime powerOffOutlet %1$s 2\n"
                + "dcmRealTime getOutletState %1$s\ndcmRealTime getRealTimePduData %1$s\n"
                + "dcmRealTime powerOnOutlet %1$s 2\ndcmRealTime getOutletState %1$s\n", pdu));
        assertTrue(out[1], out[1].contains("on,on,on,on,on,on,on,on"));
        assertTrue(out[3], out[3].contains("on,off,on,on,on,on,on,on"));
        // out[4] is the PDU data, whose row for outlet 2 must show off between powering it off and
        // on.
        assertTrue(out[4], out[4].matches("(?s).*\n2 [^\n]* off .*"));
        assertTrue(out[6], out[6].contains("on,on,on,on,on,on,on,on"));
    }

    @Test
    public void powerProfilesAreAddedModifiedAndDeleted() throws Exception
    {
        ToolRun tool = new ToolRun();
        String[] out = tool.shell("dcmExpert serverPowerProfile add rteVendor R1 1 Xeon 2600 2 16 32 128 450 120\n"
                + "dcmExpert networkDevicePowerProfile add rteNet S1 M1 45 fans\n"
                + "dcmExpert serverPowerProfile get\ndcmExpert networkDevicePowerProfile get\n");
        // In this batch out[3] and out[4] are the two get listings, after the two adds.
        String server = ToolRun.find("ID\\s+(\\d+)\\s+Vendor\\s+rteVendor\\s", out[3]);
        String net = ToolRun.find("ID\\s+(\\d+)\\s+Vendor\\s+rteNet\\s", out[4]);
        // the -more form asks field by field; an empty answer keeps the field, null clears it
        out = tool.shell("dcmExpert serverPowerProfile modify " + server + " -pp 400\n"
                + "dcmExpert networkDevicePowerProfile modify " + net + " -more\n\n\n\n60\nnull\n"
                + "dcmExpert serverPowerProfile get\ndcmExpert networkDevicePowerProfile get\n"
                + "dcmExpert serverPowerProfile delete " + server + "\n"
                + "dcmExpert networkDevicePowerProfile delete " + net + "\n"
                + "dcmExpert serverPowerProfile get\ndcmExpert networkDevicePowerProfile get\n");
        // Only peak power changed, 450 to 400; idle power keeps 120.
        assertTrue(out[3], out[3].matches("(?s).*Vendor\\s+rteVendor\\s.*Peak power\\s+400\\s+Idle power\\s+120\\s.*"));
        // The -more answers keep vendor, series and model, set typical power from 45 to 60 and
        // clear the fans text, so Other power info ends its line empty.
        assertTrue(out[4], out[4].matches("(?s).*Vendor\\s+rteNet\\s+Series\\s+S1\\s+Model\\s+M1\\s+"
                + "Typical power\\s+60\\s+Other power info *\n.*"));
        // out[7] and out[8] are the listings after both deletes; the -more answers are not shell
        // commands, so they add no element.
        assertFalse(out[7], out[7].contains("rteVendor"));
        assertFalse(out[8], out[8].contains("rteNet"));
    }

    @Test
    public void powerModelPredictsFromItsPoints() throws Exception
    {
        ToolRun tool = new ToolRun();
        String id = ToolRun.find("\n(\\d+)\\s+3\\s+rteModel\\s", tool.shell(
                "dcmExpert powerModel add rteModel 10 10 10 100 90 90 90 400\ndcmExpert powerModel get\n")[2]);
        String[] out = tool.shell("dcmExpert powerModel predictPower " + id + " 50 50 50\n"
                + "dcmExpert powerModel delete " + id + "\ndcmExpert powerModel get\n");
        // Only the form of the prediction is checked, a decimal number alone on a line, not its
        // value.
        assertTrue(out[1], out[1].matches("(?s).*\n\\d+\\.\\d+\n.*"));
        assertFalse(out[3], out[3].contains("rteModel"));
    }

    @Test
    public void mistakesAreRefused() throws Exception
    {
        ToolRun tool = new ToolRun();
        // lots in the peak power slot is refused with usage exit code 2; powerOffOutlet below
        // lacks its outlet number.
        assertTrue(tool.dcm("dcmExpert", "serverPowerProfile", "add", "V", "M", "1", "Xeon", "2600", "2", "16", "32",
                "128", "lots", "120").contains("Peak power must be an integer"));
        assertEquals(2, tool.code);
        assertTrue(tool.dcm("dcmRealTime", "powerOffOutlet", "1").contains("Invalid command"));
        assertEquals(2, tool.code);
    }
}
