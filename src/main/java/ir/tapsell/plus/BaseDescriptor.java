package ir.tapsell.plus;

/**
 * Adds no members to BaseSource.
 */
public abstract class BaseDescriptor {}
