package com.torbevio.common.tree;

/**
 * 树节点接口，调用方的节点类实现它
 */
public interface INode {
}
