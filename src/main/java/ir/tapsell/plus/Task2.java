/*
 * Interface for a task that takes no arguments and returns an Object.
 */
package ir.tapsell.plus;

public interface Task2 {
    Object execute();
}
