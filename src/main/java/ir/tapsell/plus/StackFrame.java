/*
 * Single-method interface for walking a chain of frames, where each frame returns the frame of its
 * caller.
 */
package ir.tapsell.plus;

public interface StackFrame {
    StackFrame getCallerFrame();
}
