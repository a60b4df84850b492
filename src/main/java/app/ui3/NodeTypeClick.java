/*
 * Click callback that sends one NodeType to navigator.g, chosen by kind: 0 sends NODE, 1 sends
 * MOUNTAIN and any other value sends PORTAL. It always returns unit.
 */
package app.ui3;

import app.map.NodeType;

public final class NodeTypeClick implements g5.a_2 {
   public final int kind;
   public final g5.c_2 navigator;

   public NodeTypeClick(g5.c_2 navigator, int kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            this.navigator.g(NodeType.NODE);
            break;
         case 1:
            this.navigator.g(NodeType.MOUNTAIN);
            break;
         default:
            this.navigator.g(NodeType.PORTAL);
            break;
      }

      return r4.m_2.a;
   }
}
