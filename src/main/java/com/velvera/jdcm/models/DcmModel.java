package com.velvera.jdcm.models;

import com.velvera.jdcm.commander.DcmCommander;
import com.velvera.jhierarchy.nodes.INode;

import java.util.ArrayList;
import java.util.List;

/**
 * What a commander knows of its DCM server: the entities and whether the server still answers.
 */
public class DcmModel {
	private final DcmCommander dcmCommander;
	private List<INode> entities = new ArrayList<INode>();
	private volatile boolean lostConnection;

	/**
	 * Constructor
	 * 
	 * @param dcmCommander commander connected to the server
	 */
	public DcmModel(DcmCommander dcmCommander) {
		this.dcmCommander = dcmCommander;
	}

	/**
	 * Get every entity of the server (the last list read when the server does not answer)
	 * 
	 * @return entities as DcmNode, DcmEnclosure and DcmGroup objects
	 */
	public List<INode> getEntities() {
		try {
			entities = dcmCommander.getEntities(-1, null, false);
		} catch (InterruptedException e) {
			// keep the last list read
		}
		return entities;
	}

	/**
	 * Check if the server stopped answering
	 * 
	 * @return true since the last call that got no answer, until one gets an answer
	 */
	public boolean isLostConnection() {
		return lostConnection;
	}

	public void setLostConnection(boolean lostConnection) {
		this.lostConnection = lostConnection;
	}
}
