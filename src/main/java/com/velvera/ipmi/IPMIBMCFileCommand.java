package com.velvera.ipmi;

/** BMC file commands; the tool sends none of them yet **/
public class IPMIBMCFileCommand extends IPMICommand {

	public IPMIBMCFileCommand(IPMIInterface ipmiInterface) {
		super(ipmiInterface);
	}
}
