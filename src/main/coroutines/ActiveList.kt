/*
 * Acts as the head of a circular lock-free list of job nodes and also as an incomplete job state
 * that is always active and returns itself as its list.
 */
package coroutines

import coroutines.internal.LockFreeLinkedListHead
import coroutines.internal.LockFreeLinkedListNode

class ActiveList : LockFreeLinkedListHead(), Incomplete {
  override fun toString(): String = if (DEBUG) appendNodes("Active") else super.toString()

  override val isActive: Boolean
    get() = true

  override val list: ActiveList
    get() = this


  fun appendNodes(s: String): String {
    return with(StringBuilder()) {
      append("List")
      append("{")
      append(s)
      append("}[")
      var first = true
      var cur = next as LockFreeLinkedListNode
      // Walks from the head's successor around the circle back to this head, printing only JobNode
      // entries, separated by commas.
      while (cur != this@ActiveList) {
        if (cur is JobNode<*>) {
          if (first) {
            first = false
          } else {
            append(", ")
          }
          append(cur)
        }
        cur = cur.nextNode
      }
      append("]")
      toString()
    }
  }


}
