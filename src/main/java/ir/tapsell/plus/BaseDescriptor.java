package ir.tapsell.plus;

/**
 * Adds no members of its own.
 */
public abstract class BaseDescriptor {}
