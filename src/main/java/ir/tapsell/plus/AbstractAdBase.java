/*
 * An abstract ReceiverTask type that adds no members of its own.
 */
package ir.tapsell.plus;

public abstract class AbstractAdBase extends ReceiverTask {}
