/*
 * Keyed node of a circular doubly linked list; a new node points to itself both ways, forming a
 * ring of one.
 */
package ir.tapsell.plus;

import java.util.ArrayList;

public final class LinkedEntry {
    public final Object key;
    public LinkedEntry next = this;
    public LinkedEntry prev = this;
    public ArrayList values;

    public LinkedEntry(Object obj) {
        this.key = obj;
    }
}
