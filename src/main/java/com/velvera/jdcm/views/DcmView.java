package com.velvera.jdcm.views;

import com.velvera.jdcm.models.DcmModel;
import com.velvera.jdcm.nodes.Server;
import com.velvera.jhierarchy.managers.NodeManager;
import com.velvera.jhierarchy.nodes.Group;
import com.velvera.jhierarchy.nodes.INode;
import com.velvera.jhierarchy.savers.INodeSaver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view of a connected DCM server: the server, its model and its entity hierarchy.
 */
public class DcmView {
	private final Server server;
	private final DcmModel model;

	/**
	 * Constructor
	 * 
	 * @param server connected server
	 * @param model its model
	 */
	public DcmView(Server server, DcmModel model) {
		this.server = server;
		this.model = model;
	}

	public Server getServer() {
		return server;
	}

	public DcmModel getModel() {
		return model;
	}

	/**
	 * Get a node manager over the server's current entities: its root lists every entity and
	 * its nodes are the DcmNode, DcmEnclosure and DcmGroup objects themselves.
	 * 
	 * @return node manager
	 */
	public NodeManager getNodeManager() {
		return new NodeManager(new EntitySaver(model.getEntities()));
	}

	/**
	 * Node saver over one read of the server's entities, kept in memory.
	 */
	private static class EntitySaver implements INodeSaver {
		private final Map<Long, INode> nodes = new HashMap<Long, INode>();
		private final Group root = new Group("root");

		EntitySaver(List<INode> entities) {
			for (INode entity : entities) {
				nodes.put(entity.getId(), entity);
				root.addChild(entity.getId());
			}
			for (INode entity : entities) {
				List<Long> children = entity.getChildren();
				if (children == null)
					continue;
				for (Long child : children) {
					INode node = nodes.get(child);
					if (node != null)
						node.addParent(entity.getId());
				}
			}
		}

		public boolean deleteChild(INode node) {
			return nodes.remove(node.getId()) != null;
		}

		public INode getChild(long id) {
			return nodes.get(id);
		}

		public Group getRoot() {
			return root;
		}

		public boolean saveChild(INode node) {
			nodes.put(node.getId(), node);
			return true;
		}
	}
}
