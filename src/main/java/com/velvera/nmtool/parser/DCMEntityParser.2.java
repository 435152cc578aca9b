package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.EntityDiscoverInfo;
import com.intel.dcm.intf.wsdl.EntityProperty;
import com.intel.dcm.intf.wsdl.Property;
import com.intel.dcm.intf.wsdl.ProtocolType;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jhierarchy.nodes.INode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Command handlers that parse arguments and run entity operations such as
 * associate, delete, discover, find, get, identify and import.
 */
public class DCMEntityParser extends DCMParser {

	public void parseAssociateDisassociate(boolean isAssociate, String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength != 4) {
			if (commandLength == 2) {
				if (isAssociate)
					nmParser.getNmOutputer().printHelp('%');
				else
					nmParser.getNmOutputer().printHelp('&');
			} else {
				nmParser.getNmOutputer().printInvalidCommand("");
				if (isAssociate)
					nmParser.getNmOutputer().printHelp('%');
				else
					nmParser.getNmOutputer().printHelp('&');
			}
			return;
		}

		String param = commandArgs[pos++];
		if (!nmParser.isDigital(param)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(2);
			return;
		}
		int fromId = Integer.parseInt(param);
		param = commandArgs[pos++];
		if (!nmParser.isDigital(param)) {
			nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(2);
			return;
		}
		int toId = Integer.parseInt(param);
		try {
			if (isAssociate) {
				nmParser.getDcmCommander().associateEntity(fromId, toId, false);
			} else {
				nmParser.getDcmCommander().disassociateEntity(fromId, toId, false);
			}
		} catch (InterruptedException ex) {
			nmParser.getNmOutputer().printException(ex);
			nmParser.setReturnCode(4);
		}
	}

	public void parseClearNodePolicies(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(')');
			return;
		}
		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			try {
				int nodeId = Integer.parseInt(param);
				nmParser.getDcmCommander().clearNodePolicies(nodeId, false);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(')');
			nmParser.setReturnCode(2);
		}
	}

	public void parseDeleteEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(' ');
			return;
		}
		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (param.equalsIgnoreCase("-all")) {
				try {
					List<INode> lst = nmParser.getDcmCommander().getEntities(0, null, false);
					if (null == lst) {
						return;
					}
					Iterator<INode> lstIter = lst.iterator();
					while (lstIter.hasNext()) {
						INode temp = lstIter.next();
						nmParser.getDcmCommander().removeEntity((int) temp.getId(), true, false);
					}
				} catch (InterruptedException ex) {
					nmParser.getNmOutputer().printException(ex);
					nmParser.setReturnCode(4);
				}
				return;
			}
			else if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			try {
				nmParser.getDcmCommander().removeEntity(Integer.parseInt(param), false, false);
			} catch (NumberFormatException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
			}

		} else if (commandLength == 4) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			param = commandArgs[pos++];
			if (!param.equalsIgnoreCase("-dcd")) {
				nmParser.getNmOutputer().printInvalidCommand(param);
				nmParser.getNmOutputer().printHelp(' ');
				nmParser.setReturnCode(2);
				return;
			}
			try {
				nmParser.getDcmCommander().removeEntity(Integer.parseInt(commandArgs[pos - 2]), true, false);
			} catch (NumberFormatException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(' ');
			nmParser.setReturnCode(2);
		}
	}

	public void parseDiscoverEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp('7');
			return;
		} else if (commandLength < 6) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('7');
			nmParser.setReturnCode(2);
			return;
		}

		String ipStart = commandArgs[pos++];
		String ipEnd = commandArgs[pos++];
		String netMask = commandArgs[pos++];
		String s = commandArgs[pos++];
		ProtocolType protocolType = null;
		for (ProtocolType pt : ProtocolType.values()) {
			if (pt.value().equalsIgnoreCase(s)) {
				protocolType = pt;
				break;
			}
		}
		if (null == protocolType) {
			nmParser.getNmOutputer().printError(SuperTool.getString("invalidProtocolType.errorMessage"));
			nmParser.setReturnCode(2);
			return;
		}
		List<Property> props = new ArrayList<Property>();
		boolean parseResult = nmParser.parseProperties(commandArgs, commandLength, pos, props);
		if (parseResult) {
			List<EntityDiscoverInfo> lst;
			try {
				lst = nmParser.getDcmCommander().discoverEntities(ipStart, ipEnd, netMask, protocolType, props, false);
				nmParser.getNmOutputer().printDcmEntityDiscoverInfos(lst);
			} catch (InterruptedException em) {
				nmParser.getNmOutputer().printException(em);
				nmParser.setReturnCode(4);
			}

		} else {
			nmParser.getNmOutputer().printInvalidCommand(commandArgs[pos]);
			nmParser.getNmOutputer().printHelp('7');
			nmParser.setReturnCode(2);
			return;
		}
	}

	public void parseExportHierarchy(String[] commandArgs, int pos) {
		if (commandArgs.length == 2) {
			nmParser.getNmOutputer().printHelp('2');
			return;
		} else if (commandArgs.length == 3) {
			try {
				nmParser.getDcmCommander().exportHierarchy(commandArgs[pos++], false);
			} catch (InterruptedException ex) {
				if (ex.getMessage().contains("DcmIOException: Failed to write to file, ErrorCode:0x8F110D01"))
					return;
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(4);
				return;
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('2');
			nmParser.setReturnCode(2);
			return;
		}
	}

	public void parseFindEntity(String[] commandArgs, int pos) {
		int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp('-');
			return;
		}
		if (commandLength != 4 && commandLength != 5) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('-');
			nmParser.setReturnCode(2);
			return;
		}
		boolean isFullMatch = false;
		if (commandLength == 5) {
			String opt = commandArgs[pos + 2];
			if (!opt.equals("-fm")) {
				nmParser.getNmOutputer().printInvalidCommand(opt);
				nmParser.getNmOutputer().printHelp('-');
				nmParser.setReturnCode(2);
				return;
			} else {
				isFullMatch = true;
			}
		}

		String param = commandArgs[pos++];
		boolean isNotFindingType = true;
		try {
			for (EntityProperty entityProperty : EntityProperty.values()) {
				if (param.equalsIgnoreCase(entityProperty.toString())) {
					isNotFindingType = false;
					List<Integer> entityIds = nmParser.getDcmCommander().findEntities(entityProperty,
							commandArgs[pos++], isFullMatch, false);
					nmParser.getNmOutputer().printlnMessage("%s %s.",
							new Object[]{SuperTool.getString("entityId.text"),
							nmParser.getNmOutputer().getPrintArray(entityIds.toArray(new Integer[0]), ",")});
					return;
				}
			}
			if (isNotFindingType) {
				nmParser.getNmOutputer()
						.printError(SuperTool.getString("invalidProperty.errorMessage") + " \"" + param + "\"");
				nmParser.setReturnCode(2);
				return;
			}
		} catch (InterruptedException ex) {
			nmParser.getNmOutputer().printException(ex);
			nmParser.setReturnCode(4);
			return;
		}
	}

	public void parseGetEnclosureAndBladeInfo(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp(':');
			return;
		}

		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			try {
				nmParser.getNmOutputer().printDcmEnclosureAndBladeInfo(nmParser.getDcmCommander()
						.getEnclosureAndBladeInfo(Integer.parseInt(param), false));
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(4);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp(':');
			nmParser.setReturnCode(2);
		}
	}

	public void parseGetEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			try {
				nmParser.getNmOutputer().printDcmEntities(nmParser.getDcmCommander().getEntities(-1, null, false));
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(4);
			}
			return;
		}
		boolean isTreeFormat = false;
		String param = commandArgs[pos++];
		String entityId = null;

		if (commandLength == 3) {
			if (param.equals("-t")) {
				isTreeFormat = true;
			} else if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			} else {
				entityId = param;
			}
		} else if (commandLength == 4) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			entityId = param;
			param = commandArgs[pos++];

			if (!param.equals("-t")) {
				nmParser.getNmOutputer().printlnMessage(SuperTool.getString("invalidOption.errorMessage"),
						new Object[]{param});
				nmParser.getNmOutputer().printHelp('#');
				nmParser.setReturnCode(2);
				return;
			} else {
				isTreeFormat = true;
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('#');
			nmParser.setReturnCode(2);
			return;
		}

		try {
			INode entity = null;
			if (entityId != null) {
				entity = nmParser.getDcmCommander().getEntity(Integer.parseInt(entityId), false);
			}
			if (isTreeFormat) {
				if (entity == null) {
					List<INode> lst = nmParser.getDcmCommander().getEntities(0, null, false);
					if (null == lst) {
						return;
					}
					Iterator<INode> lstIter = lst.iterator();
					while (lstIter.hasNext()) {
						INode temp = lstIter.next();
						nmParser.getNmOutputer().printDcmEntityTree(temp, nmParser.getDcmCommander(), 0);
					}
				} else {
					nmParser.getNmOutputer().printDcmEntityTree(entity, nmParser.getDcmCommander(), 0);
				}
			} else {
				nmParser.getNmOutputer().printDcmEntity(entity);
			}
		} catch (InterruptedException ex) {
			nmParser.getNmOutputer().printException(ex);
			nmParser.setReturnCode(4);
		}
	}

	public void parseGetImmediateLogicalPredecessors(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp('+');
			return;
		}

		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			try {
				List<Integer> lst = nmParser.getDcmCommander().getImmediateLogicalPredecessors(Integer.parseInt(param),
						false);
				nmParser.getNmOutputer().printlnMessage("%s %s.",
						new Object[]{SuperTool.getString("entityId.text"),
						nmParser.getNmOutputer().getPrintArray(lst.toArray(new Integer[0]), ",")});
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(4);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('+');
			nmParser.setReturnCode(2);
		}
	}

	public void parseGetPhysicalParent(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp('*');
			return;
		}

		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			try {
				int id = nmParser.getDcmCommander().getPhysicalParent(Integer.parseInt(param), false);
				nmParser.getNmOutputer().printDcmPhysicalParent(id);
			} catch (InterruptedException ex) {
				nmParser.getNmOutputer().printException(ex);
				nmParser.setReturnCode(4);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('*');
			nmParser.setReturnCode(2);
		}
	}

	public void parseIdentifyEntity(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp('4');
			return;
		} else if (commandLength < 4) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('4');
			nmParser.setReturnCode(2);
			return;
		}

		String s = commandArgs[pos++];
		EntityDiscoverInfo startNode = null;
		List<Property> props = new ArrayList<Property>();
		boolean parseResult = nmParser.parseProperties(commandArgs, commandLength, pos, props);
		if (parseResult) {
			try {
				ProtocolType protocolType = null;
				for (ProtocolType pt : ProtocolType.values()) {
					if (pt.value().equalsIgnoreCase(s)) {
						protocolType = pt;
						break;
					}
				}
				if (null != protocolType) {
					startNode = nmParser.getDcmCommander().identifyEntityByProtocol(protocolType, props, false);
				} else {
					startNode = nmParser.getDcmCommander().identifyEntity(s, props, false);
				}
				nmParser.getNmOutputer().printDcmEntityDiscoverInfo(startNode);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
			}

		} else {
			nmParser.getNmOutputer().printInvalidCommand(commandArgs[pos]);
			nmParser.getNmOutputer().printHelp('4');
			nmParser.setReturnCode(2);
		}
	}

	public void parseImportHierarchy(String[] commandArgs, int pos) {
		boolean forceAddition = false;
		final int minParamsNumber = 3;
		if (commandArgs.length == 2) {
			nmParser.getNmOutputer().printHelp('0');
			return;
		} else if ((commandArgs.length != minParamsNumber) && (commandArgs.length != minParamsNumber + 1)) {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('0');
			nmParser.setReturnCode(2);
			return;
		}
		if (commandArgs.length == minParamsNumber + 1) {
			String opt = commandArgs[pos + 1];
			if (!opt.equals("-fa")) {
				nmParser.getNmOutputer().printInvalidCommand(opt);
				nmParser.getNmOutputer().printHelp('0');
				nmParser.setReturnCode(2);
				return;
			} else {
				forceAddition = true;
			}
		}

		try {
			List<Integer> entityIds = nmParser.getDcmCommander().getEntitiesId(-1, null, false);
			if (entityIds.size() > 0) {
				nmParser.getNmOutputer().printError(SuperTool.getString("cannotImportHierarchy.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			nmParser.getDcmCommander().importHierarchy("./data_files/" + commandArgs[pos++], forceAddition, false);
		} catch (InterruptedException e) {
			nmParser.getNmOutputer().printException(e);
			nmParser.setReturnCode(4);
			return;
		}

		if (forceAddition) {
			nmParser.getNmOutputer().printlnMessage(SuperTool.getString("afterImportHierarchyForceAdd.message"));
		}
	}

	public void parseLaunchPTU(String[] commandArgs, int pos) {
		final int commandLength = commandArgs.length;
		if (commandLength == 2) {
			nmParser.getNmOutputer().printHelp('<');
			return;
		}
		String param = commandArgs[pos++];
		if (commandLength == 3) {
			if (!nmParser.isDigital(param)) {
				nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				nmParser.setReturnCode(2);
				return;
			}
			try {
				nmParser.getDcmCommander().launchPTU(Integer.parseInt(param), false);
			} catch (InterruptedException e) {
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
			}
		} else {
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('<');
			nmParser.setReturnCode(2);
		}
	}

}
