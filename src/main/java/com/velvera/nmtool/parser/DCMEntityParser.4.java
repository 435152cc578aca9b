package com.velvera.nmtool.parser;

import com.velvera.jcli.shell.SuperTool;

public class DCMEntityParser extends DCMParser {
	/*
	 * other entity's commands:
	 * rediscover entity
	 * rediscover node's capabilities
	 * reconnect node
	 */

	public void parseReconnectEntity(String[] arg, int pos) {
		int argLength = arg.length;
		if (argLength == 2) {
			this.nmParser.getNmOutputer().printHelp(';');
			return;
		}		
		String idArg = arg[pos++];		
		if (argLength == 3) {
			if (!this.nmParser.isDigital(idArg)) {
				this.nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				this.nmParser.setReturnCode(2);
				return;
			}
			try {
				this.nmParser.getDcmCommander().reconnectEntity(Integer.parseInt(idArg), false);
			} catch (InterruptedException e) {
				this.nmParser.getNmOutputer().printException(e);
				this.nmParser.setReturnCode(4);
			}			
		} else {
			this.nmParser.getNmOutputer().printInvalidCommand("");
			this.nmParser.getNmOutputer().printHelp(';');
			this.nmParser.setReturnCode(2);
		}	
	}
	
	public void parseRediscoverEntity(String[] arg, int pos) {
		int argLength = arg.length;
		if (argLength == 2) {
			this.nmParser.getNmOutputer().printHelp('\'');
			return;
		}		
		String idArg = arg[pos++];		
		if (argLength == 3) {
			if (!this.nmParser.isDigital(idArg)) {
				this.nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				this.nmParser.setReturnCode(2);
				return;
			}
			try {
				this.nmParser.getDcmCommander().rediscoverEntity(Integer.parseInt(idArg), false);
			} catch (InterruptedException e) {
				this.nmParser.getNmOutputer().printException(e);
				this.nmParser.setReturnCode(4);
			}			
		} else {
			this.nmParser.getNmOutputer().printInvalidCommand("");
			this.nmParser.getNmOutputer().printHelp('\'');
			this.nmParser.setReturnCode(2);
		}	
	}	
	
	public void parseRediscoverNodeCapabilities(String[] arg, int pos) {
		int argLength = arg.length;
		if (argLength == 2) {
			this.nmParser.getNmOutputer().printHelp('(');
			return;
		}		
		String idArg = arg[pos++];		
		if (argLength == 3) {
			if (!this.nmParser.isDigital(idArg)) {
				this.nmParser.getNmOutputer().printError(SuperTool.getString("idNotDigital.errorMessage"));
				this.nmParser.setReturnCode(2);
				return;
			}
			try {
				this.nmParser.getDcmCommander().rediscoverNodeCapabilities(Integer.parseInt(idArg), false);
			} catch (InterruptedException e) {
				this.nmParser.getNmOutputer().printException(e);
				this.nmParser.setReturnCode(4);
			}			
		} else {
			this.nmParser.getNmOutputer().printInvalidCommand("");
			this.nmParser.getNmOutputer().printHelp('(');
			this.nmParser.setReturnCode(2);
		}	
	}

}
