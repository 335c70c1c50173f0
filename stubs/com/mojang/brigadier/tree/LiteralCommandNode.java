// Stand-in for Brigadier's LiteralCommandNode: the dispatcher keeps the builders as its tree.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
}
