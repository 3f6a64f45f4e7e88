/*
 * Joins a coroutine scope and a send channel in one type, for code that both launches work and
 * sends values.
 */
package ir.tapsell.plus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface ProducerScope extends CoroutineScope, SendChannel {

}
