package com.velvera.jhierarchy.nodes;

import java.util.List;

/**
 * Nodes refer to parents and children by id, not by reference. Ids are resolved through
 * NodeManager. Node orders by name and returns null instead of an empty list for getChildren and
 * getParent.
 */
public interface INode extends Comparable<INode>{
	
	/**
	 * Add child
	 * 
	 * @param id child node id
	 */
	public void addChild(long id);
	
	/**
	 * Check if a node is child of current one
	 * 
	 * @return yes or no
	 * @param id node id
	 */
	public boolean existChild(long id);
	
	/**
	 * Get children node ids
	 * 
	 * @return List
	 */
	public List<Long> getChildren();
	
	/**
	 * Remove child
	 * 
	 * @param id node id
	 */
	public void removeChild(long id);
	
	/**
	 * Clear all children
	 */
	public void removeChildren();
	
	/**
	 * Add parent
	 * 
	 * @param id parent node id
	 */
	public void addParent(long id);
	
	/**
	 * Get node id
	 * 
	 * @return node id
	 */
	public long getId();
	
	/**
	 * Get node name
	 * 
	 * @return node name
	 */
	public String getName();
	
	/**
	 * Get parents
	 * 
	 * @return List
	 */
	public List<Long> getParent();
	
	/**
	 * Get node Type
	 * 
	 * @return node Type
	 */
	public int getType();
	
	/**
	 * Remove parent
	 * 
	 * @param id parent node id
	 */
	public void removeParent(long id);
	
	/**
	 * Set id
	 * 
	 * @param id node id
	 */
	public void setId(long id);
	
	/**
	 * Set name
	 * 
	 * @param name node name
	 */
	public void setName(String name);
	
	/**
	 * Set type 
	 * 
	 * @param type node type
	 */
	public void setType(int type);
}
