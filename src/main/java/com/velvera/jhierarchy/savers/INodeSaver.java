package com.velvera.jhierarchy.savers;

import com.velvera.jhierarchy.nodes.Group;
import com.velvera.jhierarchy.nodes.INode;

/**
 * Storage contract. The root group's children must be the ids of every stored node, because
 * NodeManager treats them as the set of known ids.
 */
public interface INodeSaver {
	
	/**
	 * Delete node from storage
	 * 
	 * @return success to delete node
	 * @param node node to delete
	 */
	public boolean deleteChild(INode node);
	
	/**
	 * Get node from storage
	 * 
	 * @param id node id
	 * @return node specify node
	 */
	public INode getChild(long id);

	/**
	 * Get root group
	 * 
	 * @return group the root group
	 */
	public Group getRoot();

	/**
	 * Save node
	 * 
	 * @param node node to save
	 * @return success to save node
	 */
	public boolean saveChild(INode node);
}
